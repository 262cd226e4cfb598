/*
 * Wires a settings layout's rows to a SettingActionListener held in mData. The constructor maps 47
 * views, keeps seven rows of its own beside the views handed to the superclass, and builds sixteen
 * numbered click callbacks that report to onItemClick. A full pass of executeBindings installs
 * those callbacks on sixteen views. After that, each click reads mData at click time and calls the
 * method picked by the callback's id, so replacing mData needs no rebind. Nothing is observed, so
 * dirty bits come only from invalidateAll and setData.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every click callback built here reports back to this object through onItemClick, and the integer
 * id each one carries selects the action.
 */
public class SettingsBinding extends SettingFooterBinding implements com.quaronia.accurate.weather.generated.callback.BoundClickListener.ItemClickListener {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id fill slots 17 to 46, while tagged views hold slots 0 to 16, which gives
    // the array size of 47 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_notification, 17);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.switch_notification, 18);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_test_weather_push, 19);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_daily_weather, 20);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.switch_daily_weather, 21);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_covid, 22);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.switch_covid, 23);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_unit_temp, 24);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_unit_temp, 25);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_unit_wind, 26);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_unit_wind, 27);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_unit_rain, 28);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_unit_rain, 29);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_unit_pressure, 30);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_unit_pressure, 31);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_unit_visibility, 32);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_unit_visibility, 33);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_time_format, 34);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_time_format, 35);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_date_format, 36);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_date_format, 37);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_remove_ad, 38);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_language_set, 39);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_rate, 40);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_privacy_policy, 41);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_privacy_ump, 42);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_version, 43);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_version, 44);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_version, 45);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.icon_settings, 46);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mRowFirst;
  @NonNull
  private final android.widget.RelativeLayout mRowSecond;
  @NonNull
  private final android.widget.RelativeLayout mRowThird;
  @NonNull
  private final android.widget.RelativeLayout mRowFourth;
  @NonNull
  private final android.widget.RelativeLayout mRowFifth;
  @NonNull
  private final android.widget.RelativeLayout mRowSixth;
  @NonNull
  private final android.widget.RelativeLayout mRowSeventh;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback15;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills the 47-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots are watched, so onFieldChange has nothing to handle and
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[43]
        , (androidx.appcompat.widget.SwitchCompat) bindings[23]
        , (androidx.appcompat.widget.SwitchCompat) bindings[21]
        , (androidx.appcompat.widget.SwitchCompat) bindings[18]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[37]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[35]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[31]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[29]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[25]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[33]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[27]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[45]
        );
    // Removes the binding tags from the tagged views held by the superclass; mLyRoot has its tag
    // removed but is never given a click listener in executeBindings.
    this.mLyCovidSwitch.setTag(null);
    this.mLyDailyWeather.setTag(null);
    this.mLyLanguageSet.setTag(null);
    this.mLyNotificationSwitch.setTag(null);
    this.mLyPrivacyPolicy.setTag(null);
    this.mLyPrivacyUmp.setTag(null);
    this.mLyRate.setTag(null);
    this.mLyRemoveAd.setTag(null);
    this.mLyRoot.setTag(null);
    this.mLySetting.setTag(null);
    // Slots 4 to 10 become the seven rows held here, with mRowFirst taking slot 10 and mRowSecond
    // to mRowSeventh taking 4 to 9; the other tagged slots, 0 to 3 and 11 to 16, went to the
    // superclass.
    this.mRowFirst = (android.widget.RelativeLayout) bindings[10];
    this.mRowFirst.setTag(null);
    this.mRowSecond = (android.widget.RelativeLayout) bindings[4];
    this.mRowSecond.setTag(null);
    this.mRowThird = (android.widget.RelativeLayout) bindings[5];
    this.mRowThird.setTag(null);
    this.mRowFourth = (android.widget.RelativeLayout) bindings[6];
    this.mRowFourth.setTag(null);
    this.mRowFifth = (android.widget.RelativeLayout) bindings[7];
    this.mRowFifth.setTag(null);
    this.mRowSixth = (android.widget.RelativeLayout) bindings[8];
    this.mRowSixth.setTag(null);
    this.mRowSeventh = (android.widget.RelativeLayout) bindings[9];
    this.mRowSeventh.setTag(null);
    // Attaches this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback9 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 9);
    mCallback5 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 5);
    mCallback12 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 12);
    mCallback6 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 6);
    mCallback13 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 13);
    mCallback1 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 1);
    mCallback7 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 7);
    mCallback15 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 15);
    mCallback2 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 2);
    mCallback14 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 14);
    mCallback10 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 10);
    mCallback8 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 8);
    mCallback4 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 4);
    mCallback16 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 16);
    mCallback3 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 3);
    mCallback11 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 11);
    // Sets the full-pass bit and requests the first pass, which installs all sixteen click
    // listeners.
    invalidateAll();
  }

  /**
   * Assigns 0x2 instead of ORing, dropping any pending data bit; nothing is lost because
   * executeBindings never reads that bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, meaning executeBindings has not yet consumed a change.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only id 1 is handled, through an unchecked cast to SettingActionListener, so a value of
   * another type throws ClassCastException; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.SettingActionListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Sets bit 0x1 and schedules a rebind, but executeBindings tests only 0x2, so with flags 0x1 the
   * pass installs nothing. The new listener still takes effect because onItemClick reads mData on
   * each click.
   */
  @Override
  public void setData(@Nullable com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.SettingActionListener Callback) {
    this.mData = Callback;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the flags under one lock means a setData or invalidateAll arriving
    // mid-pass leaves bits for the next pass rather than being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // mLyNotificationSwitch gets id 1, mLyDailyWeather 2, mLyCovidSwitch 3, mLyRemoveAd 11,
      // mLyLanguageSet 12, mLyRate 13, mLyPrivacyPolicy 14, mLyPrivacyUmp 15 and mLySetting 16.
      this.mLyCovidSwitch.setOnClickListener(mCallback3);
      this.mLyDailyWeather.setOnClickListener(mCallback2);
      this.mLyLanguageSet.setOnClickListener(mCallback12);
      this.mLyNotificationSwitch.setOnClickListener(mCallback1);
      this.mLyPrivacyPolicy.setOnClickListener(mCallback14);
      this.mLyPrivacyUmp.setOnClickListener(mCallback15);
      this.mLyRate.setOnClickListener(mCallback13);
      this.mLyRemoveAd.setOnClickListener(mCallback11);
      this.mLySetting.setOnClickListener(mCallback16);
      // The seven local rows take ids 4 to 10 in slot order: mRowFirst, in slot 10, gets 10, and
      // mRowSecond to mRowSeventh get 4 to 9.
      this.mRowFirst.setOnClickListener(mCallback10);
      this.mRowSecond.setOnClickListener(mCallback4);
      this.mRowThird.setOnClickListener(mCallback5);
      this.mRowFourth.setOnClickListener(mCallback6);
      this.mRowFifth.setOnClickListener(mCallback7);
      this.mRowSixth.setOnClickListener(mCallback8);
      this.mRowSeventh.setOnClickListener(mCallback9);
    }
  }
    /**
     * Switches on the id fixed in the constructor, with mData read once into a local for the call.
     * The clicked view is unused, and a null mData or an id outside 1 to 16 does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.SettingActionListener data = mData;
        switch(sourceId) {
            // The cases are not in numeric order. By value, rows with ids 4 to 10 reach the
            // temperature, wind speed, rain, pressure, visibility, time format and date format
            // handlers in that order.
            case 9: {
                if (data != null) {
                    data.onTimeFormatClick();
                }
                break;
            }
            case 5: {
                if (data != null) {
                    data.onWindSpeedUnitClick();
                }
                break;
            }
            case 12: {
                if (data != null) {
                    data.onLanguageClick();
                }
                break;
            }
            case 6: {
                if (data != null) {
                    data.onRainUnitClick();
                }
                break;
            }
            case 13: {
                if (data != null) {
                    data.onRateClick();
                }
                break;
            }
            case 1: {
                if (data != null) {
                    data.onNotificationClick();
                }
                break;
            }
            case 7: {
                if (data != null) {
                    data.onPressureUnitClick();
                }
                break;
            }
            case 15: {
                if (data != null) {
                    data.onPrivacyClick();
                }
                break;
            }
            // Id 2 is the listener installed on mLyDailyWeather.
            case 2: {
                if (data != null) {
                    data.onResetClick();
                }
                break;
            }
            // Id 14, installed on mLyPrivacyPolicy, calls onHelpClick, while id 15 from
            // mLyPrivacyUmp calls onPrivacyClick.
            case 14: {
                if (data != null) {
                    data.onHelpClick();
                }
                break;
            }
            case 10: {
                if (data != null) {
                    data.onDateFormatClick();
                }
                break;
            }
            case 8: {
                if (data != null) {
                    data.onVisibilityUnitClick();
                }
                break;
            }
            case 4: {
                if (data != null) {
                    data.onTemperatureUnitClick();
                }
                break;
            }
            // Id 16 is the listener installed on mLySetting.
            case 16: {
                if (data != null) {
                    data.onAdvancedSettingsClick();
                }
                break;
            }
            case 3: {
                if (data != null) {
                    data.onCovidClick();
                }
                break;
            }
            case 11: {
                if (data != null) {
                    data.onRemoveAdsClick();
                }
                break;
            }
        }
    }
    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
