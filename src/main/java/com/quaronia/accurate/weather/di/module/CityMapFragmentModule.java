/*
 * Declares a Dagger subcomponent that injects CityMapFragment. Its Builder goes into the
 * injector-factory map under the fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CityMapFragmentModule.CityMapFragmentSubcomponent.class)
public abstract class CityMapFragmentModule {

    /**
     * Never constructed; Dagger reads only the abstract binding.
     */
    private CityMapFragmentModule() {
    }

    @Subcomponent
    public interface CityMapFragmentSubcomponent extends AndroidInjector<CityMapFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CityMapFragment> {
        }
    }

    /**
     * The ClassKey puts this builder in the injector factory map under CityMapFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(CityMapFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CityMapFragmentSubcomponent.Builder builder);

}
