/*
 * A custom view that draws one rounded bar per entry of a daily index list, with a short weekday
 * label under each. setData copies the list, formats the labels once in the given time zone and
 * requests a redraw. onDraw then splits the padded width into equal columns, reserves a strip at
 * the bottom for the labels, and scales each bar by its category value clamped into 1..5. indices
 * and dayLabels stay the same length because both are filled from the same list in one pass.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.accurate.live.weather.forecast.pro.R;
import com.wm.weather.accuapi.indices.IndicesModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The allergy outlook chart: one bar per day of a daily index list, its height and colour by the index category
 * (1 low .. 5 extreme, the five levels of the legend), the weekday of the day (in the location's time zone) below.
 */
public class AllergyChartView extends View {

    private static final int LEVELS = 5;
    /**
     * One colour resource per level, indexed by level minus one.
     */
    private static final int[] LEVEL_COLORS = {
            R.color.aqi_0_50, R.color.aqi_50_100, R.color.aqi_101_150, R.color.aqi_151_200, R.color.aqi_201_300
    };

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();

    private final List<IndicesModel> indices = new ArrayList<>();
    private final List<String> dayLabels = new ArrayList<>();

    public AllergyChartView(Context context) {
        this(context, null);
    }

    public AllergyChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllergyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * A null list leaves the chart empty; a null time zone falls back to the device default.
     */
    public void setData(List<IndicesModel> data, TimeZone timeZone) {
        indices.clear();
        dayLabels.clear();
        if (data != null) {
            indices.addAll(data);
            TimeZone zone = timeZone == null ? TimeZone.getDefault() : timeZone;
            SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.getDefault());
            format.setTimeZone(zone);
            for (IndicesModel index : data) {
                // The epoch time is in seconds and is multiplied by 1000 for Date; the long
                // literal makes the multiplication use long arithmetic.
                dayLabels.add(format.format(new Date(index.getEpochDateTime() * 1000L)));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = indices.size();
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float labelHeight = metrics.descent - metrics.ascent;
        // One and a half label heights are kept below the bars; each label's baseline sits 1.2
        // label heights below chartBottom.
        float chartBottom = top + height - labelHeight * 1.5f;
        float chartHeight = chartBottom - top;
        // Before layout, or when the padding leaves no room, nothing is drawn.
        if (width <= 0 || chartHeight <= 0) {
            return;
        }
        // Example: 5 days on 500 px give 100 px columns and 50 px bars centred at 50, 150 and so
        // on, with a 12.5 px corner radius.
        float column = width / count;
        float barWidth = column * 0.5f;
        float radius = barWidth / 4f;
        for (int i = 0; i < count; i++) {
            // Out-of-range categories are clamped: 0 or a negative value draws as level 1, and 7
            // draws as level 5.
            int level = Math.max(1, Math.min(LEVELS, indices.get(i).getCategoryValue()));
            float centerX = left + column * (i + 0.5f);
            // Level 3 on a 200 px chart reaches 120 px above chartBottom (200 * 3 / 5).
            float barTop = chartBottom - chartHeight * level / LEVELS;
            barPaint.setColor(ContextCompat.getColor(getContext(), LEVEL_COLORS[level - 1]));
            barRect.set(centerX - barWidth / 2f, barTop, centerX + barWidth / 2f, chartBottom);
            canvas.drawRoundRect(barRect, radius, radius, barPaint);
            canvas.drawText(dayLabels.get(i), centerX, chartBottom + labelHeight * 1.2f, textPaint);
        }
    }
}
