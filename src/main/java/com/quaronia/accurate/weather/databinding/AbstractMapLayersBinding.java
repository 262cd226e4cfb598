/*
 * Holds typed references to the views of the fragment_radar_maps layout and the one bindable
 * listener shared by the binding. It also offers the static inflate and bind entry points that
 * produce a concrete binding for that layout. The inflate overloads either forward with
 * DataBindingUtil's default component or call inflateInternal with the layout id, while bind
 * attaches to an already inflated view. Every view field is final and assigned once in the
 * constructor, so a binding belongs to the one view tree it was made from. Only mCallback changes
 * later, through the subclass's setClickListener.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.ui.common.TextSeekBar;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Binding of fragment_radar_maps: the radar map with its layer panel, map types, time bar and bottom
 * sheet. Buttons route their clicks to the ControlClickListener.
 */
public abstract class AbstractMapLayersBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLayerNav;

    @NonNull
    public final LinearLayout darkMapButton;

    @NonNull
    public final LinearLayout hybridMapButton;

    @NonNull
    public final ImageView expandButton;

    @NonNull
    public final ImageView sheetCloseButton;

    /**
     * The six layer buttons are declared in the order 4, 3, 0, 1, 5, 2, not numerically, and the
     * constructor parameters follow that order. Since neighbouring parameters share a type,
     * swapping two of them still compiles and silently wires the wrong view.
     */
    @NonNull
    public final RelativeLayout layer4Button;

    @NonNull
    public final RelativeLayout layer3Button;

    @NonNull
    public final RelativeLayout layer0Button;

    @NonNull
    public final RelativeLayout layer1Button;

    @NonNull
    public final RelativeLayout layer5Button;

    @NonNull
    public final RelativeLayout layer2Button;

    @NonNull
    public final LinearLayout sheetToggleButton;

    @NonNull
    public final LinearLayout standardMapButton;

    @NonNull
    public final FrameLayout playButton;

    @NonNull
    public final LinearLayout autoMapButton;

    /**
     * Layer icons use the same 4, 3, 0, 1, 5, 2 order as the buttons above.
     */
    @NonNull
    public final ImageView layer4Icon;

    @NonNull
    public final ImageView layer3Icon;

    @NonNull
    public final ImageView layer0Icon;

    @NonNull
    public final ImageView layer1Icon;

    @NonNull
    public final ImageView layer5Icon;

    @NonNull
    public final ImageView layer2Icon;

    @NonNull
    public final ImageView darkMapIcon;

    @NonNull
    public final ImageView standardMapIcon;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView hybridMapIcon;

    /**
     * Ten ivSelect image views, listed alphabetically by suffix rather than in the layer order;
     * nothing in this class ties any of them to a particular button.
     */
    @NonNull
    public final ImageView ivSelectCloud;

    @NonNull
    public final ImageView ivSelectDark;

    @NonNull
    public final ImageView ivSelectDew;

    @NonNull
    public final ImageView ivSelectHybrid;

    @NonNull
    public final ImageView ivSelectLight;

    @NonNull
    public final ImageView ivSelectRadar;

    @NonNull
    public final ImageView ivSelectSystem;

    @NonNull
    public final ImageView ivSelectTemp;

    @NonNull
    public final ImageView ivSelectUv;

    @NonNull
    public final ImageView ivSelectWind;

    @NonNull
    public final ImageView autoMapIcon;

    @NonNull
    public final RelativeLayout lyBottom;

    @NonNull
    public final RelativeLayout bottomSheet;

    /**
     * Seven legend layouts for six layers: layer 0 has an extra second legend, and the titles
     * further down have the same extra entry for layer 0.
     */
    @NonNull
    public final LinearLayout layer4Legend;

    @NonNull
    public final LinearLayout layer3Legend;

    @NonNull
    public final LinearLayout layer0Legend;

    @NonNull
    public final LinearLayout layer0SecondLegend;

    @NonNull
    public final LinearLayout layer1Legend;

    @NonNull
    public final LinearLayout layer5Legend;

    @NonNull
    public final LinearLayout layer2Legend;

    @NonNull
    public final LinearLayout layerPanel;

    @NonNull
    public final RelativeLayout lySeekbarContainer;

    /**
     * Titles keep the layer order used for buttons, icons and legends, with layer0SecondTitle
     * placed right after layer0Title.
     */
    @NonNull
    public final LinearLayout layer4Title;

    @NonNull
    public final LinearLayout layer3Title;

    @NonNull
    public final LinearLayout layer0Title;

    @NonNull
    public final LinearLayout layer0SecondTitle;

    @NonNull
    public final LinearLayout layer1Title;

    @NonNull
    public final LinearLayout layer5Title;

    @NonNull
    public final LinearLayout layer2Title;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final TextSeekBar timeSeekBar;

    @NonNull
    public final CustomTextView tvMapLayer;

    @NonNull
    public final CustomTextView tvRadarLayer;

    @NonNull
    public final View viewFoot;

    @NonNull
    public final View viewLine;

    @Bindable
    protected RadarMapFragment.ControlClickListener mCallback;

    /**
     * The first three parameters go straight to ViewDataBinding. The rest are the layout's views
     * in field order, and _localFieldCount is the number of observable fields the concrete
     * subclass tracks.
     */
    protected AbstractMapLayersBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomLayerNav, LinearLayout darkMapButton, LinearLayout hybridMapButton, ImageView expandButton, ImageView sheetCloseButton, RelativeLayout layer4Button, RelativeLayout layer3Button, RelativeLayout layer0Button, RelativeLayout layer1Button, RelativeLayout layer5Button, RelativeLayout layer2Button, LinearLayout sheetToggleButton, LinearLayout standardMapButton, FrameLayout playButton, LinearLayout autoMapButton, ImageView layer4Icon, ImageView layer3Icon, ImageView layer0Icon, ImageView layer1Icon, ImageView layer5Icon, ImageView layer2Icon, ImageView darkMapIcon, ImageView standardMapIcon, ImageView playIcon, ImageView hybridMapIcon, ImageView ivSelectCloud, ImageView ivSelectDark, ImageView ivSelectDew, ImageView ivSelectHybrid, ImageView ivSelectLight, ImageView ivSelectRadar, ImageView ivSelectSystem, ImageView ivSelectTemp, ImageView ivSelectUv, ImageView ivSelectWind, ImageView autoMapIcon, RelativeLayout lyBottom, RelativeLayout bottomSheet, LinearLayout layer4Legend, LinearLayout layer3Legend, LinearLayout layer0Legend, LinearLayout layer0SecondLegend, LinearLayout layer1Legend, LinearLayout layer5Legend, LinearLayout layer2Legend, LinearLayout layerPanel, RelativeLayout lySeekbarContainer, LinearLayout layer4Title, LinearLayout layer3Title, LinearLayout layer0Title, LinearLayout layer0SecondTitle, LinearLayout layer1Title, LinearLayout layer5Title, LinearLayout layer2Title, FrameLayout mapContainer, TextSeekBar timeSeekBar, CustomTextView tvMapLayer, CustomTextView tvRadarLayer, View viewFoot, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayerNav = bottomLayerNav;
        this.darkMapButton = darkMapButton;
        this.hybridMapButton = hybridMapButton;
        this.expandButton = expandButton;
        this.sheetCloseButton = sheetCloseButton;
        this.layer4Button = layer4Button;
        this.layer3Button = layer3Button;
        this.layer0Button = layer0Button;
        this.layer1Button = layer1Button;
        this.layer5Button = layer5Button;
        this.layer2Button = layer2Button;
        this.sheetToggleButton = sheetToggleButton;
        this.standardMapButton = standardMapButton;
        this.playButton = playButton;
        this.autoMapButton = autoMapButton;
        this.layer4Icon = layer4Icon;
        this.layer3Icon = layer3Icon;
        this.layer0Icon = layer0Icon;
        this.layer1Icon = layer1Icon;
        this.layer5Icon = layer5Icon;
        this.layer2Icon = layer2Icon;
        this.darkMapIcon = darkMapIcon;
        this.standardMapIcon = standardMapIcon;
        this.playIcon = playIcon;
        this.hybridMapIcon = hybridMapIcon;
        this.ivSelectCloud = ivSelectCloud;
        this.ivSelectDark = ivSelectDark;
        this.ivSelectDew = ivSelectDew;
        this.ivSelectHybrid = ivSelectHybrid;
        this.ivSelectLight = ivSelectLight;
        this.ivSelectRadar = ivSelectRadar;
        this.ivSelectSystem = ivSelectSystem;
        this.ivSelectTemp = ivSelectTemp;
        this.ivSelectUv = ivSelectUv;
        this.ivSelectWind = ivSelectWind;
        this.autoMapIcon = autoMapIcon;
        this.lyBottom = lyBottom;
        this.bottomSheet = bottomSheet;
        this.layer4Legend = layer4Legend;
        this.layer3Legend = layer3Legend;
        this.layer0Legend = layer0Legend;
        this.layer0SecondLegend = layer0SecondLegend;
        this.layer1Legend = layer1Legend;
        this.layer5Legend = layer5Legend;
        this.layer2Legend = layer2Legend;
        this.layerPanel = layerPanel;
        this.lySeekbarContainer = lySeekbarContainer;
        this.layer4Title = layer4Title;
        this.layer3Title = layer3Title;
        this.layer0Title = layer0Title;
        this.layer0SecondTitle = layer0SecondTitle;
        this.layer1Title = layer1Title;
        this.layer5Title = layer5Title;
        this.layer2Title = layer2Title;
        this.mapContainer = mapContainer;
        this.timeSeekBar = timeSeekBar;
        this.tvMapLayer = tvMapLayer;
        this.tvRadarLayer = tvRadarLayer;
        this.viewFoot = viewFoot;
        this.viewLine = viewLine;
    }

    /**
     * Implemented by the concrete subclass, which decides how the listener is stored and applied
     * to the views.
     */
    public abstract void setClickListener(@Nullable RadarMapFragment.ControlClickListener callback);

    /**
     * Returns mCallback, which is null until a listener has been set.
     */
    @Nullable
    public RadarMapFragment.ControlClickListener getClickListener() {
        return mCallback;
    }

    @NonNull
    public static AbstractMapLayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractMapLayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end in one of the two inflateInternal calls. It inflates
        // R.layout.fragment_radar_maps and returns the binding typed by the explicit type
        // argument.
        return ViewDataBinding.<AbstractMapLayersBinding>inflateInternal(inflater, R.layout.fragment_radar_maps, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractMapLayersBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the three-argument form, but the view is created with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractMapLayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false creates the view detached and without parent layout
        // params.
        return ViewDataBinding.<AbstractMapLayersBinding>inflateInternal(inflater, R.layout.fragment_radar_maps, null, false, component);
    }

    /**
     * For a view tree already inflated from fragment_radar_maps, for example by a plain
     * LayoutInflater.
     */
    public static AbstractMapLayersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractMapLayersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from fragment_radar_maps, since that layout id
        // selects which binding class is built.
        return (AbstractMapLayersBinding) ViewDataBinding.bind(component, view, R.layout.fragment_radar_maps);
    }
}
