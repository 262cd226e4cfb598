package com.vellaria.ad.manager;

public interface AdTimeoutListener extends InterstitialListener {
    /**
     * called on timeout with original timeout value
     *
     * @param originTimeout original timeout value
     */
    void onTimeout(long originTimeout);
}
