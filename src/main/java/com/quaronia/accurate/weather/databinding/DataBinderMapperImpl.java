/*
 * Maps layout resource ids and root-view tags to the binding classes of the app's 105 layouts. Two
 * parallel arrays, LAYOUT_IDS and LAYOUT_NAMES, share one order, and a static block turns them
 * into an id-to-position lookup and a tag-to-id map. getDataBinder finds the position, checks that
 * the root view's tag names the same layout, and create switches on that position to build the
 * binding. getLayoutId answers the reverse question from a tag, convertBrIdToString reads
 * BR.NAMES, and collectDependencies adds the library's base adapters mapper.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data binding mapper: creates the binding class of each layout from its inflated root,
 * whose tag is "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Position i here and position i in LAYOUT_NAMES describe the same layout, and the same i is
     * the case label in create, so adding, removing or reordering an entry means changing all
     * three together. There are 105 entries, positions 0 to 104.
     */
    static final int[] LAYOUT_IDS = {
            R.layout.activity_alert,
            R.layout.activity_allergy_outlook,
            R.layout.activity_appwidget_classic_config,
            R.layout.activity_aqi_level_detail,
            R.layout.activity_billing,
            R.layout.activity_container,
            R.layout.activity_daily_detail,
            R.layout.activity_daily_forecast,
            R.layout.activity_edit_location,
            R.layout.activity_hourly_forecast,
            R.layout.activity_indices,
            R.layout.activity_main,
            R.layout.activity_map_city,
            R.layout.activity_minute_cast_forecast,
            R.layout.activity_open_permission_tip,
            R.layout.activity_select_city,
            R.layout.activity_setting,
            R.layout.activity_splash,
            R.layout.activity_weather_briefing,
            R.layout.dialog_common,
            R.layout.dialog_edit_name,
            R.layout.dialog_exit,
            R.layout.dialog_location_confirm,
            R.layout.dialog_location_tips,
            R.layout.dialog_notification_permission,
            R.layout.dialog_notification_theme_apply,
            R.layout.dialog_overlay_permission,
            R.layout.dialog_promote,
            R.layout.dialog_radar_upgrade,
            R.layout.dialog_set_up_location,
            R.layout.dialog_switch_city,
            R.layout.dialog_unit_setting,
            R.layout.dialog_upgrade_info,
            R.layout.dialog_wallpaper_download,
            R.layout.dialog_widget_tips,
            R.layout.drawer_setting_footer,
            R.layout.fragment_alert,
            R.layout.fragment_allergy_outlook,
            R.layout.fragment_billing,
            R.layout.fragment_city_search,
            R.layout.fragment_city_select_maps,
            R.layout.fragment_daily_detail,
            R.layout.fragment_daily_forecast,
            R.layout.fragment_daily_pager,
            R.layout.fragment_drawer_setting,
            R.layout.fragment_edit_location,
            R.layout.fragment_home,
            R.layout.fragment_hourly_forecast,
            R.layout.fragment_indices_page,
            R.layout.fragment_language_setting,
            R.layout.fragment_launch_unit_setting,
            R.layout.fragment_minute_cast_forecast,
            R.layout.fragment_radar_maps,
            R.layout.fragment_setting,
            R.layout.fragment_simple_radar_maps,
            R.layout.fragment_splash,
            R.layout.fragment_storm_maps,
            R.layout.fragment_style,
            R.layout.fragment_style_icon,
            R.layout.fragment_style_notification,
            R.layout.fragment_style_widget,
            R.layout.fragment_weather,
            R.layout.fragment_weather_radar,
            R.layout.fragment_weather_radar_darysky,
            R.layout.holder_ad_main_wall,
            R.layout.holder_ad_wall2,
            R.layout.holder_ad_wall3,
            R.layout.holder_ad_wall4,
            R.layout.holder_air_and_pollen,
            R.layout.holder_allergy,
            R.layout.holder_aqi,
            R.layout.holder_aqiv2,
            R.layout.holder_covid19,
            R.layout.holder_focus_empty,
            R.layout.holder_hurricane,
            R.layout.holder_indices,
            R.layout.holder_outdoor,
            R.layout.holder_radar_map,
            R.layout.holder_rec_item,
            R.layout.holder_weather_current,
            R.layout.holder_weather_daily,
            R.layout.holder_weather_detail,
            R.layout.holder_weather_hourly,
            R.layout.holder_weather_sun_moon,
            R.layout.holder_weather_wind,
            R.layout.item2_hourly_forest,
            R.layout.item_air_and_pollen,
            R.layout.item_alert,
            R.layout.item_aqi_level,
            R.layout.item_city,
            R.layout.item_city_select,
            R.layout.item_daily_forecast,
            R.layout.item_daily_forecast2,
            R.layout.item_hourly_forest,
            R.layout.item_icon_set,
            R.layout.item_language,
            R.layout.item_menu_city,
            R.layout.item_neighbor_city,
            R.layout.item_notification_theme,
            R.layout.item_select_locatioin,
            R.layout.item_storm_view,
            R.layout.item_top_city,
            R.layout.item_weather_locker_hours,
            R.layout.item_widget,
            R.layout.view_covid_data_item,
    };

    /**
     * Names without the layout/ prefix or the _0 suffix; the tag built from each one must equal
     * the tag on that layout's inflated root, which getDataBinder checks.
     */
    static final String[] LAYOUT_NAMES = {
            "activity_alert",
            "activity_allergy_outlook",
            "activity_appwidget_classic_config",
            "activity_aqi_level_detail",
            "activity_billing",
            "activity_container",
            "activity_daily_detail",
            "activity_daily_forecast",
            "activity_edit_location",
            "activity_hourly_forecast",
            "activity_indices",
            "activity_main",
            "activity_map_city",
            "activity_minute_cast_forecast",
            "activity_open_permission_tip",
            "activity_select_city",
            "activity_setting",
            "activity_splash",
            "activity_weather_briefing",
            "dialog_common",
            "dialog_edit_name",
            "dialog_exit",
            "dialog_location_confirm",
            "dialog_location_tips",
            "dialog_notification_permission",
            "dialog_notification_theme_apply",
            "dialog_overlay_permission",
            "dialog_promote",
            "dialog_radar_upgrade",
            "dialog_set_up_location",
            "dialog_switch_city",
            "dialog_unit_setting",
            "dialog_upgrade_info",
            "dialog_wallpaper_download",
            "dialog_widget_tips",
            "drawer_setting_footer",
            "fragment_alert",
            "fragment_allergy_outlook",
            "fragment_billing",
            "fragment_city_search",
            "fragment_city_select_maps",
            "fragment_daily_detail",
            "fragment_daily_forecast",
            "fragment_daily_pager",
            "fragment_drawer_setting",
            "fragment_edit_location",
            "fragment_home",
            "fragment_hourly_forecast",
            "fragment_indices_page",
            "fragment_language_setting",
            "fragment_launch_unit_setting",
            "fragment_minute_cast_forecast",
            "fragment_radar_maps",
            "fragment_setting",
            "fragment_simple_radar_maps",
            "fragment_splash",
            "fragment_storm_maps",
            "fragment_style",
            "fragment_style_icon",
            "fragment_style_notification",
            "fragment_style_widget",
            "fragment_weather",
            "fragment_weather_radar",
            "fragment_weather_radar_darysky",
            "holder_ad_main_wall",
            "holder_ad_wall2",
            "holder_ad_wall3",
            "holder_ad_wall4",
            "holder_air_and_pollen",
            "holder_allergy",
            "holder_aqi",
            "holder_aqiv2",
            "holder_covid19",
            "holder_focus_empty",
            "holder_hurricane",
            "holder_indices",
            "holder_outdoor",
            "holder_radar_map",
            "holder_rec_item",
            "holder_weather_current",
            "holder_weather_daily",
            "holder_weather_detail",
            "holder_weather_hourly",
            "holder_weather_sun_moon",
            "holder_weather_wind",
            "item2_hourly_forest",
            "item_air_and_pollen",
            "item_alert",
            "item_aqi_level",
            "item_city",
            "item_city_select",
            "item_daily_forecast",
            "item_daily_forecast2",
            "item_hourly_forest",
            "item_icon_set",
            "item_language",
            "item_menu_city",
            "item_neighbor_city",
            "item_notification_theme",
            "item_select_locatioin",
            "item_storm_view",
            "item_top_city",
            "item_weather_locker_hours",
            "item_widget",
            "view_covid_data_item",
    };

    /** Layout resource id to its index in LAYOUT_IDS plus one, so 0 means unknown. */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUT_IDS.length);

    /** Root tag to layout resource id. */
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>(LAYOUT_IDS.length);

    static {
        // Runs once when the class loads, before any lookup can happen.
        for (int i = 0; i < LAYOUT_IDS.length; i++) {
            // Stores position plus one because SparseIntArray.get returns 0 for a missing key;
            // activity_alert at position 0 is stored as 1, so an unknown id and the first layout
            // stay distinct.
            INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i + 1);
            // Example: position 5 gives the key layout/activity_container_0, mapped to
            // R.layout.activity_container.
            LAYOUT_ID_BY_TAG.put("layout/" + LAYOUT_NAMES[i] + "_0", LAYOUT_IDS[i]);
        }
    }

    /**
     * Called with the layout id the inflater used and the root of the inflated view; returns that
     * layout's binding, or null when the id is not in LAYOUT_IDS. The checks run in a fixed order:
     * lookup, tag present, tag matches, then create.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Zero means the id is not one of this app's layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown ids skip every check and fall through to return null, so the data binding
        // runtime can try the other mappers.
        if (localizedLayoutId > 0) {
            // The root's plain tag, which the layout sets on its root view.
            final Object tag = view.getTag();
            if (tag == null) {
                // A plain RuntimeException, so code that catches only IllegalArgumentException
                // does not catch this case.
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.item_alert was stored as 88, so index is 87.
            int index = localizedLayoutId - 1;
            // The tag must name the same layout as layoutId, so a view inflated from another
            // layout is rejected with its tag in the message.
            if (!("layout/" + LAYOUT_NAMES[index] + "_0").equals(tag)) {
                // Example: asking for fragment_home at index 46 with a view tagged
                // layout/fragment_alert_0 throws with the message The tag for fragment_home is
                // invalid. Received: layout/fragment_alert_0.
                throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[index] + " is invalid. Received: " + tag);
            }
            // index lies in 0 to 104 here, so create always finds a case.
            return create(index, component, view);
        }
        // No exception for an unknown id; null tells the caller this mapper has no binding for it.
        return null;
    }

    /**
     * Each case label is a position in LAYOUT_IDS and LAYOUT_NAMES, and the class built there
     * binds the layout at that position, so the labels must follow the array order exactly.
     */
    private static ViewDataBinding create(int index, DataBindingComponent component, View view) {
        switch (index) {
            // Cases 0 to 18 are the activity_ layouts, from activity_alert at 0 to
            // activity_weather_briefing at 18.
            case 0:
                return new AppBarBinding(component, view);
            case 1:
                return new ActivityAllergyOutlookBindingImpl(component, view);
            case 2:
                return new BackgroundPreviewBinding(component, view);
            case 3:
                return new ActivityCityListBinding(component, view);
            case 4:
                return new ActivityBillingBindingImpl(component, view);
            // Case 5, activity_container, builds ContainerBindingBaseImpl, whose only mapped child
            // is the container view.
            case 5:
                return new ContainerBindingBaseImpl(component, view);
            case 6:
                return new ContainerBinding(component, view);
            case 7:
                return new AppBarAdBinding(component, view);
            case 8:
                return new SearchBarBinding(component, view);
            case 9:
                return new HourlyForecastActivityBindingImpl(component, view);
            case 10:
                return new ActivityIndicesBindingImpl(component, view);
            case 11:
                return new ActivityMainBindingImpl(component, view);
            case 12:
                return new LocationSearchBinding(component, view);
            case 13:
                return new AppBarWeatherBinding(component, view);
            case 14:
                return new FingerprintSwitchBindingImpl(component, view);
            case 15:
                return new ToolbarContainerBinding(component, view);
            case 16:
                return new AppBarToolbarBindingImpl(component, view);
            case 17:
                return new ActivitySplashBindingImpl(component, view);
            case 18:
                return new ItemBriefWeatherBinding(component, view);
            // Cases 19 to 34 are the dialog_ layouts, from dialog_common at 19 to
            // dialog_widget_tips at 34.
            case 19:
                return new DialogCancelOkBinding(component, view);
            case 20:
                return new CityInputBinding(component, view);
            case 21:
                return new ExitDialogBindingImpl(component, view);
            case 22:
                return new ItemTitleDescBinding(component, view);
            case 23:
                return new DialogLocationTipsBindingImpl(component, view);
            case 24:
                return new OkDialogBindingImpl(component, view);
            case 25:
                return new PreviewApplyBinding(component, view);
            case 26:
                return new PackageDialogBinding(component, view);
            case 27:
                return new UpgradeBannerBindingImpl(component, view);
            case 28:
                return new ForecastOptionsBinding(component, view);
            case 29:
                return new CheckBoxTipBindingImpl(component, view);
            case 30:
                return new DialogSwitchCityBindingImpl(component, view);
            case 31:
                return new SettingFormatBinding(component, view);
            case 32:
                return new PriceDialogBinding(component, view);
            case 33:
                return new EcoGalleryBinding(component, view);
            case 34:
                return new WidgetTipsDialogBindingImpl(component, view);
            // Case 35 is drawer_setting_footer, the only layout between the dialog_ and fragment_
            // groups.
            case 35:
                return new SettingsBinding(component, view);
            // Cases 36 to 63 are the fragment_ layouts, from fragment_alert at 36 to
            // fragment_weather_radar_darysky at 63.
            case 36:
                return new FragmentAlertBindingImpl(component, view);
            case 37:
                return new AllergyIndexBindingImpl(component, view);
            case 38:
                return new PremiumSubscriptionBinding(component, view);
            case 39:
                return new CitySearchBinding(component, view);
            // Case 40, fragment_city_select_maps, builds CitySelectMapsBindingImpl with its seven
            // mapped slots.
            case 40:
                return new CitySelectMapsBindingImpl(component, view);
            case 41:
                return new DayForecastBinding(component, view);
            case 42:
                return new RecyclerSubscriptionBindingImpl(component, view);
            case 43:
                return new FragmentDailyPagerBindingImpl(component, view);
            case 44:
                return new UpgradeBinding(component, view);
            case 45:
                return new RecyclerAdBinding(component, view);
            case 46:
                return new MainDrawerBinding(component, view);
            case 47:
                return new HourlyForecastFragmentBindingImpl(component, view);
            case 48:
                return new FrameBinding(component, view);
            case 49:
                return new FragmentLanguageSettingBindingImpl(component, view);
            case 50:
                return new UnitSettingsBindingImpl(component, view);
            case 51:
                return new MinuteCastAdBinding(component, view);
            case 52:
                return new MapLayersBinding(component, view);
            case 53:
                return new FragmentSettingBindingImpl(component, view);
            case 54:
                return new RadarMapBinding(component, view);
            case 55:
                return new SplashBindingImpl(component, view);
            case 56:
                return new FragmentStormMapsBindingImpl(component, view);
            case 57:
                return new MainBinding(component, view);
            case 58:
                return new RecyclerViewBinding(component, view);
            case 59:
                return new ItemListBinding(component, view);
            case 60:
                return new StyleWidgetFragmentBindingImpl(component, view);
            case 61:
                return new FragmentWeatherBindingImpl(component, view);
            case 62:
                return new FragmentWeatherRadarBindingImpl(component, view);
            case 63:
                return new RadarMenuBinding(component, view);
            // Cases 64 to 84 are the holder_ layouts, from holder_ad_main_wall at 64 to
            // holder_weather_wind at 84.
            case 64:
                return new HolderAdMainWallBindingImpl(component, view);
            case 65:
                return new NativeAdBindingImpl(component, view);
            case 66:
                return new HolderAdWall3BindingImpl(component, view);
            case 67:
                return new HolderAdWall4BindingImpl(component, view);
            case 68:
                return new TitleRecyclerBindingImpl(component, view);
            case 69:
                return new HolderAllergyBindingImpl(component, view);
            case 70:
                return new ProgressCardBinding(component, view);
            case 71:
                return new AqiDetailBinding(component, view);
            case 72:
                return new CovidDataBinding(component, view);
            case 73:
                return new FocusLayoutBinding(component, view);
            case 74:
                return new ItemTyphoonBinding(component, view);
            case 75:
                return new HolderIndicesBindingImpl(component, view);
            case 76:
                return new ProgressDescBinding(component, view);
            case 77:
                return new HolderRadarMapBindingImpl(component, view);
            case 78:
                return new TitleCloseBinding(component, view);
            case 79:
                return new HolderWeatherCurrentBindingImpl(component, view);
            case 80:
                return new FutureForecastBinding(component, view);
            case 81:
                return new WeatherDetailBindingImpl(component, view);
            case 82:
                return new HolderWeatherHourlyBindingImpl(component, view);
            case 83:
                return new SunMoonBinding(component, view);
            case 84:
                return new WindDetailBinding(component, view);
            // Cases 85 to 103 are item2_hourly_forest and the item_ layouts, ending with
            // item_widget at 103.
            case 85:
                return new Item2HourlyForestBindingImpl(component, view);
            // Case 86, item_air_and_pollen, builds AirAndPollenItemBindingImpl, which accepts only
            // variable id 4.
            case 86:
                return new AirAndPollenItemBindingImpl(component, view);
            case 87:
                return new ItemAlertBindingImpl(component, view);
            case 88:
                return new ItemAqiLevelBindingImpl(component, view);
            case 89:
                return new CityCardBinding(component, view);
            case 90:
                return new CityItemBinding(component, view);
            case 91:
                return new ItemDailyForecastBindingImpl(component, view);
            case 92:
                return new ForecastDayBinding(component, view);
            case 93:
                return new HourlyForecastItemBinding(component, view);
            case 94:
                return new ItemIconSetBindingImpl(component, view);
            case 95:
                return new ItemLanguageBindingImpl(component, view);
            case 96:
                return new ItemIconTextBinding(component, view);
            case 97:
                return new LocationItemBinding(component, view);
            case 98:
                return new NotificationThemeItemBinding(component, view);
            case 99:
                return new ForecastItemBinding(component, view);
            case 100:
                return new ItemTyphoonStatusBinding(component, view);
            case 101:
                return new LocationItemBindingBaseImpl(component, view);
            case 102:
                return new HourlyItemBinding(component, view);
            case 103:
                return new ImageCardBinding(component, view);
            // Case 104, the last position, is view_covid_data_item.
            case 104:
                return new CovidStatsBinding(component, view);
            // Reached only for an index outside 0 to 104, which getDataBinder never passes.
            default:
                return null;
        }
    }

    /**
     * Any call with an array of roots gets null, so every layout here must be bound through the
     * single-view overload above.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // every layout has a single root, none is a <merge>
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout id, with 0 meaning not found.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the value for no layout.
        if (tag == null) {
            return 0;
        }
        // Example: layout/item_alert_0 returns R.layout.item_alert; a tag built from any other
        // name, or with a different suffix such as _1, is absent from the map and yields 0.
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // Unboxing happens only after the null check, so a missing key cannot throw
        // NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Looks up the shared BR.NAMES table filled in BR's static block.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Example: 4 returns item, matching BR.item; an id not in BR.NAMES gives null from
        // SparseArray.get.
        return BR.NAMES.get(localId);
    }

    /**
     * Builds a new list on each call, holding one mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper is listed so the data binding runtime also consults it for
        // layouts and BR ids this class does not know.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The caller gets a fresh ArrayList it may change without affecting later calls.
        return result;
    }
}
