/*
 * Draws a rise-to-set arc: a dashed circular arc between two points on a base line, a filled wedge
 * showing how much of the interval from rise time to set time has passed, formatted rise and set
 * times under the two ends, and a sun icon at the left end with a moon icon at the right end.
 * onMeasure derives the geometry (arcRadius, baseY, arcBounds, startAngle) and recomputes progress
 * from the current clock. setData stores the times, formats their labels and recomputes progress.
 * A ValueAnimator scales the wedge from 0 to 100 percent of progress. Each draw step shares one
 * Paint, so every step resets the colour, style or path effect it relies on.
 */
package com.quaronia.accurate.weather.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

public class SunMoonRiseSetView2 extends View {

    public static final int MODE_SUN = 0; // sun mode
    public static final int MODE_MOON = 1; // moon mode

    /**
     * Sweep in degrees from computeProgress, measured from the rise end of the arc; it is rebuilt
     * by both onMeasure and setData.
     */
    private float progress;
    private String riseText;
    private String setText;

    private float viewWidth; // view width
    private float viewHeight; // view height
    private long riseTime;
    private long setTime;
    private float iconSize;
    @ColorInt
    private int arcColor;
    @ColorInt
    private int textColor;
    @ColorInt
    private int accentColor;
    @ColorInt
    private int dotColor; // dot color
    /**
     * Y of the horizon line on which both arc ends, both icons and the wedge's closing edge sit.
     */
    private float baseY; // base Y coordinate
    private float arcRadius; // radius

    private float horizonMargin;
    private Paint paint;
    private int mode;

    /**
     * Degrees between the arc's horizontal diameter and its end points on baseY; negative when
     * baseY lies below the circle centre, so the arc then spans more than 180 degrees.
     */
    private float startAngle; // start angle
    private float dotRadius;
    /**
     * Percentage from 0 to 100 set by the animator; it multiplies progress, so the wedge has zero
     * sweep until an animation runs or ends.
     */
    private int animatedValue;

    /**
     * Left, top, right and bottom of the square around the arc's circle, filled in by onMeasure.
     */
    private float[] arcBounds;
    private String label;

    private WeakReference<Bitmap> sunBitmapRef;
    private WeakReference<Bitmap> moonBitmapRef;
    private Context context;

    Matrix matrix;

    private ValueAnimator animator;


    public static final long ANIMATION_DURATION = 1500;

    /**
     * All three constructors run the same field setup and then initView. Colours come from strings
     * returned by StringLookup, and Color.parseColor throws IllegalArgumentException on a string
     * it cannot parse.
     */
    public SunMoonRiseSetView2(Context context) {
        super(context);
        riseText = StringLookup.decode("", "");
        setText = StringLookup.decode("", "");
        arcBounds = new float[4];
        label = StringLookup.decode("", "");
        this.context = null;

        iconSize = 0;
        animatedValue = 0;
        startAngle = 0;
        arcColor = Color.parseColor(StringLookup.decode("", ""));
        textColor = Color.parseColor(StringLookup.decode("", ""));
        dotColor = Color.parseColor(StringLookup.decode("", ""));
        accentColor = Color.parseColor(StringLookup.decode("", ""));
        matrix = new Matrix();
        mode = MODE_SUN;
        progress = 0;
        initView(context);
    }

