/*
 * Registers an injector for EditLocationActivity whose subcomponent installs
 * EditLocationFragmentModule.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditLocationModule.EditLocationSubcomponent.class)
public abstract class EditLocationModule {
    private EditLocationModule() {}

    /**
     * Fragments contributed by EditLocationFragmentModule are resolved through this subcomponent
     * when this activity hosts them.
     */
    @Subcomponent(modules = {EditLocationFragmentModule.class})
    public interface EditLocationSubcomponent extends AndroidInjector<EditLocationActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<EditLocationActivity> {}
    }

    /**
     * The map key must be the activity's exact class, because dagger-android looks injectors up by
     * the instance's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(EditLocationActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(EditLocationSubcomponent.Builder builder);
}
