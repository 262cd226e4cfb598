/*
 * Shows a weather radar map for one location in a WebView and slides a radio-button menu in and
 * out over it to pick the radar layer. The WebView is built once with the application context and
 * moved into each new view's map container, so it outlives the fragment's views. loadRadarUrl
 * builds the page URL from the chosen layer, the location's coordinates, the zoom and a unit that
 * depends on app settings. The WebViewClient switches between the loading, failure and map views,
 * and animateMenu drives the menu's horizontal offset. The menu choice is saved in AppSettings and
 * read back on activity creation.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.WeatherRadarFragmentBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.lang.reflect.Field;

public class RadarFragment extends BaseFragment {

    private static final int DEFAULT_TYPE_INDEX = 1;
    private static final String[] RADAR_TYPES;
    private static final int DEFAULT_ZOOM = 7;
    /**
     * Starts true so that the first syncRadarSelection after the WebView already exists reloads
     * the map once; retry sets it again to force one more reload.
     */
    private boolean reloadPending = true;

    /**
     * The layout binding receives an implementation of this through setPresenter in onViewCreated,
     * and the menu, retry view and radio group call into it.
     */
    public interface RadarMenuCallback {
        void toggleMenu();

        void retry();

        void closeMenu();

        void onCheckedChanged(RadioGroup group, @IdRes int checkedId);
    }

    static {
        // Entry order must match the child order of the rgMenu radio group, because one saved
        // index selects both the radio child and the entry here; the group therefore needs at most
        // twelve children.
        RADAR_TYPES = new String[]{
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", "")
        };

    }

    private LocationModel location;
    private FragmentScopedValue<WeatherRadarFragmentBinding> binding;
    /**
     * Top padding of the fitSys view, converted to dp; it is 0 until updateTopInset has run.
     */
    private int topInset;
    private WebView webView;
    private boolean webViewReady = false;
    private boolean loadFailed = false;
    private String radarType = RADAR_TYPES[0];
    /**
     * Guard set for the whole run of a menu animation; animateMenu ignores any call made while it
     * is true.
     */
    private boolean menuAnimating = false;
    private int zoom = DEFAULT_ZOOM;
    /**
     * Makes the automatic slide-in after a successful page load happen only once per fragment
     * instance.
     */
    private Boolean menuShownOnce = false;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        try {
            if (webView == null) {
                // The application context lets the WebView survive view recreation; onViewCreated
                // later reparents this same instance instead of building a new one.
                webView = new WebView(getContext().getApplicationContext());
                webView.setVisibility(View.INVISIBLE);

                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);

                settings.setJavaScriptCanOpenWindowsAutomatically(true);

                settings.setDomStorageEnabled(true);

                getContext().getApplicationContext().getDir(StringLookup.decode("", ""), Context.MODE_PRIVATE).getPath();
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);

                settings.setAllowFileAccess(true);

                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

                settings.setDatabaseEnabled(true);

                String databasePath = getContext().getApplicationContext().getDir(StringLookup.decode("", ""), Context.MODE_PRIVATE).getPath();
                settings.setDatabasePath(databasePath);

                settings.setGeolocationEnabled(false);
                settings.setGeolocationDatabasePath(databasePath);

                settings.setBuiltInZoomControls(false);

                settings.setSupportZoom(false);

                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

                settings.setUseWideViewPort(true);

                settings.setLoadWithOverviewMode(true);

                webView.setWebChromeClient(new WebChromeClient());

                // Callbacks arrive in the order onPageStarted, then onReceivedError for each
                // failed request, then onPageFinished, so loadFailed is reset at the start of a
                // load and read when it finishes.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // The page can finish after the fragment's view is gone, so each UI update
                        // first checks that the binding still holds a value.
                        if (ObjectUtils.isNull(binding.getValue())) {
                            return;
                        }

                        loadFailed = false;

                        // 正在加载地图，隐藏webview
                        if (webView != null) {
                            webView.setVisibility(View.INVISIBLE);
                        }
                        binding.getValue().loadingView.setVisibility(View.VISIBLE);
                        binding.getValue().leftMenu.setVisibility(View.GONE);
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if (ObjectUtils.isNull(binding.getValue())) {
                            return;
                        }

                        // A main-frame failure shows the retry view instead of the map, and the
                        // WebView stays invisible.
                        if (loadFailed) {
                            binding.getValue().loadingView.setVisibility(View.GONE);
                            if (webView != null) {
                                webView.setVisibility(View.INVISIBLE);
                            }
                            binding.getValue().viewFail.setVisibility(View.VISIBLE);
                        } else {

                            if (webView != null) {
                                webView.setVisibility(View.VISIBLE);
                            }
                            binding.getValue().leftMenu.setVisibility(View.VISIBLE);
                            binding.getValue().loadingView.setVisibility(View.GONE);

                            try {
                                if (!menuShownOnce) {
                                    menuShownOnce = true;
                                    // The first successful load slides the menu in after 200 ms,
                                    // through the same animateMenu path as the other triggers.
                                    DelayedTasks.runDelayed(this::slideMenuIn, 200L);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            binding.getValue().viewFail.setVisibility(View.GONE);

                            // Passes topInset to the page through a URL built from decoded parts,
                            // so this value must be measured before the page finishes.
                            view.loadUrl(StringLookup.decode("", "") + topInset + StringLookup.decode("", ""));
                            view.setVisibility(View.VISIBLE);
                        }

                    }

                    private void slideMenuIn() {
                        animateMenu(true);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // 如果加载失败，显示重试页面
                        if (request.isForMainFrame()) {
                            // Only main-frame errors count as a failed load, so a failing
                            // sub-resource such as one image still lets the map show.
                            loadFailed = true;
                        }
                        super.onReceivedError(view, request, error);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every navigation is loaded inside this same WebView, and returning true
                        // stops the system from handling the URL itself.
                        view.loadUrl(url);

                        return true;
                    }
                });

                // Clears the container before adding the view, because a view can have only one
                // parent.
                binding.getValue().mapContainer.removeAllViews();
                binding.getValue().mapContainer.addView(webView);

                loadRadarUrl();

                // Set only after the first load request has been issued. Any exception above is
                // swallowed, and this flag then stays false.
                webViewReady = true;
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        syncRadarSelection();
    }

    /**
     * Reads the saved index, maps it to a radar layer and checks the matching radio button, then
     * creates the WebView or reloads it. For example, a saved index of 3 picks RADAR_TYPES[3] and
     * the fourth radio child. The index must lie within both the array and the group.
     */
    private void syncRadarSelection() {
        int selectedIndex = AppSettings.getSelectedIndex(getContext());
        radarType = RADAR_TYPES[selectedIndex];
        // 选中已保存的单选按钮
        View child = binding.getValue().rgMenu.getChildAt(selectedIndex);
        if (child instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) child;
            radioButton.setChecked(true);
        }

        // On the first call initWebView loads the page itself. Later calls reload only when
        // reloadPending is set, which happens at most once per set.
        if (!webViewReady) {
            initWebView();
        } else {
            if (reloadPending) {
                reloadPending = false;
                loadRadarUrl();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WeatherRadarFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_radar_darysky, container, false);
        this.binding = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        try {
            // Passing null clears the WindowManager reference that injectWindowManager reaches by
            // reflection. This runs before the WebView is destroyed.
            injectWindowManager(null);
            if (webView != null) {
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
                webView.destroy();
                binding.getValue().mapContainer.removeAllViews();
            }
        } catch (Exception e) {
            // ignore
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only showing the fragment again triggers a slide-in; hiding it leaves the menu where
            // it is.
            animateMenu(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().setPresenter(new RadarMenuCallback() {
            @Override
            public void toggleMenu() {
                // A translationX of 0 or more means the menu is fully on screen, so toggling hides
                // it. Any negative offset, such as the starting value of minus the menu width,
                // shows it.
                RadarFragment.this.animateMenu(!(binding.getValue().menuContainer.getTranslationX() >= 0));
            }

            @Override
            public void retry() {
                binding.getValue().viewFail.setVisibility(View.GONE);
                binding.getValue().loadingView.setVisibility(View.VISIBLE);
                // With no WebView, clearing webViewReady makes syncRadarSelection build it again;
                // otherwise reloadPending makes it reload the existing one.
                if (webView == null) {
                    webViewReady = false;
                } else {
                    reloadPending = true;
                }
                syncRadarSelection();
            }

            @Override
            public void closeMenu() {
                animateMenu(false);
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = group.findViewById(checkedId);
                // The index comes from the button's position in the group, not its id, so it lines
                // up with RADAR_TYPES.
                int selectedIndex = group.indexOfChild(radioButton);
                // 保存选中的单选按钮的位置
                AppSettings.setSelectedIndex(getContext(), selectedIndex);

                radarType = RADAR_TYPES[selectedIndex];

                animateMenu(false);

                loadRadarUrl();
            }

        });

        //初始时菜单移出屏幕左侧

        binding.getValue().menuContainer.setTranslationX(-getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width));

        // Posted so the padding is read after the current creation pass instead of during it.
        binding.getValue().fitSys.post(this::updateTopInset);
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            binding.getValue().mapContainer.addView(webView);
        }


    }

    /**
     * Does nothing until a location with a geo position is present and the WebView exists, so a
     * fragment created without newInstance never loads a map.
     */
    private void loadRadarUrl() {
        if (location == null) {
            return;
        }
        GeoPositionBean geo = location.getGeoPosition();
        if (geo == null) {
            return;
        }

        if (webView != null) {
            // 根据雷达类型选择单位参数
            String unit;
            // Picks a unit parameter for the layer types that need one. Temperature and distance
            // use a two-way choice. Pressure uses a three-way choice: setting 1 gives the first
            // value, 2 the second, anything else the third. Rain checks whether the setting equals
            // 3. All other layers send no unit.
            if (radarType.equals(StringLookup.decode("", ""))
                    || radarType.equals(StringLookup.decode("", ""))
                    || radarType.equals(StringLookup.decode("", ""))) {
                unit = AppSettings.getTemperatureUnit(getContext()) == 1 ? StringLookup.decode("", "") : StringLookup.decode("", "");
            } else if (radarType.equals(StringLookup.decode("", ""))
                    || radarType.equals(StringLookup.decode("", ""))) {
                int pressureUnit = AppSettings.getPressureUnit(getContext());
                unit = pressureUnit == 1
                        ? StringLookup.decode("", "")
                        : pressureUnit == 2
                        ? StringLookup.decode("", "")
                        : StringLookup.decode("", "");
            } else if (radarType.equals(StringLookup.decode("", ""))) {
                unit = AppSettings.getRainUnit(getContext()) == 3 ? StringLookup.decode("", "") : StringLookup.decode("", "");
            } else if (radarType.equals(StringLookup.decode("", ""))) {
                unit = AppSettings.getDistanceUnit(getContext()) == 1 ? StringLookup.decode("", "") : StringLookup.decode("", "");
            } else {
                unit = "";
            }

            StringBuilder url = new StringBuilder(StringLookup.decode("", ""));
            // The base URL carries the layer, latitude, longitude and zoom, in that order.
            url.append(StringLookup.decode("", ""))
                    .append(radarType)
                    .append(StringLookup.decode("", ""))
                    .append(geo.getLatitude())
                    .append(StringLookup.decode("", ""))
                    .append(geo.getLongitude())
                    .append(StringLookup.decode("", ""))
                    .append(zoom);
            // Unit parameters are appended, together with the layer type again, only when a unit
            // was chosen.
            if (!TextUtils.isEmpty(unit)) {
                url.append(StringLookup.decode("", ""))
                        .append(StringLookup.decode("", ""))
                        .append(StringLookup.decode("", ""))
                        .append(StringLookup.decode("", ""))
                        .append(StringLookup.decode("", ""))
                        .append(radarType)
                        .append(StringLookup.decode("", ""))
                        .append(StringLookup.decode("", ""))
                        .append(unit);
            }
            webView.loadUrl(url.toString());
        }
    }


    /**
     * Animates menuContainer's translationX between minus the menu width (hidden) and 0 (shown).
     * For example, with a 240 px menu, showing it runs from -240 to 0 and hiding it from 0 to
     * -240. It starts from the end points rather than the current offset.
     */
    private void animateMenu(boolean show) {
        if (binding.getValue() == null) {
            return;
        } else if (menuAnimating) {
            return;
        }
        menuAnimating = true;
        int menuInPosition = -getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width);
        ValueAnimator animator = show
                ? ValueAnimator.ofFloat(menuInPosition, 0)
                : ValueAnimator.ofFloat(0, menuInPosition);

        animator.addUpdateListener(this::applySlideOffset);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                menuAnimating = true;
                if (binding.getValue() != null && binding.getValue().touchOverlay != null) {
                    // While the menu moves, the touch overlay is hidden and leftMenu is shown.
                    binding.getValue().touchOverlay.setVisibility(View.GONE);
                    binding.getValue().leftMenu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                menuAnimating = false;
                if (binding.getValue() != null && binding.getValue().touchOverlay != null) {
                    // After showing, the overlay becomes visible and leftMenu is hidden. After
                    // hiding, the overlay goes away and leftMenu is visible again.
                    binding.getValue().touchOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
                    binding.getValue().leftMenu.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            }
        });
        animator.start();
    }

    private void applySlideOffset(ValueAnimator valueAnimator) {
        if (binding.getValue() == null) {
            return;
        }

        // ofFloat animators report Float values, so the cast matches how the animator is built.
        float offset = (Float) valueAnimator.getAnimatedValue();
        if (binding.getValue().menuContainer != null) {
            binding.getValue().menuContainer.setTranslationX(offset);
        }
    }


    private void updateTopInset() {
        if (binding == null || binding.getValue() == null) {
            return;
        }

        // Stored in dp because the value is written into the page URL in onPageFinished.
        topInset = AppUtils.pxToDp(getContext(), binding.getValue().fitSys.getPaddingTop());
    }


    /**
     * The location is assigned straight to a field, so loadRadarUrl can only build a URL for
     * fragments made through this method.
     */
    public static RadarFragment newInstance(LocationModel locationModel) {
        RadarFragment radarFragment = new RadarFragment();
        radarFragment.location = locationModel;
        return radarFragment;
    }

    /**
     * 通过反射替换 WebView 内部静态对象持有的 WindowManager
     */
    public void injectWindowManager(WindowManager windowManager) {
        Field mProvider = null;
        try {
            // Follows three declared fields, each one looked up on the type of the one before. The
            // last field is read as static through get(null).
            mProvider = WebView.class.getDeclaredField(StringLookup.decode("", "")).getType().getDeclaredField(StringLookup.decode("", "")).getType().getDeclaredField(StringLookup.decode("", ""));
            mProvider.setAccessible(true);
            Object object = mProvider.get(null);
            // If that static object has not been created yet, nothing is replaced.
            if (object == null) {
                return;
            }
            Field mWindowField = mProvider.getType().getDeclaredField(StringLookup.decode("", ""));
            mWindowField.setAccessible(true);
            // Writes the given WindowManager, or null, into a field of that static object. Any
            // reflection failure is ignored.
            mWindowField.set(object, windowManager);
        } catch (Exception e) {
            // ignore
        }
    }

}
