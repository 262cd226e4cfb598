/*
 * Wraps a context so its resources use the language saved in the app settings, or the first system
 * locale when none is saved.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;
import android.content.res.Configuration;

import com.quaronia.accurate.weather.setting.AppSettings;

final class LocaleHelper {
    private LocaleHelper() {
    }

    // Applies the app's chosen language, falling back to the system locale.
    static Context localize(Context base) {
        String language = AppSettings.LanguagePrefs.getLanguage(base);
        // Copies the base configuration so only the locale and layout direction change and every
        // other resource setting is kept.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        Configuration system = android.content.res.Resources.getSystem().getConfiguration();
        java.util.Locale locale = language == null || language.isEmpty()
                ? system.getLocales().get(0)
                : java.util.Locale.forLanguageTag(language);
        configuration.setLocales(new android.os.LocaleList(locale));
        // Layout direction follows the chosen locale, so right-to-left languages also mirror
        // layouts.
        configuration.setLayoutDirection(locale);
        // Returns a new context; the base context keeps its own configuration.
        return base.createConfigurationContext(configuration);
    }
}
