/*
 * Opens an allergy outlook screen for one location. launch puts the location and five index lists
 * (tree pollen, ragweed pollen, mold, grass pollen and dust dander) into Intent extras. onCreate
 * inflates the layout, and setUpContent reads the same extras back into a new
 * AllergyOutlookFragment placed in the container. When AppSettings.isAlwaysEnabled returns true,
 * setUpContent also asks AdShowHelper to show a reward ad.
 */
package com.quaronia.accurate.weather.ui.allergy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ActivityAllergyOutlookBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;

public class AllergyOutlookActivity extends BaseActivity {

    /**
     * launch writes these extra keys and setUpContent reads them back. Each list must go under its
     * matching key, because the fragment keeps the five lists in separate fields.
     */
    public static final String LOCATION_EXTRA = StringLookup.decode("", "");
    public static final String TREE_POLLEN_EXTRA = StringLookup.decode("", "");
    public static final String RAGWEED_POLLEN_EXTRA = StringLookup.decode("", "");
    public static final String MOLD_EXTRA = StringLookup.decode("", "");
    public static final String GRASS_POLLEN_EXTRA = StringLookup.decode("", "");
    public static final String DUST_DANDER_EXTRA = StringLookup.decode("", "");
    private ActivityAllergyOutlookBinding binding;

    private void setUpContent() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A list extra that was null is read back as null, and the fragment adds no tab for it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AllergyOutlookFragment.newInstance(
                        getIntent().getParcelableExtra(LOCATION_EXTRA),
                        getIntent().getParcelableArrayListExtra(TREE_POLLEN_EXTRA),
                        getIntent().getParcelableArrayListExtra(RAGWEED_POLLEN_EXTRA),
                        getIntent().getParcelableArrayListExtra(MOLD_EXTRA),
                        getIntent().getParcelableArrayListExtra(GRASS_POLLEN_EXTRA),
                        getIntent().getParcelableArrayListExtra(DUST_DANDER_EXTRA)
                ))
                .commit();
        // The ad step runs after the fragment transaction is queued. Any exception from the
        // setting check or the ad call is printed, so the screen still opens.
        try {
            if (AppSettings.isAlwaysEnabled(this)) {
                AdShowHelper.showRewardAd(this, StringLookup.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No argument is checked here, so null lists travel as null extras.
     */
    public static void launch(Context context,
                              LocationModel locationModel,
                              ArrayList<IndicesModel> treePollenIndices,
                              ArrayList<IndicesModel> ragweedPollenIndices,
                              ArrayList<IndicesModel> moldIndices,
                              ArrayList<IndicesModel> grassPollenIndices,
                              ArrayList<IndicesModel> dustDanderIndices) {
        Intent intent = new Intent(context, AllergyOutlookActivity.class);
        intent.putExtra(LOCATION_EXTRA, locationModel);
        intent.putParcelableArrayListExtra(TREE_POLLEN_EXTRA, treePollenIndices);
        intent.putParcelableArrayListExtra(RAGWEED_POLLEN_EXTRA, ragweedPollenIndices);
        intent.putParcelableArrayListExtra(MOLD_EXTRA, moldIndices);
        intent.putParcelableArrayListExtra(GRASS_POLLEN_EXTRA, grassPollenIndices);
        intent.putParcelableArrayListExtra(DUST_DANDER_EXTRA, dustDanderIndices);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setUpContent, which reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, com.accurate.live.weather.forecast.pro.R.layout.activity_allergy_outlook);
        setUpContent();
    }
}
