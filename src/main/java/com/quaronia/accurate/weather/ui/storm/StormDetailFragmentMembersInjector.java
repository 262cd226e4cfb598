package com.quaronia.accurate.weather.ui.storm;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StormDetailFragmentMembersInjector implements MembersInjector<StormMapFragment> {
  private final Provider<WeatherRepository> repositoryProvider;

  public StormDetailFragmentMembersInjector(Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<StormMapFragment> create(
      Provider<WeatherRepository> repositoryProvider) {
    return new StormDetailFragmentMembersInjector(repositoryProvider);
  }

  public static void injectRepository(StormMapFragment instance, WeatherRepository repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(StormMapFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
