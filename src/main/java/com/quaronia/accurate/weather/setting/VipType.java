package com.quaronia.accurate.weather.setting;

/** VIP state: 0 free, 1 product 1 (subscription), 2 product 2 (lifetime). */
public @interface VipType {
}
