/*
 * Turns a set of fact kinds into one PushFact each, picking the value by comparing the kind with
 * decoded constants. One kind takes the supplied air reading, one takes the larger of day and
 * night precipitation probability, and one takes a named entry from the day's air and pollen list;
 * other kinds get no value. Target day doubles as target time, and pushId and surface keep their
 * empty defaults.
 */
package com.quaronia.accurate.weather.push;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class PushFactsBuilder {

    private PushFactsBuilder() {
    }

    /**
     * The three checks run in order, so a later match replaces an earlier value, while a missing
     * day item or an out-of-range probability keeps whatever was set before.
     */
    static List<PushFact> buildFacts(Set<String> nonNullKinds, DailyForecastSummary.DailyForecastItem dayItem, double airAqi, long targetDay) {
        Double aqiValue;
        List<PushFact> facts = new ArrayList<>();
        for (String kind : nonNullKinds) {
            if (com.quaronia.accurate.weather.StringLookup.decode("", "").equals(kind)) {
                aqiValue = airAqi;
            } else {
                aqiValue = null;
            }

            if (com.quaronia.accurate.weather.StringLookup.decode("", "").equals(kind) && dayItem != null) {
                DailyForecastSummary.DayPeriod day = dayItem.day;
                Integer dayProb = day == null ? null : day.precipitationProbability;
                DailyForecastSummary.DayPeriod night = dayItem.night;
                Integer nightProb = night == null ? null : night.precipitationProbability;
                Integer maxProb = DailyForecastSummary.maxInteger(dayProb, nightProb);
                if (maxProb != null && maxProb >= 0 && maxProb <= 100) {
                    aqiValue = Double.valueOf(maxProb);
                }
            }

            if (com.quaronia.accurate.weather.StringLookup.decode("", "").equals(kind) && dayItem != null && dayItem.airAndPollen != null) {
                // When several entries match the name with a non-null value, the last one wins.
                for (DailyForecastSummary.AirPollenValue value : dayItem.airAndPollen) {
                    if (value != null && com.quaronia.accurate.weather.StringLookup.decode("", "").equals(value.name) && value.value != null) {
                        aqiValue = Double.valueOf(value.value);
                    }
                }
            }

            facts.add(createFact(kind, targetDay, targetDay, aqiValue));
        }
        return facts;
    }

    static PushFact createFact(String kind, long targetDay, long targetTime, Double airAqi) {
        PushFact fact = new PushFact();
        fact.kind = kind;
        fact.targetDay = targetDay;
        fact.targetTime = targetTime;
        fact.value = airAqi;
        return fact;
    }
}
