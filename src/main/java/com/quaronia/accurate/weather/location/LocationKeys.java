/*
 * Six String constants, each computed by StringLookup.decode when this annotation interface is
 * initialized and shared as location keys.
 */
package com.quaronia.accurate.weather.location;

import com.quaronia.accurate.weather.StringLookup;

/**
 * Location key constants.
 *
 */
public @interface LocationKeys {

    String PRIMARY_KEY = StringLookup.decode("", "");

    String SECONDARY_KEY = StringLookup.decode("", "");

    String TERTIARY_KEY = StringLookup.decode("", "");

    String QUATERNARY_KEY = StringLookup.decode("", "");

    String QUINARY_KEY = StringLookup.decode("", "");

    String SENARY_KEY = StringLookup.decode("", "");
}
