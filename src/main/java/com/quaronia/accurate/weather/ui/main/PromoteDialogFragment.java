/*
 * Shows a promotion dialog that slides up from the bottom and covers the screen. It appears at
 * most four times, tracked by a counter in private SharedPreferences. showIfNeeded gates the
 * display: it skips when AppUtils reports the package named by shownKey as installed, or when the
 * counter has reached four. The counter grows in onViewCreated, each time the view is created. The
 * dismiss and confirm actions each log an analytics event and close the dialog. Confirm also opens
 * the market page for a package and calls the optional OnConfirmListener.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.PromoteDialogBinding;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;

public class PromoteDialogFragment extends DialogFragment {

    /**
     * Passed as the package name to AppUtils.isPackageInstalled in showIfNeeded.
     */
    private static final String shownKey = StringLookup.decode("", "");
    private static final String promoteKey = StringLookup.decode("", "");
    /**
     * Cleared in onDestroy so the fragment stops holding the listener after destruction.
     */
    private OnConfirmListener confirmListener;
    private FragmentScopedValue<PromoteDialogBinding> bindingHolder;

    //---------------------static----------------------//

    private static SharedPreferences.Editor getEditor(Context context) {
        // Each call returns a new editor, so a change must be applied on the same editor it was
        // made on.
        return getPrefs(context).edit();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(StringLookup.decode("", ""), Context.MODE_PRIVATE);
    }

    private static int getShownCount(Context context) {
        // Returns 0 until the first increment is stored.
        return getPrefs(context).getInt(StringLookup.decode("", ""), 0);
    }

    private static void incrementShownCount(Context context) {
        // A read followed by a write, not an atomic update. apply() updates the in-memory
        // preferences at once and writes to disk later. For example, a stored 3 becomes 4, and the
        // next showIfNeeded returns early.
        getEditor(context).putInt(StringLookup.decode("", ""), getShownCount(context) + 1).apply();
    }

    // Shown at most four times, and not while the checked package is installed.
    public static void showIfNeeded(FragmentManager fragmentManager) {
        // The install check runs before the counter is read. The counter is not changed here, so a
        // show that never creates its view is not counted. Any exception is printed and swallowed.
        try {
            boolean installed = AppUtils.isPackageInstalled(App.context(), shownKey);
            if (installed) {
                return;
            }
            int shownCount = getShownCount(App.context());
            if (shownCount >= 4) {
                return;
            }
            PromoteDialogFragment promoteDialogFragment = new PromoteDialogFragment();
            promoteDialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //---------------------static----------------------//

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PromoteDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_promote, container, false);
        bindingHolder = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        confirmListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Counts every view creation, including one after a configuration change, so a rotated
        // dialog uses up an extra showing.
        incrementShownCount(App.context());
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        // Hands the binding one anonymous listener. Both paths log with
        // AnalyticsHelper.logEventQuietly and then dismiss without throwing if state is already
        // saved.
        bindingHolder.getValue().setPromoteState(new OnPromoteActionListener() {
            @Override
            public void onDismiss() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                // The dialog closes first, then the market page opens, and only after that is the
                // external listener notified.
                dismissAllowingStateLoss();
                String pkgName = StringLookup.decode("", "");
                AppUtils.openMarketApp(getContext(), pkgName);
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(STYLE_NO_TITLE);
            //获取当前的window对象
            Window window = dialog.getWindow();
            if (window != null) {
                // The fullscreen flag hides the status bar while the dialog shows, and the window
                // animation style is set before the attributes are reapplied.
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //设置Window背景为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //获取属性设置Window大小、动画
                dialog.getWindow().getAttributes().windowAnimations = R.style.upgradeDialogAnim;
                //去除padding
                window.getDecorView().setPadding(0, 0, 0, 0);
                //布局窗口大小
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Both sides fill the screen, and the bottom gravity set next anchors the content
                // and its slide-up animation to the lower edge.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                //设置dialog从底部弹出
                window.setGravity(Gravity.BOTTOM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented inline in onViewCreated. The binding receives it through setPromoteState.
     */
    public interface OnPromoteActionListener {
        void onConfirm();

        void onDismiss();
    }

    /**
     * Called after the market page is opened from the confirm action, if a listener is set.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
