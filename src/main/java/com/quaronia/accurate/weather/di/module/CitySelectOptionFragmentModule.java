package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CitySelectOptionFragmentModule.CitySelectOptionFragmentSubcomponent.class)
public abstract class CitySelectOptionFragmentModule {

    private CitySelectOptionFragmentModule() {
    }

    @Subcomponent
    public interface CitySelectOptionFragmentSubcomponent extends AndroidInjector<CityMapFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CityMapFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CityMapFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CitySelectOptionFragmentSubcomponent.Builder builder);

}
