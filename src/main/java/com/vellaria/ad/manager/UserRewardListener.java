/*
 * One-method callback for reporting that the user earned a reward.
 */
package com.vellaria.ad.manager;

public interface UserRewardListener {
    void onUserEarnedReward();
}
