package com.vellaria.ad.event;

/**
 * Posted by AdConsentManager when the consent step is over (ads may be requested or the form was
 * dismissed); AdConfig then loads the ads and the splash screen stops waiting.
 */
public class ConfigEvent {

    private final String referrer;

    public ConfigEvent(String referrer) {
        this.referrer = referrer;
    }

    public static ConfigEvent create() {
        return new ConfigEvent(null);
    }

    public String getReferrer() {
        return referrer;
    }
}
