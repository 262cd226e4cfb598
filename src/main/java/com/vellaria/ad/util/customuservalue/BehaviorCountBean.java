package com.vellaria.ad.util.customuservalue;

/**
 * How many times a user behavior happened (stored by {@link CustomUserValueStore}).
 */
public class BehaviorCountBean {
    private String behaviorName;
    private int behaviorTimes;

    public String getBehaviorName() {
        return behaviorName;
    }

    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    public int getBehaviorTimes() {
        return behaviorTimes;
    }

    public void setBehaviorTimes(int behaviorTimes) {
        this.behaviorTimes = behaviorTimes;
    }
}
