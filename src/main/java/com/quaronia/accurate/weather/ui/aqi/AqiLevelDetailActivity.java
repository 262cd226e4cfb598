/*
 * Shows a fixed list of six air-quality bands under a toolbar with an up arrow. setupViews builds
 * each row as an int array of resource ids and passes the rows to the inner adapter, whose
 * bindItem reads each array by position. After the list is attached, a settings check decides
 * whether a rewarded ad is also requested.
 */
package com.quaronia.accurate.weather.ui.aqi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ActivityAqiLevelDetailBinding;
import com.quaronia.accurate.weather.databinding.ItemAqiLevelBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Arrays;

public class AqiLevelDetailActivity extends BaseActivity {

    private ActivityAqiLevelDetailBinding binding;

    /**
     * Starts the screen with no extras, because onCreate reads nothing from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AqiLevelDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned before setupViews runs, since that method reads the toolbar and
        // recyclerView from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aqi_level_detail);

        setupViews();
    }

    private void setupViews() {
        // The toolbar becomes the action bar, and the up arrow is enabled only when
        // getSupportActionBar returns a bar.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Puts a divider of size 1, drawn with the given drawable, between rows.
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.xuxian1).size(1).build());

        AqiLevelAdapter adapter = new AqiLevelAdapter();
        // Each array holds six ids in a fixed order: two drawables at positions 0 and 1, then four
        // strings at positions 2 to 5. bindItem reads them by those positions, so adding or
        // reordering a column means changing both places. Rows are shown in list order, lowest
        // band first.
        adapter.setItems(Arrays.asList(
                // circle icon, level icon, range, level, implications, cautionary
                new int[]{R.drawable.circle_aqi_1, R.drawable.aqi_1, R.string.aqi_0_50_range, R.string.aqi_0_50_level, R.string.aqi_0_50_implications, R.string.aqi_0_50_cautionary},
                new int[]{R.drawable.circle_aqi_2, R.drawable.aqi_2, R.string.aqi_51_100_range, R.string.aqi_51_100_level, R.string.aqi_51_100_implications, R.string.aqi_51_100_cautionary},
                new int[]{R.drawable.circle_aqi_3, R.drawable.aqi_3, R.string.aqi_101_150_range, R.string.aqi_101_150_level, R.string.aqi_101_150_implications, R.string.aqi_101_150_cautionary},
                new int[]{R.drawable.circle_aqi_4, R.drawable.aqi_4, R.string.aqi_151_200_range, R.string.aqi_151_200_level, R.string.aqi_151_200_implications, R.string.aqi_151_200_cautionary},
                new int[]{R.drawable.circle_aqi_5, R.drawable.aqi_5, R.string.aqi_201_300_range, R.string.aqi_201_300_level, R.string.aqi_201_300_implications, R.string.aqi_201_300_cautionary},
                new int[]{R.drawable.circle_aqi_6, R.drawable.aqi_6, R.string.aqi_301_range, R.string.aqi_301_level, R.string.aqi_301_implications, R.string.aqi_301_cautionary}
        ));
        binding.recyclerView.setAdapter(adapter);

        // The ad request runs only when AppSettings.isAlwaysEnabled returns true, and it happens
        // after the adapter is set.
        if (AppSettings.isAlwaysEnabled(this)) {
            AdShowHelper.showRewardAd(this, StringLookup.decode("", ""));
        }
    }

    /**
     * This is a non-static inner class, so bindItem can call the enclosing activity's getString.
     */
    class AqiLevelAdapter extends BaseListAdapter<int[], ItemAqiLevelBinding> {

        @Override
        protected boolean areItemsTheSame(int[] oldItem, int[] newItem) {
            // This returns false for every pair, so no old row is ever matched to a new one.
            return false;
        }

        @Override
        protected boolean areContentsTheSame(int[] oldItem, int[] newItem) {
            return false;
        }

        @Override
        protected void bindItem(ItemAqiLevelBinding binding, int[] item) {
            // Positions 0 and 1 are drawable ids set directly on the images. Positions 2 to 5 are
            // string ids, which are resolved through the activity's getString.
            binding.circleIcon.setImageResource(item[0]);
            binding.levelIcon.setImageResource(item[1]);
            binding.rangeText.setText(getString(item[2]));
            binding.levelText.setText(getString(item[3]));
            binding.implicationsText.setText(getString(item[4]));
            binding.cautionaryText.setText(getString(item[5]));
        }

        @NonNull
        @Override
        protected ItemAqiLevelBinding createBinding(ViewGroup parent) {
            // The parent is passed so the row's layout params are resolved, but attachToRoot is
            // false because the RecyclerView attaches the row itself.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_aqi_level, parent, false);
        }
    }
}
