/*
 * Drives a settings drawer: a list of saved locations on top, and a footer of unit pickers,
 * toggles and links below it. The footer is inflated separately and handed to the location adapter
 * as its final row, so the whole drawer scrolls as one list. In onViewCreated the fragment wires
 * the footer's click interface, builds the adapter and subscribes to view-model data; each
 * observer writes one value into one footer or list view. Picking a unit in a cached dialog goes
 * to the settings view model, and the matching observer then refreshes the label. Actions that
 * leave the drawer first ask the host to close it through the close listener.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.manager.AdConsentManager;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentDrawerSettingBinding;
import com.quaronia.accurate.weather.databinding.ItemMenuCityBinding;
import com.quaronia.accurate.weather.databinding.SettingFooterBinding;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import com.quaronia.accurate.weather.ui.main.OverlayPermissionDialog;
import com.quaronia.accurate.weather.ui.main.RateDialogFragment;
import com.quaronia.accurate.weather.push.PushPreviewNotifier;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.PermissionUtil;
import com.wm.weather.covid.CovidRepository;
import com.wm.weather.accuapi.location.LocationModel;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Injected fields must be filled before onViewCreated, because that method builds both view models
 * from viewModelFactory.
 */
public class DrawerSettingFragment extends BaseFragment implements InjectableFragment {


    /**
     * Used only by the test-push footer row, which onViewCreated hides.
     */
    @Inject
    PushPreviewNotifier pushManager;
    /**
     * Created in onCreateView; the cast-based icon animation methods and setUserVisibleHint depend
     * on it, and the latter checks it for null.
     */
    FragmentDrawerSettingBinding drawerBinding;
    /**
     * Inflated in onViewCreated against the RecyclerView but not attached; its root becomes the
     * adapter's footer row.
     */
    SettingFooterBinding footerBinding;
    LocationMenuAdapter locationAdapter;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to this fragment and created in onViewCreated, which runs before onActivityCreated
     * reads it.
     */
    SettingsViewModel settingViewModel;


    /**
     * Each picker dialog is built on its first show and reused after that, so its initially
     * checked item comes from AppSettings only once.
     */
    private AlertDialog temperatureDialog;

    private AlertDialog windSpeedDialog;

    private AlertDialog rainDialog;

    private AlertDialog pressureDialog;

    private AlertDialog visibilityDialog;

    private AlertDialog timeFormatDialog;

    private AlertDialog dateFormatDialog;

    /**
     * Set only through newInstance and cleared in onDestroy; each caller null-checks it before
     * asking the host to close the drawer.
     */
    private OnCloseListener callback;
    /**
     * Last value passed to setUserVisibleHint; onResume reads it to decide whether to restart the
     * icon animation.
     */
    private boolean isUserVisible = false;
    /**
     * Keys whose location model has already arrived; onLocationKeysChanged skips fetching any key
     * listed here.
     */
    private List<String> locationKeys = new ArrayList<>();


