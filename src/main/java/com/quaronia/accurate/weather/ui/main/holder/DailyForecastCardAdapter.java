/*
 * Binds daily forecasts into larger cards. Each card shows a weekday or "today" label, a date, day
 * and night icons with short phrases and rain markers, sunrise and sunset times, and max and min
 * temperatures in the unit chosen in settings. Dates and times use the adapter's time zone, which
 * is set through setTimeZone and rebinds every card. Clicks hand the forecast stored on the card's
 * binding to the listener, which is dropped when the adapter leaves its RecyclerView. Icons are
 * refreshed on bind and have no attach or detach animation hooks.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.DailyForecastCardBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.OnItemClickListener;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.Locale;
import java.util.TimeZone;

public class DailyForecastCardAdapter extends BaseListAdapter<DailyForecastBean, DailyForecastCardBinding> {
    /**
     * Nulled in onDetachedFromRecyclerView, and onItemClick checks for null before using it.
     */
    private OnItemClickListener<DailyForecastBean> listener;
    /**
     * Null until setTimeZone is called, and every date and time in bind is formatted with it.
     */
    private TimeZone timeZone;
    private static final String TEMPLATE = StringLookup.decode("", "");

    public DailyForecastCardAdapter(OnItemClickListener<DailyForecastBean> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        return false;
    }
    private void onItemClick(DailyForecastCardBinding binding, View v) {
        // Reads the forecast from the binding at click time, so a recycled card reports its
        // current item, and a card clicked before its first bind reports nothing.
        if (listener != null && binding.getForecast() != null) {
            listener.onItemClick(binding.getForecast());
        }
    }
    @Override
    protected boolean areContentsTheSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        return false;
    }
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        listener = null;
    }
    @Override
    protected void bind(DailyForecastCardBinding binding, DailyForecastBean item) {
        try {
            // Same-day test: the current time and the item's time must format to the same full
            // date in the adapter's zone, so "today" follows that zone's midnight.
            if (ObjectUtils.equalsNullSafe(DateTimeUtils.formatFullDate(System.currentTimeMillis(), timeZone), DateTimeUtils.formatFullDate(item.getEpochDateMillis(), timeZone))) {
                binding.weekText.setText(R.string.contellation_today);
            } else {
                binding.weekText.setText(DateTimeUtils.getWeekdayName(item.getEpochDateMillis(), timeZone));
            }
            if (AppSettings.getDateFormat(binding.getRoot().getContext()) == 0) {
                binding.dateText.setText(DateTimeUtils.formatShortDate(item.getEpochDateMillis(), timeZone));
            } else {
                binding.dateText.setText(DateTimeUtils.formatFullDate(item.getEpochDateMillis(), timeZone));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a date failure, the fallback sets only the weekday. The date text may keep a
            // recycled card's value.
            binding.weekText.setText(DateTimeUtils.getWeekdayName(item.getEpochDateMillis(), timeZone));
        }

        binding.dayIcon.setImageResource(WeatherIconMapper.getIconByStyle(item.getDayIcon(), true));
        binding.dayIcon.updateIcon();
        binding.dayPhraseText.setText(item.getDayShortPhrase());

        binding.nightIcon.setImageResource(WeatherIconMapper.getIconByStyle(item.getNightIcon(), true));
        binding.nightIcon.updateIcon();
        binding.nightPhraseText.setText(item.getNightShortPhrase());

        // The clock pattern is chosen by DateTimeUtils.is12HourFormat on every bind, so a change
        // appears at the next rebind. Sunrise and sunset share this pattern.
        final String FMT = DateTimeUtils.is12HourFormat() ? StringLookup.decode("", "") : StringLookup.decode("", "");
        // This is outside the try block, so the forecast must carry a non-null sun entry or this
        // bind throws.
        binding.sunriseText.setText(DateTimeUtils.formatDate(item.getSun().getEpochRiseMillies(),FMT, timeZone));
        binding.sunsetText.setText(DateTimeUtils.formatDate(item.getSun().getEpochSetMillies(), FMT, timeZone));

        // A unit setting of 0 shows Celsius values, and any other value shows Fahrenheit.
        if (AppSettings.getTemperatureUnit(binding.getRoot().getContext()) == 0) {
            binding.tempMaxText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), item.getTempMaxC()));
            binding.tempMinText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), item.getTempMinC()));
        } else {
            binding.tempMaxText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), item.getTempMaxF()));
            binding.tempMinText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), item.getTempMinF()));
        }
        if (WeatherIconMapper.isPrecipitating(item.getDayIcon(), true)) {
            binding.dayRainText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so the card layout does not shift between rainy
            // and dry days.
            binding.dayRainText.setVisibility(View.INVISIBLE);
        }
        // The day and night markers are each decided from their own icon, so a card can show rain
        // for only one half of the day.
        if (WeatherIconMapper.isPrecipitating(item.getNightIcon(), false)) {
            binding.nightRainText.setVisibility(View.VISIBLE);
        } else {
            binding.nightRainText.setVisibility(View.INVISIBLE);
        }
        // Set last. onItemClick later reads the forecast stored here.
        binding.setTimeZone(timeZone);
        binding.setForecast(item);
    }

    @androidx.annotation.NonNull
    @Override
    protected DailyForecastCardBinding createBinding(ViewGroup parent) {
        DailyForecastCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_daily_forecast2, parent
        , false);
        // One listener per card view, bound to that view's binding, serves every item the card is
        // rebound to.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        // All cards depend on the zone, so the whole list is rebound.
        notifyDataSetChanged();
    }
}
