/*
 * Binds notification themes to grid rows. Each row gets its model through data binding and a
 * preview image through Glide. A "using" tag is shown only when the theme's id equals the
 * notification type saved in AppSettings. Taps read the model back from the row binding and pass
 * it to the listener given at construction.
 */
package com.quaronia.accurate.weather.ui.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.databinding.ItemNotificationThemeBinding;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;

public class NotificationThemeAdapter extends BaseListAdapter<NotificationThemeModel, ItemNotificationThemeBinding> {

    private final OnItemClickListener<NotificationThemeModel> listener;

    public NotificationThemeAdapter(OnItemClickListener<NotificationThemeModel> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(NotificationThemeModel oldItem, NotificationThemeModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(NotificationThemeModel oldItem, NotificationThemeModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemNotificationThemeBinding binding, NotificationThemeModel item) {
        binding.setTheme(item);
        // The placeholder drawable is shown while the preview is loading.
        Glide.with(binding.getRoot())
                .load(item.preview)
                .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                .into(binding.themeImage);

        // The saved type is read again on every bind, so after it changes, a notifyDataSetChanged
        // call is enough to move the tag. For example, a stored type of 2 tags only the item whose
        // id is 2.
        int selectedNotificationType = AppSettings.getNotificationType(binding.getRoot().getContext());

        if (selectedNotificationType == item.id) {
            binding.usingTagLayout.setVisibility(View.VISIBLE);
        } else {
            binding.usingTagLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected ItemNotificationThemeBinding createViewHolder(ViewGroup parent) {
        ItemNotificationThemeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification_theme, parent, false);
        // The model is read from the binding when the click happens, not captured here, so a
        // recycled row reports the theme it currently shows.
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
        return binding;
    }

    private void onItemClicked(ItemNotificationThemeBinding binding, View view) {
        NotificationThemeModel model = binding.getTheme();
        // Clicks are ignored when there is no listener or when the row has not been bound to a
        // theme yet.
        if (this.listener != null && model != null) {
            listener.onItemClick(model);
        }
    }
}
