/*
 * Shows a confirmation dialog that the back key and outside taps cannot close, with a header, a
 * body and up to two buttons. One of the three static factories stores the callback and texts on a
 * new instance and calls show(). onViewCreated then reads those fields into the data-binding
 * layout and hides any part left null. setupDialog sizes and centers the window. A button click
 * calls onConfirm or onCancel and then dismisses. The fields exist only in memory, so onCreate
 * dismisses an instance rebuilt from saved state that has lost its callback.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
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
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.DialogCommonBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AppUtils;

public class ConfirmDialog extends BaseDialogFragment {

    /**
     * Fragment tag passed to show() by all three factories.
     */
    public static final String TAG = StringLookup.decode("", "");
    /**
     * Set only by the static factories; it is null after the fragment is restored from saved
     * state, and onCreate uses that as its signal to dismiss.
     */
    private ConfirmDialogCallback callback;
    private CharSequence headerText;
    private CharSequence contentText;
    private CharSequence positiveText;
    private CharSequence negativeText;
    /**
     * When non-null, it replaces everything in the content container and takes precedence over
     * contentText.
     */
    private View contentView;
    private DialogCommonBinding binding;

    /**
     * The callback runs before the dismiss, so the listener still sees the dialog attached.
     * dismissAllowingStateLoss also works after the host's state has been saved, where a plain
     * dismiss would throw.
     */
    private void onPositiveClick(View view) {
        if (callback != null) {
            callback.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    private void onNegativeClick(View view) {
        if (callback != null) {
            callback.onCancel();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Both buttons use the shared positive and negative string resources. Because
     * setCancelable(false) disables the back key and outside taps, one of these buttons is the
     * only way to close the dialog.
     */
    public static ConfirmDialog showWithView(FragmentManager fm,
                                             CharSequence headerText,
                                             View contentView,
                                             ConfirmDialogCallback callback) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.callback = callback;
        dialog.headerText = headerText;
        dialog.contentView = contentView;
        dialog.positiveText = App.context().getString(R.string.dialog_positive_button);
        dialog.negativeText = App.context().getString(R.string.dialog_negative_button);
        dialog.setCancelable(false);
        dialog.show(fm, TAG);

        return dialog;
    }

    public static ConfirmDialog showWithText(FragmentManager fm,
                                             CharSequence headerText,
                                             CharSequence contentText,
                                             ConfirmDialogCallback callback) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.callback = callback;
        dialog.headerText = headerText;
        dialog.contentText = contentText;
        dialog.positiveText = App.context().getString(R.string.dialog_positive_button);
        dialog.negativeText = App.context().getString(R.string.dialog_negative_button);
        dialog.setCancelable(false);
        dialog.show(fm, TAG);

        return dialog;
    }

    /**
     * negativeText stays null, so onViewCreated hides the cancel button and only onConfirm can be
     * reached from this dialog.
     */
    public static ConfirmDialog showWithTips(FragmentManager fm,
                                             CharSequence headerText,
                                             CharSequence tips,
                                             CharSequence btn,
                                             ConfirmDialogCallback callback) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.callback = callback;
        dialog.headerText = headerText;
        dialog.contentText = tips;
        dialog.positiveText = btn;
        dialog.setCancelable(false);
        dialog.show(fm, TAG);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the system builds the fragment through its no-argument constructor, so
        // every field the factory set is gone. With no callback to report to, the dialog closes
        // instead of showing empty.
        if (savedInstanceState != null && callback == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the DialogFragment attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // INVISIBLE keeps the header's space in the layout, unlike the GONE used for the buttons.
        if (headerText == null) {
            binding.headerText.setVisibility(View.INVISIBLE);
        } else {
            binding.headerText.setText(headerText);
        }

        // Example: showWithText leaves contentView null, so the text goes into contentText.
        // showWithView removes whatever the container held and adds the caller's view.
        if (contentView == null) {
            binding.contentText.setText(contentText);
        } else {
            binding.contentContainer.removeAllViews();
            binding.contentContainer.addView(contentView);
        }

        // GONE removes the button from the layout, and no click listener is attached to it.
        if (positiveText == null) {
            binding.okButton.setVisibility(View.GONE);
        } else {
            binding.okButton.setText(positiveText);
            binding.okButton.setOnClickListener(this::onPositiveClick);
        }

        if (negativeText == null) {
            binding.cancelButton.setVisibility(View.GONE);
        } else {
            binding.cancelButton.setText(negativeText);
            binding.cancelButton.setOnClickListener(this::onNegativeClick);
        }
    }

    /**
     * Removes the title bar, makes the window background transparent with no decor padding, and
     * centers the window. Its width is the screen width minus the pixel value of 48dp; for
     * example, if 48dp maps to 144px on a 1080px-wide screen, the window is 936px wide. Its height
     * wraps the content.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // requestWindowFeature must run before the dialog's content is set, so it comes first.
            // Any exception in this block is printed, and the dialog is shown with its default
            // window settings.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Window win = dialog.getWindow();
            if (win != null) {
                win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                win.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(getContext(), 48.0F);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                win.setAttributes(lp);
                win.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onConfirm is called from the OK button and onCancel from the cancel button, each just before
     * the dialog dismisses.
     */
    public interface ConfirmDialogCallback {
        void onConfirm();

        void onCancel();
    }
}
