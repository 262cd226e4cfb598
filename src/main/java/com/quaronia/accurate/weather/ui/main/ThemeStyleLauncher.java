/*
 * Callback for the widget tips dialog opened from HomeActivity: confirming opens the theme style
 * screen at index 0, and cancelling does nothing.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;

class ThemeStyleLauncher implements WidgetTipsDialog.WidgetTipsCallback {
    final HomeActivity homeActivity;

    ThemeStyleLauncher(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onConfirm() {
        ThemeStyleActivity.startWithIndex(homeActivity, 0);
    }

    @Override
    public void onCancel() {

    }
}
