/*
 * Hosts the home screen: a ViewPager with one WeatherFragment page per location key, plus a start
 * drawer holding DrawerSettingFragment. The shared HomeViewModel supplies the city list and the
 * selected city through LiveData, and page swipes write the selection back. onResume checks the
 * location permission against the auto-update and push flags in AppSettings, adds or removes the
 * automatic-location city, and may prompt. Permission results then move from the foreground
 * request to the background request (on Q and above), ending in applyAutoLocation or the city
 * search. A location key carried in the activity intent can add one extra page. binding must exist
 * (onCreateView) before onActivityCreated uses it, and pagerAdapter stays null until the first
 * city list arrives.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentHomeBinding;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.location.CityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.event.LocationEvent;

public class WeatherHomeFragment extends BaseFragment implements InjectableFragment {
    /**
     * These request codes let onRequestPermissionsResult tell the foreground permission request
     * apart from the background one.
     */
    private static final int REQUEST_CODE_FOREGROUND = 18;
    private static final int REQUEST_CODE_BACKGROUND = 20;
    public static final String INTENT_EXTRA_KEY = StringLookup.decode("", "");

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    HomeViewModel viewModel;
    /**
     * Set in onCreateView; selectLocationPage checks getValue() for null because it runs after a
     * delay.
     */
    private FragmentScopedValue<FragmentHomeBinding> binding;
    private LocationPagerAdapter pagerAdapter;
    /**
     * Last city list from the view model, kept so a delayed page selection can rebuild the page
     * keys. It starts empty so buildPageKeys works before the first emission.
     */
    private List<String> locationKeys = Collections.emptyList();

    private DrawerSettingFragment settingFragment;
    /**
     * Stops the tips dialog from being shown again on every onResume; only openCitySearch clears
     * it.
     */
    private boolean locationDialogShown = false;

    /**
     * Returns null when there is no host activity, or when the intent extra is absent, null or
     * empty, so callers can treat null as "no intent key".
     */
    private String getIntentLocationKey() {
        if (getActivity() == null) {
            return null;
        }
        Intent intent = getActivity().getIntent();
        if (!intent.hasExtra(StringLookup.decode("", ""))) {
            return null;
        }
        String locationKey = intent.getStringExtra(StringLookup.decode("", ""));
        if (locationKey == null || locationKey.isEmpty()) {
            return null;
        }
        return locationKey;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this fragment shares the view model instance with anything
        // else in the same activity that asks for it.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        viewModel.getCityNames().observe(this, list -> {
            onLocationKeysChanged(list);
        });
        viewModel.getSelectedCity().observe(this, cityKey -> {
            selectLocationPageDelayed(cityKey);
        });
        try {
            // Pushes the saved city key into the AppSettings singleton; a failure is printed and
            // otherwise ignored.
            AppSettings.getInstance().selectCity(AppSettings.getSavedCityKey(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.getValue().viewPager.setOffscreenPageLimit(1);
        binding.getValue().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages exist only after onLocationKeysChanged has set the adapter, so
                // pagerAdapter is non-null whenever a page can be selected.
                viewModel.setSelectedLocationKey(pagerAdapter.locationKeys.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        binding.getValue().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                if (settingFragment != null) {
                    // The drawer fragment's visibility hint follows the drawer: true while it is
                    // open and false once it closes.
                    settingFragment.setUserVisibleHint(true);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (settingFragment != null) {
                    settingFragment.setUserVisibleHint(false);
                }
            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onBackPressed() {
        if (binding.getValue().drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.getValue().drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final FragmentHomeBinding db = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding = new FragmentScopedValue<>(this, db);
        return binding.getValue().getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If foreground permission is granted, auto-update is turned on; on Q and above the
        // background check is deferred 100 ms, otherwise the automatic city is applied at once. If
        // permission is denied but a rationale may be shown, the rationale is explained. If it is
        // denied with no rationale, notify is disabled and the city search opens.
        if (requestCode == REQUEST_CODE_FOREGROUND) {
            if (getActivity() == null) {
                return;
            }

            if (LocationPermissions.hasLocationPermission(getContext())) {
                AppSettings.setAutoUpdate(getContext(), true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DelayedTasks.postDelayed(this::requestBackgroundLocationIfNeeded, 100L);
                } else {
                    applyAutoLocation();
                }
            } else if (LocationPermissions.shouldShowPermissionRationale(getActivity())) {
                showPermissionRationaleDialog();
            } else {
                // This cleared notify flag is what later makes the tips dialog's confirm send the
                // user to the settings dialog instead of requesting again.
                AppSettings.disableNotify(App.context());
                DelayedTasks.postDelayed(this::openCitySearch, 100L);
            }
        } else if (requestCode == REQUEST_CODE_BACKGROUND) {
            if (getActivity() == null) {
                return;
            }
            if (ContextCompat.checkSelfPermission(getActivity(), StringLookup.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
            } else {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
            }
            applyAutoLocation();
            AppSettings.clearPush(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getContext() is null once the fragment is detached, and every AppSettings call below
        // needs it.
        if (getContext() == null) {
            return;
        }
        boolean autoUpdate = AppSettings.isAutoUpdate(getContext());
        if (LocationPermissions.hasLocationPermission(getContext())) {
            boolean updated = false;
            if (!autoUpdate) {
                AppSettings.setAutoUpdate(getContext(), true);
                updated = true;
            }
            if (AppSettings.isPushEnabled(getContext())) {
                AppSettings.clearPush(getContext());
                updated = true;
            }
            if (updated) {
                // Example: permission granted in system settings while the app was away means
                // autoUpdate was false, so it is set true, updated becomes true, and the automatic
                // city returns.
                viewModel.addCity(CityModel.autoLocationCity());
            }

        } else {
            viewModel.removeCity(CityModel.autoLocationCity());
            if (autoUpdate) {
                AppSettings.setAutoUpdate(getContext(), false);
            }
            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getSelectedCityKey())) {
                showLocationPermissionDialog();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The drawer fragment's callback toggles this fragment's drawer, so actions inside the
        // drawer close it through toggleDrawer.
        settingFragment = DrawerSettingFragment.newInstance(() -> {
            toggleDrawer();
        });
        settingFragment.setUserVisibleHint(false);
        getChildFragmentManager().beginTransaction().replace(R.id.container_drawer, settingFragment).commit();
    }

    private void showLocationPermissionDialog() {
        try {
            if (!locationDialogShown) {
                LocationTipsDialogFragment.show(getFragmentManager(), new LocationTipsDialogFragment.OnTipActionListener() {

                    @Override
                    public void onConfirm() {
                        // A cleared notify flag means an earlier request ended with no rationale
                        // available, so the user is sent to the settings dialog rather than asked
                        // again.
                        if (!AppSettings.isNotifyEnabled(getContext())) {
                            // send to settings
                            showGoToSettingsDialog();
                        } else {
                            String[] permissions;
                            // On API level 29 exactly, three permissions are requested together;
                            // every other level requests two.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                permissions = new String[]{StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", "")};
                            } else {
                                permissions = new String[]{StringLookup.decode("", ""), StringLookup.decode("", "")};
                            }
                            requestPermissions(permissions, REQUEST_CODE_FOREGROUND);
                        }
                    }
                });
                // Set only after show returns, so if show throws, the flag stays false and a later
                // onResume can try again.
                locationDialogShown = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public void toggleDrawer() {
        if (binding.getValue().drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.getValue().drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            binding.getValue().drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * The dialog is not cancelable: the positive button repeats the same foreground request as the
     * tips dialog, and the negative button opens the city search.
     */
    private void showPermissionRationaleDialog() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permissions;
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        permissions = new String[]{StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", "")};
                    } else {
                        permissions = new String[]{StringLookup.decode("", ""), StringLookup.decode("", "")};
                    }
                    requestPermissions(permissions, REQUEST_CODE_FOREGROUND);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.rationale_dialog_title));
        builder.setMessage(getResources().getString(R.string.rationale_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), listener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), listener);
        builder.setCancelable(false);

        builder.create().show();
    }

    /**
     * Same two-button, non-cancelable form as the rationale dialog. Positive hands off to
     * AppUtils.startPackageUriActivity; negative falls back to the city search.
     */
    private void showGoToSettingsDialog() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AppUtils.startPackageUriActivity(getContext());
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.goto_setting_dialog_title));
        builder.setMessage(getResources().getString(R.string.goto_setting_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), listener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), listener);
        builder.setCancelable(false);

        builder.create().show();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void requestBackgroundLocationIfNeeded() {
        if (ContextCompat.checkSelfPermission(getActivity(), StringLookup.decode("", "")) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), StringLookup.decode("", ""))) {
            showBackgroundLocationRationale();
        } else {
            applyAutoLocation();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationRationale() {
        // The push flag marks an unfinished background prompt. Both outcomes clear it (negative
        // here, positive through onRequestPermissionsResult), and if the user leaves midway,
        // onResume clears it and re-adds the automatic city.
        AppSettings.enablePush(getContext());
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permissions = new String[]{StringLookup.decode("", "")};
                    AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                    requestPermissions(permissions, REQUEST_CODE_BACKGROUND);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                    applyAutoLocation();
                    AppSettings.clearPush(getContext());
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));
        // From API 30 the message embeds the system's own label for the background option, which
        // getBackgroundPermissionOptionLabel only provides on that level and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setMessage(
                    String.format(Locale.getDefault(),
                            getResources().getString(R.string.background_location_rationale_dialog_msg_r),
                            getContext().getPackageManager().getBackgroundPermissionOptionLabel()));
        } else {
            builder.setMessage(getResources().getString(R.string.background_location_rationale_dialog_msg_q));
        }
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), listener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), listener);
        builder.setCancelable(false);

        builder.create().show();
    }

    private void selectLocationPageDelayed(String locationKey) {
        // Selection runs 100 ms later through DelayedTasks, so the view may be gone by then;
        // selectLocationPage checks for that.
        DelayedTasks.postDelayed(() -> selectLocationPage(locationKey), 100L);
    }

    private void selectLocationPage(String locationKey) {
        StringLookup.decode("", "");
        new StringBuilder().append(StringLookup.decode("", "")).append(locationKey);
        if (binding.getValue() == null || binding.getValue().viewPager == null) {
            return;
        }
        if (pagerAdapter != null) {
            // Refresh the page keys before selecting the new page.
            List<String> data = buildPageKeys(locationKeys);
            if (!data.equals(pagerAdapter.locationKeys)) {
                pagerAdapter.updateLocationKeys(data);
            }
        }
        // With no adapter yet, the key is used as it is and indexOfLocationKey returns 0.
        String toSelectLocationKey = pagerAdapter != null ? resolveLocationKey(pagerAdapter.locationKeys, locationKey) : locationKey;
        if (!ObjectUtils.equalsNullSafe(locationKey, toSelectLocationKey)) {
            // When resolution swapped the key, the swapped key becomes the selected city in
            // AppSettings.
            AppSettings.getInstance().selectCity(toSelectLocationKey);
        }
        binding.getValue().viewPager.setCurrentItem(indexOfLocationKey(toSelectLocationKey), false);
    }

    /**
     * Substitutes only when the requested key equals the intent key; resolveTargetKey may then map
     * it to another key already in the list.
     */
    private String resolveLocationKey(@NonNull List<String> locationKeys, String locationKey) {
        String intentLocationKey = getIntentLocationKey();
        if (intentLocationKey != null && ObjectUtils.equalsNullSafe(locationKey, intentLocationKey)) {
            return resolveTargetKey(locationKeys, intentLocationKey,
                    AppSettings.getInstance().getSelectedCityKey(), AppSettings.getCityKey(getContext()));
        }
        return locationKey;
    }

    private void applyAutoLocation() {
        // Adds the automatic city to the view model and then broadcasts a LocationEvent on the
        // shared EventBus.
        viewModel.addCity(CityModel.autoLocationCity());
        EventBus.getInstance().post(new LocationEvent(4));
    }

    private void openCitySearch() {
        CitySearchActivity.launch(getContext());
        // Clearing the flag lets a later onResume show the tips dialog again.
        locationDialogShown = false;
        EventBus.getInstance().post(new LocationEvent(3));
    }

    /**
     * The LiveData list arrives untyped and is copied into locationKeys. The first emission
     * creates and attaches the adapter, and later ones replace its keys; then the saved city,
     * resolved against the intent key, is selected without animation.
     */
    private void onLocationKeysChanged(List list) {
        if (list == null) {
            return;
        }
        locationKeys = new ArrayList<>(list);
        List<String> data = buildPageKeys(list);
        if (pagerAdapter == null) {
            pagerAdapter = new LocationPagerAdapter(getChildFragmentManager(), data);
            binding.getValue().viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.updateLocationKeys(data);
        }
        String selectedLocationKey = AppSettings.getSavedCityKey(getContext());
        String toSelectedKey = resolveLocationKey(list, selectedLocationKey);
        if (!ObjectUtils.equalsNullSafe(selectedLocationKey, toSelectedKey)) {
            AppSettings.getInstance().selectCity(toSelectedKey);
        }
        binding.getValue().viewPager.setCurrentItem(indexOfLocationKey(toSelectedKey), false);
    }

    /**
     * Page keys are the city list plus, where needed, the intent key, using the current selected
     * city and the city key from AppSettings.
     */
    private List<String> buildPageKeys(List<String> cityKeys) {
        return appendIntentKey(cityKeys, getIntentLocationKey(),
                AppSettings.getInstance().getSelectedCityKey(),
                AppSettings.getCityKey(getContext()));
    }

    /**
     * Example: cityKeys [A, B] with intent key C, where resolveTargetKey returns C, gives [A, B,
     * C]. With intent key A the result is unchanged. If resolveTargetKey returns a key already in
     * the list, no page is added. The input list is never modified.
     */
    static List<String> appendIntentKey(List<String> cityKeys, String intentLocationKey,
                                        String selectedCityKey, String cityLocationKey) {
        List<String> result = new ArrayList<>(cityKeys);
        if (intentLocationKey != null
                && !result.contains(resolveTargetKey(cityKeys, intentLocationKey,
                selectedCityKey, cityLocationKey))) {
            result.add(intentLocationKey);
        }
        return result;
    }

    /**
     * All three conditions must hold to return the key checked first: it is in cityKeys,
     * selectedCityKey is an automatic-location key, and the intent key equals cityLocationKey. In
     * every other case the intent key is returned. Inputs are passed in, so no fragment state is
     * read.
     */
    static String resolveTargetKey(List<String> cityKeys, String intentLocationKey,
                                   String selectedCityKey, String cityLocationKey) {
        if (cityKeys.contains(StringLookup.decode("", ""))
                && CityModel.isAutomaticLocationKey(selectedCityKey)
                && ObjectUtils.equalsNullSafe(intentLocationKey, cityLocationKey)) {
            return StringLookup.decode("", "");
        }
        return intentLocationKey;
    }

    /**
     * Linear search over the adapter's keys; returns 0 when there is no adapter or no match. For
     * example, with [A, B, C], B gives 1 and Z gives 0.
     */
    private int indexOfLocationKey(String locationKey) {
        if (pagerAdapter == null) {
            return 0;
        }
        for (int i = 0; i < pagerAdapter.locationKeys.size(); i++) {
            String key = pagerAdapter.locationKeys.get(i);
            if (ObjectUtils.equalsNullSafe(key, locationKey)) {
                return i;
            }
        }
        return 0;
    }

    public static WeatherHomeFragment newInstance() {
        return new WeatherHomeFragment();
    }

    /**
     * Builds one page per key, in list order; locationKeys is replaced as a whole rather than
     * mutated.
     */
    private static class LocationPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        @NonNull
        private List<String> locationKeys;

        private LocationPagerAdapter(FragmentManager fm, @NonNull List<String> locationKeys) {
            super(fm);
            this.locationKeys = locationKeys;
        }

        private void updateLocationKeys(@NonNull List<String> locationKeys) {
            this.locationKeys = locationKeys;
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // hack for notifyDataSetChanged to work properly.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // The position is passed to each page along with its key.
            return WeatherFragment.newInstance(locationKeys.get(position), position);
        }

        @Override
        public int getCount() {
            return locationKeys.size();
        }
    }
}
