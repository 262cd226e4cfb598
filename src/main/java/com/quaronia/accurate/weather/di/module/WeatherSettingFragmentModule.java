/*
 * Registers a hand-written injector for SettingsFragment through a subcomponent with no modules,
 * so only the fragment's own members are injected.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent.class)
public abstract class WeatherSettingFragmentModule {
    private WeatherSettingFragmentModule() {
    }

    @Subcomponent
    public interface WeatherSettingFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
        }
    }

    /**
     * SettingFragmentsModule also keys an injector on SettingsFragment, so the two must not be
     * installed in the same component, or Dagger reports a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(WeatherSettingFragmentSubcomponent.Builder builder);
}
