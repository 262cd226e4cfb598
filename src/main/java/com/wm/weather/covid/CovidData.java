package com.wm.weather.covid;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The COVID-19 case counts last loaded by {@link CovidRepository#refresh}: regions (counties) by
 * id and countries by English name, each country with its states by id. Kept in memory for the
 * life of the process.
 */
public class CovidData {
    private static final CovidData INSTANCE = new CovidData();

    private final Map<Integer, RegionData> regions = new HashMap<>();
    private final Map<String, CountryData> countries = new HashMap<>();

    private CovidData() {
    }

    public static CovidData getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the counts with a freshly loaded data set.
     */
    public synchronized void update(DataSet dataSet) {
        regions.clear();
        countries.clear();
        if (dataSet == null) {
            return;
        }
        if (dataSet.regions != null) {
            for (RegionData region : dataSet.regions) {
                regions.put(region.id, region);
            }
        }
        if (dataSet.countries != null) {
            for (CountryData country : dataSet.countries) {
                if (country.country != null) {
                    countries.put(country.country.toLowerCase(), country);
                }
            }
        }
    }

    public synchronized RegionData getRegionData(int regionId) {
        return regions.get(regionId);
    }

    /**
     * The country's counts, with the given state's counts as its state data (none when the state
     * is unknown); null when the country has no data.
     */
    public synchronized CountryData getCountryData(String countryEnglishName, String stateId) {
        if (countryEnglishName == null) {
            return null;
        }
        CountryData country = countries.get(countryEnglishName.toLowerCase());
        if (country == null) {
            return null;
        }
        CountryData view = new CountryData(country);
        if (stateId != null && country.states != null) {
            for (StateData state : country.states) {
                if (stateId.equalsIgnoreCase(state.id)) {
                    view.stateData = state;
                }
            }
        }
        return view;
    }

    /**
     * The data set as the service sends it: {"regions": [...], "countries": [...]}.
     */
    public static class DataSet {
        @SerializedName("regions")
        public List<RegionData> regions;
        @SerializedName("countries")
        public List<CountryData> countries;
    }

    /**
     * Day and total counts of confirmed cases, recoveries and deaths.
     */
    public static class Counts {
        @SerializedName("dayConfirmed")
        int dayConfirmed;
        @SerializedName("totalConfirmed")
        int totalConfirmed;
        @SerializedName("dayRecovered")
        int dayRecovered;
        @SerializedName("totalRecovered")
        int totalRecovered;
        @SerializedName("dayDeaths")
        int dayDeaths;
        @SerializedName("totalDeaths")
        int totalDeaths;

        Counts() {
        }

        Counts(Counts other) {
            dayConfirmed = other.dayConfirmed;
            totalConfirmed = other.totalConfirmed;
            dayRecovered = other.dayRecovered;
            totalRecovered = other.totalRecovered;
            dayDeaths = other.dayDeaths;
            totalDeaths = other.totalDeaths;
        }

        public int getDayConfirmed() {
            return dayConfirmed;
        }

        public int getTotalConfirmed() {
            return totalConfirmed;
        }

        public int getDayRecovered() {
            return dayRecovered;
        }

        public int getTotalRecovered() {
            return totalRecovered;
        }

        public int getDayDeaths() {
            return dayDeaths;
        }

        public int getTotalDeaths() {
            return totalDeaths;
        }
    }

    public static class RegionData extends Counts {
        @SerializedName("id")
        int id;
        @SerializedName("name")
        String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class StateData extends Counts {
        @SerializedName("id")
        String id;
        @SerializedName("state")
        String state;

        public String getState() {
            return state;
        }
    }

    public static class CountryData extends Counts {
        @SerializedName("country")
        String country;
        @SerializedName("states")
        List<StateData> states;
        // The state picked by getCountryData; not part of the data set.
        transient StateData stateData;

        CountryData() {
        }

        CountryData(CountryData other) {
            super(other);
            country = other.country;
            states = other.states == null ? null : new ArrayList<>(other.states);
        }

        public String getCountry() {
            return country;
        }

        public StateData getStateData() {
            return stateData;
        }
    }
}
