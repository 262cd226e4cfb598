/*
 * Charts allergy index forecasts for one location, with one tab for each non-null index list.
 * newInstance keeps the five lists and, when a location is given, its time zone. onViewCreated
 * first registers a tab listener and then adds the tabs. Each selection loads the matching list
 * into allergyChartView and sets the title and five level descriptions: dust texts for one tag,
 * mold texts for another, and pollen texts for the three pollen tags.
 */
package com.quaronia.accurate.weather.ui.allergy;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.tabs.TabLayout;
import com.quaronia.accurate.weather.databinding.AllergyOutlookFragmentBinding;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.CustomTypefaceSpan;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.TimeZone;

public class AllergyOutlookFragment extends Fragment {

    private ArrayList<IndicesModel> treePollenModels;
    private ArrayList<IndicesModel> ragweedPollenModels;
    private ArrayList<IndicesModel> moldModels;
    private ArrayList<IndicesModel> grassPollenModels;
    private ArrayList<IndicesModel> dustDanderModels;
    /**
     * This stays null when newInstance gets no location, and it is passed to the chart with every
     * list.
     */
    private TimeZone timeZone;

    private AllergyOutlookFragmentBinding binding;

    public static AllergyOutlookFragment newInstance(
            LocationModel locationModel,
            ArrayList<IndicesModel> treePollenIndices,
            ArrayList<IndicesModel> ragweedPollenIndices,
            ArrayList<IndicesModel> moldIndices,
            ArrayList<IndicesModel> grassPollenIndices,
            ArrayList<IndicesModel> dustDanderIndices) {
        AllergyOutlookFragment fragment = new AllergyOutlookFragment();
        if (locationModel != null) {
            // The time zone is converted once here, so each tab selection reuses the same
            // TimeZone.
            fragment.timeZone = locationModel.getTimeZone().toTimeZone();
        }
        fragment.treePollenModels = treePollenIndices;
        fragment.ragweedPollenModels = ragweedPollenIndices;
        fragment.moldModels = moldIndices;
        fragment.grassPollenModels = grassPollenIndices;
        fragment.dustDanderModels = dustDanderIndices;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allergy_outlook, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered before any tab is added because TabLayout selects the first
        // tab added to an empty layout. That selection must reach this listener to fill the chart.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tags come from addIndexTab as the first entry's id. Only Integer tags are
                // handled, and other tags leave the chart unchanged.
                if (tab.getTag() instanceof Integer) {
                    int type = (int) tab.getTag();
                    // Tag 18 shows the dust-dander list with the dust texts and returns before the
                    // switch.
                    if (type == 18) {
                        binding.allergyChartView.setData(dustDanderModels, timeZone);
                        binding.tvIndexTitle.setText(R.string.index_group_title_dust_index);
                        binding.tvAllergyIndexDescLevel1.setText(R.string.dust_index_low);
                        binding.tvAllergyIndexDescLevel2.setText(R.string.dust_index_moderate);
                        binding.tvAllergyIndexDescLevel3.setText(R.string.dust_index_high);
                        binding.tvAllergyIndexDescLevel4.setText(R.string.dust_index_very_high);
                        binding.tvAllergyIndexDescLevel5.setText(R.string.dust_index_extreme);
                        return;
                    }
                    // The four negative tags map to the grass pollen, mold, tree pollen and
                    // ragweed pollen lists in case order. The three pollen cases share the same
                    // title and level texts, and any other value changes nothing.
                    switch (type) {
                        case -11:
                            binding.allergyChartView.setData(grassPollenModels, timeZone);
                            binding.tvIndexTitle.setText(R.string.index_group_title_pollen_index);
                            binding.tvAllergyIndexDescLevel1.setText(R.string.pollen_index_low);
                            binding.tvAllergyIndexDescLevel2.setText(R.string.pollen_index_moderate);
                            binding.tvAllergyIndexDescLevel3.setText(R.string.pollen_index_high);
                            binding.tvAllergyIndexDescLevel4.setText(R.string.pollen_index_very_high);
                            binding.tvAllergyIndexDescLevel5.setText(R.string.pollen_index_extreme);
                            break;
                        case -12:
                            binding.allergyChartView.setData(moldModels, timeZone);
                            binding.tvIndexTitle.setText(R.string.index_group_title_mold_index);
                            binding.tvAllergyIndexDescLevel1.setText(R.string.mold_index_low);
                            binding.tvAllergyIndexDescLevel2.setText(R.string.mold_index_moderate);
                            binding.tvAllergyIndexDescLevel3.setText(R.string.mold_index_high);
                            binding.tvAllergyIndexDescLevel4.setText(R.string.mold_index_very_high);
                            binding.tvAllergyIndexDescLevel5.setText(R.string.mold_index_extreme);
                            break;
                        case -14:
                            binding.allergyChartView.setData(treePollenModels, timeZone);
                            binding.tvIndexTitle.setText(R.string.index_group_title_pollen_index);
                            binding.tvAllergyIndexDescLevel1.setText(R.string.pollen_index_low);
                            binding.tvAllergyIndexDescLevel2.setText(R.string.pollen_index_moderate);
                            binding.tvAllergyIndexDescLevel3.setText(R.string.pollen_index_high);
                            binding.tvAllergyIndexDescLevel4.setText(R.string.pollen_index_very_high);
                            binding.tvAllergyIndexDescLevel5.setText(R.string.pollen_index_extreme);
                            break;
                        case -13:
                            binding.allergyChartView.setData(ragweedPollenModels, timeZone);
                            binding.tvIndexTitle.setText(R.string.index_group_title_pollen_index);
                            binding.tvAllergyIndexDescLevel1.setText(R.string.pollen_index_low);
                            binding.tvAllergyIndexDescLevel2.setText(R.string.pollen_index_moderate);
                            binding.tvAllergyIndexDescLevel3.setText(R.string.pollen_index_high);
                            binding.tvAllergyIndexDescLevel4.setText(R.string.pollen_index_very_high);
                            binding.tvAllergyIndexDescLevel5.setText(R.string.pollen_index_extreme);
                            break;
                        default:
                            break;
                    }
                }

            }

            // Only selection changes the screen; unselecting or reselecting a tab does nothing.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs appear in this order, so the first non-null list is the one selected when the view
        // opens.
        addIndexTab(treePollenModels);
        addIndexTab(ragweedPollenModels);
        addIndexTab(moldModels);
        addIndexTab(grassPollenModels);
        addIndexTab(dustDanderModels);
    }

    /**
     * Builds a tab from a list's first entry, using its name as the title and its id as the tag
     * the listener switches on. A null list adds no tab, so the screen shows only the indices it
     * was given.
     */
    private void addIndexTab(ArrayList<IndicesModel> fullIndexList) {
        if (fullIndexList != null) {
            SpannableString titleSpan = new SpannableString(fullIndexList.get(0).getName());
            // On Android P and later the whole title is drawn with the regular typeface from
            // TypefaceCache, and earlier versions keep the tab's default font.
            if (AppUtils.isSdkAtLeast(Build.VERSION_CODES.P)) {
                // SPAN_EXCLUSIVE_EXCLUSIVE over 0 to length covers the full title without
                // extending to text inserted at either end.
                titleSpan.setSpan(new CustomTypefaceSpan(TypefaceCache.getRegularTypeface()), 0, titleSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titleSpan).setTag(fullIndexList.get(0).getId()));
        }
    }
}
