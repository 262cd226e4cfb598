/*
 * Lets the user pick a city from search suggestions, a saved list or a nearby list headed by the
 * auto-location entry, then either returns the pick to the calling activity or saves it as the
 * selected city. onViewCreated gets the view model, reads the location-disabled setting and builds
 * the search view and both adapters. onActivityCreated then subscribes to suggestions, saved
 * cities and nearby cities, and to the current location unless location is disabled. Every pick
 * ends in selectCity, whose path depends on comeFrom. Permission results lead back into loading
 * the current location.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.accurate.live.weather.forecast.pro.R;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.databinding.FragmentCitySearchBinding;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.event.CityChangedEvent;

public class CitySelectFragment extends BaseFragment implements InjectableFragment {
    /**
     * Request code shared by both permission requests and matched in onRequestPermissionsResult,
     * so results for other codes are ignored.
     */
    private static final int REQUEST_PERMISSION_CODE = 18;

    /**
     * Filled by CitySelectFragmentMembersInjector and used in onViewCreated to build the view
     * model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    CitySearchViewModel viewModel;

    /**
     * Set in onCreateView; onDestroyView checks its value for null before touching the views.
     */
    FragmentScopedValue<FragmentCitySearchBinding> binding;

    private SavedCityAdapter savedCityAdapter;

    private NeighborCityAdapter neighborCityAdapter;

    /**
     * Set only through newInstance; 1 turns on the shared-element transition and
     * finishAfterTransition, 2 returns the pick as an activity result and hides the map button,
     * and any other value uses the plain save-and-go-back path.
     */
    private int comeFrom;
    /**
     * Read in onViewCreated before setupSearchView and onActivityCreated use it.
     */
    private boolean isLocationDisabled = false;

    /**
     * Copies the fetched list so the resource's own list is not changed, then puts the current
     * location at index 0 as its auto-location entry; with two fetched cities the adapter gets
     * three rows, auto entry first. A null data list leaves the adapter as it was.
     */
    private void updateCityList(Resource<List<LocationModel>> listResource) {
        if (listResource.data != null) {
            List<LocationModel> dataList = new ArrayList<>(listResource.data);
            if (viewModel.getCurrentLocation().getValue() != null) {
                dataList.add(0, viewModel.getCurrentLocation().getValue().toAutoLocationCity());
            }
            neighborCityAdapter.replace(dataList);
        }
    }

    /**
     * Declared to throw so it can serve as the Rx subscriber in observeViewModel. Results that
     * arrive after the query box was emptied are dropped and the list cleared, so stale
     * suggestions do not reappear.
     */
    private void showSearchSuggestions(List<CitySearchSuggestion> suggestions) throws Exception {
        if (TextUtils.isEmpty(binding.getValue().searchView.getQuery())) {
            binding.getValue().searchView.clearSuggestions();
        } else {
            binding.getValue().searchView.swapSuggestions(suggestions);
            binding.getValue().searchView.hideProgress();
        }
    }

    private void updateSavedCities(Resource<List<LocationModel>> resource) {
        if (resource.data != null) {
            savedCityAdapter.replace(resource.data);
        }
    }

    private void onBackClicked(View view) {
        closeScreen();
    }

    /**
     * Only a change from non-empty to empty text clears the list; every other change, such as "Lo"
     * to "Lon", shows progress and submits the new text, which showSearchSuggestions later
     * answers.
     */
    private void onQueryChanged(String old, String newQuery) {
        if (!old.equals("") && newQuery.equals("")) {
            binding.getValue().searchView.clearSuggestions();
            binding.getValue().searchView.hideProgress();
        } else {
            binding.getValue().searchView.showProgress();
            viewModel.submitQuery(newQuery);
        }
    }

    private void openCityMap(View v) {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        CityMapActivity.launch(getContext());
    }

    /**
     * Null rows are ignored; the LocationModel is wrapped in a CityModel before it takes the
     * common selection path.
     */
    private void onSavedCitySelected(LocationModel location) {
        if (location == null) return;
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        selectCity(new CityModel(location));
    }

    private void onNearbyCitySelected(LocationModel location) {
        if (location == null) return;
        // The event name has a suffix chosen by whether the tapped row is the auto-location entry.
        AnalyticsHelper.logEventWithDefaults(
                StringLookup.decode("", "")
                        + (location.isAutoLocationCity()
                                ? StringLookup.decode("", "")
                                : StringLookup.decode("", ""))
        );
        selectCity(new CityModel(location));
    }

    private void onLocationButtonClicked(View v) {
        requestLocationPermission();
    }

    /**
     * Runs for each current-location value; it swaps the permission prompt for the nearby list,
     * shows the auto-location entry alone at once, then asks for cities by the location key, whose
     * result reaches updateCityList.
     */
    private void onAutoLocationChanged(LocationModel autoLocation) {
        if (!LocationPermissions.hasLocationPermission(getContext())) {
            // safety check
            return;
        }
        binding.getValue().allowPermissionLayout.setVisibility(View.GONE);
        binding.getValue().neighborCityList.setVisibility(View.VISIBLE);

        ArrayList<LocationModel> list = new ArrayList<>();
        list.add(autoLocation.toAutoLocationCity());
        neighborCityAdapter.replace(list);
        viewModel.fetchCityByKey(autoLocation.getKey());
    }

    private static void postCitySelection(CityModel city) {
        EventBus.getDefault().post(new CityChangedEvent(0, city));
    }

    /**
     * comeFrom is stored in a field rather than in the fragment arguments.
     */
    public static CitySelectFragment newInstance(int from) {
        CitySelectFragment fragment = new CitySelectFragment();
        fragment.comeFrom = from;
        return fragment;
    }

    /**
     * When AppSettings.isNotifyEnabled is true it asks for three permissions on Android Q and two
     * on other versions; otherwise it sends the user to the settings dialog. Exceptions are
     * printed and swallowed.
     */
    private void requestLocationPermission() {
        try {
            if (AppSettings.isNotifyEnabled(getContext())) {
                requestPermissions(
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ?
                                new String[]{
                                        StringLookup.decode("", ""),
                                        StringLookup.decode("", ""),
                                        StringLookup.decode("", "")
                                }
                                : new String[]{
                                StringLookup.decode("", ""),
                                StringLookup.decode("", "")
                        },
                        REQUEST_PERMISSION_CODE);
            } else {
                showPermissionSettingsDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * schedule a city change event
     */
    private void scheduleCityChangeEvent(CityModel city) {
        // Only when SetUpLocationDialog.shouldShow reports true is the event posted, and not for a
        // null key or one equal to the key AppSettings reports as selected.
        if (SetUpLocationDialog.shouldShow()) {
            String oldKey = AppSettings.getInstance().getSelectedCityKey();
            String newKey = city.getKey();
            if (newKey == null || newKey.equals(oldKey)) {
                return;
            }
            // post the event after a small delay
            DelayedTasks.postDelayed(() -> postCitySelection(city), 500L);
        }
    }

    /**
     * Non-cancelable; the positive button opens the app's system settings and the negative one
     * only closes the dialog.
     */
    private void showPermissionSettingsDialog() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AppUtils.openAppSettings(getContext());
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

    /**
     * The positive button asks again for the same permission set that requestLocationPermission
     * uses; the negative one just closes the dialog.
     */
    private void showPermissionRationaleDialog() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] ps = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ?
                            new String[]{
                                    StringLookup.decode("", ""),
                                    StringLookup.decode("", ""),
                                    StringLookup.decode("", "")
                            }
                            : new String[]{
                            StringLookup.decode("", ""),
                            StringLookup.decode("", "")
                    };
                    requestPermissions(ps, REQUEST_PERMISSION_CODE);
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

    private void showSearchBar() {
        binding.getValue().searchCityLayout.setVisibility(View.VISIBLE);
        binding.getValue().searchView.setSearchFocused(true);
    }

    /**
     * Acts only when auto update is off and the selected key is the automatic-location key: it
     * adds the auto-location city, sets the given key as the city and schedules a remote update.
     */
    private void resetAutoLocation(String key) {
        if (!AppSettings.isAutoUpdate(getContext()) && CityModel.isAutomaticLocationKey(
                AppSettings.getInstance()
                        .getSelectedCityKey())) {
            AppSettings.setAutoUpdate(getContext(), false);
            viewModel.addLocation(CityModel.autoLocationCity());
            AppSettings.getInstance().setCity(key);
            RemoteUpdateManager.getInstance().scheduleUpdate();
        }
    }

    /**
     * The Rx subscription is tied to this fragment through Live.create and its Disposable is not
     * kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void observeViewModel() {
        viewModel.searchSuggestions()
                .compose(
                        Live.create(this)
                )
                .subscribe(this::showSearchSuggestions);
        viewModel.getTopCities()
                .observe(this, this::updateSavedCities);
        viewModel.getCityByKeyResult()
                .observe(this, this::updateCityList);
    }

    /**
     * With comeFrom 2, an auto-location pick is given the current location's real key when one is
     * known, then returned with RESULT_OK and the activity finished; if there is no activity
     * nothing is returned.
     */
    private void selectCity(CityModel city) {
        if (city == null) return;
        if (comeFrom == 2) {
            if (getActivity() != null) {
                if (city.isAutomaticLocationCity() && viewModel.getCurrentLocation()
                        .getValue() != null) {
                    city.setKey(
                            viewModel.getCurrentLocation()
                                    .getValue()
                                    .getKey()
                    );
                }
                getActivity().setResult(
                        Activity.RESULT_OK,
                        new Intent().putExtra(
                                StringLookup.decode("", ""),
                                city
                        )
                );
                getActivity().finish();
            }
            return;
        }
        // resetAutoLocation and scheduleCityChangeEvent both read the selected key from
        // AppSettings; the first runs before the view model saves the new key.
        resetAutoLocation(city.getKey());
        viewModel.saveCity(city);
        viewModel.saveSelectedKey(city.getKey());
        scheduleCityChangeEvent(city);
        closeScreen();
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    private void closeScreen() {
        // Reverses the shared-element transition when comeFrom is 1 on Lollipop and later;
        // otherwise uses BaseFragment's goBack.
        if (comeFrom == 1 && AppUtils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            getActivity().finishAfterTransition();
        } else {
            goBack();
        }
    }

    private void setupSearchView() {
        binding.getValue().searchView.setOnBackButtonClickListener(this::onBackClicked);
        binding.getValue().searchView.setOnQueryChangeListener(this::onQueryChanged);
        binding.getValue().searchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            // The search key does nothing; cities are chosen only by tapping a suggestion.
            @Override
            public void onSearchAction(String currentQuery) {

            }

            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                // Suggestions of other types are ignored.
                if (searchSuggestion instanceof CitySearchSuggestion) {
                    AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                    selectCity(((CitySearchSuggestion) searchSuggestion).getCityModel());
                }
            }
        });
        binding.getValue().searchView.setSuggestionsTextColor(getResources().getColor(R.color.white));
        binding.getValue().searchView.setSuggestionsSubTextColor(getResources().getColor(R.color.transparent_70p));
        binding.getValue()
                .searchView
                .setSuggestionsTextSize(AppUtils.pxToSp(getContext(), getResources().getDimension(R.dimen.weather_sp16)));
        binding.getValue()
                .searchView
                .setSuggestionsSubTextSize(AppUtils.pxToSp(getContext(), getResources().getDimension(R.dimen.weather_sp12)));
        binding.getValue().searchView.setSuggestionsTextTypeface(TypefaceCache.getDefault());
        binding.getValue().searchView.setSuggestionsSubTextTypeface(TypefaceCache.getDefault());
        binding.getValue().searchView.setSuggestionsDividerColor(getResources().getColor(R.color.transparent_30p));
        binding.getValue().searchView.setDividerColor(getResources().getColor(R.color.transparent_30p));
        binding.getValue().searchView.getCancelButtonView().setTypeface(TypefaceCache.getDefault());
        binding.getValue().searchView.setLeftActionIconColor(getResources().getColor(R.color.white));
        binding.getValue().searchView.setClearBtnColor(getResources().getColor(R.color.white));
        binding.getValue().searchView.setQueryTextSize(AppUtils.pxToSp(getContext(), getResources().getDimension(R.dimen.weather_sp16)));
        binding.getValue().searchView.setQueryTextColor(getResources().getColor(R.color.text_color));
        binding.getValue().searchView.setQueryTypeface(TypefaceCache.getDefault());
        binding.getValue().searchView.setHintTextColor(getResources().getColor(R.color.transparent_30p));
        binding.getValue().searchView.setBackgroundColor(getResources().getColor(R.color.gray_toolbar_bg));

        // Transition names are set only on the path that finishes with finishAfterTransition; the
        // bar opens after 350 ms instead of at once.
        if (comeFrom == 1 && AppUtils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            binding.getValue()
                    .searchView
                    .getSearchInputView()
                    .setTransitionName(
                            StringLookup.decode("", "")
                    );
            binding.getValue()
                    .mapButton
                    .setTransitionName(
                            StringLookup.decode("", "")
                    );
            DelayedTasks.postDelayed(this::showSearchBar, 350L);
        } else {
            showSearchBar();
        }
        if (comeFrom == 2) {
            binding.getValue().mapButton.setVisibility(View.GONE);
        } else {
            binding.getValue().mapButton.setVisibility(View.VISIBLE);
            binding.getValue()
                    .mapButton
                    .setOnClickListener(this::openCityMap);
        }

        // INVISIBLE rather than GONE, so the saved-cities area keeps its space in the layout.
        if (isLocationDisabled) {
            binding.getValue()
                    .topCitiesLayout
                    .setVisibility(View.INVISIBLE);
        } else {
            binding.getValue()
                    .topCitiesLayout
                    .setVisibility(View.VISIBLE);
        }
        // Both adapters are built here, and onActivityCreated, which runs after onViewCreated,
        // adds the observers that call their replace methods.
        savedCityAdapter = new SavedCityAdapter(this::onSavedCitySelected);
        binding.getValue().topCityList.setAdapter(savedCityAdapter);
        neighborCityAdapter = new NeighborCityAdapter(this::onNearbyCitySelected);
        binding.getValue().neighborCityList.setAdapter(neighborCityAdapter);
        // Without permission the nearby list is hidden and the prompt shown; tapping the prompt
        // requests permission.
        if (!LocationPermissions.hasLocationPermission(getContext())) {
            binding.getValue()
                    .neighborCityList
                    .setVisibility(View.GONE);
            binding.getValue()
                    .allowPermissionLayout
                    .setVisibility(View.VISIBLE);
        }
        binding.getValue()
                .allowPermissionLayout
                .setOnClickListener(this::onLocationButtonClicked);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModel();
        // When location is disabled, neither saved cities nor the current location are loaded.
        if (!isLocationDisabled) {
            viewModel.loadTopCities();
            viewModel.getCurrentLocation()
                    .observe(this, this::onAutoLocationChanged);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCitySearchBinding dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_city_search,
                container,
                false
        );
        binding = new FragmentScopedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clears the query and focus while the search view still exists.
        if (binding.getValue() != null) {
            binding.getValue().searchView.clearQuery();
            binding.getValue().searchView.setSearchFocused(false);
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (getActivity() == null) {
                return;
            }
            // On grant, loads the current location; on denial, shows the rationale dialog only
            // when the system says a rationale should be shown, and otherwise does nothing.
            if (LocationPermissions.hasLocationPermission(getContext())) {
                viewModel.loadCurrentLocation(getContext(), false);
            } else {
                if (LocationPermissions.shouldShowPermissionRationale(getActivity())) {
                    showPermissionRationaleDialog();
                }
            }
        }
    }

    @Override
    public void onStop() {
        binding.getValue().searchView.clearSearchFocus();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CitySearchViewModel.class);
        // Must run before setupSearchView, which reads this flag.
        isLocationDisabled = AppSettings.isLocationDisabled(getContext());
        setupSearchView();
    }
}
