package com.quaronia.accurate.weather.ui.radar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The TWC tile server's series of one product set (v3/TileServer/series/productSet):
 * {"seriesInfo": {"radarFcst": {"series": [{"ts": 1714557600, "fts": [1714558500, ...]}]}, "tempFcst": {...}, ...}}.
 * ts is the base time of a series and fts the times of its forecast frames, both in unix seconds.
 */
public class RadarTileModel {
    @SerializedName("seriesInfo")
    private SeriesInfoBean seriesInfo;

    public SeriesInfoBean getSeriesInfo() {
        return seriesInfo;
    }

    /**
     * The series of each layer of the product set.
     */
    public static class SeriesInfoBean {
        @SerializedName("radarFcst")
        private FcstBean radarFcst;
        @SerializedName("tempFcst")
        private FcstBean tempFcst;
        @SerializedName("windSpeedFcst")
        private FcstBean windSpeedFcst;
        @SerializedName("dewpointFcst")
        private FcstBean dewpointFcst;
        @SerializedName("cloudsFcst")
        private FcstBean cloudsFcst;
        @SerializedName("uvFcst")
        private FcstBean uvFcst;

        public FcstBean getRadarFcst() {
            return radarFcst;
        }

        public FcstBean getTempFcst() {
            return tempFcst;
        }

        public FcstBean getWindSpeedFcst() {
            return windSpeedFcst;
        }

        public FcstBean getDewpointFcst() {
            return dewpointFcst;
        }

        public FcstBean getCloudsFcst() {
            return cloudsFcst;
        }

        public FcstBean getUvFcst() {
            return uvFcst;
        }

        /**
         * The series of one layer, newest first.
         */
        public static class FcstBean {
            @SerializedName("series")
            private List<SeriesBean> series;

            public List<SeriesBean> getSeries() {
                return series;
            }

            /**
             * One series: its base time and the times of its frames.
             */
            public static class SeriesBean {
                @SerializedName("ts")
                private int ts;
                @SerializedName("fts")
                private List<Integer> fts;

                public int getTs() {
                    return ts;
                }

                public List<Integer> getFts() {
                    return fts;
                }
            }
        }
    }
}
