/*
 * Draws a rise-to-set arc for the sun or moon above a horizon line, writes the two times under its
 * ends, and places an icon where the present moment lies along the arc. onMeasure sizes the view
 * and derives the arc radius, bounds, horizon height and startAngle, the angle at which the circle
 * meets the horizon. setData stores the rise and set instants, formats their labels and turns the
 * current time into progressAngle. onDraw paints the layers in a fixed order through one shared
 * Paint, each scaled by progress, an integer from 0 to 100 that the animator sweeps so the lit
 * part grows from the rise point.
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

public class SunMoonRiseSetView extends View {
    /**
     * 代表当前要切换至日出日落模式
     */
    public static final int MODE_SUN = 0;

    /**
     * 代表当前要切换至月亮升落模式
     */
    public static final int MODE_MOON = 1;

    /**
     * 1.5e3 ms is 1500, the same length that init gives the animator.
     */
    public static final long ANIMATION_DURATION = (long) 1.5e3;

    /**
     * Kept from init and used by drawDots to convert its 10 dp threshold.
     */
    private Context context;

    /**
     * Shared by every draw method; each one sets only the attributes it needs, so later steps
     * inherit the rest, such as the FILL style that drawDots gets from drawProgressArc.
     */
    private Paint paint;

    /**
     * 控件的宽度
     */
    private float width;

    /**
     * Side length in pixels of the drawn icon; half of it sets the arc's top margin and the label
     * offset.
     */
    private float iconSize;

    /**
     * 前半部分是： 控件的高度 ，  后半部分是： 2个时间文字的高度（日出日落文字（小时和分钟），月亮升落(日期文字））
     */
    private float height;
    /**
     * 圆弧半径
     */
    private float arcRadius;
    /**
     * 地平线y
     */
    private float horizonY;
    /**
     * 小圆点的半径
     */
    private float dotRadius;

    /**
     * 圆弧围成矩形的左上角坐标 ，右下角坐标
     */
    private float[] arcBounds = new float[4];

    /**
     * 当前模式 {@link #MODE_SUN} {@link #MODE_MOON}
     */
    private int currentMode = MODE_SUN;


    /**
     * 时间文字的尺寸
     */
    private float textSize;

    /**
     * 圆弧起始圆心角 n 度 ， 前半圆 x轴 以上 n 度， 后半圆 x轴 以下 -n 度
     */
    private float startAngle = 0f;
    /**
     * 当前进度对应的角度
     */
    private float progressAngle = 0f;
    /**
     * 当前的进度百分比
     */
    private int progress = 0;

    /**
     * Sweeps progress from 0 to 100 over 1500 ms; its listeners are attached in init.
     */
    private ValueAnimator animator;

    /**
     * Rise and set instants in epoch milliseconds, kept so onMeasure can recompute progressAngle
     * after the geometry changes.
     */
    private long riseTime;
    private long setTime;

    private String riseText = StringLookup.decode("", "");
    private String setText = StringLookup.decode("", "");
    private String placeholderText = StringLookup.decode("", "");

    /**
     * Icons are decoded lazily and held weakly, so the system may reclaim them between frames; the
     * getters decode them again when that happens.
     */
    private WeakReference<Bitmap> sunBitmapRef;
    private WeakReference<Bitmap> moonBitmapRef;

    @ColorInt
    private int sunColor = Color.parseColor(StringLookup.decode("", ""));
    @ColorInt
    private int textColor = Color.parseColor(StringLookup.decode("", ""));
    @ColorInt
    private int horizonColor = Color.parseColor(StringLookup.decode("", ""));
    @ColorInt
    private int dotColor = Color.parseColor(StringLookup.decode("", ""));

    /**
     * Reused each frame by drawSunOrMoon: reset, scaled to iconSize, then moved so the icon is
     * centered on the arc point.
     */
    Matrix iconMatrix = new Matrix();

    public SunMoonRiseSetView(Context context) {
        super(context);
        init(context);
    }

    public SunMoonRiseSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SunMoonRiseSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * 画Arc虚线（底色）
     *
     * @param canvas 画布
     * @param color  虚线的颜色
     */
    private void drawDashedArc(Canvas canvas, int color) {
        paint.setColor(color);

        paint.setStrokeWidth(AppUtils.dpToPx(getContext(), 0.5f));

        final float pattern = AppUtils.dpToPx(getContext(), 2f);
        // Four equal 2 dp dash and gap lengths, starting 1 px into the pattern.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{
                pattern,
                pattern,
                pattern,
                pattern
        }, 1);

        paint.setPathEffect(pathEffect);
        paint.setStyle(Paint.Style.STROKE);

        RectF rectF = new RectF();

        rectF.set((int) arcBounds[0],
                (int) arcBounds[1],
                (int) arcBounds[2],
                (int) arcBounds[3]);

        // Canvas angles run clockwise from the positive x axis, so 180 + startAngle is the left
        // horizon crossing and a sweep of 180 - 2*startAngle ends at the right one; with
        // startAngle 13.84 the arc runs from 193.84 to 346.16 degrees, over the top at 270.
        canvas.drawArc(rectF, startAngle + 180, 180 - startAngle * 2, false, paint);

        // Clears the dash so the shapes and lines drawn afterwards are solid.
        paint.setPathEffect(null);
    }

    /**
     * 绘制进度圆弧（亮色）
     *
     * @param canvas 画布
     * @param color  圆弧的颜色
     */
    private void drawProgressArc(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        RectF rectF = new RectF();

        rectF.set((int) arcBounds[0],
                (int) arcBounds[1],
                (int) arcBounds[2],
                (int) arcBounds[3]);

        Path path = new Path();

        // The sweep covers the animated share of progressAngle; at progress 50 and progressAngle
        // 76 it spans 38 degrees.
        path.addArc(rectF, startAngle + 180, progressAngle * progress / 100);
        // Drops straight from the current arc point to the horizon; close then runs back along the
        // horizon to the arc start, which lies on the horizon, so the fill is the area between the
        // lit arc and the ground.
        path.lineTo(calculateX(startAngle + progressAngle * progress / 100), (int) horizonY);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * 绘制地平线
     *
     * @param canvas 画布
     * @param color  地平线的颜色
     */
    private void drawHorizonLine(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setPathEffect(null);
        paint.setStrokeWidth(AppUtils.dpToPx(getContext(), 0.5f));
        canvas.drawLine(0, (int) horizonY, width, (int) horizonY, paint);
    }

    /**
     * 绘制内容
     *
     * @param canvas 画布
     */
    private void drawContent(Canvas canvas) {
        // Later layers paint over earlier ones, and the dots inherit the FILL style that
        // drawProgressArc leaves on the shared paint.
        drawDashedArc(canvas,sunColor);
        drawProgressArc(canvas,sunColor);
        drawTimeLabels(canvas,textColor);
        drawHorizonLine(canvas,horizonColor);
        drawDots(canvas,dotColor);
        // The icon is hidden when progressAngle is 0, and also when progressAngle has reached the
        // full sweep while progress is 100; in every other case it is drawn at the current
        // animated point.
        if (this.progressAngle > 0) {
            if (this.progressAngle < 180 - startAngle * 2 || progress != 100) {
                drawSunOrMoon(canvas);
            }
        }
    }

    private void drawSunOrMoon(Canvas canvas) {
        Bitmap bitmap;
        if (this.currentMode == MODE_SUN) {
            bitmap = getSunBitmap();
        } else {
            bitmap = getMoonBitmap();
        }

        // Scaling before translating keeps the offset in screen pixels; the two factors make any
        // bitmap come out iconSize square.
        iconMatrix.reset();
        iconMatrix.postScale(iconSize / bitmap.getWidth(), iconSize / bitmap.getHeight());
        float left = calculateX(startAngle + progressAngle * progress / 100) - iconSize / 2;
        float top = calculateY(startAngle + progressAngle * progress / 100) - iconSize / 2;

        iconMatrix.postTranslate(left, top);

        paint.setPathEffect(null);

        canvas.drawBitmap(bitmap, iconMatrix, paint);
    }

    /**
     * Decodes the moon icon when it is first needed or after the weak reference has been cleared;
     * the returned strong reference keeps it alive for the current draw.
     */
    private Bitmap getMoonBitmap() {
        if (moonBitmapRef == null) {
            moonBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon));
        }
        Bitmap bitmap = moonBitmapRef.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon);
            moonBitmapRef = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    /**
     * Same caching as getMoonBitmap, for the sun icon.
     */
    private Bitmap getSunBitmap() {
        if (sunBitmapRef == null) {
            sunBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun));
        }
        Bitmap bitmap = sunBitmapRef.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun);
            sunBitmapRef = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    /**
     * 绘制起点小圆点
     *
     * @param canvas 画布
     * @param color  小圆点的颜色
     */
    private void drawDots(Canvas canvas, int color) {
        // The dot size grows with the arc as arcRadius / 35, but never drops below dotRadius; a
        // radius of 240 gives about 6.86 px.
        float dotSize = Math.max(arcRadius / 35, this.dotRadius);
        paint.setColor(color);
        paint.setPathEffect(null);
        // cos(360 - s) equals cos(s), so this x is the left (rise) end of the arc on the horizon.
        canvas.drawCircle(calculateX(360 - startAngle), horizonY, dotSize, paint);
        float y = calculateY(startAngle + progressAngle * progress / 100);
        // The right-end dot is always drawn in sun mode; in moon mode it is skipped while the
        // current arc point is within 10 dp vertically of the horizon.
        if (Math.abs(horizonY - y) > AppUtils.dpToPx(context, 10) || currentMode == MODE_SUN) {
            // calculateX(startAngle + 180) is left + r(1 + cos s), the right horizon crossing.
            canvas.drawCircle(calculateX(startAngle + 180), horizonY, dotSize, paint);
        }
    }

    /**
     * 日出日落 ，升落的文字
     *
     * @param canvas 画布
     */
    private void drawTimeLabels(Canvas canvas, int color) {
        paint.setColor(color);
        // The text is drawn at 13 dp, while the positions below use the 14 dp textSize set in
        // onMeasure.
        paint.setTextSize(AppUtils.dpToPx(getContext(), 13));
        paint.setTypeface(TypefaceCache.getLightTypeface());
        paint.setPathEffect(null);
        // Labels sit half an icon plus 0.6 textSize below the horizon; the rise label shifts left
        // of arcBounds[0] by 0.1 textSize per character and the set label left of arcBounds[2] by
        // 0.4 textSize per character, so with textSize 42 a 5-character set label starts 84 px
        // left of the right edge.
        canvas.drawText(riseText, (float) (arcBounds[0] - 0.1 * textSize * riseText.length()), (float) (horizonY + iconSize / 2 + textSize * 0.6), paint);
        canvas.drawText(setText, (float) (arcBounds[2] - 0.4 * textSize * setText.length()), (float) (horizonY + iconSize / 2 + textSize * 0.6), paint);
    }

    private void init(Context context) {
        dotRadius = AppUtils.dpToPx(context, 5);
        initPaint();
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::onAnimationUpdate);
        // Cancel and end both pin progress to 100, so a stopped animation leaves the full current
        // position drawn.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                progress = 100;
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 100;
                invalidate();
            }
        });
        this.context = context;
    }


    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Each animator frame copies its Integer value into progress and requests a redraw.
     */
    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        progress = (int) valueAnimator.getAnimatedValue();
        invalidate();
    }

    /**
     * Maps the time to an angle from 0 to 180 - 2*startAngle, linear between rise and set: with
     * rise at 0 h, set at 12 h, now 6 h and startAngle 13.84, it gives 152.32 * 6 / 12 = 76.16. It
     * reads the startAngle from the latest onMeasure, which is why onMeasure calls it again.
     */
    public float calculateAngle(long riseTime, long setTime, long currentTime) {
        if (currentTime <= riseTime) {
            return 0;
        } else if (currentTime >= setTime) {
            return 180 - startAngle * 2;
        } else if (currentTime < setTime && currentTime > riseTime && setTime > riseTime) {
            return (180 - startAngle * 2) * (currentTime - riseTime) / (setTime - riseTime);
        } else {
            return 0;
        }
    }


    /**
     * 计算点的x值
     *
     * @param angle 计算角度
     * @return int
     */
    public int calculateX(double angle) {
        // Angle 0 gives the left edge arcBounds[0] and 180 gives the right edge arcBounds[0] +
        // 2*arcRadius; the result is truncated to whole pixels.
        return (int) (arcBounds[0] + arcRadius * (1 - Math.cos(2 * Math.PI * angle / 360)));
    }

    /**
     * 计算点的y值
     *
     * @param angle 计算角度
     * @return int
     */
    public int calculateY(double angle) {
        // Angle 0 gives the circle's center height arcBounds[1] + arcRadius and 90 its top
        // arcBounds[1], so a larger sine means higher on screen.
        return (int) (arcBounds[1] + arcRadius * (1 - Math.sin(2 * Math.PI * angle / 360)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Set first because the height, radius and horizon below are all computed from it.
        textSize = AppUtils.dpToPx(getContext(), 14);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        if (widthSpecMode != MeasureSpec.EXACTLY) {
            //mode为AT_MOST或UNSPECIFIED时的处理
            width = AppUtils.dpToPx(getContext(), 300);
        } else if (widthSpecMode == MeasureSpec.EXACTLY) {
            //mode为EXACTLY时的处理
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // 150 dp for the arc plus 1.2 text heights for the labels.
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            //mode为AT_MOST或UNSPECIFIED时的处理
            height = AppUtils.dpToPx(getContext(), 150) + (float) (textSize * 1.2);
        } else if (heightSpecMode == MeasureSpec.EXACTLY) {
            //mode为EXACTLY时的处理
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension((int) width, (int) height);

        iconSize = AppUtils.dpToPx(getContext(), 24.57f);

        // 后半部分是： 2个时间文字的高度（日出日落文字（小时和分钟），月亮升落(日期文字））
        if (width > (height - textSize * 1.2) * 1.8) {
            arcRadius = (float) (width * 0.4);
        } else {
            arcRadius = (float) (height * 0.8 - textSize * 1.2);
        }

        // With the same numbers, horizonY = 270 - 50.4 = 219.6.
        horizonY = (float) (height * 0.9 - textSize * 1.2);

        // The arc is centered horizontally, and its top is half an icon down, so an icon drawn at
        // the apex has its top at y = 0.
        arcBounds[0] = (float) (width / 2 - arcRadius);
        arcBounds[1] = (float) (iconSize / 2);
        arcBounds[2] = (float) (width / 2 + arcRadius);
        arcBounds[3] = (float) (arcRadius * 2 + iconSize / 2);

        // The circle's center sits at arcRadius + iconSize/2, so the sine is the center's height
        // above the horizon over the radius, and calculateY(startAngle) lands on horizonY; with
        // iconSize 74, asin(57.4 / 240) is about 13.84 degrees. A horizon below the center gives a
        // negative angle and an arc longer than a half circle.
        startAngle = (float) Math.toDegrees(Math.asin((arcRadius - horizonY + iconSize / 2) / arcRadius));

        long currentTime = System.currentTimeMillis();

        // Recomputed here because startAngle has just changed.
        progressAngle = calculateAngle(riseTime, setTime, currentTime);

    }

    /**
     * Stores the times, formats both labels in the given zone with the pattern chosen by
     * DateTimeUtils.is12HourFormat, and measures progressAngle against the current clock; progress
     * is left unchanged, so the lit part grows only as the animator advances it.
     */
    public void setData(int mode, long riseMillis, long setMillis, TimeZone timeZone) {
        this.currentMode = mode;
        String pattern;
        if (DateTimeUtils.is12HourFormat()) {
            pattern = StringLookup.decode("", "");
        } else {
            pattern = StringLookup.decode("", "");
        }
        riseText = DateTimeUtils.formatDate(riseMillis, pattern, timeZone);
        setText = DateTimeUtils.formatDate(setMillis, pattern, timeZone);
        riseTime = riseMillis;
        setTime = setMillis;

        long currentTime = System.currentTimeMillis();
        progressAngle = calculateAngle(riseMillis, setMillis, currentTime);
        invalidate();
    }

    /**
     * Starts only when the animator is neither started nor running, so repeated calls don't
     * restart the sweep from 0.
     */
    public void startAnimation() {
        if (!animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }

    /**
     * Cancelling fires the listener that sets progress to 100.
     */
    public void stopAnimation() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Changes only the icon and the dot rule; the labels and times stay from the last setData.
     */
    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
        invalidate();
    }
}
