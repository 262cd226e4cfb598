package com.quaronia.accurate.weather.location;

import com.quaronia.accurate.weather.StringLookup;

/**
 * Location key constants.
 *
 */
public @interface LocationKeys {

    String PRIMARY_KEY = StringLookup.decrypt("", "");

    String SECONDARY_KEY = StringLookup.decrypt("", "");

    String TERTIARY_KEY = StringLookup.decrypt("", "");

    String QUATERNARY_KEY = StringLookup.decrypt("", "");

    String QUINARY_KEY = StringLookup.decrypt("", "");

    String SENARY_KEY = StringLookup.decrypt("", "");
}
