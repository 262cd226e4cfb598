package com.quaronia.accurate.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every data-binding layout inflates through DataBindingUtil into the binding class of its layout,
 * with every view and included binding the abstract class exposes found, and binds once.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * CovidDataBinding names its three included layouts with hidden strings, "" at run time: the
     * includes stay unbound and its constructor's invalidateAll() meets a null included binding.
     */
    private static final String HIDDEN_INCLUDE_NAMES = "holder_covid19";

    /**
     * Layouts holding a view that parses a hidden colour, "" at run time: Color.parseColor throws, in the view's
     * constructor or its static initializer (then ExceptionInInitializerError the first time, NoClassDefFoundError
     * "Could not initialize class" afterwards, also when another test met it first).
     */
    private static final Map<String, String> HIDDEN_COLOUR_VIEWS = Map.of(
            "fragment_minute_cast_forecast", "com.quaronia.accurate.weather.widget.MinuteCastChartView",
            "holder_weather_current", "com.quaronia.accurate.weather.widget.PrecipChartView",
            "holder_weather_sun_moon", "com.quaronia.accurate.weather.widget.SunMoonRiseSetView");

    @Test
    public void everyLayoutInflatesIntoItsBindingWithItsViews() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < DataBinderMapperImpl.LAYOUT_IDS.length; i++) {
            String name = DataBinderMapperImpl.LAYOUT_NAMES[i];
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, DataBinderMapperImpl.LAYOUT_IDS[i], parent, false);
                if (name.equals(HIDDEN_INCLUDE_NAMES) || HIDDEN_COLOUR_VIEWS.containsKey(name)) {
                    failures.add(name + ": inflated although it meets a hidden string");
                    continue;
                }
                assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
                // the holders look their constructor up by this class, so it must be the direct superclass
                Class<?> type = binding.getClass().getSuperclass();
                assertSame(name, ViewDataBinding.class, type.getSuperclass());
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)
                            && field.get(binding) == null) {
                        failures.add(name + ": " + field.getName() + " not found");
                    }
                }
                binding.executePendingBindings();
            } catch (NullPointerException e) {
                if (!name.equals(HIDDEN_INCLUDE_NAMES)) {
                    failures.add(name + ": " + e);
                }
            } catch (Throwable e) {
                if (!stopsAtHiddenColour(e, HIDDEN_COLOUR_VIEWS.get(name))) {
                    failures.add(name + ": " + e);
                }
            }
        }
        assertEquals("", String.join("\n", failures));
    }

    /** Whether e or a cause is the view's Color.parseColor("") failure, or the class error that follows it. */
    private static boolean stopsAtHiddenColour(Throwable e, String view) {
        for (; view != null && e != null; e = e.getCause()) {
            if (e instanceof NoClassDefFoundError) {
                return ("Could not initialize class " + view).equals(e.getMessage());
            }
            if (e instanceof StringIndexOutOfBoundsException) {
                List<String> frames = new ArrayList<>();
                for (StackTraceElement frame : e.getStackTrace()) {
                    frames.add(frame.getClassName() + "." + frame.getMethodName());
                }
                return frames.contains("android.graphics.Color.parseColor")
                        && frames.stream().anyMatch(frame -> frame.startsWith(view + "."));
            }
        }
        return false;
    }
}
