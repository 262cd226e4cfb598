/*
 * Confirmation dialog for one notification theme. show puts the theme into the argument bundle and
 * keeps the callback on the instance. onCreate reads the theme back and logs an analytics event.
 * onViewCreated loads the preview and wires the apply button, and a tap passes the theme to the
 * callback and closes the dialog.
 */
package com.quaronia.accurate.weather.ui.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ThemeApplyDialogBinding;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;

public class NotificationThemeDialog extends BaseDialogFragment {

    private static final String THEME_ARG_KEY = StringLookup.decode("", "");

    private ThemeApplyDialogBinding binding;

    private NotificationThemeModel theme;
    /**
     * Kept only in this field, not in the arguments, so after the system recreates the dialog it
     * is null and pressing apply only dismisses the dialog.
     */
    private ApplyCallback callback;

    /**
     * A null theme shows nothing. Any exception while showing, such as showing after the fragment
     * manager has saved its state, is printed and swallowed so the caller carries on.
     */
    public static void show(FragmentManager fragmentManager, NotificationThemeModel theme, ApplyCallback callback) {
        if (theme == null) {
            return;
        }
        try {
            NotificationThemeDialog dialog = new NotificationThemeDialog();
            Bundle args = new Bundle();
            args.putParcelable(THEME_ARG_KEY, theme);
            dialog.setArguments(args);
            dialog.callback = callback;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the theme from the arguments lets it survive recreation, unlike the callback. It
        // relies on show having set the arguments.
        theme = getArguments().getParcelable(THEME_ARG_KEY);
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_theme_apply, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a theme, the apply button gets no listener.
        if (theme != null) {
            Glide.with(this)
                    .load(theme.preview)
                    .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                    .into(binding.previewImage);
            NotificationThemeDialog fragment = this;
            binding.buttonApply.setOnClickListener(v -> fragment.onApplyClicked(v));
        }
    }

    private void onApplyClicked(View view) {
        if (callback != null && theme != null) {
            callback.onThemeApplied(theme);
        }
        // dismissAllowingStateLoss lets the dialog close even if the host has already saved its
        // state.
        dismissAllowingStateLoss();
    }

    /**
     * Implemented by the caller to act on the theme the user confirmed.
     */
    public interface ApplyCallback {
        void onThemeApplied(NotificationThemeModel theme);
    }
}
