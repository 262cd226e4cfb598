/*
 * Connects a weather screen's views to a MenuActionListener held in viewModel and to an
 * ObservableBoolean held in loading. The constructor maps the inflated views into an array, keeps
 * the tagged ones, builds numbered click and refresh callbacks, and asks for a first full pass.
 * Setters and observable changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the instance lock and applies only what they select.
 * Clicks and swipes call back into this object, which forwards them to whatever viewModel is set
 * at that moment, while the swipe layout's own refreshing state flows back into loading.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding implements com.quaronia.accurate.weather.generated.callback.RefreshCallback.RefreshListener, com.quaronia.accurate.weather.generated.callback.BoundClickListener.ItemClickListener {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id rather than by binding tag fill slots 8 to 18; the tagged views hold slots
    // 0 to 7, which is why mapBindings is given an array size of 19.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_bg, 8);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.video_top_weather, 9);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.p2_mask_top_weather, 10);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.ly_top_bar, 11);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.app_bar_layout, 12);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.toolbar, 13);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.toolbar_shadow, 14);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tv_location, 15);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.tc_time, 16);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.retry_view, 17);
    sViewsWithIds.put(com.accurate.live.weather.forecast.pro.R.id.recycler_view, 18);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
  @NonNull
  private final android.widget.ImageView mImageFirst;
  @NonNull
  private final android.widget.ImageView mImageSecond;
  @NonNull
  private final android.widget.ImageView mImageThird;
  @NonNull
  private final com.quaronia.accurate.weather.widget.CustomTextView mTitleText;
  // listeners
  @Nullable
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mRefreshCallback;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * mapBindings walks the root's view tree and returns the 19-slot array that the private
   * constructor unpacks.
   */
  public FragmentWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots this binding watches; slot 0 holds loading,
    // registered in setLoading and handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.view.View) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.quaronia.accurate.weather.widget.CustomTextClock) bindings[16]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        , (android.view.View) bindings[14]
        , (com.quaronia.accurate.weather.widget.TopCityTextView) bindings[15]
        , (com.quaronia.accurate.weather.widget.TextureVideoView) bindings[9]
        );
    // Removes the binding tags from the views now that they have been captured.
    this.btnLocationConfirm.setTag(null);
    this.lyLocationTime.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mImageFirst = (android.widget.ImageView) bindings[1];
    this.mImageFirst.setTag(null);
    this.mImageSecond = (android.widget.ImageView) bindings[2];
    this.mImageSecond.setTag(null);
    this.mImageThird = (android.widget.ImageView) bindings[3];
    this.mImageThird.setTag(null);
    this.mTitleText = (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7];
    this.mTitleText.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    mRefreshCallback = new com.quaronia.accurate.weather.generated.callback.RefreshCallback(this, 6);
    mCallback4 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 4);
    mCallback2 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 2);
    mCallback7 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 7);
    mCallback5 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 5);
    mCallback3 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 3);
    mCallback1 = new com.quaronia.accurate.weather.generated.callback.BoundClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Assigns rather than ORs, so a pending loading or viewModel bit is replaced by 0x4. Nothing is
   * lost, because executeBindings tests 0x4 both for the listeners and, through mask 0x5, for the
   * refreshing state.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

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
   * Ids 3 and 1 route to setLoading and setViewModel through unchecked casts, so a value of the
   * wrong type throws ClassCastException; any other id returns false as not handled.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setLoading((androidx.databinding.ObservableBoolean) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.quaronia.accurate.weather.ui.main.WeatherFragment.MenuActionListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onIsRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * ObservableBoolean.set reports changes with field id 0, so only that case marks loading dirty;
   * returning true tells the base class to schedule a rebind.
   */
  private boolean onIsRefreshingChanged(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 is never tested in executeBindings, because the callbacks read this.viewModel each
   * time they fire. For example, flags 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, so the pass
   * changes no view, yet the next click already reaches the new listener.
   */
  @Override
  public void setViewModel(@Nullable com.quaronia.accurate.weather.ui.main.WeatherFragment.MenuActionListener Callback) {
    this.viewModel = Callback;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setLoading(@Nullable androidx.databinding.ObservableBoolean IsRefreshing) {
    // Moves the watch in slot 0 from the previous ObservableBoolean to this one, so later set
    // calls reach onIsRefreshingChanged; passing null just drops the watch.
    updateRegistration(0, IsRefreshing);
    this.loading = IsRefreshing;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags in one synchronized block means a change arriving during the
    // pass sets fresh bits for another pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean loading = this.loading;
    boolean loadingGet = false;

    // Mask 0x5 is loading (0x1) plus the full pass (0x4); if loading is null, loadingGet stays
    // false and the swipe layout is told it is not refreshing.
    if ((dirtyFlags & 0x5L) != 0 && (loading) != (null)) {
      loadingGet = loading.get();
    }

    if ((dirtyFlags & 0x4L) != 0) {
      this.btnLocationConfirm.setOnClickListener(mCallback5);
      this.lyLocationTime.setOnClickListener(mCallback4);
      this.mImageFirst.setOnClickListener(mCallback1);
      this.mImageSecond.setOnClickListener(mCallback2);
      this.mImageThird.setOnClickListener(mCallback3);
      this.mTitleText.setOnClickListener(mCallback7);
      // Both the user refresh callback and the inverse listener are attached, so one swipe
      // notifies viewModel and also writes the new refreshing state into loading.
      com.quaronia.accurate.weather.binding.SwipeRefreshBindingAdapter.bindRefreshListeners(this.swipeRefreshLayout, mRefreshCallback, mIsRefreshingCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.quaronia.accurate.weather.binding.SwipeRefreshBindingAdapter.setRefreshingState(this.swipeRefreshLayout, loadingGet);
    }
  }
    /**
     * sourceId is not checked because the only refresh callback built here has id 6; a null
     * viewModel makes the refresh a no-op.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        com.quaronia.accurate.weather.ui.main.WeatherFragment.MenuActionListener viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRefreshRequested();
        }
    }
    /**
     * Ids 1 to 3 are the three image views (onOpenDialog, onAddCity, onChooseTheme), and 4 and 5
     * are lyLocationTime and btnLocationConfirm. Id 7 is the title text, which requests a refresh
     * just as a swipe does. A null viewModel or an unknown id does nothing, and the clicked view
     * is unused.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        com.quaronia.accurate.weather.ui.main.WeatherFragment.MenuActionListener viewModel = this.viewModel;
        switch(sourceId) {
            case 4: {
                if (viewModel != null) {
                    viewModel.onEditLocation();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onAddCity();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onRefreshRequested();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onChooseLocation();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onChooseTheme();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.onOpenDialog();
                }
                break;
            }
        }
    }
    // Copies the swipe layout's refreshing state back into the bound ObservableBoolean.
    private androidx.databinding.InverseBindingListener mIsRefreshingCallback = new androidx.databinding.InverseBindingListener() {
        // Reads loading at call time, so it writes into whichever ObservableBoolean was set last;
        // ObservableBoolean.set only notifies when the value differs, so writing back the state
        // already shown triggers no further rebind.
        @Override
        public void onChange() {
            boolean refreshingState = com.quaronia.accurate.weather.binding.SwipeRefreshBindingAdapter.getRefreshing(swipeRefreshLayout);
            androidx.databinding.ObservableBoolean isRefreshing = loading;
            if (isRefreshing != null) {
                isRefreshing.set(refreshingState);
            }
        }
    };
    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
