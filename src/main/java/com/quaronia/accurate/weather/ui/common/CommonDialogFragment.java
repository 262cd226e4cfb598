package com.quaronia.accurate.weather.ui.common;

/**
 * Base of the app's plain dialogs.
 */
public class CommonDialogFragment extends BaseDialogFragment {
}
