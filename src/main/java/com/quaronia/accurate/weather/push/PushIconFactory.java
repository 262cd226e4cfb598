/*
 * Turns drawable resources into square notification bitmaps sized at 64dp for the screen density.
 * renderIcon draws the drawable centered at 87.5% of the canvas. It then scans the alpha channel
 * to find the visible content and redraws only that box, centered and stretched to 93.75% of the
 * canvas, so padding inside the artwork is removed. iconForScenario and iconForCondition choose
 * the drawable and an optional tint. Cases they don't recognise fall back to the neutral-tinted
 * alert icon.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.util.WeatherIconMapper;

/**
 * 推送图标生成工具：负责把矢量图标渲染为通知所需位图，并处理居中、裁切和固定画板尺寸。
 */
public final class PushIconFactory {

    /**
     * Holds static methods only, so the private constructor keeps the class from being
     * instantiated.
     */
    private PushIconFactory() {}

    /** 渲染推送图标，应用固定的裁切+缩放流程，将视觉重心居中放大。 */
    private static Bitmap renderIcon(Context context, int drawableRes, int tintColorRes) {
        // Every bitmap is square with this side length, for example 128px at density 2.
        int size = iconSizePx(context);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        // A missing drawable gives an empty transparent bitmap rather than null.
        if (drawable == null) return bitmap;
        // mutate() keeps the tint from leaking into other drawables that share the same resource's
        // constant state.
        drawable = drawable.mutate();
        if (tintColorRes != 0) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintColorRes));
        }
        // The Math.max(1, …) guards against a zero or negative intrinsic size; for example, a
        // 24x24 drawable on a 128px canvas gets scale 112/24 ≈ 4.67, which draws it at 112x112.
        float scale = size * 0.875f
                / Math.max(1, Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        int w = Math.max(1, Math.round(drawable.getIntrinsicWidth() * scale));
        int h = Math.max(1, Math.round(drawable.getIntrinsicHeight() * scale));
        // With integer division, a 128px canvas and a 112px drawable give left = top = 8.
        int left = (size - w) / 2, top = (size - h) / 2;
        drawable.setBounds(left, top, left + w, top + h);
        drawable.draw(new Canvas(bitmap));
        int minX = size, minY = size, maxX = -1, maxY = -1;
        // Finds the smallest box holding every pixel whose alpha is above 16, so faint
        // anti-aliased fringes don't widen the crop.
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) {
                int alpha = bitmap.getPixel(x, y) >>> 24;
                if (alpha > 16) {
                    minX = Math.min(minX, x); minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x); maxY = Math.max(maxY, y);
                }
            }
        // If no pixel passes the threshold, the uncropped first pass is returned as it is.
        if (maxX < minX || maxY < minY) return bitmap;
        // Rect right and bottom are exclusive, so maxX + 2 keeps the last visible column plus one
        // pixel of margin, matching the one pixel subtracted on the left and top; the result is
        // clamped to the canvas.
        Rect bounds = new Rect(Math.max(0, minX - 1), Math.max(0, minY - 1),
                Math.min(size, maxX + 2), Math.min(size, maxY + 2));
        // The longer side of the content box is scaled to 93.75% of the canvas; for example, a
        // 110px box on 128px gives fitScale 120/110, drawn from 4 to 124.
        float fitScale = size * 0.9375f / Math.max(bounds.width(), bounds.height());
        float outW = bounds.width() * fitScale, outH = bounds.height() * fitScale;
        Bitmap scaled = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(scaled).drawBitmap(bitmap, bounds,
                new RectF((size - outW) / 2f, (size - outH) / 2f,
                        (size + outW) / 2f, (size + outH) / 2f), new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The first-pass bitmap is only an intermediate, so it is recycled once it has been
        // copied.
        bitmap.recycle();
        return scaled;
    }

    private static Bitmap renderAlertIcon(Context context) {
        return renderIcon(context, R.drawable.ic_notification_alert, R.color.push_icon_neutral);
    }

    /** 根据预览场景选择对应图标画板。 */
    public static Bitmap iconForScenario(Context context, PreviewScene scenario) {
        // Only TEMPERATURE is tinted among the listed scenes; any other scene gets the alert icon
        // through renderAlertIcon.
        switch (scenario) {
            case ASTRONOMY:
                return renderIcon(context, R.drawable.ic_push_weather_shower_day, 0);
            case RAIN:
            case RAIN_SOON:
            case RAIN_LATER:
            case RAIN_CHANCE:
                return renderIcon(context, R.drawable.ic_push_weather_rain, 0);
            case TEMPERATURE:
                return renderIcon(context, R.drawable.ic_setting_temp, R.color.push_icon_temperature);
            case UV_INDEX:
                return renderIcon(context, R.drawable.ic_uv_index, 0);
            case ALERT:
                return renderIcon(context, R.drawable.ic_push_alert, 0);
            case STORM:
                return renderIcon(context, R.drawable.ic_push_storm, 0);
            default:
                return renderAlertIcon(context);
        }
    }

    private static int iconSizePx(Context context) {
        // Rounded to pixels and never below 1, so createBitmap always gets a positive size.
        return Math.max(1, Math.round(64 * context.getResources().getDisplayMetrics().density));
    }

    /** 实时天气通知图标；无法识别天气类型时使用统一提醒图标。 */
    public static Bitmap iconForCondition(Context context, String icon, boolean dayTime) {
        // A result of -1 means the mapper found no match; any other index goes to
        // drawableForWeatherType and is drawn untinted.
        int weatherType = WeatherIconMapper.getWeatherCodeIndex(icon, dayTime);
        if (weatherType == -1) {
            return renderAlertIcon(context);
        }
        return renderIcon(context, drawableForWeatherType(weatherType), 0);
    }

    /**
     * Several indices share one drawable, such as 8, 9, 10 and 16 for fog; any index outside 0 to
     * 18 gets the alert drawable.
     */
    static int drawableForWeatherType(int weatherType) {
        switch (weatherType) {
            case 0:
                return R.drawable.ic_push_weather_clear_day;
            case 1:
                return R.drawable.ic_push_weather_clear_night;
            case 2:
            case 4:
                return R.drawable.ic_push_weather_partly_cloudy_day;
            case 3:
            case 5:
                return R.drawable.ic_push_weather_partly_cloudy_night;
            case 6:
            case 7:
                return R.drawable.ic_push_weather_cloudy;
            case 8:
            case 9:
            case 10:
            case 16:
                return R.drawable.ic_push_weather_fog;
            case 11:
            case 17:
                return R.drawable.ic_push_weather_rain;
            case 12:
            case 18:
                return R.drawable.ic_push_weather_snow;
            case 13:
                return R.drawable.ic_push_weather_thunderstorm;
            case 14:
                return R.drawable.ic_push_weather_shower_day;
            case 15:
                return R.drawable.ic_push_weather_shower_night;
            default:
                return R.drawable.ic_notification_alert;
        }
    }
}
