/*
 * Holds four per-country user-group tables read from remote config: interstitial at three levels
 * (base, medium, high) and banner. Each table maps a country key to the groups whose value ranges
 * place a user.
 */
package com.vellaria.ad.model;

import java.util.List;
import java.util.Map;

/**
 * The user groups of remote config per ad kind, each keyed by country.
 */
public class PamUserGroup {
    /**
     * Null when the config omits this key; the getters hand back the map exactly as stored.
     */
    private Map<String, List<PamUserGroupBean>> intersGroup;
    private Map<String, List<PamUserGroupBean>> intersMediumGroup;
    private Map<String, List<PamUserGroupBean>> intersHighGroup;
    private Map<String, List<PamUserGroupBean>> bannerGroup;

    public Map<String, List<PamUserGroupBean>> getIntersGroup() {
        return intersGroup;
    }

    public Map<String, List<PamUserGroupBean>> getIntersMediumGroup() {
        return intersMediumGroup;
    }

    public Map<String, List<PamUserGroupBean>> getIntersHighGroup() {
        return intersHighGroup;
    }

    public Map<String, List<PamUserGroupBean>> getBannerGroup() {
        return bannerGroup;
    }
}
