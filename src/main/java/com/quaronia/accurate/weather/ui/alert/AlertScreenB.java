/*
 * Lists a location's weather alerts, one row per AlertModel. newInstance stores the location and
 * the list on the fragment, and onCreateView inflates the layout and keeps its binding in a
 * FragmentScopedValue. onViewCreated fills a list adapter with the alerts, and onActivityCreated
 * writes the location header. Each row shows the title and the start and end times, formatted in
 * the location's time zone with the user's date and time settings, plus an optional summary and
 * detail.
 */
package com.quaronia.accurate.weather.ui.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentAlertBinding;
import com.quaronia.accurate.weather.databinding.ItemAlertBinding;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class AlertScreenB extends BaseFragment {

    private List<AlertModel> alerts;
    private LocationModel location;
    private FragmentScopedValue<FragmentAlertBinding> binding;

    /**
     * The values are set directly on the instance rather than in an argument Bundle, so this
     * method is the way to create a fragment that has data to show.
     */
    public static AlertScreenB newInstance(LocationModel location, List<AlertModel> alertModelList) {
        AlertScreenB fragment = new AlertScreenB();
        fragment.alerts = alertModelList;
        fragment.location = location;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a location the header text stays as inflated.
        if (location == null) {
            return;
        }
        // The format string from StringLookup receives the location name and then the country
        // name.
        binding.getValue().tvLocation.setText(String.format(StringLookup.decode("", ""), location.getLocationName(), location.getCountryName()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAlertBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert, container, false);
        // The binding is held through a FragmentScopedValue tied to this fragment, and both later
        // callbacks read it through getValue.
        binding = new FragmentScopedValue<>(this, baseBinding);
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseListAdapter<AlertModel, ItemAlertBinding> alertAdapter = new AlertAdapter();
        alertAdapter.setItems(alerts);
        binding.getValue().recyclerView.setAdapter(alertAdapter);
    }

    class AlertAdapter extends BaseListAdapter<AlertModel, ItemAlertBinding> {

        @Override
        protected boolean areContentsTheSame(AlertModel oldItem, AlertModel newItem) {
            return false;
        }

        @Override
        protected boolean areItemsTheSame(AlertModel oldItem, AlertModel newItem) {
            return false;
        }

        @Override
        protected void bind(ItemAlertBinding binding, AlertModel item) {
            try {
                // The divider is hidden only on the last row: with three alerts, the item at index
                // 2 equals getItemCount() - 1 and gets GONE.
                binding.viewDivider.setVisibility(indexOfItem(item) == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                binding.tvAlertTitle.setText(item.descriptionString());
                AlertModel.AreaBean areaBean = item.getAeraBean();
                // Without area data the row keeps only its title and divider state.
                if (areaBean == null) {
                    return;
                }
                // A date-format setting of 0 picks the first pattern and any other value picks the
                // second. The time pattern is chosen the same way, and the two are joined with a
                // separator.
                String pattern = com.quaronia.accurate.weather.setting.AppSettings.getDateFormat(AlertScreenB.this.getContext()) == 0
                        ? StringLookup.decode("", "") : StringLookup.decode("", "");
                String timePattern = com.quaronia.accurate.weather.setting.AppSettings.getTimeFormat(AlertScreenB.this.getContext()) == 0
                        ? StringLookup.decode("", "") : StringLookup.decode("", "");
                // A zero epoch value shows fallback text instead of a date. Any other value is
                // multiplied by 1000 before formatting in the location's time zone, so 5 becomes
                // 5000.
                if (areaBean.getEpochStartTime() != 0) {
                    binding.tvAlertStartTime.setText(DateTimeUtils.formatDate(areaBean.getEpochStartTime() * 1000, pattern + StringLookup.decode("", "") + timePattern, location.getTimeZone().toTimeZone()));
                } else {
                    binding.tvAlertStartTime.setText(StringLookup.decode("", ""));
                }
                if (areaBean.getEpochEndTime() != 0) {
                    binding.tvAlertEndTime.setText(DateTimeUtils.formatDate(areaBean.getEpochEndTime() * 1000, pattern + StringLookup.decode("", "") + timePattern, location.getTimeZone().toTimeZone()));
                } else {
                    binding.tvAlertEndTime.setText(StringLookup.decode("", ""));
                }
                // The summary is shown only when it is non-empty and does not contain a marker
                // string; otherwise tvAlertSummary is not set here.
                if (!StringUtils.isEmpty(areaBean.getSummary())
                        && !areaBean.getSummary().contains(StringLookup.decode("", ""))) {
                    binding.tvAlertSummary.setText(areaBean.getSummary());
                }
                // Empty details leave tvAlertDesc unset; other details pass through
                // StringUtils.toDisplayText first.
                if (!StringUtils.isEmpty(areaBean.getDetail())) {
                    binding.tvAlertDesc.setText(StringUtils.toDisplayText(areaBean.getDetail()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected ItemAlertBinding createBinding(ViewGroup parent) {
            // attachToParent is false because the list view attaches each row itself.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_alert, parent, false);
        }
    }
}
