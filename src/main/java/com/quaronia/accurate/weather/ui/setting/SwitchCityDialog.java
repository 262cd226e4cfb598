/*
 * Dialog that lists the user's cities and reports the key of the tapped one to a caller's listener
 * before closing. The static show method hands over the city list, the current location and the
 * listener by field assignment. onViewCreated then builds a CityListAdapter from them, routes row
 * taps to onCitySelected and adds a one-pixel divider. The adapter turns each CityModel into a
 * CityInfo row, building a keyless entry from the current location, and ticks the selected city.
 * The listener is cleared in onDestroy and the adapter's on detach, so neither is held after that.
 */
package com.quaronia.accurate.weather.ui.setting;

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
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.DialogSwitchCityBinding;
import com.quaronia.accurate.weather.databinding.SelectLocationItemBinding;
import com.quaronia.accurate.weather.model.CityInfo;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.quaronia.accurate.weather.util.AppUtils;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SwitchCityDialog extends BaseDialogFragment {
    private DialogSwitchCityBinding binding;
    /**
     * Set only by show and not stored in arguments; after recreation these are null and the
     * adapter starts with no rows.
     */
    private List<CityModel> cities;
    private OnCitySelectedListener callback;
    private CityListAdapter adapter;
    private LocationModel location;

    /**
     * With no callback, for example after onDestroy, a tap only closes the dialog.
     */
    private void onCitySelected(CityInfo city) {
        if (callback != null) {
            callback.onSelected(city.key);
        }
        dismissAllowingStateLoss();
    }

    public SwitchCityDialog() {
    }

    /**
     * Exceptions from show, such as after state saving, are printed and the dialog is not shown.
     */
    public static void show(FragmentManager fm, List<CityModel> cities, LocationModel locationModel, OnCitySelectedListener listener) {
        try {
            SwitchCityDialog dialog = new SwitchCityDialog();
            dialog.cities = cities;
            dialog.callback = listener;
            dialog.location = locationModel;
            dialog.show(fm, "");
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_switch_city, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears the reference so a destroyed dialog no longer holds on to the caller's listener.
        callback = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setSelection(() -> dismissAllowingStateLoss());
        // location is used only for cities whose key is null.
        adapter = new CityListAdapter(location, cities);
        adapter.setListener(this::onCitySelected);
        // The divider has size 1 and is also drawn after the last row.
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).
                color(Color.parseColor(StringLookup.decode("", ""))).showLastDivider().size(1).build());
        binding.recyclerView.setAdapter(adapter);
    }



    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Same window setup as SetUpLocationDialog, but 280 dp wide.
                wlp.width = AppUtils.dpToPx(getContext(), 280.0F);
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setAttributes(wlp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class CityListAdapter extends BaseListAdapter<CityInfo, SelectLocationItemBinding> {
        private OnItemClickListener<CityInfo> listener;

        /**
         * For example, cities [A with key a, an entry with a null key, B with key b] become rows
         * A, current location, B in that order; a null list gives an empty adapter.
         */
        CityListAdapter(LocationModel locationModel, List<CityModel> cityList) {
            items = new ArrayList<>();

            if (cityList != null) {
                for (CityModel cityModel : cityList) {
                    // A null key marks the entry that is shown from the current location instead
                    // of from its own data.
                    items.add(cityModel.getKey() == null ? new CityInfo(locationModel) : new CityInfo(cityModel));
                }
            }
        }

        CityListAdapter() {
            items = new ArrayList<>();
            items.add(new CityInfo());
        }

        /**
         * Reports the item stored on the row's binding, which bind sets for each position.
         */
        private void onItemClick(SelectLocationItemBinding binding, View view) {
            listener.onItemClick(binding.getLocationItem());
        }

        /**
         * Overwrites index 0, so items must already hold at least one row.
         */
        private void setCurrentLocation(LocationModel locationModel) {
            items.set(0, new CityInfo(locationModel));
            notifyDataSetChanged();
        }

        @Override
        protected boolean areItemsTheSame(CityInfo oldItem, CityInfo newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(CityInfo oldItem, CityInfo newItem) {
            return false;
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            this.listener = null;
        }

        @Override
        protected void bind(SelectLocationItemBinding binding, CityInfo item) {
            binding.setLocationItem(item);
            if (item.locationType == 0) {
                String name = item.localizedName;
                if (name == null) {
                    binding.tvTitle.setText(R.string.my_location);
                } else {
                    binding.tvTitle.setText(name);
                }
            } else {
                binding.tvTitle.setText(item.localizedName);
            }
            // Only type 1 rows can get the tick, and only when their key equals the selected city
            // key; key is dereferenced here, so type 1 rows need a non-null key.
            if (item.locationType == 1 && item.key.equals(AppSettings.getInstance().getSelectedCityKey())) {
                binding.imgTag.setImageResource(R.drawable.setting_tick);
            } else {
                binding.imgTag.setImageResource(R.drawable.setting_tick_uncheck);
            }
        }

        @NonNull
        @Override
        protected SelectLocationItemBinding createBinding(ViewGroup parent) {
            // The click lambda captures this binding, so a tap reports whichever item was last
            // bound to the recycled view.
            final SelectLocationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_locatioin, parent, false);
            binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
            return binding;
        }

        /**
         * Keeps the first row and rebuilds the rest, so items must be non-empty; for example, rows
         * [current, A] with cities [B, C] become [current, B, C].
         */
        public void setCities(List<CityModel> cities) {
            CityInfo current = items.get(0);
            items = new ArrayList<>();
            // first one is always current position
            items.add(current);
            if (cities != null) {
                for (CityModel cityModel : cities) {
                    items.add(new CityInfo(cityModel));
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Must be set before the first tap, because onItemClick calls it without a null check.
         */
        public void setListener(OnItemClickListener<CityInfo> listener) {
            this.listener = listener;
        }
    }


    /**
     * Receives the key of the tapped row's CityInfo.
     */
    public interface OnCitySelectedListener {
        void onSelected(String cityKey);
    }

    public interface ActionCallback {
        void onAction();
    }


}
