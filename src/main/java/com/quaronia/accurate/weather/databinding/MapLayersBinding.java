/*
 * Binds the radar map screen and routes its ten map-type and layer buttons to a single
 * RadarMapFragment.ControlClickListener. The constructor resolves 61 views, resets the tags on the
 * ten buttons and the root, and creates one BoundClickListener per id from 1 to 10 with this
 * binding as target. A full rebind attaches those listeners. setClickListener only stores the
 * callback, and onItemClick reads it at click time and dispatches by id to onMapTypeClick or
 * onLayerClick. Replacing the callback therefore never requires reattaching listeners, and it may
 * be set before or after the first rebind.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.generated.callback.BoundClickListener;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;

public class MapLayersBinding extends AbstractMapLayersBinding implements BoundClickListener.ItemClickListener {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.map_container, 11);
    viewsWithIds.put(R.id.ly_info_tip, 12);
    viewsWithIds.put(R.id.ly_color_rain, 13);
    viewsWithIds.put(R.id.ly_tv_rain, 14);
    viewsWithIds.put(R.id.ly_color_snow, 15);
    viewsWithIds.put(R.id.ly_tv_snow, 16);
    viewsWithIds.put(R.id.ly_color_temp, 17);
    viewsWithIds.put(R.id.ly_tv_temp, 18);
    viewsWithIds.put(R.id.ly_color_uv, 19);
    viewsWithIds.put(R.id.ly_tv_uv, 20);
    viewsWithIds.put(R.id.ly_color_dew, 21);
    viewsWithIds.put(R.id.ly_tv_dew, 22);
    viewsWithIds.put(R.id.ly_color_wind, 23);
    viewsWithIds.put(R.id.ly_tv_wind, 24);
    viewsWithIds.put(R.id.ly_color_cloud, 25);
    viewsWithIds.put(R.id.ly_tv_cloud, 26);
    viewsWithIds.put(R.id.btn_info, 27);
    viewsWithIds.put(R.id.btn_layers, 28);
    viewsWithIds.put(R.id.ly_bottom, 29);
    viewsWithIds.put(R.id.btn_play, 30);
    viewsWithIds.put(R.id.iv_play, 31);
    viewsWithIds.put(R.id.ly_seekbar_container, 32);
    viewsWithIds.put(R.id.text_seek, 33);
    viewsWithIds.put(R.id.ly_bottom_sheet, 34);
    viewsWithIds.put(R.id.bottom_layer_nav, 35);
    viewsWithIds.put(R.id.btn_layer_close, 36);
    viewsWithIds.put(R.id.view_line, 37);
    viewsWithIds.put(R.id.tv_map_layer, 38);
    viewsWithIds.put(R.id.iv_system, 39);
    viewsWithIds.put(R.id.iv_select_system, 40);
    viewsWithIds.put(R.id.iv_light, 41);
    viewsWithIds.put(R.id.iv_select_light, 42);
    viewsWithIds.put(R.id.iv_dark, 43);
    viewsWithIds.put(R.id.iv_select_dark, 44);
    viewsWithIds.put(R.id.iv_satellite, 45);
    viewsWithIds.put(R.id.iv_select_hybrid, 46);
    viewsWithIds.put(R.id.tv_radar_layer, 47);
    viewsWithIds.put(R.id.ic_radar, 48);
    viewsWithIds.put(R.id.iv_select_radar, 49);
    viewsWithIds.put(R.id.ic_temp, 50);
    viewsWithIds.put(R.id.iv_select_temp, 51);
    viewsWithIds.put(R.id.ic_wind, 52);
    viewsWithIds.put(R.id.iv_select_wind, 53);
    viewsWithIds.put(R.id.ic_cloud, 54);
    viewsWithIds.put(R.id.iv_select_cloud, 55);
    viewsWithIds.put(R.id.ic_dew, 56);
    viewsWithIds.put(R.id.iv_select_dew, 57);
    viewsWithIds.put(R.id.ic_uv, 58);
    viewsWithIds.put(R.id.iv_select_uv, 59);
    viewsWithIds.put(R.id.view_foot, 60);
  }
  // views

  @NonNull
  private final CoordinatorLayout coordinator;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener9;
  @Nullable
  private final android.view.View.OnClickListener clickListener5;
  @Nullable
  private final android.view.View.OnClickListener clickListener1;
  @Nullable
  private final android.view.View.OnClickListener clickListener10;
  @Nullable
  private final android.view.View.OnClickListener clickListener6;
  @Nullable
  private final android.view.View.OnClickListener clickListener7;
  @Nullable
  private final android.view.View.OnClickListener clickListener3;
  @Nullable
  private final android.view.View.OnClickListener clickListener2;
  @Nullable
  private final android.view.View.OnClickListener clickListener8;
  @Nullable
  private final android.view.View.OnClickListener clickListener4;

  private long dirtyFlags = -1;
  public MapLayersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 61 is one more than the highest slot, 60.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, includes, viewsWithIds));
  }
  private MapLayersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts run in the superclass parameter order; a wrong index or type here throws
    // ClassCastException at construction, not at bind time.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[54]
        , (android.widget.ImageView) bindings[56]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[58]
        , (android.widget.ImageView) bindings[52]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.ImageView) bindings[55]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[57]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.ImageView) bindings[59]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.FrameLayout) bindings[11]
        , (com.quaronia.accurate.weather.ui.common.TextSeekBar) bindings[33]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[38]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[47]
        , (android.view.View) bindings[60]
        , (android.view.View) bindings[37]
        );
    // The tags have served their purpose once mapBindings has filled the array, so each is reset
    // to null.
    this.darkMapButton.setTag(null);
    this.hybridMapButton.setTag(null);
    this.layer4Button.setTag(null);
    this.layer3Button.setTag(null);
    this.layer0Button.setTag(null);
    this.layer1Button.setTag(null);
    this.layer5Button.setTag(null);
    this.layer2Button.setTag(null);
    this.standardMapButton.setTag(null);
    this.autoMapButton.setTag(null);
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    setRootTag(root);
    // listeners
    clickListener9 = new BoundClickListener(this, 9);
    // Listeners are built once and reused on every full rebind; their ids are exactly the cases
    // handled in onItemClick.
    clickListener5 = new BoundClickListener(this, 5);
    clickListener1 = new BoundClickListener(this, 1);
    clickListener10 = new BoundClickListener(this, 10);
    clickListener6 = new BoundClickListener(this, 6);
    clickListener7 = new BoundClickListener(this, 7);
    clickListener3 = new BoundClickListener(this, 3);
    clickListener2 = new BoundClickListener(this, 2);
    clickListener8 = new BoundClickListener(this, 8);
    clickListener4 = new BoundClickListener(this, 4);
    // Called last, after all ten listener fields are assigned, because the rebind it schedules
    // reads them.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable. It must be a ControlClickListener or null, or the cast throws
    // ClassCastException; other ids return false so callers can tell it was not applied.
    if (1 == variableId) {
      setClickListener((RadarMapFragment.ControlClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means a full rebind that attaches the listeners; 0x1 belongs to the callback and is
      // set only in setClickListener
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object variable, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change is ever handled.
    return false;
  }

  // ids 1-4 are the map type buttons, 5-10 the layer buttons
  @Override
  public final void onItemClick(int id, View view){
    switch(id) {
      case 1: {
        // read once into a local so the null check and the call see the same listener even if
        // setClickListener runs in between
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onMapTypeClick(view);
        }
        break;
      }
      case 2: {
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onMapTypeClick(view);
        }
        break;
      }
      case 3: {
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onMapTypeClick(view);
        }
        break;
      }
      case 4: {
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onMapTypeClick(view);
        }
        break;
      }
      // The layer cases all forward the same way, so the callback tells the buttons apart only by
      // the view argument.
      case 5: {
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onLayerClick(view);
        }
        break;
      }
      case 6: {
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onLayerClick(view);
        }
        break;
      }
      case 7: {
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onLayerClick(view);
        }
        break;
      }
      case 8: {
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onLayerClick(view);
        }
        break;
      }
      case 9: {
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onLayerClick(view);
        }
        break;
      }
      case 10: {
        RadarMapFragment.ControlClickListener callback = mCallback;
        if (callback != null) {
          callback.onLayerClick(view);
        }
        break;
      }
    }
  }
  @Override
  public void setClickListener(@Nullable RadarMapFragment.ControlClickListener Callback) {
    // Storing the callback is all a click needs, since onItemClick reads mCallback at click time;
    // the 0x1 flag only makes hasPendingBindings report work until the next rebind.
    this.mCallback = Callback;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1, the same id setVariable accepts. Example: after the first
    // bind the flags are 0; this call makes them 0x1, executeBindings takes 0x1 and resets to 0,
    // and 0x1 & 0x2 is 0, so no listener is touched.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags under the lock, so a setClickListener or invalidateAll arriving
    // during the bind raises fresh flags for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // listeners are attached only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      // each button's listener id is the N of its binding_N tag: map types 1 to 4, layers 5 to 10
      this.darkMapButton.setOnClickListener(clickListener3);
      this.hybridMapButton.setOnClickListener(clickListener4);
      this.layer4Button.setOnClickListener(clickListener8);
      this.layer3Button.setOnClickListener(clickListener9);
      this.layer0Button.setOnClickListener(clickListener5);
      this.layer1Button.setOnClickListener(clickListener6);
      this.layer5Button.setOnClickListener(clickListener10);
      this.layer2Button.setOnClickListener(clickListener7);
      this.standardMapButton.setOnClickListener(clickListener2);
      this.autoMapButton.setOnClickListener(clickListener1);
    }
  }
}
