package com.quaronia.accurate.weather.ui.common;

/**
 * A page that may consume the back key before its activity does.
 */
public interface BackPressHandler {

    /**
     * @return true if the back key was handled here
     */
    boolean onBackPressed();
}
