/*
 * Registers a hand-written injector for AlertActivity: a subcomponent that installs
 * AlertFragmentModule, whose builder is bound into the injector map under AlertActivity.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AlertActivityModule.AlertActivitySubcomponent.class)
public abstract class AlertActivityModule {

    private AlertActivityModule() {}

    @Subcomponent(modules = {AlertFragmentModule.class})
    public interface AlertActivitySubcomponent extends AndroidInjector<AlertActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<AlertActivity> {}
    }

    /**
     * AndroidInjector.Builder is itself an AndroidInjector.Factory, so the builder can be bound as
     * the factory that dagger-android looks up by class.
     */
    @Binds
    @IntoMap
    @ClassKey(AlertActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AlertActivitySubcomponent.Builder builder);
}
