/*
 * Gives a StormMapFragment its WeatherRepository. injectMembers gets one from the provider on each
 * call, and the static injectRepository assigns it to the fragment's repository field.
 */
package com.quaronia.accurate.weather.ui.storm;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StormMapFragmentMembersInjector implements MembersInjector<StormMapFragment> {
  private final Provider<WeatherRepository> repositoryProvider;

  public StormMapFragmentMembersInjector(Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<StormMapFragment> create(
      Provider<WeatherRepository> repositoryProvider) {
    return new StormMapFragmentMembersInjector(repositoryProvider);
  }

  /**
   * Usable alone with a repository obtained elsewhere; no provider is needed.
   */
  public static void injectRepository(StormMapFragment instance, WeatherRepository repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(StormMapFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