    /**
     * The checked item is the stored unit index, and the listener writes the tapped index back
     * through the view model. The other picker methods below follow the same pattern with their
     * own array and setting.
     */
    private void showPressureUnitDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()), this::onPressureUnitSelected)
                    .create();
        }
        pressureDialog.show();
    }

    private void showRainUnitDialog() {
        if (rainDialog == null) {
            rainDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.rain_unit)
                    .setSingleChoiceItems(R.array.array_rain_unit, AppSettings.getRainUnit(getContext()), this::onRainUnitSelected)
                    .create();
        }
        rainDialog.show();
    }

    private void showTemperatureUnitDialog() {
        if (temperatureDialog == null) {
            temperatureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTemperatureUnit(getContext()), this::onTemperatureUnitSelected)
                    .create();
        }
        temperatureDialog.show();
    }

    private void showTimeFormatDialog() {
        if (timeFormatDialog == null) {
            timeFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.time_format)
                    .setSingleChoiceItems(R.array.array_time_format, AppSettings.getTimeFormat(getContext()), this::onTimeFormatSelected)
                    .create();
        }
        timeFormatDialog.show();
    }

    private void showVisibilityUnitDialog() {
        if (visibilityDialog == null) {
            visibilityDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.visibility_unit)
                    .setSingleChoiceItems(R.array.array_visibility_unit, AppSettings.getVisibilityUnit(getContext()), this::onVisibilityUnitSelected)
                    .create();
        }
        visibilityDialog.show();
    }

    private void showWindSpeedUnitDialog() {
        if (windSpeedDialog == null) {
            windSpeedDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindSpeedUnit(getContext()), this::onWindSpeedUnitSelected)
                    .create();
        }
        windSpeedDialog.show();
    }


    /**
     * Reads the stored flag after the toggle, so the refresh runs only when the flag reads as on
     * at that point.
     */
    private void switchCovid() {
        settingViewModel.toggleCovid();
        if (AppSettings.isCovidEnabled(getContext())) {
            CovidRepository.refresh(getContext());
        }
    }

    private void reloadSettings() {
        settingViewModel.toggleSoundAndBrief();
    }


    /**
     * The privacy row stays hidden until the consent request finishes and the callback decides
     * whether it is needed.
     */
    private void loadAd() {
        footerBinding.mLyPrivacyUmp.setVisibility(View.GONE);
        AdConsentManager.getInstance().requestConsentWithCallback(getActivity(), ()->{
            updateAdVisibility();
        });
    }

    /**
     * Returns early when the footer has not been inflated, since the consent callback can arrive
     * at any time.
     */
    private void updateAdVisibility() {
        if(footerBinding == null){
            return;
        }
        boolean shouldBeVisible = AdConsentManager.getInstance().isPrivacyOptionsRequired(getContext());
        footerBinding.mLyPrivacyUmp.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);

        String ver = StringLookup.decode("", "");
        String TAG = StringLookup.decode("", "");
        String logString = ver + shouldBeVisible;
    }

    /**
     * Row order is header (edit locations), location rows, an optional show-more row, then the
     * footer. With more than four keys the list collapses to four location rows unless expanded.
     */
    private static class LocationMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * These values are only compared against each other; onCreateViewHolder treats every type
         * except the footer as a menu row.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_SHOW_MORE = 2;
        private static final int TYPE_FOOTER = 3;

        interface LocationListener2 extends OnItemClickListener<String> {
            void onEditLocationsClick();
        }

        /**
         * A single footer view instance is wrapped by onCreateViewHolder for the only footer
         * position.
         */
        private View footerView;

        private LocationListener2 listener;
        private List<String> locationKeys;
        /**
         * Toggled by the show-more row; only has an effect when there are more than four keys.
         */
        private boolean expanded = false;
        /**
         * Maps a location key to its model for the row name; replaced as a whole by
         * setLocationModels.
         */
        private HashMap<String, LocationModel> locationModels = new HashMap<>();


        /**
         * Starts with null keys, which gives a count of 2: header and footer only.
         */
        LocationMenuAdapter(@NonNull View footer, @Nullable LocationListener2 listener) {
            this.footerView = footer;
            this.listener = listener;
            setLocationKeys(null);
        }


        static class MenuViewHolder extends RecyclerView.ViewHolder {
            private ItemMenuCityBinding binding;

            private MenuViewHolder(@NonNull ItemMenuCityBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * A key whose model has not arrived yet shows an empty name until setLocationModels
         * rebinds the list. A click passes the key to the listener.
         */
        private void bindLocationHolder(@NonNull MenuViewHolder holder, String key) {
            holder.binding.imgLeftIcon.setImageResource(R.drawable.icon_setting_location);
            if (locationModels != null && locationModels.get(key) != null) {
                holder.binding.tvTxt.setText(locationModels.get(key).getLocationName());
            } else {
                holder.binding.tvTxt.setText("");
            }
            holder.binding.imgRightIcon.setVisibility(View.GONE);

            holder.binding.getRoot().setOnClickListener(v -> onLocationClick(key, v));
        }

        private void bindEditLocationHolder(@NonNull MenuViewHolder holder) {
            holder.binding.imgLeftIcon.setImageResource(R.drawable.icon_setting_editlocation);
            holder.binding.tvTxt.setText(R.string.edit_locations);
            holder.binding.imgRightIcon.setVisibility(View.GONE);
            holder.binding.getRoot().setOnClickListener(this::onEditClick);
        }

        /**
         * Reached only when there are more than four keys, so the hidden count is at least 1.
         * Expanded, it shows the collapse label and rotates the arrow 180 degrees.
         */
        private void bindShowMoreHolder(@NonNull MenuViewHolder holder) {
            holder.binding.imgLeftIcon.setImageResource(R.drawable.icon_more);
            holder.binding.imgRightIcon.setImageResource(R.drawable.icon_zhankai);
            if (expanded) {
                holder.binding.tvTxt.setText(R.string.collapse);
                holder.binding.imgRightIcon.setRotation(180f);
            } else {
                // With 6 keys this formats the number of hidden rows as 6 - 4 = 2.
                holder.binding.tvTxt.setText(holder.itemView.getContext().getString(R.string.show_more_format, locationKeys.size() - 4));
                holder.binding.imgRightIcon.setRotation(0f);
            }
            holder.itemView.setOnClickListener(this::onToggleExpand);
        }

        private boolean hasMoreThanFourLocations() {
            return locationKeys != null && locationKeys.size() > 4;
        }

        private void onLocationClick(String key, View holder) {
            if (listener != null) {
                listener.onItemClick(key);
            }
        }

        private void onEditClick(View holder) {
            if (listener != null) {
                listener.onEditLocationsClick();
            }
        }

        /**
         * A full rebind is needed because the count, the show-more position and its label all
         * change together.
         */
        private void onToggleExpand(View v) {
            expanded = !expanded;
            notifyDataSetChanged();
        }


        /**
         * Expanded with 6 keys gives 6 + 3 = 9: header, six locations, show-more and footer.
         * Collapsed gives a fixed 7, and with 3 keys the count is 2 + 3 = 5.
         */
        @Override
        public int getItemCount() {
            if (hasMoreThanFourLocations()) {
                if (expanded) {
                    return (locationKeys == null ? 0 : locationKeys.size()) + 3;
                } else {
                    return 7; // 1 header + 4 locations + 1 show more + 1 footer
                }
            }
            return 2 + (locationKeys == null ? 0 : locationKeys.size());
        }

        /**
         * The footer is always last and show-more second to last. Example with 6 keys collapsed:
         * position 0 header, 1 to 4 items, 5 show-more, 6 footer.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;  // edit location item
            } else if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else {
                if (hasMoreThanFourLocations() && position == getItemCount() - 2) {
                    return TYPE_SHOW_MORE; // show more item
                }
                return TYPE_ITEM; // location item
            }
        }

        /**
         * Subtracts 1 for the header row, so position 1 maps to the first key.
         */
        public String getLocationKey(int position) {
            return locationKeys.get(position - 1);
        }


        /**
         * Copies the list so later changes to the caller's list do not alter the rows. Null clears
         * all location rows.
         */
        public void setLocationKeys(List<String> locationKeys) {
            if (locationKeys != null) {
                this.locationKeys = new ArrayList<>(locationKeys);
            } else {
                this.locationKeys = null;
            }
            notifyDataSetChanged();
        }

        /**
         * Stored by reference, so the caller's map supplies the names on later binds.
         */
        public void setLocationModels(HashMap<String, LocationModel> locationModels) {
            this.locationModels = locationModels;
            notifyDataSetChanged();
        }

        /**
         * The footer has no case here because its view is bound by the fragment directly, not per
         * position.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case TYPE_HEADER:
                    bindEditLocationHolder((MenuViewHolder) holder);
                    break;
                case TYPE_ITEM:
                    bindLocationHolder((MenuViewHolder) holder, getLocationKey(position));
                    break;
                case TYPE_SHOW_MORE:
                    bindShowMoreHolder((MenuViewHolder) holder);
                    break;
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The footer type wraps the shared footer view; every other type inflates a fresh city
            // row.
            switch (viewType) {
                case TYPE_FOOTER:
                    return new RecyclerView.ViewHolder(footerView) {
                    };
                default:
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    ItemMenuCityBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_menu_city, parent, false);
                    return new MenuViewHolder(binding);
            }
        }

    }

    /**
     * Called before actions that leave the drawer, so the host can close it first.
     */
    public interface OnCloseListener {
        void onCloseRequested();
    }

    /**
     * Bound into the footer layout through setData; each method corresponds to one footer row.
     */
    public interface SettingActionListener {
        void onTemperatureUnitClick();

        void onWindSpeedUnitClick();

        void onPressureUnitClick();

        void onTimeFormatClick();

        void onDateFormatClick();

        void onRainUnitClick();

        void onVisibilityUnitClick();

        void onHelpClick();

        void onPlaceholderClick();

        void onAdvancedSettingsClick();

        void onRemoveAdsClick();

        void onLanguageClick();

        void onNotificationClick();

        void onCovidClick();

        void onPrivacyClick();

        void onRateClick();

        void onResetClick();
    }

    public DrawerSettingFragment() {

    }


    /**
     * Loads the current location only when none is held yet and location permission is granted, so
     * a repeated create does not reload it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (settingViewModel.getCurrentLocation().getValue() == null && LocationPermissions.hasLocationPermission(getContext())) {
            settingViewModel.loadCurrentLocation(getContext());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        drawerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer_setting, container, false);
        return drawerBinding.getRoot();
    }

    /**
     * Clearing the callback makes any close request that is still pending, such as a delayed
     * billing open, skip the host.
     */
    @Override
    public void onDestroy() {
        callback = null;
        super.onDestroy();
    }

    /**
     * Asks the host to close the drawer, then opens billing 200 ms later. Any exception is only
     * printed.
     */
    private void onAnimatedViewClick(View v) {
        try {
            if (callback != null) {
                callback.onCloseRequested();
            }
            DelayedTasks.postDelayed(() -> {
                BillingManager.getInstance().openBillingPage(getContext(), StringLookup.decode("", ""));
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The unit must be a valid index into the array and must not be null, since it is unboxed; the
     * time and date label methods below work the same way.
     */
    private void updateVisibilityUnitText(Integer unit) {
        CharSequence[] texts = getResources().getTextArray(R.array.array_visibility_unit);
        footerBinding.mTvUnitVisibility.setText(texts[unit]);
    }

    private void updateTimeFormatText(Integer unit) {
        CharSequence[] texts = getResources().getTextArray(R.array.array_time_format);
        footerBinding.mTvTimeFormat.setText(texts[unit]);
    }

    private void updateDateFormatText(Integer unit) {
        CharSequence[] texts = getResources().getTextArray(R.array.array_date_format);
        footerBinding.mTvDateFormat.setText(texts[unit]);
    }


    /**
     * The observed value only triggers a recheck. Visibility comes from the app being ready and
     * the stored VIP type being 0, and covers both the footer row and the upgrade button.
     */
    private void updateAnimationVisibility(Integer vipType) {
        boolean showUpgrade = App.isReady && AppSettings.getVipType(getContext()) == 0;
        if (showUpgrade) {
            footerBinding.mLyRemoveAd.setVisibility(View.VISIBLE);
            drawerBinding.btnUpgrade.setVisibility(View.VISIBLE);
        } else {
            footerBinding.mLyRemoveAd.setVisibility(View.GONE);
            drawerBinding.btnUpgrade.setVisibility(View.GONE);
        }

    }

    /**
     * Records each key whose model is non-null so it is not fetched again, then hands the whole
     * map to the adapter for names.
     */
    private void onLocationModelsChanged(HashMap<String, LocationModel> models) {
        if (models == null) {
            return;
        }
        for (String key : models.keySet()) {
            if (models.get(key) != null && !locationKeys.contains(key)) {
                locationKeys.add(key);
            }
        }

        locationAdapter.setLocationModels(models);
    }

    /**
     * Expects a non-null list. It shows the keys at once and fetches the model for any key without
     * one, and the names then fill in through onLocationModelsChanged.
     */
    private void onLocationKeysChanged(List<String> keys) {
        locationAdapter.setLocationKeys(keys);
        for (String key : keys) {
            if (!locationKeys.contains(key)) {
                settingViewModel.fetchLocation(key);
            }
        }
    }

    private void onTestPushClick(View v) {
        pushManager.sendTestPush();
    }

    private void showToast() {
        Toast.makeText(getContext(), 0, Toast.LENGTH_SHORT).show();
    }

    private void updateDailyWeatherSwitch(Boolean checked) {
        footerBinding.mSwitchDailyWeather.setChecked(checked);
    }

    private void updateNotificationSwitch(Boolean checked) {
        footerBinding.mSwitchNotification.setChecked(checked);
    }

    private void updateCovidSwitch(Boolean checked) {
        footerBinding.mSwitchCovid.setChecked(checked);
    }

    /**
     * 0 shows Celsius; any other value shows Fahrenheit.
     */
    private void updateTemperatureUnitText(Integer unit) {
        footerBinding.mTvUnitTemp.setText(unit == 0 ? R.string.celsius : R.string.fahrenheit);
    }

    /**
     * 0 maps to km/h, 1 to mph, and any other value to m/s.
     */
    private void updateWindUnitText(Integer unit) {
        int unitRes;
        if (unit == 0) {
            unitRes = R.string.kmh;
        } else if (unit == 1) {
            unitRes = R.string.mph;
        } else {
            unitRes = R.string.ms;
        }
        footerBinding.mTvUnitWind.setText(unitRes);
    }

    /**
     * Only 1 shows inches; every other value shows millimetres.
     */
    private void updatePrecipitationUnitText(Integer unit) {
        footerBinding.mTvUnitRain.setText(unit == 1 ? R.string.in : R.string.mm);
    }

    private void updatePressureUnitText(Integer unit) {
        CharSequence[] texts = getResources().getTextArray(R.array.array_pressure_unit);
        footerBinding.mTvUnitPressure.setText(texts[unit]);
    }


    /**
     * The callback lives only in the field, not in the arguments bundle, so a copy recreated
     * through the empty constructor has none.
     */
    public static DrawerSettingFragment newInstance(@Nullable DrawerSettingFragment.OnCloseListener callback) {
        DrawerSettingFragment fragment = new DrawerSettingFragment();
        fragment.callback = callback;
        return fragment;
    }


    /**
     * The upgrade button's drawable must be an AnimationDrawable, or this cast throws; the start
     * and stop methods below share that rule.
     */
    private void resumeIconAnimation() {
        ((AnimationDrawable) drawerBinding.btnUpgrade.getDrawable()).start();
    }

    private void pauseIconAnimation() {
        ((AnimationDrawable) drawerBinding.btnUpgrade.getDrawable()).stop();
    }

    /**
     * Any index other than 0 is stored as 1, matching the two-way label mapping in
     * updateTemperatureUnitText.
     */
    private void onTemperatureUnitSelected(DialogInterface dialog, int which) {
        settingViewModel.setTemperatureUnit(which == 0 ? 0 : 1);
        dialog.dismiss();
    }

    /**
     * The tapped index is stored unchanged; the rain, time, date, visibility and pressure handlers
     * below do the same.
     */
    private void onWindSpeedUnitSelected(DialogInterface dialog, int which) {
        settingViewModel.setWindSpeedUnit(which);
        dialog.dismiss();
    }

    private void onTimeFormatSelected(DialogInterface dialog, int which) {
        settingViewModel.setTimeFormat(which);
        dialog.dismiss();
    }

    private void onDateFormatSelected(DialogInterface dialog, int which) {
        settingViewModel.setDateFormat(which);
        dialog.dismiss();
    }

    private void onRainUnitSelected(DialogInterface dialog, int which) {
        settingViewModel.setRainUnit(which);
        dialog.dismiss();
    }

    private void onVisibilityUnitSelected(DialogInterface dialog, int which) {
        settingViewModel.setVisibilityUnit(which);
        dialog.dismiss();
    }

    private void onPressureUnitSelected(DialogInterface dialog, int which) {
        settingViewModel.setPressureUnit(which);
        dialog.dismiss();
    }

    private void stopIconAnimation() {
        ((AnimationDrawable) drawerBinding.btnUpgrade.getDrawable()).stop();
    }

    private void startIconAnimation() {
        ((AnimationDrawable) drawerBinding.btnUpgrade.getDrawable()).start();
    }


    /**
     * VIP users skip this because the animation is never started for them.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!AppSettings.isVipActive(getContext())) {
            DelayedTasks.runOnUiThread(this::stopIconAnimation);
        }
    }

    /**
     * Restarts the animation only when the drawer was last reported visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.isVipActive(getContext())) {
            if (isUserVisible) {
                DelayedTasks.runOnUiThread(this::startIconAnimation);
            }
        }
    }

    /**
     * Order matters: the footer must exist before the adapter takes its root, and the view models
     * before observers are registered. loadAd runs last so the privacy row's visibility is set
     * after the rest of the footer.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerBinding.btnUpgrade.setOnClickListener(this::onAnimatedViewClick);
        // Passing the RecyclerView as parent with attach set to false gives correct layout params
        // without adding the view there.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.drawer_setting_footer, drawerBinding.recyclerView, false);
        footerBinding.mLyTestWeatherPush.setVisibility(View.GONE);
        footerBinding.mLyTestWeatherPush.setOnClickListener(this::onTestPushClick);
        settingViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        // Scoped to the activity, so it shares VIP type and city names with other screens of that
        // activity.
        HomeViewModel homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        footerBinding.setData(new SettingActionListener() {
            @Override
            public void onTemperatureUnitClick() {
                DrawerSettingFragment.this.showTemperatureUnitDialog();
            }

            @Override
            public void onWindSpeedUnitClick() {
                DrawerSettingFragment.this.showWindSpeedUnitDialog();
            }

            @Override
            public void onPressureUnitClick() {
                DrawerSettingFragment.this.showPressureUnitDialog();
            }

            @Override
            public void onTimeFormatClick() {
                DrawerSettingFragment.this.showTimeFormatDialog();
            }

            @Override
            public void onDateFormatClick() {
                DrawerSettingFragment.this.showDateFormatDialog();
            }

            @Override
            public void onRainUnitClick() {
                DrawerSettingFragment.this.showRainUnitDialog();
            }

            @Override
            public void onVisibilityUnitClick() {
                DrawerSettingFragment.this.showVisibilityUnitDialog();
            }

            @Override
            public void onHelpClick() {
                // When the service check passes, the page opens in a Custom Tab colored to match
                // the app; otherwise it falls back to a general URL opener.
                if (AppUtils.isServiceAvailable(DrawerSettingFragment.this.getContext())) {
                    String url = StringLookup.decode("", "");
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setNavigationBarColor(getResources().getColor(R.color.gray_content_bg))
                            .setToolbarColor(getResources().getColor(R.color.gray_toolbar_bg))
                            .build();
                    customTabsIntent.launchUrl(DrawerSettingFragment.this.getContext(), Uri.parse(url));
                } else {
                    String url = StringLookup.decode("", "");
                    AppUtils.openUrl(DrawerSettingFragment.this.getContext(), url);
                }
            }

            @Override
            public void onPlaceholderClick() {
            }

            // Closes the drawer first, then starts the full settings screen.
            @Override
            public void onAdvancedSettingsClick() {
                if (DrawerSettingFragment.this.callback != null) {
                    DrawerSettingFragment.this.callback.onCloseRequested();
                }
                SettingActivity.start(DrawerSettingFragment.this.getContext());
            }

            private void startBillingFlow() {
                BillingManager.getInstance().openBillingPage(DrawerSettingFragment.this.getContext(), StringLookup.decode("", ""));
            }

            // Same close-then-delay order as the upgrade button, so the drawer can close before
            // billing opens.
            @Override
            public void onRemoveAdsClick() {
                if (DrawerSettingFragment.this.callback != null) {
                    DrawerSettingFragment.this.callback.onCloseRequested();
                }
                //延迟跳转
                DelayedTasks.postDelayed(this::startBillingFlow, 200);
            }

            @Override
            public void onLanguageClick() {
                LanguageSettingActivity.launchDefault(DrawerSettingFragment.this.getContext());
            }

            // After toggling, it reads the stored sound flag; on Android 10 and later without
            // overlay permission it asks for that permission. A failure to show the dialog is only
            // printed.
            @Override
            public void onNotificationClick() {
                DrawerSettingFragment.this.settingViewModel.toggleNotification();
                if (AppSettings.isSoundEnabled(DrawerSettingFragment.this.getContext())
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        !PermissionUtil.hasOverlayPermission(DrawerSettingFragment.this.getContext())) {
                    try {
                        OverlayPermissionDialog.show(DrawerSettingFragment.this.getChildFragmentManager(), null);
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
            }

            @Override
            public void onCovidClick() {
                DrawerSettingFragment.this.switchCovid();
            }

            // The privacy row is visible only when the consent manager reports that options are
            // required.
            @Override
            public void onPrivacyClick() {
                AdConsentManager.getInstance().showPrivacyOptions(DrawerSettingFragment.this.getActivity());
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            }

            private void showRateDialog() {
                RateDialogFragment.showDialog(DrawerSettingFragment.this.getFragmentManager());
            }

            // Closes the drawer, then shows the rate dialog 200 ms later through the fragment
            // manager.
            @Override
            public void onRateClick() {
                try {
                    if (DrawerSettingFragment.this.callback != null) {
                        DrawerSettingFragment.this.callback.onCloseRequested();
                    }
                    DelayedTasks.postDelayed(this::showRateDialog, 200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onResetClick() {
                DrawerSettingFragment.this.reloadSettings();
            }
        });

        // Both the edit row and a location row close the drawer first; a location click then makes
        // that key the selected city.
        locationAdapter = new LocationMenuAdapter(footerBinding.getRoot(), new LocationMenuAdapter.LocationListener2() {
            @Override
            public void onEditLocationsClick() {
                if (DrawerSettingFragment.this.callback != null) {
                    DrawerSettingFragment.this.callback.onCloseRequested();
                }
                EditLocationActivity.start(DrawerSettingFragment.this.getContext());
            }

            @Override
            public void onItemClick(String locationKey) {
                if (DrawerSettingFragment.this.callback != null) {
                    DrawerSettingFragment.this.callback.onCloseRequested();
                }
                DrawerSettingFragment.this.settingViewModel.setCity(locationKey);
            }
        });
        drawerBinding.recyclerView.setAdapter(locationAdapter);

        // Observers use the fragment as lifecycle owner and write each value into one footer
        // control.
        settingViewModel.soundLive().observe(this, this::updateDailyWeatherSwitch);
        settingViewModel.getNotificationEnabled().observe(this, this::updateNotificationSwitch);
        settingViewModel.getCovidEnabled().observe(this, this::updateCovidSwitch);
        // setFlags replaces all paint flags with underline only, so antialiasing is switched back
        // on right after; each unit label below repeats this pair.
        footerBinding.mTvUnitTemp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.mTvUnitTemp.getPaint().setAntiAlias(true);

        footerBinding.mTvUnitWind.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.mTvUnitWind.getPaint().setAntiAlias(true);

        footerBinding.mTvUnitRain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.mTvUnitRain.getPaint().setAntiAlias(true);

        footerBinding.mTvUnitPressure.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.mTvUnitPressure.getPaint().setAntiAlias(true);

        footerBinding.mTvUnitVisibility.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.mTvUnitVisibility.getPaint().setAntiAlias(true);

        footerBinding.mTvTimeFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.mTvTimeFormat.getPaint().setAntiAlias(true);

        footerBinding.mTvDateFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.mTvDateFormat.getPaint().setAntiAlias(true);


        settingViewModel.getTemperatureUnit().observe(this, this::updateTemperatureUnitText);
        settingViewModel.getWindSpeedUnit().observe(this, this::updateWindUnitText);
        settingViewModel.getRainUnit().observe(this, this::updatePrecipitationUnitText);
        settingViewModel.getPressureUnit().observe(this, this::updatePressureUnitText);
        settingViewModel.getVisibilityUnit().observe(this, this::updateVisibilityUnitText);
        settingViewModel.getTimeFormat().observe(this, this::updateTimeFormatText);
        settingViewModel.getDateFormat().observe(this, this::updateDateFormatText);

        // Any VIP type change rechecks the upgrade button and remove-ads row.
        homeViewModel.getVipType().observe(this, this::updateAnimationVisibility);
        // Models are subscribed before keys, so that when the keys arrive, keys whose models are
        // already present are not fetched again.
        settingViewModel.getLocationsByKey().observe(this, this::onLocationModelsChanged);
        homeViewModel.getCityNames().observe(this, this::onLocationKeysChanged);
        // The version name is inserted into a decoded format string.
        footerBinding.mTvVersion.setText(String.format(StringLookup.decode("", ""), AppUtils.getVersionName(getContext())));

        loadAd();
    }

    /**
     * Can run before the view exists, so both branches check drawerBinding; the value is kept for
     * onResume either way.
     */
    @Override
    public void setUserVisibleHint(boolean isUserVisibleHint) {
        super.setUserVisibleHint(isUserVisibleHint);
        this.isUserVisible = isUserVisibleHint;
        if (!AppSettings.isVipActive(getContext())) {
            if (isUserVisibleHint && drawerBinding != null) {
                DelayedTasks.runOnUiThread(this::resumeIconAnimation);
            } else if (drawerBinding != null) {
                DelayedTasks.runOnUiThread(this::pauseIconAnimation);
            }
        }
    }

    /**
     * Same lazy build-and-reuse pattern as the other pickers, using the date format array and
     * stored index.
     */
    private void showDateFormatDialog() {
        if (dateFormatDialog == null) {
            dateFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.date_format)
                    .setSingleChoiceItems(R.array.array_date_format, AppSettings.getDateFormat(getContext()), this::onDateFormatSelected)
                    .create();
        }
        dateFormatDialog.show();
    }


}
