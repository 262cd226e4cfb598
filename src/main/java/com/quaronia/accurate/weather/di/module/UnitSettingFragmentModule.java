/*
 * Declares the subcomponent that injects UnitSettingFragment. The module binds that subcomponent's
 * Builder into the injector factory map under the fragment class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UnitSettingFragmentModule.UnitSettingFragmentSubcomponent.class)
public abstract class UnitSettingFragmentModule {
    /**
     * Never constructed; only the abstract binding is read.
     */
    private UnitSettingFragmentModule() {
    }

    @Subcomponent
    public interface UnitSettingFragmentSubcomponent extends AndroidInjector<UnitSettingFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<UnitSettingFragment> {
        }
    }

    /**
     * The ClassKey is the key dagger-android looks up when it injects a UnitSettingFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(UnitSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(UnitSettingFragmentSubcomponent.Builder builder);
}
