/*
 * Supplies the shared widget rendering with one transparent layout and a 120 by 75 design size,
 * together with two scaled text sizes and three padded views. Its background is black, with an
 * alpha read from the per-widget config, and it has no daily rows and no extra views.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.util.AnalyticsHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClassicWeatherWidget21 extends BasicWidget {
   /**
    * Both values are resolved once in the static block and returned unchanged by the getters.
    */
   private static final int layoutId;
   private static final String refreshAction;

   static {
      layoutId = R.layout.widget_layout_2x1_transparent;
      refreshAction = StringLookup.decode("", "");
   }

   @Override
   public void applyBackgroundAlpha(Context context, RemoteViews views, int appWidgetId) {
      // The stored per-widget fraction is scaled to 0–255 and truncated, so 0.5 gives 127, and
      // used as the opacity of a black background.
      int alpha = (int)(AppWidgetConfig.getInstance().classicWidget21.getAlpha(appWidgetId) * 255.0F);
      views.setInt(R.id.widget_root, StringLookup.decode("", ""), Color.argb(alpha, 0, 0, 0));
   }

   @Override
   public void bindExtraViews(Context context, RemoteViews views) {
   }

   @Override
   public void fillTextMaxWidths(HashMap<Integer, Float> textMaxWidthMap) {
   }

   @Override
   public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
      // Base sizes that applyScaledSizes caps and scales; only these two text views are resized.
      textSizeMap.put(R.id.tv_temp, 33.0F);
      textSizeMap.put(R.id.tv_max_min_temp, 12.0F);
   }

   @Override
   public void fillViewPaddings(HashMap<Integer, List<Float>> viewPaddingMap) {
      // Four values per view in left, top, right, bottom order, as applyScaledSizes requires; each
      // is multiplied by the widget scale before dp conversion.
      float iconLeft = 2.0F;
      float iconTop = 9.0F;
      float iconRight = 68.0F;
      float iconBottom = 16.0F;
      float zero = 0.0F;
      float progressLeft = 105.0F;
      float progressBottom = 60.0F;
      viewPaddingMap.put(R.id.img_icon, Arrays.asList(new Float[]{iconLeft, iconTop, iconRight, iconBottom}));
      viewPaddingMap.put(R.id.ly_temp, Arrays.asList(new Float[]{55.0F, zero, zero, zero}));
      viewPaddingMap.put(R.id.ly_progress, Arrays.asList(new Float[]{progressLeft, zero, zero, progressBottom}));
   }

   @Override
   public float[] getBaseSizes() {
      // Design size used both for the aspect-ratio fit in getWidgetScale and as the base for the
      // two scaled size attributes.
      return new float[]{120.0F, 75.0F};
   }

   @Override
   public int getIconResId() {
      return R.drawable.widget_size_120_75;
   }

   @Override
   public int getLayoutId() {
      return layoutId;
   }

   @Override
   public String getRefreshAction() {
      return refreshAction;
   }

   @Override
   public boolean hasDailyList() {
      // With no per-day rows, updateWidget never calls bindDailyForecasts here, though
      // bindDailySummary still sets today's min/max text.
      return false;
   }

   @Override
   public void onWidgetEnabled() {
      // Runs from onEnabled after the shared enable event is logged.
      AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
   }
}
