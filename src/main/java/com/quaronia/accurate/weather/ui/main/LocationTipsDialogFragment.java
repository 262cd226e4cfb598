/*
 * Shows a non-cancelable, full-screen tips dialog with an OK button and an underlined link. OK
 * reports to an OnTipActionListener, and the link opens a page in a Custom Tab or through
 * AppUtils.openUrl. While the view exists, the dialog also listens on the app EventBus for
 * LocationEvent and closes itself for states 0, 3 and 4. The listener lives only in a plain field
 * set by show(). Because of that, a copy the system rebuilds from saved state has no listener, and
 * onCreate dismisses it.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.event.LocationEvent;
import com.quaronia.accurate.weather.rx.RxSchedulers;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.DialogLocationTipsBinding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;

public class LocationTipsDialogFragment extends BaseDialogFragment {
    /**
     * Only show() assigns this field. It is not saved in arguments or state, so it is null in an
     * instance the system recreates.
     */
    OnTipActionListener callback;
    /**
     * Created in onCreateView and read in onViewCreated. It is scoped to this fragment, so later
     * callbacks must not run before onCreateView.
     */
    private FragmentScopedValue<DialogLocationTipsBinding> bindingHolder;

    /**
     * setCancelable(false) keeps back presses and outside taps from closing it. Any exception from
     * show(), such as calling it after state is saved, is printed and swallowed, so the caller
     * gets no signal and no listener is set.
     */
    public static void show(FragmentManager fragmentManager, OnTipActionListener callback) {
        try {
            LocationTipsDialogFragment fragment = new LocationTipsDialogFragment();
            fragment.setCancelable(false);
            fragment.show(fragmentManager, "");
            fragment.callback = callback;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has no listener, so OK would do nothing. The dialog closes without
        // throwing even if state is already saved.
        if (savedInstanceState != null && callback == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLocationTipsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_location_tips, container, false);
        bindingHolder = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setFlags replaces every paint flag with just the underline, which also clears
        // anti-aliasing, so the next line turns that back on.
        bindingHolder.getValue().txtPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        bindingHolder.getValue().txtPrivacy.getPaint().setAntiAlias(true);
        bindingHolder.getValue().btnOk.setOnClickListener(this::onCloseClicked);
        bindingHolder.getValue().txtPrivacy.setOnClickListener(this::onLearnMoreClicked);
        // The Disposable from subscribe is not kept, hence the CheckResult suppression. Each
        // LocationEvent is passed to onLocationEvent.
        EventBus.getDefault().toObservable(LocationEvent.class).compose(Live.create(this)).compose(RxSchedulers.ioToMain()).subscribe(this::onLocationEvent);
    }

    /**
     * Both branches open the same decoded address. Only Resources.NotFoundException from the color
     * lookups is caught, and any other exception reaches the click dispatch.
     */
    private void onLearnMoreClicked(View view) {
        try {
            boolean serviceAvailable = AppUtils.isServiceAvailable(getContext());
            if (serviceAvailable) {
                new CustomTabsIntent.Builder()
                        .setNavigationBarColor(getResources().getColor(R.color.gray_content_bg))
                        .setToolbarColor(getResources().getColor(R.color.gray_toolbar_bg))
                        .build()
                        .launchUrl(getContext(), Uri.parse(StringLookup.decode("", "")));
            } else {
                AppUtils.openUrl(getContext(), StringLookup.decode("", ""));
            }
        } catch (android.content.res.Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only notifies the listener and never dismisses. Closing is left to the listener or to a
     * matching LocationEvent.
     */
    private void onCloseClicked(View view) {
        try {
            if (callback != null) callback.onConfirm();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes the title, makes the window background transparent and drops the decor padding.
     * Together with MATCH_PARENT on both sides, this lets the inflated layout fill the whole
     * screen. Errors are printed and ignored.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(STYLE_NO_TITLE);
            //获取当前的window对象
            Window window = dialog.getWindow();
            if (window != null) {
                //设置Window背景为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //去除padding
                window.getDecorView().setPadding(0, 0, 0, 0);
                //布局窗口大小
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                //设置dialog居中显示
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLocationEvent(LocationEvent locationEvent) throws Exception {
        int state = locationEvent.state;
        // For example, state 3 dismisses the dialog, while state 1 or 2 leaves it open.
        if (state == 0 || state == 3 || state == 4) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Callers implement this and pass it to show(). onConfirm runs when OK is tapped.
     */
    public interface OnTipActionListener {

        void onConfirm();
    }
}
