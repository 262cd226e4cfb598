/*
 * Registers a hand-written injector for CitySelectFragment through a subcomponent that has no
 * modules of its own.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySelectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CitySelectFragmentModule.CitySelectFragmentSubcomponent.class)
public abstract class CitySelectFragmentModule {

    private CitySelectFragmentModule() {}

    @Subcomponent
    public interface CitySelectFragmentSubcomponent extends AndroidInjector<CitySelectFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CitySelectFragment> {}
    }

    /**
     * CitySelectFragmentsModule also keys an injector on CitySelectFragment, so installing both in
     * one component fails Dagger's duplicate map key check.
     */
    @Binds
    @IntoMap
    @ClassKey(CitySelectFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CitySelectFragmentSubcomponent.Builder builder);

}
