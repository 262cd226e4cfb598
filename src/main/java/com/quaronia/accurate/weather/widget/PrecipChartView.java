/*
 * Draws a two-hour chart of precipitation probability with four layers: a dashed grid with
 * 15-minute ticks, a translucent group of Snowflake bar layers, a dashed spline curve through the
 * first hourly forecasts with a gradient fill below it, and three falling drops. onSizeChanged
 * derives the column and row sizes that every draw uses. setData supplies the forecasts.
 * setProgress, driven by the animator that startAnimation runs, sets how far the drops, curve and
 * fill have appeared.
 */
package com.quaronia.accurate.weather.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.util.AppUtils;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class PrecipChartView extends View {

    /**
     * All five colours are parsed once, when the class loads; DOT_COLOR is shared by the drops and
     * the bar layers.
     */
    @ColorInt
    private static final int GRID_COLOR = Color.parseColor(StringLookup.decode("", ""));
    @ColorInt
    private static final int CURVE_COLOR = Color.parseColor(StringLookup.decode("", ""));
    @ColorInt
    private static final int TICK_COLOR = Color.parseColor(StringLookup.decode("", ""));
    @ColorInt
    private static final int LABEL_COLOR = Color.parseColor(StringLookup.decode("", ""));
    @ColorInt
    private static final int DOT_COLOR = Color.parseColor(StringLookup.decode("", ""));

    /**
     * Each of the three spline segments is drawn as this many straight pieces, 180 lineTo calls in
     * all.
     */
    private static final int CURVE_SEGMENTS = 60;
    private static final int GRID_ROWS = 5;
    /**
     * Eight columns span two hours at 15 minutes each, so one hour is four columns; drawGrid and
     * drawPrecipCurve both rely on this scale.
     */
    private static final int GRID_COLUMNS = 8;
    private Paint gridPaint;
    private Paint curvePaint;
    private Paint labelPaint;
    private Paint tickPaint;
    private Paint dotPaint;

    /**
     * Margin on both sides of the grid; the grid spans viewWidth minus twice this value.
     */
    private int chartLeft;
    /**
     * Top of the grid. It leaves room above for a small gap, one line of label text and a 10 dp
     * gap, and is set once in initDimensions.
     */
    private int chartTop;

    /**
     * Set in onSizeChanged by integer division, so the grid can end a few pixels short of the
     * space it has.
     */
    private int columnWidth;
    private int rowHeight;

    private int smallGap;
    private int tinyGap;
    private int fillInset;
    private int dotRadius;
    private int strokeWidth;

    private int labelTextSize;
    private int labelTextHeight;
    private int labelAscent;
    private int bottomGap;

    private int tickTextSize;
    private int tickTextHeight;
    private int tickAscent;
    private int tickGap;
    private int bottomOffset;

    /**
     * Null until setData is called; drawPrecipCurve reads entries 0 to 3.
     */
    private List<HourlyForecastModel> forecasts;
    /**
     * Twenty bar layers, rebuilt at the current size by onSizeChanged and by each startAnimation.
     */
    private Snowflake[] bars;
    /**
     * Ranges over [PROGRESS_MIN, PROGRESS_MAX] and starts full, so a chart that is never animated
     * draws in its finished state.
     */
    private int progress = PROGRESS_FULL;
    private Animator animator;
    private int viewWidth;
    private int viewHeight;

    public static final int PROGRESS_MIN = 0;
    public static final int PROGRESS_MAX = 10000;
    public static final int PROGRESS_FULL = 10000;

    public PrecipChartView(Context context) {
        this(context, null);
    }

    public PrecipChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrecipChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context);
    }

    private void initDimensions(Context context) {
        chartLeft = AppUtils.dpToPx(context, 16.0f);
        smallGap = AppUtils.dpToPx(context, 4.0f);
        tinyGap = AppUtils.dpToPx(context, 2.0f);
        fillInset = AppUtils.dpToPx(context, 5.0f);
        dotRadius = AppUtils.dpToPx(context, 3.0f);
        strokeWidth = AppUtils.dpToPx(context, 1.0f);
        labelTextSize = AppUtils.dpToPx(context, 12.0f);
        tickTextSize = AppUtils.dpToPx(context, 10.0f);
        // The paints must exist before their font metrics are read below.
        initPaints(context);

        Paint.FontMetricsInt labelMetrics = labelPaint.getFontMetricsInt();
        labelTextHeight = labelMetrics.bottom - labelMetrics.top;
        bottomGap = AppUtils.dpToPx(context, 10.0f);
        labelAscent = labelMetrics.ascent;
        chartTop = smallGap + labelTextHeight + bottomGap;

        Paint.FontMetricsInt tickMetrics = tickPaint.getFontMetricsInt();
        tickTextHeight = tickMetrics.bottom - tickMetrics.top;
        tickGap = AppUtils.dpToPx(context, 5.0f);
        // Ascent is negative, so drawGrid subtracts it to hang the tick text below its y value
        // instead of sitting it on that line.
        tickAscent = tickMetrics.ascent;
    }

    private void initPaints(Context context) {
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(DOT_COLOR);
        dotPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(GRID_COLOR);
        gridPaint.setStyle(Paint.Style.STROKE);
        // Grid lines dash 2 dp on and 1 dp off; the curve uses 4 dp on and 2 dp off.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{AppUtils.dpToPx(context, 2.0f),
                AppUtils.dpToPx(context, 1.0f)}, 0));
        gridPaint.setStrokeWidth(strokeWidth);

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setColor(CURVE_COLOR);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setPathEffect(new DashPathEffect(new float[]{AppUtils.dpToPx(context, 4.0f),
                AppUtils.dpToPx(context, 2.0f)}, 0));
        curvePaint.setStrokeWidth(strokeWidth);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(LABEL_COLOR);
        labelPaint.setTextSize(labelTextSize);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(TICK_COLOR);
        tickPaint.setTextSize(tickTextSize);
    }

    private void createBarLayers(int width, int height) {
        Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(DOT_COLOR);
        barPaint.setStyle(Paint.Style.FILL);
        bars = new Snowflake[20];
        for (int i = 0; i < bars.length; i++) {
            bars[i] = Snowflake.create(width, height, barPaint);
        }
    }

    private boolean isFeatureEnabled() {
        return AppUtils.isSdkAtLeast(18);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // E.g. at density 3 with w = 1080, chartLeft is 48 px, so columnWidth = (1080 - 96) / 8 =
        // 123 px and the grid is 984 px wide.
        columnWidth = (w - (chartLeft * 2)) / GRID_COLUMNS;
        // Space kept below the grid for the tick labels.
        bottomOffset = tickTextHeight + tickGap + tinyGap;
        rowHeight = (h - chartTop - bottomOffset) / GRID_ROWS;

        // The bar layers are recreated at each size change so they match the new bounds.
        createBarLayers(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order sets the stacking: grid at the back, bars over it, then the curve, fill and
        // drops on top.
        drawGrid(canvas);
        drawBarLayers(canvas);
        drawPrecipCurve(canvas);
    }

    private void drawGrid(Canvas canvas) {

        int leftEdge = chartLeft;
        int rightEdge = viewWidth - chartLeft;

        int topEdge = chartTop;
        int bottomEdge = chartTop + (rowHeight * GRID_ROWS);

        // Only the seven inner column boundaries get a tick, fillInset tall, rising from the
        // bottom line.
        for (int i = 1; i < GRID_COLUMNS; i++) {

            float headX = chartLeft + (columnWidth * i);
            float tailY = bottomEdge - fillInset;

            canvas.drawLine(headX, tailY, headX, bottomEdge, gridPaint);

            // Each tick marks 15 minutes. Only the even ones (30, 60, 90) get a label, centred on
            // the tick.
            int min = i * 15;
            if (i % 2 == 0) {
                String text = min + "";
                float textWidth = tickPaint.measureText(text);
                canvas.drawText(text, headX - (textWidth / 2f), bottomEdge + tickGap - tickAscent, tickPaint);
            }
        }

        String text;

        text = StringLookup.decode("", "");
        // The three labels on the right align to the view edge, not the grid edge. Their baselines
        // sit at the top line, at the middle, and on the tick-label baseline.
        canvas.drawText(text, viewWidth - labelPaint.measureText(text), topEdge, labelPaint);

        text = StringLookup.decode("", "");
        canvas.drawText(text, viewWidth - labelPaint.measureText(text), (topEdge + bottomEdge) / 2f, labelPaint);

        text = String.format(Locale.getDefault(), App.context().getString(R.string.mins_format), 0).substring(1);
        canvas.drawText(text, viewWidth - labelPaint.measureText(text), bottomEdge + tickGap - tickAscent, labelPaint);

        canvas.drawLine(leftEdge, bottomEdge, rightEdge, bottomEdge, gridPaint);

    }

    private void drawBarLayers(Canvas canvas) {
        if (progress < PROGRESS_MAX) {
            // All bars are drawn into one layer that is then composited at alpha 64 of 255, about
            // a quarter opaque. Overlapping bars therefore do not build up, and restore is what
            // composites the layer.
            canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 64, Canvas.ALL_SAVE_FLAG);
            for (Snowflake bar : bars) {
                bar.draw(canvas, progress);
            }
            canvas.restore();
        } else {
            canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 64, Canvas.ALL_SAVE_FLAG);
            for (Snowflake bar : bars) {
                bar.draw(canvas, progress);
            }
            canvas.restore();
        }
    }

    private void drawPrecipCurve(Canvas canvas) {
        if (null == forecasts) {
            return;
        }

        long now = System.currentTimeMillis();
        // Hours from now to the first forecast, positive when that forecast lies ahead; e.g. 15
        // minutes ahead gives 0.25.
        float dt = (forecasts.get(0).getEpochDateMillies() - now) / 1000f / 60 / 60;
        // Nothing is drawn unless the first forecast lies within an hour of now.
        if (dt > 1 || dt < -1) {
            return;
        }
        // With numElements capped at 3, the loop reads four forecasts (indices 0 to 3), so the
        // list must hold at least four.
        int numElements = Math.min(3, forecasts.size());

        int leftEdge = chartLeft;

        int topEdge = chartTop;
        int bottomEdge = chartTop + (rowHeight * GRID_ROWS);

        List<Integer> xValues = new ArrayList<>();
        List<Integer> yValues = new ArrayList<>();

        for (int i = 0; i < numElements + 1; i++) {

            HourlyForecastModel hf = forecasts.get(i);

            // Four columns per hour. Point i sits i + dt hours from now, and the left edge of the
            // grid is now.
            int x = (int) (leftEdge + columnWidth * (i + dt) * 4f);
            // Probability 0 maps to bottomEdge and 100 to topEdge. E.g. 40% on a grid 500 px tall
            // starting at 100 gives y = 0.6 * 500 + 100 = 400.
            int y = (int) ((1 - hf.getPrecipitationProbabilityPercent() / 100f) * (bottomEdge - topEdge)) + topEdge;
            xValues.add(x);
            yValues.add(y);
        }

        // x and y get separate splines over the point index, so segment i runs from point i to
        // point i + 1. Since the x values are evenly spaced apart from rounding, the x spline is
        // close to a straight line and t tracks time.
        List<SplineSegment> xSplines = buildSpline(xValues);
        List<SplineSegment> ySplines = buildSpline(yValues);

        Path pathCurve = new Path();

        // The first forecast lies in the future: shift in a point one hour earlier so the curve starts at "now"
        if (dt >= 0 && dt <= 1) {
            // A negative t extrapolates segment 0 back to now.
            float leftEdgeDataPoint = ySplines.get(0).valueAt(-dt);
            // If the value extrapolated to now falls outside the grid, the first y is repeated
            // instead of extrapolating a full hour back.
            if (leftEdgeDataPoint >= bottomEdge || leftEdgeDataPoint <= topEdge) {
                yValues.add(0, yValues.get(0));
            } else {
                yValues.add(0, (int) (ySplines.get(0).valueAt(-1f)));
            }
            // The new point sits one hour (four columns) before the first forecast. Dropping the
            // last point keeps four points and so three segments.
            int newFirst = xValues.get(0) - (columnWidth * 4);
            xValues.add(0, newFirst);

            yValues.remove(yValues.size() - 1);
            xValues.remove(xValues.size() - 1);

            xSplines = buildSpline(xValues);
            ySplines = buildSpline(yValues);

            // dt now lies in [-1, 0]: point 0 is at or before now, -dt hours back.
            dt -= 1;
        }

        if (dt > 0 || dt < -1) {
            return;
        }

        // Parameter -dt on segment 0 is now, and so the left edge of the grid.
        float dt_progressive = -dt;

        pathCurve.moveTo(xSplines.get(0).valueAt(dt_progressive), ySplines.get(0).valueAt(dt_progressive));

        // Segment 0 runs from -dt to 1, segment 1 is drawn in full, and segment 2 runs from 0 to
        // -dt. That totals (1 + dt) + 1 - dt = 2 hours, the whole grid; e.g. dt = -0.25 covers
        // 0.75 + 1 + 0.25.
        for (int i = 1; i <= CURVE_SEGMENTS; i++) {
            float t = ((i / (float) CURVE_SEGMENTS) * (dt + 1)) - dt;
            float x1 = xSplines.get(0).valueAt(t);
            float y1 = ySplines.get(0).valueAt(t);
            pathCurve.lineTo(x1, y1);
        }

        for (int i = 1; i <= CURVE_SEGMENTS; i++) {
            float t = i / (float) CURVE_SEGMENTS;
            float x2 = xSplines.get(1).valueAt(t);
            float y2 = ySplines.get(1).valueAt(t);
            pathCurve.lineTo(x2, y2);
        }

        for (int i = 1; i <= CURVE_SEGMENTS; i++) {
            float t = -(i / (float) CURVE_SEGMENTS) * dt;
            float x3 = xSplines.get(2).valueAt(t);
            float y3 = ySplines.get(2).valueAt(t);
            pathCurve.lineTo(x3, y3);
        }

        // Dots run on the first part of the animation, the curve and its fill fade in over the last fifth
        float scaledProgress = Math.min(progress * 2, PROGRESS_MAX);
        // Doubling means the drops, curve and fill are done by progress 5000, halfway through the
        // 10 s run. fill reaches 100 at a scaled value of 9000; curve stays 0 until 8000 and
        // reaches 100 at 10000. E.g. progress 4500 gives scaled 9000, fill 100 and curve 50.
        float fill = Math.min(scaledProgress * 100f / PROGRESS_MAX * 10f / 9f, 100f);
        float curve = Math.max((scaledProgress - 8000f) / 2000f * 100f, 0f);

        // The fill only appears once curve passes 50, after the line alone has faded in.
        if (isFeatureEnabled() && curve > 50) {
            float filledLeftEdge = leftEdge;
            float filledRightEdge = leftEdge + (columnWidth * GRID_COLUMNS);
            float filledBottomEdge = chartTop + (rowHeight * GRID_ROWS);
            int offsetY = strokeWidth;

            Path pathFilled = new Path();
            pathFilled.addPath(pathCurve);
            pathFilled.lineTo(filledRightEdge, filledBottomEdge);
            pathFilled.lineTo(filledLeftEdge, filledBottomEdge);
            pathFilled.close();
            // Shifting the clip down by one stroke width keeps the fill below the dashed line
            // rather than over it.
            pathFilled.offset(0, offsetY);
            canvas.save();
            canvas.clipPath(pathFilled);

            Drawable drawable = getFillDrawable();
            float fromProgress = 50;
            float toProgress = 100;
            // The drawable spans the grid width from the top of the view to 1.5 fillInset above
            // the bottom line, and the clip cuts it to the area under the curve.
            drawable.setBounds((int) filledLeftEdge, 0, (int) filledRightEdge, (int) (filledBottomEdge - fillInset * 1.5f));
            // Alpha ramps from 0 to 255 as curve goes from 50 to 100; e.g. curve 75 gives 127.
            drawable.setAlpha(Math.min((int) ((curve - fromProgress) * 255 / (toProgress - fromProgress)), 255));
            drawable.draw(canvas);

            canvas.restore();
        }

        // The line reaches full alpha at curve 50; e.g. curve 25 gives 127.
        curvePaint.setAlpha(Math.min((int) (curve * 255 / 50f), 255));

        canvas.drawPath(pathCurve, curvePaint);

        // Three drops fall from the top edge onto the curve, one after another
        for (int i = 0; i < 3; i++) {
            float x = (i + 1);

            // The drops fall at 30, 60 and 90 minutes ahead, the labelled ticks. Subtracting dt
            // turns that hour offset into the spline parameter.
            float dt_X = x / 2f;
            float t_X = dt_X - dt;

            // The integer part picks the segment and the fraction is the position in it. E.g. dt =
            // -0.25 puts the drops at 0.75, 1.25 and 1.75, which is segments 0, 1 and 1 at t =
            // 0.75, 0.25 and 0.75. With dt in [-1, 0], loc is at most 2.
            int loc = (int) t_X;
            SplineSegment sx = xSplines.get(loc);
            SplineSegment sy = ySplines.get(loc);
            float t = t_X - loc;

            float dotX = sx.valueAt(t);
            float dotY = sy.valueAt(t);

            float intervalPerDot = 100f / 4;

            // Drop i starts at fill 25 i and takes 25 fill units to finish, so the drops start in
            // turn at 0, 25 and 50 and the third is done at 75.
            if (fill >= (i * intervalPerDot)) {
                float progressPerDot = fill - (i * intervalPerDot);
                float percentFill = Math.min((progressPerDot / 100f) * 4, 1);
                // The first 40% of a drop's time is its fall; the other 60% is its glow.
                float zoomPercent = Math.min(percentFill / 0.4f, 1);
                float fadePercent = Math.max((percentFill - 0.4f) / 0.6f, 0);

                float dotPosPercent;

                // The drop falls linearly, then eases in with a cube. Both branches give 0.729 at
                // zoom 0.9, so the switch is seamless, and zoom 1 lands exactly on the curve.
                if (zoomPercent < .9f) {
                    dotPosPercent = zoomPercent * 0.9f * 0.9f;
                } else {
                    dotPosPercent = zoomPercent * zoomPercent * zoomPercent;
                }

                float startY = topEdge;
                float dropY = startY + (dotY - startY) * dotPosPercent;
                // The radius swells from dotRadius at the top to 1.25 times dotRadius at mid-fall,
                // then returns to dotRadius on landing.
                float radius = dotRadius * (1.25f - Math.abs(0.5f * dotPosPercent - 0.25f));
                canvas.drawCircle(dotX, dropY, radius, dotPaint);

                float intervalAlpha;

                // The glow grows to twice the drop radius. The fadePercent > 0 bound also keeps
                // glowRadius above zero, which RadialGradient requires.
                if (fadePercent > 0 && fadePercent < 1) {

                    if (fadePercent < 0.8f) {
                        intervalAlpha = (0.8f * fadePercent);
                    } else {
                        // Falls linearly to zero at fadePercent 1.
                        intervalAlpha = (1 * 5) - (1 * 5 * fadePercent);
                    }

                    float glowRadius = ((radius * 2) * fadePercent);
                    Shader shader = new RadialGradient(dotX, dropY, glowRadius, new int[]{Color.argb(0, 0x9f, 0xd6, 0xff),
                            Color.argb((int) (32 * intervalAlpha), 0x9f, 0xd6, 0xff),
                            Color.argb((int) (128 * intervalAlpha), 0x9f, 0xd6, 0xff)},
                            null, Shader.TileMode.CLAMP);
                    dotPaint.setShader(shader);
                    canvas.drawCircle(dotX, dropY, glowRadius, dotPaint);
                    // Clearing the shader keeps the tail and the later drops a plain fill.
                    dotPaint.setShader(null);
                }

                float alphaPath;
                // The tail keeps its full length for the first half of the fall and shrinks to
                // nothing by landing.
                if (dotPosPercent < .5f) {
                    alphaPath = 1;
                } else {
                    alphaPath = 2 * (1 - dotPosPercent);
                }

                // Tail tip above the drop, joined to the circle at its tangent points
                float height = radius * 2 * alphaPath + radius;

                // A line from the tip, height above the centre, touches the circle at points width
                // = r² / height toward the tip and deviationX to either side. E.g. r = 9 and
                // height = 27 give width 3 and deviationX ≈ 8.49. On landing, height equals r, so
                // width is r and deviationX is 0.
                float width = (radius * radius) / height;
                float deviationX = (float) Math.sqrt((radius * radius) - (width * width));

                Path path = new Path();
                path.moveTo(dotX, dropY - height);
                path.lineTo(dotX - deviationX, dropY - width);
                path.lineTo(dotX + deviationX, dropY - width);
                path.close();

                canvas.drawPath(path, dotPaint);

            }
        }

    }

    private Drawable getFillDrawable() {
        return ResourcesCompat.getDrawable(getResources(), R.drawable.path_fill_precipchart, null);
    }

    /**
     * Clamps the value to [PROGRESS_MIN, PROGRESS_MAX] and redraws only when it changes.
     */
    public void setProgress(int progress) {
        if (progress > PROGRESS_MAX) {
            progress = PROGRESS_MAX;
        } else if (progress < PROGRESS_MIN) {
            progress = PROGRESS_MIN;
        }

        if (this.progress == progress) {
            return;
        }

        this.progress = progress;
        invalidate();
    }

    public void startAnimation() {
        // Bars are rebuilt from the size that onSizeChanged stored; before the first layout both
        // values are 0.
        createBarLayers(viewWidth, viewHeight);
        // The animator is created once. A later call cancels any running run, which sets progress
        // full through onAnimationCancel, then starts again from PROGRESS_MIN.
        if (animator == null) {
            animator = ObjectAnimator.ofInt(this, StringLookup.decode("", ""), PROGRESS_MIN, PROGRESS_MAX);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        // Ending or cancelling the animation leaves the chart in its finished
                        // state.
                        progress = PROGRESS_FULL;
                        invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    try {
                        progress = PROGRESS_FULL;
                        invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            animator.setDuration(10000);
            animator.setInterpolator(new LinearInterpolator());
        } else {
            cancelAnimation();
        }
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    public void setData(List<HourlyForecastModel> forecasts) {
        this.forecasts = forecasts;
        invalidate();
    }

    // Natural cubic spline through the values, one segment per interval (tridiagonal system solved by forward
    // elimination and back substitution)
    private List<SplineSegment> buildSpline(List<Integer> values) {

        // Needs at least two values; n values give n - 1 segments, so four points give the three
        // that drawPrecipCurve draws.
        int numSegments = values.size() - 1;

        float[] gamma = new float[numSegments + 1];
        float[] d = new float[numSegments + 1];
        float[] derivatives = new float[numSegments + 1];

        // gamma and d hold the forward-eliminated system for the slopes; the first and last rows
        // have 2 on the diagonal and the inner rows 4.
        gamma[0] = 0.5f;
        for (int i = 1; i < numSegments; i++) {
            gamma[i] = 1f / (4f - gamma[i - 1]);
        }
        gamma[numSegments] = 1f / (2f - gamma[numSegments - 1]);

        d[0] = 3 * (values.get(1) - values.get(0)) * gamma[0];
        for (int i = 1; i < numSegments; i++) {
            d[i] = ((3 * (values.get(i + 1) - values.get(i - 1))) - d[i - 1]) * gamma[i];
        }
        d[numSegments] = ((3 * (values.get(numSegments) - values.get(numSegments - 1))) - d[numSegments - 1]) * gamma[numSegments];

        // Back substitution gives the slope at each point.
        derivatives[numSegments] = d[numSegments];
        for (int i = numSegments - 1; i >= 0; i--) {
            derivatives[i] = d[i] - gamma[i] * derivatives[i + 1];
        }

        List<SplineSegment> segments = new LinkedList<>();

        for (int i = 0; i < numSegments; i++) {
            int y0 = values.get(i);
            int y1 = values.get(i + 1);
            // Hermite form on t in [0, 1]: value y0 and slope D0 at 0, value y1 and slope D1 at 1.
            // E.g. values 0, 10, 20, 30 give every slope 10, so quadratic and cubic are 0 and each
            // segment is a straight line.
            int constant = y0;
            float linear = derivatives[i];
            float quadratic = 3 * (y1 - y0) - 2 * derivatives[i] - derivatives[i + 1];
            float cubic = 2 * (y0 - y1) + derivatives[i] + derivatives[i + 1];
            segments.add(new SplineSegment(constant, linear, quadratic, cubic));
        }

        return segments;
    }

}
