/*
 * Maps each registered view-model class to a creator that calls into the injected UI component, so
 * no view model is built until the lifecycle library asks for that class through create. Lookup is
 * by exact class, so a subclass or an unregistered class is rejected with
 * IllegalArgumentException.
 */
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quaronia.accurate.weather.di.component.UiComponent;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyLocationViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyViewModel;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.ui.radar.RadarViewModel;
import com.quaronia.accurate.weather.ui.setting.LocationViewModel;
import com.quaronia.accurate.weather.ui.setting.SettingsViewModel;
import com.quaronia.accurate.weather.ui.style.ThemeStyleViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The app's view-model factory: creates each view model through the {@link UiComponent} method that provides it.
 */
public class ViewModelFactoryAdapter implements ViewModelProvider.Factory {

    /**
     * No instances are cached here; each create call invokes the component method again.
     */
    private final Map<Class<?>, Callable<? extends ViewModel>> creators = new HashMap<>();

    /**
     * A new view model needs an entry here, or create throws for it.
     */
    public ViewModelFactoryAdapter(UiComponent component) {
        creators.put(HourlyForecastViewModel.class, component::hourlyForecastViewModel);
        creators.put(HomeViewModel.class, component::homeViewModel);
        creators.put(WeatherMainViewModel.class, component::weatherMainViewModel);
        creators.put(DailyLocationViewModel.class, component::dailyLocationViewModel);
        creators.put(DailyViewModel.class, component::dailyViewModel);
        creators.put(SettingsViewModel.class, component::settingsViewModel);
        creators.put(LocationViewModel.class, component::locationViewModel);
        creators.put(ThemeStyleViewModel.class, component::themeStyleViewModel);
        creators.put(CitySearchViewModel.class, component::citySearchViewModel);
        creators.put(RadarViewModel.class, component::radarViewModel);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Callable<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // The unchecked cast relies on each entry's method returning an instance of its key
            // class, such as homeViewModel for HomeViewModel.class.
            return (T) creator.call();
        } catch (Exception e) {
            // Callable.call declares Exception, so checked failures are wrapped to fit create's
            // signature.
            throw new RuntimeException(e);
        }
    }
}
