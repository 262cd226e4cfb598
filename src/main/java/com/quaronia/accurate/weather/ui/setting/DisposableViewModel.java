/*
 * Base ViewModel that declares one RxJava Disposable field and overrides onCleared, passing
 * straight through to ViewModel's own cleanup.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

public class DisposableViewModel extends ViewModel {
    private Disposable disposable;

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
