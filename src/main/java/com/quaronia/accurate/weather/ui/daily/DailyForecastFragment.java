/*
 * Shows a scrollable list of daily forecast cards for one location and opens a detail screen when
 * a card is tapped. newInstance stores the location, onViewCreated builds the card adapter, and
 * onActivityCreated then gets the activity-scoped DailyViewModel, subscribes to its four LiveData
 * streams and asks it to load the location's key. This order matters because onActivityCreated
 * uses the adapter created in onViewCreated. Forecast results fill the adapter, capped at 15 days
 * for non-VIP users and 45 for VIP users. AQI and current-condition results are only cached in
 * fields, and openDetail passes them on when a card is tapped.
 */
package com.quaronia.accurate.weather.ui.daily;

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

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.databinding.DailyForecastFragmentBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastCardAdapter;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Locale;

import javax.inject.Inject;

public class DailyForecastFragment extends com.quaronia.accurate.weather.ui.common.BaseFragment implements InjectableFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DailyForecastFragmentBinding binding;
    private DailyViewModel viewModel;
    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    private FragmentScopedValue<DailyForecastCardAdapter> adapterHolder;
    private LocationModel location;
    /**
     * Set only by a successful forecast load, and read later by updateDailyList and openDetail.
     */
    private DailyForecastModel dailyForecastModel;
    private ForecastAqiV2Model aqi;
    /**
     * Stays 0 until a current-condition load succeeds.
     */
    private int conditionBgId;

    //升级订阅
    private void onUpgradeClick(View view) {
        BillingManager.getInstance().openBillingPage(getContext(), StringLookup.decode("", ""));
    }

    /**
     * Whether the banner shows comes from the stored VIP type, but the number of days shown comes
     * from the observed value: 0 gives 15 days, anything else gives 45.
     */
    private void updateDailyList(Integer vipType) {
        boolean isVip = AppSettings.getVipType(getContext()) != 0;
        binding.btnSubscription.setVisibility(isVip ? View.GONE : View.VISIBLE);
        // Reserves 100dp of bottom padding on the list while the subscription button is visible.
        binding.recyclerView.setPadding(0, 0, 0, isVip ? 0 : AppUtils.dpToPx(getContext(), 100F));
        if (!isVip) {
            binding.tvUpgrade.setText(String.format(Locale.getDefault(), App.context()
                    .getString(R.string.upgrade_daily_forecast_format) + StringLookup.
                    decode("", ""), 45));
            binding.tvUpgrade.setOnClickListener(this::onUpgradeClick);
        }

        // Does nothing until a forecast has loaded, so a VIP change that arrives first only
        // updates the banner.
        if (dailyForecastModel != null && dailyForecastModel.dailyForecasts != null) {
            int loadSize = vipType == 0 ? 15 : 45;
            // Caps the count at the list length, e.g. a 10-day list with a VIP user shows 10 items
            // rather than failing on subList(0, 45).
            int wholeSize = Math.min(loadSize, dailyForecastModel.dailyForecasts.size());
            adapterHolder.getValue().setItems(dailyForecastModel.dailyForecasts.subList(0, wholeSize));
        }
    }


    private void onForecastLoaded(Resource<?> dailyForecastModelResource) {
        // Hidden whatever the status, so a failed request does not leave the loading indicator
        // running.
        binding.loadingView.hide();
        if (AppSettings.isAlwaysEnabled(getContext())) {
            AdShowHelper.showRewardAd(getActivity(), StringLookup.decode("", ""));
        }
        if (dailyForecastModelResource.status == ResourceStatus.SUCCESS && dailyForecastModelResource.data != null) {
            int vipType = AppSettings.getVipType(getContext());
            int loadSize = vipType == 0 ? 15 : 45;
            int wholeSize = Math.min(loadSize, ((DailyForecastModel) dailyForecastModelResource.data).dailyForecasts.size());
            adapterHolder.getValue().setItems(((DailyForecastModel) dailyForecastModelResource.data).dailyForecasts.subList(0, wholeSize));
            // Saved after the adapter is filled, so later VIP changes can re-slice the same data
            // without another request.
            dailyForecastModel = (DailyForecastModel) dailyForecastModelResource.data;
        } else {
            Toast.makeText(getContext(), R.string.warning_request_current_weather_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void onAqiLoaded(Resource<?> dailyForecastModelResource) {
        if (dailyForecastModelResource.status == ResourceStatus.SUCCESS && dailyForecastModelResource.data != null) {
            // A failed load keeps the previous value, which starts as null and is passed on as-is
            // to the detail screen.
            aqi = (ForecastAqiV2Model) dailyForecastModelResource.data;
        }
    }

    private void onCurrentConditionLoaded(Resource<?> currentConditionModel) {

        if (currentConditionModel.status == ResourceStatus.SUCCESS && currentConditionModel.data != null) {
            int resId = WeatherIconMapper.getWeatherColorRes(
                    ((CurrentConditionModel) currentConditionModel.data).getIconId(),
                    ((CurrentConditionModel) currentConditionModel.data).isDayTime());
            conditionBgId = resId;
        }
    }

    /**
     * Location is a plain field and is not put in the arguments, so an instance the system
     * recreates with the no-arg constructor has a null location and onActivityCreated loads
     * nothing.
     */
    public static DailyForecastFragment newInstance(LocationModel locationModel) {
        DailyForecastFragment fragment = new DailyForecastFragment();
        fragment.location = locationModel;
        return fragment;
    }

    private void openDetail(DailyForecastBean dailyForecastBean) {
        // Identifies the tapped day by its epoch date, and passes the whole model so the detail
        // screen has every day.
        DailyDetailActivity.start(getContext(), dailyForecastModel, aqi, location, dailyForecastBean.getEpochDate(), conditionBgId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity rather than the fragment, so other fragments of the same activity
        // share this view model and its loaded data.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DailyViewModel.class);
        if (location != null) {
            // Applied before any items arrive, so card dates are formatted in the location's time
            // zone rather than the device's.
            adapterHolder.getValue().setTimeZone(location.getTimeZone().toTimeZone());
        }
        viewModel.getForecastDays().observe(this, this::updateDailyList);
        viewModel.getForecast().observe(this, this::onForecastLoaded);
        viewModel.getAqi().observe(this, this::onAqiLoaded);
        viewModel.getCurrentCondition().observe(this, this::onCurrentConditionLoaded);
        if (location != null) {
            viewModel.loadLocation(location.getKey());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_forecast, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .drawable(R.drawable.xuxian1).size(1).build());
        // The adapter's click callback is openDetail, which links each card tap to the detail
        // screen.
        adapterHolder = new FragmentScopedValue<>(this, new DailyForecastCardAdapter(this::openDetail));
        binding.recyclerView.setAdapter(adapterHolder.getValue());
    }
}
