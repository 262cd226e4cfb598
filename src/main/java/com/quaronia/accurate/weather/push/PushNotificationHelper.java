/*
 * Fills a NotificationCompat builder with a custom scene layout when the PushNotification carries
 * a style. A single accent colour, chosen from the icon and the astronomy scene, is used for the
 * bold highlight words in title and body and for tinting the icon. Collapsed, expanded and
 * heads-up views come from the same layout and differ only in how many body lines they allow. The
 * whole view and its button fire the same PendingIntent.
 */
package com.quaronia.accurate.weather.push;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;

import java.util.List;

final class PushNotificationHelper {
    private PushNotificationHelper() {
    }

    static void apply(Context context, NotificationCompat.Builder builder, PushNotification push, PendingIntent click) {
        // Without a style the builder is left as the caller set it.
        if (push.style == null) return;
        int color = ContextCompat.getColor(context, getColorForPush(push));
        builder.setContentTitle(highlight(push.title, push.style.titleHighlights, color));
        builder.setContentText(highlight(push.text, push.style.bodyHighlights, color));
        // Removes any style already on the builder before the custom views are attached.
        builder.setStyle(null);
        builder.setCustomContentView(buildRemoteViews(context, push, click, false));
        builder.setCustomBigContentView(buildRemoteViews(context, push, click, true));
        builder.setCustomHeadsUpContentView(buildRemoteViews(context, push, click, false));
    }

    /**
     * Checks run in priority order. A NIGHT icon or NIGHT scene wins over sunrise or sunset, which
     * wins over a WARM icon, so a WARM icon with a SUNSET scene gets the sunset colour. The result
     * is a colour resource id and not a resolved colour.
     */
    private static int getColorForPush(PushNotification push) {
        if (push.icon == PreviewScene.NIGHT || push.style.astronomyScene == PushScene.NIGHT) return R.color.push_data_purple;
        if (push.style.astronomyScene == PushScene.SUNRISE || push.style.astronomyScene == PushScene.SUNSET) return R.color.push_data_sunset;
        if (push.icon == PreviewScene.WARM) return R.color.push_data_orange;
        return R.color.push_scene_action;
    }

    /**
     * Only the first occurrence of each token is marked, with both colour and bold. Tokens that
     * are null, empty or absent from the text are skipped, and overlapping tokens each receive
     * their own spans.
     */
    private static CharSequence highlight(String source, List<String> tokens, int color) {
        SpannableString spannable = new SpannableString(source);
        for (String token : tokens) {
            if (token == null || token.isEmpty()) continue;
            int start = source.indexOf(token);
            if (start < 0) continue;
            spannable.setSpan(new ForegroundColorSpan(color), start, start + token.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + token.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static RemoteViews buildRemoteViews(Context context, PushNotification push, PendingIntent click, boolean expanded) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_scene);
        int colorRes = getColorForPush(push);
        int color = ContextCompat.getColor(context, colorRes);
        views.setImageViewResource(R.id.push_scene_icon, push.style.imageRes);
        // The rain drawable keeps its own colours, while every other image gets the accent colour
        // through an int setter on the icon view.
        if (push.style.imageRes != R.drawable.ic_push_weather_rain)
            views.setInt(R.id.push_scene_icon,
                    StringLookup.decode("",
                    ""), color);
        views.setTextViewText(R.id.push_scene_title, highlight(push.title, push.style.titleHighlights, color));
        views.setTextViewText(R.id.push_scene_body, highlight(push.text, push.style.bodyHighlights, color));
        // The body may use four lines in the expanded view and one line otherwise.
        views.setInt(R.id.push_scene_body, StringLookup.decode("","")
                , expanded ? 4 : 1);
        // The animated button is shown only while the system animation scale is not zero.
        boolean animationsEnabled = Settings.Global.getFloat(context.getContentResolver(),
                StringLookup.decode("",""),
                1f) != 0f;
        views.setContentDescription(R.id.push_scene_button, push.style.buttonText);
        // The container is cleared first so it holds only the one button added below.
        views.removeAllViews(R.id.push_scene_button);
        RemoteViews button = new RemoteViews(context.getPackageName(), R.layout.notification_scene_button_blue);
        button.setTextViewText(R.id.push_scene_button_label, push.style.buttonText);
        button.setViewVisibility(R.id.push_scene_button_animation, animationsEnabled ? View.VISIBLE : View.GONE);
        // With animations on, the static image is INVISIBLE and keeps its space. With them off,
        // the animation is GONE and the static image shows.
        button.setViewVisibility(R.id.push_scene_button_static, animationsEnabled ? View.INVISIBLE : View.VISIBLE);
        views.addView(R.id.push_scene_button, button);
        // For the sunset colour, an int setter on the icon is called again, after the earlier
        // tint, with the sunset action colour.
        if (colorRes == R.color.push_data_sunset)
            views.setInt(R.id.push_scene_icon,
                    StringLookup.decode("",
                    ""), ContextCompat.getColor(context, R.color.push_sunset_action));
        // The root and the button share one click intent, so a tap on either acts the same.
        views.setOnClickPendingIntent(R.id.push_scene_root, click);
        views.setOnClickPendingIntent(R.id.push_scene_button, click);
        return views;
    }
}
