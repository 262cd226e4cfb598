/*
 * Puts the LanguageDialog injector into the factory map under that class, backed by a subcomponent
 * whose builder serves as the factory.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LanguageDialog;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LanguageDialogBindingModule.Subcomponent.class
)
public abstract class LanguageDialogBindingModule {
  /**
   * Private, so nothing can instantiate this abstract, binding-only module.
   */
  private LanguageDialogBindingModule() {
  }

  @Binds
  @ClassKey(LanguageDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<LanguageDialog> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageDialog> {
    }
  }
}
