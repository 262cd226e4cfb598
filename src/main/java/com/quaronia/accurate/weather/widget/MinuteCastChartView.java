/*
 * Draws a horizontally scrollable precipitation chart for a series of short intervals, plus a
 * header above it and a legend below it. Each interval's dBz value is plotted as a height. Every
 * fifth sample is smoothed by a parametric cubic spline and filled with a vertical gradient chosen
 * by precipitation type. onSizeChanged must run before drawing: it sets every layout coordinate
 * and the gradient shaders from the view size. The setters store data and invalidate, and onDraw
 * reads it. Touches move a transient dragOffset that is committed to scrollOffset on release, and
 * an OverScroller then carries scrollOffset through a fling, re-read on each draw.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.ColorInt;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MinuteCastChartView extends View {

    /**
     * Full height of the chart: a value maps to chartBottom - chartHeight * dbz / 95, so 95
     * reaches the top of the scale and 47.5 reaches halfway.
     */
    private static final float DBZ_SCALE_MAX = 95f; // in dBz
    /**
     * Intervals at or below this value count as empty: the time axis draws a background bar up to
     * this height, and the curve skips groups that stay below it.
     */
    private static final float DBZ_EMPTY_THRESHOLD = 10f; // in dBz
    /**
     * Heights where the scale's light and heavy labels sit, using the same mapping as the data.
     */
    private static final float LIGHT_LABEL_OFFSET = 25f; // in dBz
    private static final float HEAVY_LABEL_OFFSET = 50f; // in dBz
    private static final long HALF_HOUR_MILLIS = 1000 * 60 * 30;
    private static final float FADE_RATIO = 0.2f;
    @ColorInt
    private static final int WHITE_COLOR;
    @ColorInt
    private static final int LINE_COLOR;
    @ColorInt
    private static final int BAR_COLOR;
    @ColorInt
    private static final int BACKGROUND_COLOR;
    @ColorInt
    private static final int LABEL_BACKGROUND_COLOR;
    @ColorInt
    private static final int TEXT_COLOR;
    @ColorInt
    private static final int SUB_TEXT_COLOR;
    /**
     * Gradient stop positions run from 0 at the top of the scale to 1 at chartBottom, so a stop f
     * lies at dBz 95 * (1 - f); for example 110/190 ≈ 0.579 lies at dBz 40. Each array pairs index
     * by index with its color array.
     */
    private static final float[] RAIN_STOPS = new float[]{
            88f / 190,
            110f / 190,
            39f / 57,
            19f / 19
    };
    private static final float[] SNOW_STOPS = new float[]{
            108f / 190,
            39f / 57,
            14f / 19,
            19f / 19
    };
    private static final float[] ICE_STOPS = new float[]{
            49f / 95,
            24f / 38,
            14f / 19,
            19f / 19
    };
    private static final float[] MIX_STOPS = new float[]{
            50f / 95,
            24f / 38,
            14f / 19,
            19f / 19
    };
    /**
     * Colors for the rain gradient, parsed once from looked-up strings; the legend draws them in
     * reverse order.
     */
    private static final int[] RAIN_COLORS = new int[]{
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", ""))
    };
    private static final int[] SNOW_COLORS = new int[]{
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", ""))
    };
    private static final int[] ICE_COLORS = new int[]{
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", ""))
    };
    private static final int[] MIX_COLORS = new int[]{
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", "")),
            Color.parseColor(StringLookup.decode("", ""))
    };


    /**
     * Receives the icon resource chosen for the interval shown at the chart's left edge; it is
     * called from drawing only when that resource changes.
     */
    public interface IconCallback {
        void setIcon(int iconRes);
    }

    static {
        // Resolved once at class load through the application context, so App.context() must be
        // available before this view class is first used.
        LINE_COLOR = App.context().getResources().getColor(R.color.transparent_5);
        BAR_COLOR = App.context().getResources().getColor(R.color.transparent_10);
        TEXT_COLOR = App.context().getResources().getColor(R.color.text_color);
        SUB_TEXT_COLOR = App.context().getResources().getColor(R.color.text_sub_color);
        LABEL_BACKGROUND_COLOR = App.context().getResources().getColor(R.color.transparent_black_20);
        BACKGROUND_COLOR = App.context().getResources().getColor(R.color.transparent_5);
        WHITE_COLOR = App.context().getResources().getColor(R.color.white);
    }


    private int viewWidth;
    private int viewHeight;
    /**
     * Layout coordinates in pixels, set in onSizeChanged as fractions of a 360-unit grid.
     */
    private int chartLeft;
    private int chartHeight;
    private int chartTop;
    private int chartBottom;
    private float horizontalPadding;
    private int barWidth; // width of one interval
    private Paint textPaint;
    private float textSize;
    private float textLineHeight;
    private float textAscent;
    private Paint smallTextPaint;
    private float smallTextSize;
    private float smallTextLineHeight;
    private float smallTextAscent;
    private Paint labelPaint;
    private float strokeWidth;
    private Paint whitePaint;
    private Paint gridPaint;
    private Paint barPaint;
    private float padding;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OverScroller scroller;
    /**
     * Committed horizontal shift of all interval x positions; touch and fling keep it between
     * minScrollX and 0.
     */
    private int scrollOffset;
    /**
     * Last resource passed to the callback, so it is not called again with the same icon on every
     * frame.
     */
    private int lastIconRes;
    private IconCallback callback;
    private TimeZone timeZone;
    private Path clipPath;
    private RectF clipRect;
    private float cornerRadius;
    /**
     * Path.addRoundRect takes x/y radius pairs for top-left, top-right, bottom-right and
     * bottom-left, so only the top-right corner of the chart clip is rounded.
     */
    private float[] cornerRadii;
    /**
     * Scroll bounds, recomputed on every touch event from the current interval count.
     */
    private int minScrollX;
    private int maxScrollX;
    /**
     * Offset of the drag in progress; it is added to scrollOffset only on ACTION_UP or
     * ACTION_CANCEL, so a cancelled fling never sees a half-applied drag.
     */
    private int dragOffset;
    private int touchDownX;

    private MinuteCastPrem minuteCast;
    private List<HourlyForecastModel> hourlyForecasts;
    private CurrentConditionModel currentCondition;
    /**
     * Vertical gradients in absolute pixels from the scale top to chartBottom, so they are rebuilt
     * on every size change.
     */
    private LinearGradient rainShader;
    private LinearGradient snowShader;
    private LinearGradient iceShader;
    private LinearGradient mixShader;

    public MinuteCastChartView(Context context) {
        this(context, null);
    }

    public MinuteCastChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Dimensions and paints are created here, before any size is known; the layout itself waits
     * for onSizeChanged.
     */
    public MinuteCastChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimensions(context);
        // Draws this view into a software layer, where onDraw's rounded clipPath is applied by the
        // software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

    private List<SplineSegment> interpolateSpline(List<Integer> ds) {
        int n = ds.size();
        int m = n - 1;
        float[] lambda = new float[n];
        float[] eta = new float[n];
        float[] xi = new float[n];
        // lambda holds the inverted diagonal after elimination: the end rows have diagonal 2 and
        // the interior rows have diagonal 4, with off-diagonals of 1.
        lambda[0] = 0.5f;
        for (int i = 1; i < m; i++) {
            lambda[i] = 1 / (4 - lambda[i - 1]);
        }
        lambda[m] = 1 / (2.0f - lambda[m - 1]);

        // Right-hand sides are 3 times the neighboring differences, eliminated forward into eta.
        eta[0] = 3f * (ds.get(1) - ds.get(0)) * lambda[0];
        for (int i = 1; i < m; ++i) {
            eta[i] = (3 * (ds.get(i + 1) - ds.get(i - 1)) - eta[i - 1]) * lambda[i];
        }

        // The last row needs no back-substitution, so its slope is the eliminated value itself.
        eta[m] = xi[m] = (3 * (ds.get(m) - ds.get(m - 1)) - eta[m - 1]) * lambda[m];
        for (int i = m - 1; i >= 0; --i) {
            xi[i] = eta[i] - lambda[i] * xi[i + 1];
        }

        // These coefficients make a + b t + c t^2 + d t^3 equal ds[i] at t = 0 and ds[i+1] at t =
        // 1, with slopes xi[i] and xi[i+1] at those ends.
        List<SplineSegment> segments = new LinkedList<>();
        for (int i = 0; i < m; ++i) {
            segments.add(new SplineSegment(
                    ds.get(i),
                    xi[i],
                    3 * (ds.get(i + 1) - ds.get(i)) - 2.0f * xi[i] - xi[i + 1],
                    2 * (ds.get(i) - ds.get(i + 1)) + xi[i] + xi[i + 1]
            ));
        }
        return segments;
    }


    /**
     * Moves scrollOffset to the fling's current position and schedules another frame while the
     * scroller is still running. Because it is called from onDraw, each frame drives the next
     * until the fling ends.
     */
    private void updateScroll() {
        if (null != scroller) {
            if (scroller.computeScrollOffset()) {
                scrollOffset = scroller.getCurrX();
                postInvalidate();
            }
        }
    }

    /**
     * Covers the area left of chartLeft with a dark panel. Because onDraw draws it after the bars
     * and curve, the panel hides any data scrolled past the left edge.
     */
    private void drawPrecipitationScale(Canvas canvas) {
        labelPaint.setColor(LABEL_BACKGROUND_COLOR);
        canvas.drawRect(0, chartTop, chartLeft, chartBottom, labelPaint);
        // Offset by half the stroke, so the white divider sits entirely left of chartLeft.
        canvas.drawLine(chartLeft - strokeWidth / 2, chartTop, chartLeft - strokeWidth / 2, chartBottom, whitePaint);

        smallTextPaint.setColor(SUB_TEXT_COLOR);
        String light = getContext().getString(R.string.precipitation_light);
        String heavy = getContext().getString(R.string.precipitation_heavy);
        // Right-aligns each label one stroke plus padding left of the divider, at the height of
        // its dBz offset.
        canvas.drawText(
                light,
                chartLeft - strokeWidth - smallTextPaint.measureText(light) - horizontalPadding,
                chartBottom - chartHeight * LIGHT_LABEL_OFFSET / DBZ_SCALE_MAX,
                smallTextPaint
        );
        canvas.drawText(
                heavy,
                chartLeft - strokeWidth - smallTextPaint.measureText(heavy) - horizontalPadding,
                chartBottom - chartHeight * HEAVY_LABEL_OFFSET / DBZ_SCALE_MAX,
                smallTextPaint
        );
    }

    /**
     * Draws four legend entries in a 2x2 grid below the chart. Each entry's text ends at its
     * anchor x, and its colors follow as circles.
     */
    private void drawPrecipitationLegend(Canvas canvas) {
        String rain = getContext().getString(R.string.precipitation_rain);
        String snow = getContext().getString(R.string.precipitation_snow);
        String iceRain = getContext().getString(R.string.precipitation_ice);
        String mixRain = getContext().getString(R.string.precipitation_mix);

        // Circle radius equals one interval's width. Example: barWidth 12 gives gap 24 and circle
        // centers at x+36, x+72, x+108 and x+144.
        int r = barWidth;
        int gap = 2 * r;
        int x;
        int y;
        barPaint.setShader(null);
        String text = rain;
        int[] colors = RAIN_COLORS;
        for (int i = 0; i < 4; ++i) {
            switch (i) {
                case 0:
                    colors = RAIN_COLORS;
                    text = rain;
                    break;
                case 1:
                    colors = SNOW_COLORS;
                    text = snow;
                    break;
                case 2:
                    colors = ICE_COLORS;
                    text = iceRain;
                    break;
                case 3:
                    colors = MIX_COLORS;
                    text = mixRain;
                    break;
            }
            // Columns are anchored at a quarter and three quarters of the width; i % 2 selects the
            // column.
            x = viewWidth / 4 + viewWidth / 2 * (i % 2);
            // i / 2 selects the row, at one third or two thirds of the space between chartBottom
            // and the view's bottom.
            y = chartBottom + (viewHeight - chartBottom) * (i / 2 + 1) / 3;
            textPaint.setColor(TEXT_COLOR);
            canvas.drawText(
                    text,
                    x - (int) textPaint.measureText(text),
                    y,
                    textPaint
            );

            // Reversed, so the leftmost circle shows the bottom color of the gradient (lowest dBz)
            // and the rightmost shows the top color.
            for (int j = 0; j < colors.length; ++j) {
                barPaint.setColor(colors[colors.length - 1 - j]);
                canvas.drawCircle(
                        x + gap + r + (gap + r) * j,
                        y - r,
                        r,
                        barPaint
                );
            }
        }
    }

    /**
     * Draws the data as one filled piece per group of five intervals. The first loop collects the
     * center of each group (indices 2, 7, 12, ...) as spline knots. The second loop draws each
     * group's piece from halfway back to the previous knot to halfway on to the next. The piece is
     * stroked along its top and then filled down to chartBottom. Fewer than eight intervals yields
     * fewer than two knots for interpolateSpline.
     */
    private void drawPrecipitationCurve(Canvas canvas) {
        if (null == minuteCast || null == minuteCast.getIntervals()) {
            return;
        }

        List<Integer> x = new ArrayList<>();
        List<Integer> y = new ArrayList<>();
        for (int i = 0; i < minuteCast.getIntervals().size(); ++i) {
            // Java's remainder keeps the sign, so indices 0 and 1 give -2 and -1 and are skipped;
            // the first knot is index 2, the middle of the first group.
            if ((i - 2) % 5 != 0) {
                continue;
            }
            float centerX = chartLeft + (i + 0.5f) * barWidth + scrollOffset + dragOffset;
            MinuteCastPrem.IntervalsBean interval = minuteCast.getIntervals().get(i);
            x.add((int) (centerX));
            y.add((int) (chartBottom - chartHeight * interval.getDbz() / DBZ_SCALE_MAX));
            // Seeds the shader from the first interval with a type. drawTimeAxis clears the shader
            // just before this, so this choice holds for groups whose type is null.
            if (null == barPaint.getShader() && null != interval.getPrecipitationType()) {
                String type = interval.getPrecipitationType().toUpperCase();
                if (type.equals(StringLookup.decode("", ""))) {
                    barPaint.setShader(snowShader);
                } else if (type.equals(StringLookup.decode("", ""))) {
                    barPaint.setShader(iceShader);
                } else if (type.equals(StringLookup.decode("", ""))) {
                    barPaint.setShader(mixShader);
                } else {
                    barPaint.setShader(rainShader);
                }
            }
        }


        // x and y are interpolated separately against the knot index, which gives a parametric
        // curve; segment c runs from knot c to knot c+1.
        List<SplineSegment> segmentsX = interpolateSpline(x);
        List<SplineSegment> segmentsY = interpolateSpline(y);

        Path path = new Path();
        for (int i = 0; i < minuteCast.getIntervals().size(); ++i) {
            if ((i - 2) % 5 != 0) {
                continue;
            }
            float centerX = chartLeft + (i + 0.5f) * barWidth + scrollOffset + dragOffset;
            MinuteCastPrem.IntervalsBean interval = minuteCast.getIntervals().get(i);
            // An empty knot is still drawn when a neighbor five intervals away is not empty, so
            // the curve falls smoothly to the baseline instead of ending abruptly.
            if (interval.getDbz() <= DBZ_EMPTY_THRESHOLD) {
                int pre = i - 5;
                boolean isPre = pre < 0 ||
                        minuteCast.getIntervals().get(pre).getDbz() <= DBZ_EMPTY_THRESHOLD;
                int post = i + 5;
                boolean isPost = post >= minuteCast.getIntervals().size() ||
                        minuteCast.getIntervals().get(post).getDbz() <= DBZ_EMPTY_THRESHOLD;
                if (isPre && isPost) {
                    continue;
                }
            }

            // The shader is re-chosen per group when its center interval has a type; otherwise the
            // previous group's shader is kept.
            if (null != interval.getPrecipitationType()) {
                String type = interval.getPrecipitationType().toUpperCase();
                if (type.equals(StringLookup.decode("", ""))) {
                    barPaint.setShader(snowShader);
                } else if (type.equals(StringLookup.decode("", ""))) {
                    barPaint.setShader(iceShader);
                } else if (type.equals(StringLookup.decode("", ""))) {
                    barPaint.setShader(mixShader);
                } else {
                    barPaint.setShader(rainShader);
                }
            }


            // c is this knot's position in the knot list: index 2 gives 0 and index 7 gives 1.
            int c = i / 5;
            path.reset();
            // The first knot has no earlier segment, so the spline of segment 0 is extrapolated to
            // t = -0.5 to get the left half of its piece.
            if (0 == c) {
                path.moveTo(segmentsX.get(0).valueAt(-0.5f), segmentsY.get(0).valueAt(-0.5f));
            } else {
                path.moveTo(segmentsX.get(c - 1).valueAt(0.5f), segmentsY.get(c - 1).valueAt(0.5f));
            }
            // t from 0.55 to 1.0 on the previous segment ends exactly at this knot.
            if (0 != c) {
                for (int j = 11; j <= 20; ++j) {
                    float t = j / 20f;
                    path.lineTo(segmentsX.get(c - 1).valueAt(t), segmentsY.get(c - 1).valueAt(t));
                }
            } else {
                path.lineTo(segmentsX.get(0).valueAt(0), segmentsY.get(0).valueAt(0));
            }

            // segmentsX has one entry fewer than the knots, so c equals its size only for the last
            // knot, which extrapolates segment c-1 to t = 1.5 instead.
            if (c != segmentsX.size()) {
                for (int j = 0; j <= 10; ++j) {
                    float t = j / 20f;
                    path.lineTo(
                            segmentsX.get(c).valueAt(t),
                            segmentsY.get(c).valueAt(t)
                    );
                }
            } else {
                path.lineTo(segmentsX.get(c - 1).valueAt(1.5f), segmentsY.get(c - 1).valueAt(1.5f));
            }

            // The top edge is stroked before the bottom points are added, so the outline does not
            // run along the sides or base of the piece.
            barPaint.setStyle(Paint.Style.STROKE);

            barPaint.setStrokeWidth(3f);
            canvas.drawPath(path, barPaint);
            barPaint.setStyle(Paint.Style.FILL);

            // Each piece spans 2.5 intervals either side of its center, so neighboring pieces meet
            // without gaps at the knot midpoints.
            path.lineTo(centerX + 5f / 2 * barWidth, chartBottom);
            path.lineTo(centerX - 5f / 2 * barWidth, chartBottom);
            path.close();


            // The fill is drawn partly transparent and then the paint is restored, because
            // barPaint is shared with the other drawing methods.
            barPaint.setAlpha(180);
            barPaint.setAntiAlias(false);
            canvas.drawPath(path, barPaint);
            barPaint.setAlpha(255);
            barPaint.setAntiAlias(true);
        }
    }

    /**
     * Draws, per interval, a background bar up to the empty threshold. It also draws a time label
     * pinned at the left edge, and half-hour labels with grid lines that fade out near the pinned
     * label.
     */
    private void drawTimeAxis(Canvas canvas) {
        if (null == minuteCast || null == minuteCast.getIntervals()) {
            return;
        }

        float textWidth = 0;
        for (int i = 0; i < minuteCast.getIntervals().size(); ++i) {
            // x is the interval's left edge after scrolling and dragging.
            float x = chartLeft + barWidth * i + scrollOffset + dragOffset;

            long epochDateTime = minuteCast.getIntervals().get(i).getStartEpochDateTime();
            String time = DateTimeUtils.formatDate(
                    epochDateTime,
                    StringLookup.decode(DateTimeUtils.is12HourFormat() ? "" : "", ""),
                    timeZone
            );

            // smallTextAscent is negative, so subtracting it moves the baseline down to sit the
            // text below chartTop.
            float baseLineY = chartTop + horizontalPadding - smallTextAscent;
            // Exactly one interval has its left edge in (chartLeft - barWidth, chartLeft], so only
            // one time is pinned. Its width is recorded before any later interval to its right is
            // reached.
            if (x <= chartLeft && x > chartLeft - barWidth) {
                smallTextPaint.setColor(TEXT_COLOR);
                textWidth = smallTextPaint.measureText(time);
                canvas.drawText(
                        time,
                        chartLeft + horizontalPadding,
                        baseLineY,
                        smallTextPaint
                );
            }

            // The start time is treated as milliseconds; only intervals starting exactly on a half
            // hour get a label and grid line.
            if (epochDateTime % HALF_HOUR_MILLIS == 0) {

                // Fades a label as it nears the pinned one. Example: padding 10 and textWidth 40
                // give alpha 0 up to chartLeft + 60, rising to full at chartLeft + 100. Labels
                // left of the pinned one go negative and are clamped to 0.
                float alpha = (x - chartLeft - (horizontalPadding * 2 + textWidth)) / (4 * horizontalPadding);
                int value = (int) (255 * alpha);
                if (value > 255) {
                    value = 255;
                } else if (value < 0) {
                    value = 0;
                }
                smallTextPaint.setColor(TEXT_COLOR);
                smallTextPaint.setAlpha(value);
                canvas.drawText(
                        time,
                        x + horizontalPadding,
                        baseLineY,
                        smallTextPaint
                );

                canvas.drawLine(x - strokeWidth / 2, chartTop, x - strokeWidth / 2, chartBottom, gridPaint);
            }

            // Clears any gradient left from an earlier frame so the background bars use the flat
            // bar color.
            barPaint.setShader(null);
            barPaint.setColor(BAR_COLOR);
            canvas.drawRect(
                    x,
                    chartBottom - chartHeight * DBZ_EMPTY_THRESHOLD / DBZ_SCALE_MAX,
                    x + barWidth * 0.8f,
                    chartBottom,
                    barPaint
            );
            barPaint.setAlpha(255);
        }

        // Horizontal guide at dBz 37.5, raised by half the small text ascent, spanning the
        // scrolled width of all intervals.
        float y = chartBottom - chartHeight * 75 / 2f / DBZ_SCALE_MAX + smallTextAscent / 2;
        canvas.drawLine(
                chartLeft + scrollOffset + dragOffset,
                y,
                chartLeft + scrollOffset + dragOffset + barWidth * minuteCast.getIntervals().size(),
                y,
                gridPaint
        );
    }

    /**
     * Fills the header from the interval pinned at the chart's left edge, so the header follows
     * the scroll position. It draws that interval's phrase and notifies the icon callback. The
     * temperature comes from the hourly forecast covering that time, or from current conditions.
     * Only one interval matches, after which the method returns.
     */
    private void drawCurrentWeather(Canvas canvas) {
        if (null == minuteCast || null == minuteCast.getIntervals()) {
            return;
        }

        for (int i = 0; i < minuteCast.getIntervals().size(); ++i) {
            float x = chartLeft + i * barWidth + scrollOffset + dragOffset;
            if (x > chartLeft || x <= chartLeft - barWidth) {
                continue;
            }
            MinuteCastPrem.IntervalsBean interval = minuteCast.getIntervals().get(i);
            long epochDateTime = interval.getStartEpochDateTime();
            String status = interval.getShortPhrase();
            if (null != status) {
                canvas.drawText(
                        status,
                        chartLeft + horizontalPadding,
                        chartTop / 2f - textAscent / 2,
                        textPaint
                );
            }
            // Day styling is assumed when no current condition has been set.
            if (null != callback) {
                int result = WeatherIconMapper.getIconByStyle(
                        interval.getIconCode() + "",
                        null == currentCondition || currentCondition.isDayTime()
                );
                if (result != lastIconRes) {
                    callback.setIcon(result);
                    lastIconRes = result;
                }
            }

            // With no hourly forecasts the temperature block is skipped entirely, even when
            // current conditions are present.
            if (null == hourlyForecasts) {
                return;
            }

            // Picks the first forecast whose one-hour window [start, start + 1h) contains the
            // interval's start.
            HourlyForecastModel target = null;
            for (HourlyForecastModel model : hourlyForecasts) {
                long time = model.getEpochDateMillies();
                if (epochDateTime >= time && epochDateTime < time + 60 * 60 * 1000) {
                    target = model;
                    break;
                }
            }

            String temperature = "";
            String temperatureSymbol = "";
            String realFeel = "";
            // The forecast hour is used only if it starts after now; the hour containing now falls
            // back to current conditions.
            if (null != target && target.getEpochDateMillies() > System.currentTimeMillis()) {
                // Unit setting 0 selects the Celsius getters; any other value selects Fahrenheit.
                if (AppSettings.getTemperatureUnit(getContext()) == 0) {
                    temperatureSymbol = StringLookup.decode("", "");
                    temperature = String.format(
                            Locale.getDefault(),
                            StringLookup.decode("", ""),
                            Math.round(target.getTempC())
                    );
                    realFeel = String.format(
                            Locale.getDefault(),
                            StringLookup.decode("", ""),
                            getContext().getString(R.string.feel_like),
                            Math.round(target.getRealFeelTempC())
                    );
                } else {
                    temperatureSymbol = StringLookup.decode("", "");
                    temperature = String.format(
                            Locale.getDefault(),
                            StringLookup.decode("", ""),
                            Math.round(target.getTempF())
                    );
                    realFeel = String.format(
                            Locale.getDefault(),
                            StringLookup.decode("", ""),
                            getContext().getString(R.string.feel_like),
                            Math.round(target.getRealFeelTempF())
                    );
                }
            } else if (null != currentCondition) {
                if (AppSettings.getTemperatureUnit(getContext()) == 0) {
                    temperatureSymbol = StringLookup.decode("", "");
                    temperature = String.format(
                            Locale.getDefault(),
                            StringLookup.decode("", ""),
                            Math.round(currentCondition.getTempC())
                    );
                    realFeel = String.format(
                            Locale.getDefault(),
                            StringLookup.decode("", ""),
                            getContext().getString(R.string.feel_like),
                            Math.round(currentCondition.getRealFeelTempC())
                    );
                } else {
                    temperatureSymbol = StringLookup.decode("", "");
                    temperature = String.format(
                            Locale.getDefault(),
                            StringLookup.decode("", ""),
                            Math.round(currentCondition.getTempF())
                    );
                    realFeel = String.format(
                            Locale.getDefault(),
                            StringLookup.decode("", ""),
                            getContext().getString(R.string.feel_like),
                            Math.round(currentCondition.getRealFeelTempF())
                    );
                }
            }


            float temperatureWidth = textPaint.measureText(temperature);
            float temperatureSymbolWidth = smallTextPaint.measureText(temperatureSymbol);
            float realFeelWidth = smallTextPaint.measureText(realFeel);
            float tw = temperatureWidth + temperatureSymbolWidth;
            float maxWidth = Math.max(tw, realFeelWidth);
            float totalHeight = textLineHeight + smallTextLineHeight;

            // Right-aligns the wider of the two lines three paddings from the view's right edge;
            // both lines start at the same x.
            float variableX = viewWidth - maxWidth - 3 * horizontalPadding;
            // Centers the two-line block vertically in the header band above chartTop.
            float baseLineY = chartTop / 2f - totalHeight / 2 - textAscent;
            canvas.drawText(
                    temperature,
                    variableX,
                    baseLineY,
                    textPaint
            );
            smallTextPaint.setColor(TEXT_COLOR);
            canvas.drawText(
                    temperatureSymbol,
                    variableX + temperatureWidth,
                    baseLineY,
                    smallTextPaint
            );
            smallTextPaint.setColor(SUB_TEXT_COLOR);
            canvas.drawText(
                    realFeel,
                    variableX,
                    baseLineY + textLineHeight,
                    smallTextPaint
            );
            // Stops after the pinned interval; any later interval would be skipped by the edge
            // test anyway.
            return;
        }
    }

    /**
     * Reads pixel sizes first, because initPaints applies them. Font metrics are read after the
     * paints exist.
     */
    private void initDimensions(Context context) {
        padding = AppUtils.dpToPx(context, 10f);
        strokeWidth = AppUtils.dpToPx(context, 1f);
        textSize = context.getResources().getDimensionPixelSize(R.dimen.weather_sp12);
        smallTextSize = context.getResources().getDimensionPixelSize(R.dimen.weather_sp10);
        horizontalPadding = AppUtils.dpToPx(context, 5f);
        initPaints();

        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Line height spans the font's top to bottom; ascent is stored negative, as Android
        // reports it.
        textLineHeight = fm.bottom - fm.top;
        textAscent = fm.ascent;

        fm = smallTextPaint.getFontMetricsInt();
        smallTextLineHeight = fm.bottom - fm.top;
        smallTextAscent = fm.ascent;

        clipPath = new Path();
        clipRect = new RectF();
        cornerRadius = AppUtils.dpToPx(getContext(), 16);
        cornerRadii = new float[]{0, 0, cornerRadius, cornerRadius, 0, 0, 0, 0};
    }

    private void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(TypefaceCache.getRegularTypeface());

        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setTextSize(smallTextSize);
        smallTextPaint.setTypeface(TypefaceCache.getRegularTypeface());

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(WHITE_COLOR);
        whitePaint.setStrokeWidth(strokeWidth);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setColor(LINE_COLOR);

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Starts a fling only above the system's minimum velocity, bounded to the scroll range. The
     * invalidate triggers onDraw, where updateScroll carries the fling forward.
     */
    private void startFling(int velocityX) {
        if (null == scroller) {
            return;
        }
        if (Math.abs(velocityX) >= minFlingVelocity) {
            scroller.fling(
                    scrollOffset,
                    0,
                    velocityX,
                    0,
                    minScrollX,
                    maxScrollX,
                    0,
                    0
            );
            invalidate();
        }
    }


    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Handles horizontal dragging directly. Events return false when there is no data, or when a
     * press starts above or below the chart band, so that gesture reaches other views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (null == minuteCast || null == minuteCast.getIntervals()) {
            return false;
        }
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN && (y < chartTop || y > chartBottom)) {
            return false;
        }

        int x = (int) event.getX();
        // scroll bounds
        maxScrollX = 0;
        // Lets the last interval scroll to chartLeft. Example: 120 intervals of width 8 give
        // minScrollX = -952.
        minScrollX = -(minuteCast.getIntervals().size() - 1) * barWidth;

        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from taking over the gesture, such as a vertical scroller
                // intercepting it.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                touchDownX = x;
            // ACTION_DOWN falls through here, which computes a zero drag and redraws at once.
            case MotionEvent.ACTION_MOVE:
                // Clamps the drag so scrollOffset + dragOffset stays within [minScrollX, 0].
                float offsetX = scrollOffset + x - touchDownX;
                if (offsetX > 0) {
                    dragOffset = -scrollOffset;
                } else if (offsetX < minScrollX) {
                    dragOffset = minScrollX - scrollOffset;
                } else {
                    dragOffset = x - touchDownX;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Commits the drag before flinging, so the fling starts from the released
                // position.
                scrollOffset += dragOffset;
                dragOffset = 0;
                // Velocity is in pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                startFling((int) velocityTracker.getXVelocity());
            default:
                break;
        }

        if (null != velocityTracker) {
            velocityTracker.addMovement(event);
        }
        return true;
    }

    /**
     * Advances any fling first, so the offsets used below are current. Chart parts are drawn
     * inside a clip with a rounded top-right corner. Header and legend are drawn after the clip is
     * restored, outside the chart band.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateScroll();

        int count = canvas.save();
        clipRect.set(
                0,
                chartTop,
                viewWidth - cornerRadius,
                chartBottom
        );
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipRect.set(
                chartLeft,
                chartTop,
                viewWidth - cornerRadius,
                chartBottom
        );
        labelPaint.setColor(BACKGROUND_COLOR);
        canvas.drawRect(clipRect, labelPaint);
        drawTimeAxis(canvas);
        drawPrecipitationCurve(canvas);
        // Drawn last inside the clip, so its panel covers data scrolled left of chartLeft.
        drawPrecipitationScale(canvas);
        canvas.restoreToCount(count);

        drawCurrentWeather(canvas);
        drawPrecipitationLegend(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        chartLeft = (int) (w * 50f / 360f);
        chartTop = (int) (h * 50f / 360f);
        chartBottom = (int) (h * 280f / 360f);
        chartHeight = (int) (h * 190f / 360f);
        // Interval width is 5/360 of the width, capped at 4dp. Example: w = 1080 at density 3
        // gives min(15, 12) = 12.
        barWidth = Math.min((int) (w * 5f / 360f), AppUtils.dpToPx(getContext(), 4));
        rainShader = new LinearGradient(
                0,
                chartBottom - chartHeight,
                0,
                chartBottom,
                RAIN_COLORS,
                RAIN_STOPS,
                Shader.TileMode.CLAMP
        );
        snowShader = new LinearGradient(
                0,
                chartBottom - chartHeight,
                0,
                chartBottom,
                SNOW_COLORS,
                SNOW_STOPS,
                Shader.TileMode.CLAMP
        );
        iceShader = new LinearGradient(
                0,
                chartBottom - chartHeight,
                0,
                chartBottom,
                ICE_COLORS,
                ICE_STOPS,
                Shader.TileMode.CLAMP
        );
        mixShader = new LinearGradient(
                0,
                chartBottom - chartHeight,
                0,
                chartBottom,
                MIX_COLORS,
                MIX_STOPS,
                Shader.TileMode.CLAMP
        );
    }

    /**
     * Does not redraw; the callback is first used on the next draw.
     */
    public void setCallback(IconCallback callback) {
        this.callback = callback;
    }

    /**
     * Each data setter stores the reference and invalidates, so the change appears on the next
     * draw.
     */
    public void setCurrentConditionModel(CurrentConditionModel current) {
        currentCondition = current;
        invalidate();
    }

    public void setHourlyForecastModels(List<HourlyForecastModel> models) {
        hourlyForecasts = models;
        invalidate();
    }

    public void setMinuteCast(MinuteCastPrem minuteCast) {
        this.minuteCast = minuteCast;
        invalidate();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        invalidate();
    }
}
