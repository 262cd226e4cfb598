/*
 * Registers an injector for DailyDetailFragment by binding its subcomponent builder into the
 * class-keyed factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DailyDetailBindingModule.Subcomponent.class
)
public abstract class DailyDetailBindingModule {
  private DailyDetailBindingModule() {
  }

  /**
   * The builder fits this slot because AndroidInjector.Builder implements AndroidInjector.Factory;
   * its create call seeds the fragment instance and then builds the subcomponent.
   */
  @Binds
  @ClassKey(DailyDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<DailyDetailFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailyDetailFragment> {
    }
  }
}
