/*
 * Lists notification themes in a two-column grid and applies one after the user confirms it. Like
 * the other style tabs, it takes ThemeStyleViewModel from the parent fragment, so the tabs share
 * state, and the view model's theme LiveData fills the adapter. A tap opens
 * NotificationThemeDialog. Its apply callback calls onThemeSelected, which sets the theme id as
 * the notification type, redraws the rows so the adapter moves its "using" tag, shows a toast,
 * logs an event and may show a reward ad.
 */
package com.quaronia.accurate.weather.ui.style;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentStyleNotificationBinding;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;

import java.util.List;

import javax.inject.Inject;

public class NotificationThemeFragment extends BaseFragment implements InjectableFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentStyleNotificationBinding binding;
    private NotificationThemeAdapter adapter;
    private ThemeStyleViewModel viewModel;

    public static NotificationThemeFragment newInstance() {
        return new NotificationThemeFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent so this tab shares one view model with its sibling tabs. It needs
        // both the injected factory and a parent fragment.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ThemeStyleViewModel.class);
        viewModel.getNotificationThemes().observe(this, n -> onNotificationsChanged(n));
    }

    private void onNotificationsChanged(List<NotificationThemeModel> themes) {
        adapter.replace(themes);
    }

    private void onThemeClicked(NotificationThemeModel model) {
        NotificationThemeFragment fragment = this;
        // The lambda keeps the tapped model as well as the theme the dialog returns.
        // onThemeSelected uses the tapped model's id.
        NotificationThemeDialog.show(getFragmentManager(), model, theme -> fragment.onThemeSelected(model, theme));
    }

    /**
     * Ignored until onActivityCreated has set the view model. notifyDataSetChanged reruns every
     * bind, and each bind reads the stored notification type again.
     */
    private void onThemeSelected(NotificationThemeModel original, NotificationThemeModel model) {
        if (viewModel != null) {
            viewModel.setNotificationType(original.id);
            adapter.notifyDataSetChanged();
            Toast.makeText(getContext(), getText(R.string.successfully), Toast.LENGTH_SHORT).show();
            AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), original.id);
            // The reward ad is shown only when AppSettings.isAlwaysEnabled returns true.
            if (AppSettings.isAlwaysEnabled(getContext())) {
                AdShowHelper.showRewardAd(getActivity(), StringLookup.decode("", ""));
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NotificationThemeFragment fragment = this;
        adapter = new NotificationThemeAdapter(m -> fragment.onThemeClicked(m));
        binding.recyclerView.setAdapter(adapter);
        // two-column grid: outer edges get double spacing, inner edges single
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // A base gap of 4 dp, converted to pixels once when the decoration is created.
            int spacing = AppUtils.dpToPx(NotificationThemeFragment.this.getContext(), 4.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even positions are treated as the left column and odd positions as the right.
                // With a spacing of 10 px, position 0 gets left 20, top 20, right 10, and position
                // 1 gets left 10, top 20, right 20. The bottom offset is 0, so the gap between
                // rows comes only from the next row's top. A view that is no longer in the adapter
                // reports -1, and since -1 % 2 is -1, it takes the odd branch.
                int currentItemPos = parent.getChildAdapterPosition(view);
                if (currentItemPos % 2 == 0) {
                    outRect.set(spacing * 2, spacing * 2, spacing, 0);
                } else {
                    outRect.set(spacing, spacing * 2, spacing * 2, 0);
                }
            }
        });
    }
}
