/*
 * Used as an RxJava Function in a search stream.
 */
package com.quaronia.accurate.weather.mapper;

import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.wm.weather.accuapi.location.CityModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the cities a search found into the suggestions the search bar lists.
 */
public class SuggestionMapper implements Function<List<CityModel>, List<CitySearchSuggestion>> {

    @Override
    public List<CitySearchSuggestion> apply(List<CityModel> cities) {
        List<CitySearchSuggestion> suggestions = new ArrayList<>();
        // A null list yields an empty list instead of an exception; entries are wrapped one for
        // one, in the same order.
        if (cities != null) {
            for (CityModel city : cities) {
                suggestions.add(new CitySearchSuggestion(city));
            }
        }
        return suggestions;
    }
}
