package com.vellaria.ad.model;

/**
 * A user group of remote config: users whose ad value falls in {@code range} [min, max) belong to the group.
 */
public class PamUserGroupBean {
    private float[] range;
    private String groupName;

    public float[] getRange() {
        return range;
    }

    public String getGroupName() {
        return groupName;
    }
}
