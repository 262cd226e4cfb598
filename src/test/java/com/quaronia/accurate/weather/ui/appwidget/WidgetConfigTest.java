package com.quaronia.accurate.weather.ui.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.accurate.live.weather.forecast.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J22: the widget configuration shows the widget's preview and follows the opacity slider. Its configure action and
 * widget-id extra are blank hidden strings, so the screen finishes at once without a widget to save for.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetConfigTest {

    private final AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void previewFollowsTheOpacitySliderAndTheScreenStopsAtTheBlankAction() {
        ClassicWidget42ConfigActivity.launch(caller);
        ClassicWidget42ConfigActivity activity = Robolectric.buildActivity(ClassicWidget42ConfigActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertTrue(activity.isFinishing());

        ImageView preview = activity.findViewById(R.id.img_preview);
        assertEquals(R.drawable.widget_config_4x2_transparent, shadowOf(preview.getDrawable()).getCreatedFromResId());
        SeekBar slider = activity.findViewById(R.id.seek_bar_alpha);
        int progress = slider.getProgress() == 30 ? 60 : 30;
        slider.setProgress(progress);
        assertEquals((int) (progress / 100f * 255), ((ColorDrawable) preview.getBackground()).getAlpha());
    }
}
