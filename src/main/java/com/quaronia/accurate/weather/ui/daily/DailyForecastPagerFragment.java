/*
 * Shows a swipeable pager with one detail page and one two-line tab per forecast day for a single
 * location. newInstance sets the forecast, AQI, location, target day and condition background.
 * onCreate restores only the location and forecast from saved state, and onCreateView inflates the
 * binding. onViewCreated installs the toolbar, and onActivityCreated builds DayPagerAdapter, links
 * the tabs, opens the page whose epoch date matches, and observes the VIP type. Selecting a page
 * repaints its tab title white and swaps the background color. A VIP change resizes the page set
 * between 15 and 45 days and then forces the current page to rebuild.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.tabs.TabLayout;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.FragmentDailyPagerBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.CustomTypefaceSpan;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DailyForecastPagerFragment extends BaseFragment {
    private FragmentScopedValue<FragmentDailyPagerBinding> binding;
    /**
     * Epoch date of the day to open first; it is not saved, so after recreation it is 0 and the
     * pager opens on the first day.
     */
    private long epochDateTime;
    private DailyForecastModel dailyForecastModel;
    private ForecastAqiV2Model aqi;
    private LocationModel location;
    private DayPagerAdapter pagerAdapter;
    /**
     * Index of the tab currently painted white; updateTabStyle reads it to restore that tab before
     * painting another.
     */
    private int selectedPosition;
    private int conditionBgId;
    /**
     * Unpainted copy of the selected tab's title, used to undo the white coloring when the
     * selection moves.
     */
    private CharSequence selectedTabTitle;

    //升级订阅
    private void onUpgradeClick(View view) {
        BillingManager.getInstance().openBillingPage(getContext(), StringLookup.decode("", ""));
    }

    // Switches away and back so the pager rebuilds the selected page.
    private void reselectCurrentTab() {
        if (binding == null || binding.getValue() == null) {
            return;
        }
        int index = selectedPosition;
        // Picks a different index to pass through: page 0 goes to 1 and back, any other page goes
        // to 0 and back. Each real change fires onPageSelected, which also reapplies the tab style
        // and background.
        int nextIndex = index == 0 ? 1 : 0;
        binding.getValue().viewPager.setCurrentItem(nextIndex, false);
        binding.getValue().viewPager.setCurrentItem(index, false);
    }

    /**
     * Builds a DailyDetailFragment for each page, pairing the day at a position with the AQI entry
     * at the same index.
     */
    private static class DayPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        @NonNull
        private final DailyForecastModel dailyForecastModel;
        @NonNull
        private final ForecastAqiV2Model aqi;
        @NonNull
        private final LocationModel location;
        private List<DailyForecastBean> pages;

        private DayPagerAdapter(FragmentManager fm, @NonNull DailyForecastModel dailyForecastModel, @NonNull ForecastAqiV2Model aqi, @NonNull LocationModel location) {
            super(fm);
            this.dailyForecastModel = dailyForecastModel;
            this.aqi = aqi;
            this.location = location;
            updatePages();
        }

        @Override
        public Fragment getItem(int position) {
            AqiV2Model.DataBean aqiBean = null;
            // Pairs by index only: with 5 AQI entries, page 7 gets a null AQI bean.
            if (aqi != null && aqi.getData() != null && aqi.getData().size() > position) {
                aqiBean = aqi.getData().get(position);
            }
            return DailyDetailFragment.newInstance(pages.get(position), aqiBean, location);
        }

        /**
         * Same cap as the list screen, 15 days for non-VIP and 45 for VIP, limited by the list
         * length. The result is a subList view of the model's list, so page i is always day i of
         * dailyForecasts.
         */
        public void updatePages() {
            if (dailyForecastModel.dailyForecasts != null) {
                int vipType = AppSettings.getVipType(App.context());
                int pageCount = vipType == 0 ? 15 : 45;
                pageCount = Math.min(pageCount, dailyForecastModel.dailyForecasts.size());
                pages = dailyForecastModel.dailyForecasts.subList(0, pageCount);
            }
        }

        @Override
        public int getCount() {
            // Stays null when the model has no day list, which gives an empty pager instead of a
            // crash.
            if (pages == null) {
                return 0;
            }
            return pages.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            TimeZone timezone = location.getTimeZone().toTimeZone();
            // Reads the full day list rather than pages, which gives the same day because pages is
            // a prefix of it.
            long epochDateTime = dailyForecastModel.dailyForecasts.get(position).getEpochDateMillis();
            String weekDay = DateTimeUtils.getWeekdayName(epochDateTime, timezone);
            String date = DateTimeUtils.formatFullDate(epochDateTime, timezone);
            // A date-format setting of 0 picks the short date in place of the full one.
            if (AppSettings.getDateFormat(App.context()) == 0) {
                date = DateTimeUtils.formatShortDate(epochDateTime, timezone);
            }
            SpannableString spannableDate = new SpannableString(date);
            // The first line is the date at 16sp in transparent_70p, and the second is the weekday
            // at 13sp in transparent_50p.
            spannableDate.setSpan(new AbsoluteSizeSpan(16, true), 0, spannableDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableDate.setSpan(new ForegroundColorSpan(App.context().getResources().getColor(R.color.transparent_70p)), 0, spannableDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString spannableDay = new SpannableString(weekDay);
            spannableDay.setSpan(new AbsoluteSizeSpan(13, true), 0, spannableDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableDay.setSpan(new ForegroundColorSpan(App.context().getResources().getColor(R.color.transparent_50p)), 0, spannableDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (AppUtils.isSdkAtLeast(Build.VERSION_CODES.P)) {
                spannableDate.setSpan(new CustomTypefaceSpan(TypefaceCache.getRegularTypeface()), 0, spannableDate.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableDay.setSpan(new CustomTypefaceSpan(TypefaceCache.getLightTypeface()), 0, spannableDay.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DailyTextHelper.noOp();
                int height = AppUtils.dpToPx(App.context(), 18);
                // LineHeightSpan.Standard only exists from API 29, so it is set inside the Q check
                // and fixes the weekday line at 18dp.
                android.text.style.LineHeightSpan lineHeightSpan = LineHeightSpans.create(height);
                spannableDay.setSpan(lineHeightSpan, 0, spannableDay.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableDate);
            // Returns a SpannableStringBuilder on purpose: updateTabStyle only recolors tab text
            // of that type.
            return spannableStringBuilder.append("\n").append(spannableDay);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the location and forecast come back here; aqi, epochDateTime and conditionBgId fall
        // back to null or 0 after recreation.
        if (savedInstanceState != null) {
            LocationModel cacheLocation;
            cacheLocation = savedInstanceState.getParcelable(StringLookup.decode("", ""));

            if (cacheLocation != null) {
                location = cacheLocation;
            }
            DailyForecastModel model = savedInstanceState.getParcelable(StringLookup.decode("", ""));
            if (model != null) {
                dailyForecastModel = model;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(StringLookup.decode("", ""), location);
        outState.putParcelable(StringLookup.decode("", ""), dailyForecastModel);
    }

    public static DailyForecastPagerFragment newInstance(DailyForecastModel dailyForecastModel, ForecastAqiV2Model aqi, LocationModel locationModel, long currentEpochDateTime, int conditionBg) {
        DailyForecastPagerFragment fragment = new DailyForecastPagerFragment();
        fragment.aqi = aqi;
        fragment.dailyForecastModel = dailyForecastModel;
        fragment.location = locationModel;
        fragment.epochDateTime = currentEpochDateTime;
        fragment.conditionBgId = conditionBg;
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        // The cast needs the host to be an AppCompatActivity; the toolbar becomes the action bar
        // with an up arrow.
        compatActivity.setSupportActionBar(binding.getValue().toolbar);
        if (compatActivity.getSupportActionBar() != null) {
            compatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void updateBackground(final DailyForecastBean model) {
        if (model == null) {
            return;
        }
        Object tag = binding.getValue().lyBg.getTag();
        int resId;
        // Only the first page uses the current-condition color, and only when one was supplied
        // (non-zero); the other pages use the daytime color of their own day icon.
        if (binding.getValue().viewPager.getCurrentItem() == 0 && conditionBgId != 0) {
            resId = conditionBgId;
        } else {
            resId = WeatherIconMapper.getWeatherColorRes(model.getDayIcon(), true);
        }
        // The view's tag holds the last color resource applied, so a repeat of the same color is
        // skipped.
        if (tag != null && tag instanceof Integer && resId == (int) tag) {
            return;
        }
        binding.getValue().lyBg.setTag(resId);
        binding.getValue().lyBg.setBackgroundResource(resId);
        // Fades the subscription button's background from fully transparent at the top (color 0)
        // to the page color at the bottom.
        binding.getValue().btnSubscription.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0, getResources().getColor(resId)}));
    }

    private void updateTabStyle(int position) {
        // Puts the saved unpainted title back on the tab selected before, so only one tab is white
        // at a time.
        TabLayout.Tab selectedTab = binding.getValue().tabLayout.getTabAt(selectedPosition);
        if (selectedTab != null && selectedTabTitle != null) {
            selectedTab.setText(selectedTabTitle);
        }

        TabLayout.Tab tab = binding.getValue().tabLayout.getTabAt(position);
        if (tab != null) {
            CharSequence text = tab.getText();
            if (text instanceof SpannableStringBuilder) {
                selectedPosition = position;
                // Copies the title before painting it, so the next call can restore the original
                // colors.
                selectedTabTitle = new SpannableStringBuilder(text);
                SpannableStringBuilder ssb = (SpannableStringBuilder) text;
                ssb.setSpan(new ForegroundColorSpan(App.context().getResources().
                                getColor(R.color.white)),
                        0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(text);
            }
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a location there is nothing to title or page, so the screen closes.
        if (location == null) {
            closePage();
            return;
        }
        binding.getValue().toolbar.setTitle(location.getLocationName());

        pagerAdapter = new DayPagerAdapter(getChildFragmentManager(), dailyForecastModel, aqi, location);
        binding.getValue().viewPager.setAdapter(pagerAdapter);
        binding.getValue().tabLayout.setupWithViewPager(binding.getValue().viewPager);
        binding.getValue().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
                // The page index is the same as the day index in the full list, because pages is a
                // prefix of it.
                updateBackground(dailyForecastModel.dailyForecasts.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (dailyForecastModel != null && dailyForecastModel.dailyForecasts != null) {
            int pos = 0;
            for (int i = 0; i < dailyForecastModel.dailyForecasts.size(); i += 1) {
                // Looks for the day whose epoch date matches the one requested; if none matches,
                // pos stays 0.
                if (dailyForecastModel.dailyForecasts.get(i).getEpochDate() == epochDateTime) {
                    pos = i;
                    break;
                }
            }
            binding.getValue().viewPager.setCurrentItem(pos);
            // setCurrentItem(0) on a pager already at 0 fires no onPageSelected, so the style and
            // background for the first page are applied here by hand.
            if (pos == 0) {
                updateTabStyle(0);
                updateBackground(dailyForecastModel.dailyForecasts.get(0));
            }
        } else {
            return;
        }
        // Only reached when a day list exists, so without forecast data no VIP observer is
        // registered.
        AppSettings.getInstance().vipTypeLive().observe(this, this::updateAqiState);
    }

    /**
     * Ignores its argument and reads the stored VIP type directly, then updates the upgrade banner
     * and the page count.
     */
    private void updateAqiState(Integer type) {
        int vipType = AppSettings.getVipType(getContext());
        boolean isVip = vipType != 0;
        binding.getValue().btnSubscription.setVisibility(isVip ? View.GONE : View.VISIBLE);
        if (!isVip) {
            binding.getValue().tvUpgrade.setText(String.format(Locale.getDefault(), App.context()
                    .getString(R.string.upgrade_daily_forecast_format) + StringLookup.
                    decode("", ""), 45));
            binding.getValue().tvUpgrade.setOnClickListener(this::onUpgradeClick);
        }

        if (pagerAdapter != null) {
            // Re-slices the pages for the new VIP state, e.g. a non-VIP user with a 45-day list
            // who upgrades goes from 15 to 45 pages.
            pagerAdapter.updatePages();
            pagerAdapter.notifyDataSetChanged();
            // The 300ms delay lets the pager finish handling the data change before the current
            // page is rebuilt.
            DelayedTasks.postDelayed(this::reselectCurrentTab, 300);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Wrapped in FragmentScopedValue, and every other method reaches the views through
        // getValue.
        binding = new FragmentScopedValue<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_daily_pager, container, false));
        return binding.getValue().getRoot();
    }
}
