package com.quaronia.accurate.weather.push;

import static org.junit.Assert.assertEquals;

import com.quaronia.accurate.weather.push.HourlyPrecipitationAnalyzer.AnalysisResult;
import com.quaronia.accurate.weather.push.HourlyPrecipitationAnalyzer.MinuteInterval;
import com.quaronia.accurate.weather.push.HourlyPrecipitationAnalyzer.RainState;
import com.quaronia.accurate.weather.push.HourlyPrecipitationAnalyzer.StopReason;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The rain-stop / rain-start rule of the precipitation push (J24). */
public class HourlyPrecipitationAnalyzerTest {

    private static final long NOW = 1_700_000_000_000L;
    private static final long MINUTE = 60_000L;

    // One slot a minute from now on for two hours; each pair [from, to) of minutes is rainy.
    private static List<MinuteInterval> minutes(int... wet) {
        List<MinuteInterval> slots = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            boolean raining = false;
            for (int w = 0; w < wet.length; w += 2) {
                raining |= i >= wet[w] && i < wet[w + 1];
            }
            long start = NOW + i * MINUTE;
            slots.add(new MinuteInterval(start, start + MINUTE, raining, null));
        }
        return slots;
    }

    private static AnalysisResult analyze(List<MinuteInterval> minutes, Boolean raining) {
        return HourlyPrecipitationAnalyzer.analyze(NOW - MINUTE, NOW - MINUTE, NOW - MINUTE, minutes, NOW,
                Collections.emptyList(), raining, null);
    }

    @Test
    public void minuteCastGivesTheStopWhileRainingAndTheStartWhileDry() {
        AnalysisResult stop = analyze(minutes(0, 25), true);
        assertEquals(RainState.MINUTE, stop.state);
        assertEquals(StopReason.RAIN_STOP, stop.reason);
        assertEquals(NOW + 25 * MINUTE, stop.stopAt);

        AnalysisResult start = analyze(minutes(40, 60), false);
        assertEquals(StopReason.RAIN_START, start.reason);
        assertEquals(NOW + 40 * MINUTE, start.stopAt);

        // rain that resumes before the dry span ends, or starts after the hour, is no event
        assertEquals(RainState.NONE, analyze(minutes(0, 10, 15, 30), true).state);
        assertEquals(RainState.NONE, analyze(minutes(70, 90), false).state);
        // no "is raining" flag, no push
        assertEquals(RainState.NONE, analyze(minutes(40, 60), null).state);
    }
}