    public SunMoonRiseSetView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        riseText = StringLookup.decode("", "");
        setText = StringLookup.decode("", "");
        arcBounds = new float[4];
        label = StringLookup.decode("", "");
        this.context = null;
        iconSize = 0;
        animatedValue = 0;
        startAngle = 0;
        arcColor = Color.parseColor(StringLookup.decode("", ""));
        textColor = Color.parseColor(StringLookup.decode("", ""));
        dotColor = Color.parseColor(StringLookup.decode("", ""));
        accentColor = Color.parseColor(StringLookup.decode("", ""));
        matrix = new Matrix();
        mode = MODE_SUN;
        progress = 0;
        initView(context);
    }

    public SunMoonRiseSetView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        riseText = StringLookup.decode("", "");
        setText = StringLookup.decode("", "");
        arcBounds = new float[4];
        label = StringLookup.decode("", "");
        this.context = null;
        iconSize = 0;
        animatedValue = 0;
        startAngle = 0;
        arcColor = Color.parseColor(StringLookup.decode("", ""));
        textColor = Color.parseColor(StringLookup.decode("", ""));
        dotColor = Color.parseColor(StringLookup.decode("", ""));
        accentColor = Color.parseColor(StringLookup.decode("", ""));
        matrix = new Matrix();
        mode = MODE_SUN;
        progress = 0;
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAll(canvas);
    }

    private void drawDashedArc(Canvas canvas, int arcColor) {
        paint.setColor(arcColor);
        paint.setStrokeWidth(AppUtils.dpToPx(getContext(), 0.5f)); // border paint size
        float dashWidth = AppUtils.dpToPx(getContext(), 2);
        float dashGap = AppUtils.dpToPx(getContext(), 2);
        DashPathEffect effect = new DashPathEffect(new float[]{dashWidth, dashGap, dashWidth, dashGap}, 1);
        paint.setPathEffect(effect);
        paint.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF();
        rect.set((int) arcBounds[0], (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);
        // Canvas angles run clockwise from three o'clock, so 180 + startAngle is the left end. The
        // sweep of 180 - 2 * startAngle reaches the mirrored right end; for example, startAngle
        // -30 gives a 240 degree sweep starting at 150 degrees.
        canvas.drawArc(rect, 180 + startAngle, 180 - startAngle * 2, false, paint); // draw arc
        // Clears the dash effect so that later steps sharing this paint draw solid shapes.
        paint.setPathEffect(null);
    }

    private void drawProgressArc(Canvas canvas, int arcColor) {
        paint.setColor(arcColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL); // paint style FILL is paint, STROKE is border paint
        paint.setPathEffect(null);
        RectF rect = new RectF();
        rect.set((int) arcBounds[0], (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);
        Path path = new Path();
        // With float progress 120 and animatedValue 50, the sweep is 60 degrees, half of the final
        // wedge.
        float maxAngle = (progress) * animatedValue / 100;
        path.addArc(rect, 180 + startAngle, maxAngle);
        // After the arc segment, the path drops straight down to baseY under the arc's current
        // tip, and close() joins it back to the arc's start, which gives a filled wedge.
        path.lineTo((int)getXForAngle(startAngle + maxAngle), (int) baseY);
        path.close();
        canvas.drawPath(path, paint);
    }


    /**
     * Draw order matters: the fill covers the dashed arc, and the icons are drawn last so they sit
     * on top of the arc ends.
     */
    private void drawAll(Canvas canvas) {
        drawDashedArc(canvas, arcColor);
        drawProgressArc(canvas, arcColor);
        drawTimeLabels(canvas, textColor);
        drawSunAndMoon(canvas);
    }

    private void drawSunOrMoon(Canvas canvas) {
        // Draw sun or moon icon
        Bitmap drawBitmap;
        if (mode == MODE_SUN) {
            drawBitmap = getSunBitmap();
        } else {
            drawBitmap = getMoonBitmap();
        }
        matrix.reset();
        matrix.postScale(iconSize / drawBitmap.getWidth(),
                iconSize / drawBitmap.getHeight());
        float x = getXForAngle(startAngle + (progress) * animatedValue / 100) - iconSize / 2;
        float y = getYForAngle(startAngle + (progress) * animatedValue / 100) - iconSize / 2;
        matrix.postTranslate(x, y);
        paint.setPathEffect(null);
        canvas.drawBitmap(drawBitmap, matrix, paint);
    }

    private void drawEndpoints(Canvas canvas, int color) {
        float size = Math.max(arcRadius / 35, dotRadius);
        paint.setColor(color);
        paint.setPathEffect(null);
        // paint left arc endpoint
        canvas.drawCircle((int) getXForAngle(360 - startAngle), baseY, size, paint);
        float angle = startAngle + (progress) * animatedValue / 100;
        float y = getYForAngle(angle);
        // an icon less than 10 dp away from the horizon is treated as lying on it
        if (Math.abs(baseY - y) > AppUtils.dpToPx(context, 10) || mode == MODE_SUN) {
            // paint right arc endpoint
            canvas.drawCircle((int) getXForAngle(startAngle + 180), baseY, size, paint);
        }
    }

    private Bitmap getMoonBitmap() {
        // get moon bitmap
        if (moonBitmapRef == null) {
            // Bitmaps are held only weakly, so they can be reclaimed; the second check below
            // decodes the resource again once the reference has been cleared.
            moonBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon));

        }
        // The local strong reference keeps the bitmap alive while the caller draws with it.
        Bitmap reference = moonBitmapRef.get();
        if (reference == null) {
            reference = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon);
            moonBitmapRef = new WeakReference<>(reference);
        }
        return reference;
    }

    private Bitmap getSunBitmap() {
        // get sun bitmap
        if (sunBitmapRef == null) {
            sunBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun));

        }
        Bitmap reference = sunBitmapRef.get();
        if (reference == null) {
            reference = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun);
            sunBitmapRef = new WeakReference<>(reference);
        }
        return reference;
    }

    private void drawSunAndMoon(Canvas canvas) {
        paint.setPathEffect(null);
        // The sun goes at angle 360 - startAngle, which has the same cosine as -startAngle and so
        // lands on the left end of the arc, centred on baseY.
        Bitmap drawBitmap = getSunBitmap();
        matrix.reset();
        matrix.postScale(iconSize / drawBitmap.getWidth(), iconSize / drawBitmap.getHeight());
        matrix.postTranslate((int) getXForAngle(360 - startAngle) - iconSize / 2, baseY - iconSize / 2);
        canvas.drawBitmap(drawBitmap, matrix, paint);

        drawBitmap = getMoonBitmap();
        matrix.reset();
        matrix.postScale(iconSize / drawBitmap.getWidth(), iconSize / drawBitmap.getHeight());
        // The moon goes at angle 180 + startAngle, the right end of the arc.
        matrix.postTranslate((int) getXForAngle(180 + startAngle) - iconSize / 2, baseY - iconSize / 2);
        canvas.drawBitmap(drawBitmap, matrix, paint);
    }

    private void drawTimeLabels(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setTextSize(AppUtils.dpToPx(getContext(), 13)); // text size
        paint.setTypeface(TypefaceCache.getLightTypeface()); // font
        paint.setPathEffect(null);
        // The rise label starts left of the arc's left bound by 0.1 of horizonMargin for each
        // character. The set label is shifted left from the right bound by 0.4 per character. Both
        // sit below the icons by 0.6 of horizonMargin plus 16 pixels.
        canvas.drawText(riseText, (float) (arcBounds[0] - horizonMargin *.1 * riseText.length()), (float) (baseY + iconSize / 2 + horizonMargin * .6) + 16, paint);
        canvas.drawText(setText, (float) (arcBounds[2] - horizonMargin * 0.4 * setText.length()), (float) (baseY + iconSize / 2 + horizonMargin * .6) + 16, paint);
    }

    private void initView(Context context) {
        dotRadius = AppUtils.dpToPx(context, 5); // dot radius
        initPaint();
        // The view draws through a software layer for all of the steps above.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Runs linearly from 0 to 100 over ANIMATION_DURATION milliseconds; each update stores the
        // value and redraws.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationUpdate((ValueAnimator) animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel and end both jump to 100, so an interrupted animation still leaves the
                // full wedge drawn.
                animatedValue = 100;
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animatedValue = 100;
                invalidate();
            }
        });
        this.context = context;

    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        animatedValue = ((int) valueAnimator.getAnimatedValue());
        invalidate();
    }

    /**
     * Computes the sweep angle of the arc for the given time between rise and set
     *
     * @param riseTime    rise time in milliseconds
     * @param setTime     set time in milliseconds
     * @param currentTime current time in milliseconds
     * @return the sweep angle in degrees
     */
    public int computeProgress(long riseTime, long setTime, long currentTime) {
        // At or before the rise time the result is startAngle truncated to an int.
        if (currentTime <= riseTime) {
            return (int) startAngle;
        }
        // At or after the set time the wedge covers the full arc sweep.
        if (currentTime >= setTime) {
            return (int) (180 - (startAngle * 2));
        }
        if (currentTime < setTime && currentTime > riseTime && setTime > riseTime) {
            // Linear interpolation, truncated to an int. For example, with startAngle -30 the full
            // sweep is 240, and a time halfway between rise and set gives 120.
            return (int) (((180 - (startAngle * 2)) * (currentTime - riseTime)) / (setTime - riseTime));
        }
        return 0;
    }

    /**
     * transform angle from 0 to 360 on the circle to x and y coordinates
     */
    public int getXForAngle(double degree) {
        // Angle 0 maps to the left edge of the circle, 90 to its centre x and 180 to its right
        // edge; this matches canvas angle 180 + degree.
        return (int) (arcBounds[0] + arcRadius * (1 - Math.cos(2 * Math.PI * degree / 360)));
    }

    public int getYForAngle(double degree) {
        // Angle 90 maps to the top of the circle at arcBounds[1]; angles 0 and 180 map to the
        // centre height, arcBounds[1] + arcRadius.
        return (int) (arcBounds[1] + arcRadius * (1 - Math.sin(2 * Math.PI * degree / 360)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        horizonMargin = AppUtils.dpToPx(getContext(), 14);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // AT_MOST ignores the given size and uses fixed dp values. With UNSPECIFIED the previous
        // viewWidth and viewHeight stay in place, and they start at 0.
        if (mode == MeasureSpec.AT_MOST) {
            viewWidth = AppUtils.dpToPx(getContext(), 300);
        } else if (mode == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            viewHeight = AppUtils.dpToPx(getContext(), 150) + (float) (horizonMargin * 1.2);
        } else if (mode == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        // set iconSize
        iconSize = AppUtils.dpToPx(getContext(), 24.57f);

        // A wide view takes its radius from the width, otherwise from the height. For example,
        // width 1000, height 400 and margin 42 give a usable height of 349.6; 349.6 × 1.8 is about
        // 629, which is less than 1000, so the radius is 400.
        if (viewWidth > (viewHeight - horizonMargin * 1.2) * 1.8) {
            arcRadius = (float) (viewWidth * 0.4);
        } else {
            arcRadius = (float) (viewHeight * 0.8 - horizonMargin * 1.2);
        }

        baseY = (float)( viewHeight * .9 - horizonMargin * 1.2);

        arcBounds[0] = viewWidth / 2 - arcRadius;
        // The top is inset by half an icon so that an icon centred on the top of the arc is not
        // clipped.
        arcBounds[1] = iconSize / 2;
        arcBounds[2] = viewWidth / 2 + arcRadius;
        arcBounds[3] = arcRadius * 2 + iconSize / 2;

        // angle between the horizontal diameter and the point where the arc meets the base line
        float a = baseY - arcRadius;
        // The argument simplifies to (circle centre y - baseY) / arcRadius. For example, centre
        // 112, baseY 162 and radius 100 give asin(-0.5) = -30 degrees. The ratio must stay within
        // -1..1, or asin returns NaN.
        startAngle = (float) Math.toDegrees(Math.asin((-a + iconSize/2) / arcRadius));

        long currentTime = System.currentTimeMillis();
        // Uses the stored riseTime and setTime, so each re-measure refreshes the wedge against the
        // current clock.
        progress = computeProgress(riseTime, setTime, currentTime);
    }

    /**
     * Initialize time and sun/moon mode
     *
     * @param currentMode sun/moon mode (MODE_SUN or MODE_MOON)
     * @param riseMillis sun/moon rise
     * @param setMillis sun/moon set
     * @param timeZone timezone
     */
    public void setData(int currentMode, long riseMillis, long setMillis, TimeZone timeZone) {
        mode = currentMode;
        String timeFormat;
        // The time pattern depends on the device's 12-hour setting. Labels are formatted in the
        // given time zone, while progress compares raw millisecond values.
        if (DateTimeUtils.is12HourFormat()) {
            timeFormat = StringLookup.decode("", "");
        } else {
            timeFormat = StringLookup.decode("", "");
        }
        riseText = DateTimeUtils.formatDate(riseMillis, timeFormat, timeZone);
        setText = DateTimeUtils.formatDate(setMillis, timeFormat, timeZone);
        this.riseTime = riseMillis;
        this.setTime = setMillis;
        // Recomputed with the current startAngle, which stays 0 until the first onMeasure and is
        // refreshed there.
        progress = computeProgress(riseMillis, setMillis, System.currentTimeMillis());
        invalidate();
    }

    public void startAnimation() {
        // Calling this again while the animation is started or running does nothing, so repeated
        // calls do not restart it from 0.
        if (!animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }

    public void cancelAnimation() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * sets the current mode
     */
    public void setCurrentMode(int currentMode) {
        mode = currentMode;
        invalidate();
    }
}
