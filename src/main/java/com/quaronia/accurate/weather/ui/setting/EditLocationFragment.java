/*
 * Shows the saved cities as a list that the user can reorder, delete from, or pick a default city
 * from. The list is driven by LiveData from the activity-scoped LocationViewModel.
 * onActivityCreated subscribes handlers that push the city list, the conditions map, the locations
 * map and the display settings into the nested CityAdapter. onViewCreated builds that adapter with
 * a listener that records removals, starts drags and saves a tapped key. A change in the edit
 * toggle first animates every row; only when the animation ends does onEditModeChanged run.
 * Entering edit mode attaches the drag helper and copies the list into editedCities, while leaving
 * it commits the removals and the new order. ItemDragCallback swaps entries of editedCities in
 * place while a row is dragged.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.FragmentEditLocationBinding;
import com.quaronia.accurate.weather.databinding.ItemCityBinding;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.DateFormatType;
import com.quaronia.accurate.weather.setting.PreferenceKey;
import com.quaronia.accurate.weather.setting.TemperatureUnit;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BaseViewHolder;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EditLocationFragment extends BaseFragment implements InjectableFragment {

    /**
     * Filled by injection and read in onActivityCreated to obtain the view model, so it must be
     * set before that callback runs.
     */
    @Inject ViewModelProvider.Factory viewModelFactory;

    private LocationViewModel viewModel;
    private CityAdapter adapter;

    /**
     * Copy of the latest list emitted by the view model; it is what the adapter shows outside edit
     * mode and the source editedCities is copied from.
     */
    private List<CityModel> cities;
    /**
     * Keys whose current conditions have already arrived with a non-null value; onCityListChanged
     * skips requesting these again.
     */
    private List<String> currentConditionKeys = new ArrayList<>();
    /**
     * Keys whose location details have already arrived with a non-null value, used the same way as
     * currentConditionKeys.
     */
    private List<String> locationKeys = new ArrayList<>();
    /**
     * Package-private so ItemDragCallback can swap its entries during a drag; null until edit mode
     * is first entered, then the working list whose order is saved when editing ends.
     */
    List<CityModel> editedCities;
    /**
     * Cities deleted during the current edit session; created on the first removal, applied to the
     * view model and cleared when edit mode is left.
     */
    private List<CityModel> removedCities;

    FragmentScopedValue<FragmentEditLocationBinding> binding;

    /**
     * Created on the first edit-mode change and reused afterwards; it is attached to the list only
     * while editing.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * The adapter is built in onViewCreated, which runs before onActivityCreated registers this
     * observer, so it is not null-checked here. For each city whose key has no loaded data yet, a
     * refresh is requested; with three cities of which two already have conditions, one conditions
     * request is made.
     */
    private void onCityListChanged(List<CityModel> list) {
        cities = new ArrayList<>(list);
        adapter.setItems(cities);

        for (CityModel model : list) {
            if (!currentConditionKeys.contains(model.getKey())) {
                viewModel.refreshCurrentConditions(model.getKey());
            }

            if (!locationKeys.contains(model.getKey())) {
                viewModel.refreshLocation(model.getKey());
            }
        }
    }

    /**
     * Each display-setting handler only forwards the value; the adapter redraws solely when it
     * differs from the value it already holds.
     */
    private void onTempUnitChanged(Integer integer) {
        if (adapter != null) {
            adapter.setTempUnit(integer);
        }
    }

    private void onDateFormatChanged(Integer integer) {
        if (adapter != null) {
            adapter.setDateFormat(integer);
        }
    }

    private void onTimeFormatChanged(Integer integer) {
        if (adapter != null) {
            adapter.setTimeFormat(integer);
        }
    }

    /**
     * Written straight into the adapter and followed by a full redraw, so the tick and the default
     * flag move to the newly selected row.
     */
    private void onSelectedKeyChanged(String key) {
        if (adapter != null) {
            adapter.selectedKey = key;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called only after the edit animation has finished. Passing null to attachToRecyclerView
     * detaches the drag helper when editing stops.
     */
    private void onEditModeChanged(Boolean enabled) {
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(new ItemDragCallback(this, ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0));
        }

        itemTouchHelper.attachToRecyclerView(enabled ? binding.getValue().recyclerView : null);

        if (enabled) {
            if (cities != null) {
                // The adapter gets a fresh copy, so drags and deletions act on editedCities and
                // leave cities as the view model sent it.
                editedCities = new ArrayList<>(cities);
                adapter.setItems(editedCities);
            }
        } else {
            // Each removed city is deleted through the view model. If it was the selected city,
            // the first entry left in editedCities becomes the default and a remote update is
            // scheduled.
            if (removedCities != null) {
                for (CityModel cityModel : removedCities) {
                    viewModel.removeCity(cityModel);
                    if (adapter != null && ObjectUtils.equalsNullSafe(adapter.selectedKey, cityModel.getKey())) {
                        AppSettings.getInstance().setCity(editedCities.get(0).getKey());
                        RemoteUpdateManager.getInstance().scheduleUpdate();
                    }
                }

                removedCities.clear();
            }

            // Orders are numbered downwards from the list size. With three cities, index 0 gets 3,
            // index 1 gets 2 and index 2 gets 1, so the top row carries the highest order.
            if (editedCities != null && editedCities.size() > 0) {
                for (int i = 0; i < editedCities.size(); i++) {
                    CityModel cityModel = editedCities.get(i);
                    cityModel.setOrder(editedCities.size() - i);
                }

                viewModel.saveCities(editedCities);
            }
        }
    }

    /**
     * The adapter runs onEditModeChanged with the same flag once its animation ends. setEditing
     * ignores a flag equal to its current state, so a repeated value triggers nothing.
     */
    private void onEditingChanged(Boolean enabled) {
        if (adapter != null) {
            adapter.setEditing(enabled, () -> onEditModeChanged(enabled));
        }
    }

    public static EditLocationFragment newInstance() {
        return new EditLocationFragment();
    }

    /**
     * Callbacks the layout binding receives as its model; the instance set in onViewCreated leaves
     * all three empty.
     */
    public interface EditStateListener {
        void onPrepared();
        void onStart();
        void onFinish();
    }

    /**
     * Only keys with a non-null value are recorded, so a city whose conditions came back null
     * stays eligible for another refresh. The whole map, null entries included, is then handed to
     * the adapter.
     */
    private void onCurrentConditionsChanged(HashMap map) {
        if (map == null) {
            return;
        }

        for (Object key : map.keySet()) {
            if (map.get(key) != null && !currentConditionKeys.contains(key)) {
                currentConditionKeys.add((String) key);
            }
        }

        adapter.setCurrentConditions(map);
    }

    /**
     * Same bookkeeping as onCurrentConditionsChanged, but for location details and locationKeys.
     */
    private void onLocationsChanged(HashMap map) {
        if (map == null) {
            return;
        }

        for (Object key : map.keySet()) {
            if (map.get(key) != null && !locationKeys.contains(key)) {
                locationKeys.add((String) key);
            }
        }

        adapter.setLocations(map);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so the same view model instance is returned to anything else
        // that asks for it from this activity.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(LocationViewModel.class);

        // The current location is loaded only when none is held yet and location permission is
        // granted.
        if (viewModel.getCurrentLocation().getValue() == null && LocationPermissions.hasLocationPermission(getContext())) {
            viewModel.loadCurrentLocation(getContext());
        }

        // Each observer is bound to this fragment's lifecycle, so its handler is called only while
        // the fragment is at least started.
        viewModel.getConditionsMap().observe(this, this::onCurrentConditionsChanged);
        viewModel.getLocationsMap().observe(this, this::onLocationsChanged);
        viewModel.getCityList().observe(this, this::onCityListChanged);
        viewModel.temperatureUnitLive().observe(this, this::onTempUnitChanged);
        viewModel.dateFormatLive().observe(this, this::onDateFormatChanged);
        viewModel.timeFormatLive().observe(this, this::onTimeFormatChanged);
        viewModel.savedCityLive().observe(this, this::onSelectedKeyChanged);
        viewModel.getToggleState().observe(this, this::onEditingChanged);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment hands back the root
        // view itself.
        this.binding = new FragmentScopedValue<>(this, (FragmentEditLocationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_edit_location, container, false));
        return this.binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.getValue().setModel(new EditStateListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        adapter = new CityAdapter(new CityAdapter.Listener() {

            @Override
            public void onCityRemoved(CityModel cityModel) {
                // The removal is only recorded here; the adapter has already dropped the row, and
                // the view model deletes the city when edit mode ends.
                if (removedCities == null) {
                    removedCities = new ArrayList<>();
                }
                removedCities.add(cityModel);

            }

            @Override
            public void onCityInfoRequested(CityModel cityModel) {
                // The dialog opens only for a city other than the current default, so tapping the
                // tick of the default city does nothing.
                if (cityModel != null && adapter != null && !ObjectUtils.equalsNullSafe(adapter.selectedKey, cityModel.getKey())) {
                    SetUpLocationDialog.showHideDefault(getFragmentManager(), cityModel);
                }
            }

            @Override
            public void onDragStarted(RecyclerView.ViewHolder holder) {
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(holder);
                }
            }

            @Override
            public void onItemClick(CityModel cityModel) {
                // The adapter fires this only outside edit mode. The tapped key is saved and the
                // screen is closed through a back press; nothing happens if the fragment is
                // detached or the key is empty.
                if (getActivity() != null && cityModel != null && !TextUtils.isEmpty(cityModel.getKey())) {
                    viewModel.saveCurrentKey(cityModel.getKey());
                    getActivity().onBackPressed();
                }
            }
        });


        binding.getValue().recyclerView.setAdapter(adapter);
    }

    /**
     * Renders city rows and owns the edit-mode animation. It reports user actions through Listener
     * and keeps the holders it has bound so that the animation can move visible rows frame by
     * frame without rebinding them.
     */
    private static class CityAdapter extends BaseListAdapter<CityModel, ItemCityBinding> {

        public interface Listener extends OnItemClickListener<CityModel> {
            void onCityRemoved(CityModel cityModel);
            void onCityInfoRequested(CityModel cityModel);
            void onDragStarted(RecyclerView.ViewHolder holder);
        }

        private Listener listener;

        private String selectedKey;
        private boolean editing = false;
        private HashMap<String, CurrentConditionModel> currentConditions;
        private HashMap<String, LocationModel> locations = new HashMap<>();
        /**
         * A value of -1 means no setting has been received yet, so the first real value always
         * differs and triggers a redraw.
         */
        private @DateFormatType int dateFormat = -1;
        private @PreferenceKey int timeFormat = -1;
        private @TemperatureUnit int tempUnit = -1;

        /**
         * Holders indexed by adapter position; the animation walks this list to move each row.
         */
        private List<BaseViewHolder<ItemCityBinding>> holders = new ArrayList<>();
        private ValueAnimator animator;

        /**
         * Only a real change of state animates; when the animation ends, the runnable runs and
         * then every row is rebound.
         */
        public void setEditing(boolean editing, Runnable runnable) {
            if (editing != this.editing) {
                this.editing = editing;
                animateEditMode(runnable);
            }
        }

        /**
         * The row's model is taken off the adapter's list first; the listener is told afterwards
         * so the fragment can record it for deletion.
         */
        private void onRemoveClicked(ItemCityBinding binding, View v) {
            if (items != null) {
                int pos = indexOf(binding.getCityModel());
                notifyItemRemoved(pos);
                items.remove(pos);
                notifyDataSetChanged();
            }

            if (this.listener != null) {
                this.listener.onCityRemoved(binding.getCityModel());
            }
        }

        private void onEditClicked(ItemCityBinding binding, View v) {
            if (listener != null) {
                listener.onCityInfoRequested(binding.getCityModel());
            }
        }
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<ItemCityBinding> holder, int index, @NonNull List<Object> payloads) {
            // The listener is set again on every bind so it captures the holder currently showing
            // this row.
            holder.binding.btnDrag.setOnTouchListener((v, e) -> onTouch(holder, v, e));

            bindItem(holder.binding, items.get(index));

            if (holders.size() > index) {
                holders.set(index, holder);
            } else {
                for (int i = 0; i <= index - holders.size(); i++) {
                    holders.add(holder);
                }
            }

            // The row is drawn in the animation's end state. Editing gives progress 1: padding 0
            // and weather margins of 56dp. Not editing gives progress 0: padding of -56dp on each
            // side and margins of 68dp.
            float progress = editing ? 1f : 0f;

            holder.binding.lyRoot.setPadding(
                    AppUtils.dpToPx(App.context(), (progress - 1) * 56),
                    0,
                    AppUtils.dpToPx(App.context(), (progress - 1) * 56),
                    0
            );

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.binding.lyWeather.getLayoutParams();
            params.leftMargin = AppUtils.dpToPx(App.context(), 68 - 12 * progress);
            params.rightMargin = AppUtils.dpToPx(App.context(), 68 - 12 * progress);
            holder.binding.lyWeather.requestLayout();
            holder.binding.executePendingBindings();
        }

        /**
         * A press on the drag handle starts a drag only while editing. The event is always
         * consumed, so the handle never passes touches on.
         */
        private boolean onTouch(BaseViewHolder<ItemCityBinding> holder, View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && editing) {
                if (listener != null) {
                    listener.onDragStarted(holder);
                }
            }

            return true;
        }

        private void onItemClicked(ItemCityBinding binding, View v) {
            if (!editing && listener != null) {
                listener.onItemClick(binding.getCityModel());
            }
        }

        /**
         * Both comparisons return false, so any diff built on them treats every item as changed.
         */
        @Override
        protected boolean areItemsTheSame(CityModel oldItem, CityModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(CityModel oldItem, CityModel newItem) {
            return false;
        }

        @Override
        @NonNull
        protected ItemCityBinding createBinding(ViewGroup parent) {
            // The click listeners are attached once, when the row is created, and read the model
            // from the binding at click time, so they act on whichever city the row currently
            // shows.
            final ItemCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_city, parent, false);
            binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
            binding.btnDelete.setOnClickListener(v -> onRemoveClicked(binding, v));
            binding.btnDefaultLocation.setOnClickListener(v -> onEditClicked(binding, v));
            return binding;
        }

        @Override
        protected void bindItem(ItemCityBinding binding, CityModel model) {

            // Space is reserved to the right of the name: 20dp for each visible flag plus 4dp. An
            // automatic-location city that is also selected gets 44dp.
            boolean fakeCity = model.isAutomaticLocationCity();
            boolean isSelected = ObjectUtils.equalsNullSafe(selectedKey, model.getKey());
            int padding = 0;
            if (fakeCity) {
                padding += 20;
            }
            if (isSelected) {
                padding += 20;
            }
            binding.tvCity.setPadding(0, 0, AppUtils.dpToPx(App.context(), padding + 4), 0);

            binding.flagAutoLocation.setVisibility(fakeCity ? View.VISIBLE : View.GONE);
            binding.flagDefaultLocation.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            binding.btnDefaultLocation.setImageResource(isSelected ? R.drawable.setting_tick : R.drawable.setting_tick_uncheck);

            binding.btnDelete.setVisibility(editing ? View.VISIBLE : View.INVISIBLE);
            // With fewer than two rows the delete button is dimmed and disabled, so the last city
            // cannot be removed.
            binding.btnDelete.setAlpha(items != null && items.size() < 2 ? 0.2f : 0.8f);
            binding.btnDelete.setEnabled(items != null && items.size() > 1);

            binding.btnDrag.setVisibility(editing ? View.VISIBLE : View.INVISIBLE);

            // Weather fields are set only when conditions exist for this key. A tempUnit of 0
            // shows the rounded Celsius value; any other value shows Fahrenheit.
            if (currentConditions != null) {
                CurrentConditionModel model1 = currentConditions.get(model.getKey());
                if (model1 != null) {
                    binding.tvWeatherDesc.setText(model1.getWeatherDesc());
                    binding.iconWeather.setImageResource(WeatherIconMapper.getIconByStyle(model1.getIconId(), model1.isDayTime()));
                    if (tempUnit == 0) {
                        binding.tvTemp.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(model1.getTempC())));
                    } else {
                        binding.tvTemp.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(model1.getTempF())));
                    }
                }
            }

            // The city's own time zone is the default; it is replaced by the zone from the
            // location details when those carry one.
            String timeZone = model.getTimeZone() == null ? null : model.getTimeZone().getName();

            if (locations != null) {
                LocationModel locationModel = locations.get(model.getKey());
                if (locationModel != null) {
                    // The localized name is also written back into the model, which the fragment
                    // later saves with the rest of the list.
                    model.setLocalizedName(locationModel.getLocationName());
                    binding.tvCity.setText(locationModel.getLocationName());
                    binding.tvAdmin.setText(locationModel.getAdminName() + StringLookup.decode("", "") + locationModel.getCountryName());

                    if (locationModel.getTimeZone() != null) {
                        timeZone = locationModel.getTimeZone().getName();
                    }
                }
            }

            binding.tvDate.setTimeZone(timeZone);
            binding.tvTime.setTimeZone(timeZone);
            binding.tvAmPm.setTimeZone(timeZone);

            // A dateFormat of 0 selects the first pattern pair; any other value, including the
            // initial -1, selects the second.
            if (dateFormat == 0) {
                binding.tvDate.setFormat12Hour(StringLookup.decode("", ""));
                binding.tvDate.setFormat24Hour(StringLookup.decode("", ""));
            } else {
                binding.tvDate.setFormat12Hour(StringLookup.decode("", ""));
                binding.tvDate.setFormat24Hour(StringLookup.decode("", ""));
            }

            // A timeFormat of 0 selects the first pattern set for the time and AM/PM clocks; any
            // other value selects the second set.
            if (timeFormat == 0) {
                binding.tvTime.setFormat12Hour(StringLookup.decode("", ""));
                binding.tvTime.setFormat24Hour(StringLookup.decode("", ""));
                binding.tvAmPm.setFormat12Hour(StringLookup.decode("", ""));
                binding.tvAmPm.setFormat24Hour(StringLookup.decode("", ""));
            } else {
                binding.tvTime.setFormat12Hour(StringLookup.decode("", ""));
                binding.tvTime.setFormat24Hour(StringLookup.decode("", ""));
                binding.tvAmPm.setFormat12Hour("");
                binding.tvAmPm.setFormat24Hour("");
            }

            // Set last, after setLocalizedName, so the bound model already carries the localized
            // name.
            binding.setCityModel(model);
        }

        /**
         * Replaces the whole map and redraws every row; keys missing from the map leave that row's
         * weather fields unchanged.
         */
        public void setCurrentConditions(HashMap<String, CurrentConditionModel> currentConditionModelMap) {
            this.currentConditions = currentConditionModelMap;
            notifyDataSetChanged();
        }

        private CityAdapter(Listener listener) {
            this.listener = listener;
        }

        public void setTempUnit(int tempUnit) {
            if (tempUnit != this.tempUnit) {
                this.tempUnit = tempUnit;
                notifyDataSetChanged();
            }
        }

        public void setDateFormat(int dateFormat) {
            if (dateFormat != this.dateFormat) {
                this.dateFormat = dateFormat;
                notifyDataSetChanged();
            }
        }

        public void setTimeFormat(int timeFormat) {
            if (timeFormat != this.timeFormat) {
                this.timeFormat = timeFormat;
                notifyDataSetChanged();
            }
        }

        /**
         * Replaces the whole map and redraws every row, which also refreshes names, admin lines
         * and time zones.
         */
        public void setLocations(HashMap<String, LocationModel> locationModelMap) {
            this.locations = locationModelMap;
            notifyDataSetChanged();
        }

        /**
         * Progress runs from 0 to 1 when entering edit mode and from 1 to 0 when leaving it, over
         * 250ms at a linear rate. Each frame applies the same formulas as onBindViewHolder; at 0.5
         * that is -28dp of padding and 62dp margins.
         */
        private void animateEditMode(Runnable runnable) {
            animator = editing ? ValueAnimator.ofFloat(0, 1) : ValueAnimator.ofFloat(1, 0);
            animator.setDuration(250);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    float value = (float) animation.getAnimatedValue();

                    for (BaseViewHolder<ItemCityBinding> holder : holders) {

                        holder.binding.lyRoot.setPadding(
                                AppUtils.dpToPx(App.context(), (value - 1) * 56),
                                0,
                                AppUtils.dpToPx(App.context(), (value - 1) * 56),
                                0
                        );

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.binding.lyWeather.getLayoutParams();
                        params.leftMargin = AppUtils.dpToPx(App.context(), 68 - 12 * value);
                        params.rightMargin = AppUtils.dpToPx(App.context(), 68 - 12 * value);
                        holder.binding.lyWeather.requestLayout();
                    }
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // When entering, the delete and drag buttons are shown at the start so they
                    // slide in with the rows; when leaving, they stay visible until the rebind
                    // that follows the end.
                    if (editing) {
                        for (BaseViewHolder<ItemCityBinding> holder : holders) {
                            holder.binding.btnDelete.setVisibility(View.VISIBLE);
                            holder.binding.btnDrag.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // This runs the fragment's onEditModeChanged. Cancelling does nothing, so
                    // after a cancel the runnable never runs.
                    runnable.run();
                    notifyDataSetChanged();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            try {
                if (!animator.isRunning()) {
                    animator.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void cancelAnimation() {
            try {
                if (animator != null) {
                    animator.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
