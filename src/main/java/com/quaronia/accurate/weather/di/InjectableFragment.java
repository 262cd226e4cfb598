package com.quaronia.accurate.weather.di;

/**
 * Marks a fragment whose members are injected by {@link AppInjector} when it is created.
 */
public interface InjectableFragment {
}
