package com.wm.weather.accuapi.forecast;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The plain minute forecast (forecasts/v1/minute.json): a summary and the intervals, in the same
 * shape as MinuteCastPrem's.
 */
public class MinuteCast {
    @SerializedName("Summary")
    private MinuteCastPrem.SummaryBean summary;
    @SerializedName("Intervals")
    private List<MinuteCastPrem.IntervalsBean> intervals;

    public MinuteCastPrem.SummaryBean getSummary() {
        return summary;
    }

    public List<MinuteCastPrem.IntervalsBean> getIntervals() {
        return intervals;
    }
}
