/*
 * Shows a radar page in one WebView that is built once and then moved into the fragment's map
 * container each time the view is rebuilt. The page address joins the location model's latitude
 * and longitude with the selected radarUrls entry. Picking a radio button swaps that entry and
 * loads a URL built around it into the same page. WebViewClient callbacks switch the loading,
 * failure and menu views, and pageError carries main-frame errors from page start to page finish.
 * A left menu slides between minus its width and zero, and menuAnimating keeps two slides from
 * running at once.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.FragmentWeatherRadarBinding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.lang.reflect.Field;

public class RadarFragment2 extends BaseFragment {

    /**
     * Indexed by the checked radio button's child position in onCheckedChanged, so entries must
     * follow the radio group's child order and the group must have no more than these seven
     * children.
     */
    private static final String[] radarUrls = {
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", "")
    };

    /**
     * Set only by newInstance, so a fragment recreated some other way keeps it null and
     * loadLocationUrl then does nothing.
     */
    private LocationModel locationModel;

    /**
     * Kept across view re-creation: onViewCreated moves it from its old parent into the new map
     * container.
     */
    private WebView webView;

    /**
     * When true, the next loadRadarPage call on an existing WebView reloads the location page. The
     * flag is cleared on use and set again by onPageReady.
     */
    private boolean pendingLoad = true;
    /**
     * Set only at the end of a successful initWebView. onPageReady clears it when webView is null,
     * so that loadRadarPage builds the view again.
     */
    private boolean webViewCreated = false;

    /**
     * Cleared in onPageStarted and set by a main-frame error, so onPageFinished can tell a failed
     * load from a good one.
     */
    private boolean pageError = false;
    private String currentUrl = radarUrls[0];
    private FragmentScopedValue<FragmentWeatherRadarBinding> binding;
    private boolean menuAnimating = false;
    /**
     * Makes the menu slide in by itself only after the first successful page finish.
     */
    private Boolean hintShown = false;

    /**
     * Update-listener body that copies the animator's current float onto menuContainer's
     * translationX. It stops if the binding is gone.
     */
    private void applyMenuTranslation(ValueAnimator valueAnimator) {
        if (binding.getValue() == null) return;
        float value = (float) valueAnimator.getAnimatedValue();
        if (binding.getValue().menuContainer != null) {
            binding.getValue().menuContainer.setTranslationX(value);
        }
    }

    /**
     * The location goes into a field rather than the fragment arguments.
     */
    public static RadarFragment2 newInstance(final LocationModel locationModel) {
        final RadarFragment2 radarFragment = new RadarFragment2();
        radarFragment.locationModel = locationModel;
        return radarFragment;
    }

    /**
     * Loads the radar page for the current location
     */
    private void loadLocationUrl() {
        // Returns quietly when there is no location, no geo position or no WebView yet.
        if (locationModel == null) {
            return;
        }

        final GeoPositionBean geoPositionBean = locationModel.getGeoPosition();
        if (geoPositionBean == null) {
            return;
        }

        if (webView != null) {
            // Order is prefix, latitude, separator, longitude, separator, then the selected radar
            // entry. For example, 51.5 and -0.12 appear in that order between the decoded pieces.
            final String url = StringLookup.decode("", "")
                    + geoPositionBean.getLatitude() +
                    StringLookup.decode("", "") +
                    geoPositionBean.getLongitude() +
                    StringLookup.decode("", "") +
                    currentUrl;
            webView.loadUrl(url);
        }
    }

    private void animateMenu(boolean show) {

        if (binding.getValue() == null) return;

        // A call made while a slide is running is dropped, not queued, because the flag is cleared
        // only in onAnimationEnd.
        if (menuAnimating) return;
        menuAnimating = true;

        // The negative width is the hidden position. For a 240 px menu, showing runs -240 to 0 and
        // hiding runs 0 to -240.
        int menuWidth = -getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width);

        ValueAnimator animator = ValueAnimator.ofFloat(show ? menuWidth : 0, show ? 0 : menuWidth);

        animator.addUpdateListener(valueAnimator -> applyMenuTranslation(valueAnimator));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                menuAnimating = false;
                if (binding.getValue() != null && binding.getValue().touchOverlay != null) {
                    // When the menu is open, the touch overlay shows and the leftMenu button
                    // hides; when it is closed, the reverse.
                    binding.getValue().touchOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
                    binding.getValue().leftMenu.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            }
        });
        animator.start();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        try {
            // Creates the view only once. Later calls do nothing while webView is set, even if
            // webViewCreated is false.
            if (webView == null) {
                webView = new WebView(getContext().getApplicationContext());
                // Stays invisible until onPageFinished sees a load with no main-frame error.
                webView.setVisibility(View.INVISIBLE);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                WebSettings settings = webView.getSettings();
                {
                    settings.setJavaScriptEnabled(true);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    settings.setDomStorageEnabled(true);

                    String cachePath = getContext().getApplicationContext().getDir(StringLookup.decode("", ""), Context.MODE_PRIVATE).getPath();
                    settings.setCacheMode(WebSettings.LOAD_DEFAULT);

                    settings.setAllowFileAccess(true);
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                    settings.setDatabaseEnabled(true);
                    // App-private directory, used for both the database path and the geolocation
                    // database path.
                    String databasePath = getContext().getApplicationContext().getDir(StringLookup.decode("", ""), Context.MODE_PRIVATE).getPath();
                    settings.setDatabasePath(databasePath);

                    settings.setGeolocationEnabled(false);
                    settings.setGeolocationDatabasePath(databasePath);
                    settings.setBuiltInZoomControls(false);
                    settings.setSupportZoom(false);
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                }

                WebView.setWebContentsDebuggingEnabled(true);

                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                        // Skips UI work once the binding is gone. Otherwise it hides the page and
                        // the menu button and shows the loading view until the load finishes.
                        if (ObjectUtils.isNull(binding.getValue())) {
                            return;
                        }

                        pageError = false;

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

                        // A main-frame error during this load shows the failure view and keeps the
                        // page hidden.
                        if (pageError) {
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
                                // The reward ad is shown only when the setting allows it. An
                                // exception from the ad or the scheduling is printed, and the
                                // visibility updates below still run.
                                if (AppSettings.isAlwaysEnabled(getContext())) {
                                    AdShowHelper.showRewardAd(getActivity(), StringLookup.decode("", ""));
                                }

                                if (!hintShown) {
                                    hintShown = true;
                                    // The 200 ms delay comes before the first automatic menu
                                    // slide.
                                    DelayedTasks.schedule(() -> showMenu(), 200L);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            binding.getValue().viewFail.setVisibility(View.GONE);
                            // After a successful finish, a further decoded URL is loaded into the
                            // same page.
                            view.loadUrl(StringLookup.decode("", ""));
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    private void showMenu() {
                        animateMenu(true);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Only main-frame failures mark the page as failed, so a failed
                        // sub-resource still lets the page show.
                        if (request.isForMainFrame()) {
                            pageError = true;
                        }
                        super.onReceivedError(view, request, error);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                        // Every navigation stays in this WebView. Returning true tells the
                        // platform the app has handled it.
                        view.loadUrl(url);
                        return true;
                    }
                });

                // Clears the container so the single WebView is its only child, then starts the
                // location load. The created flag is set last.
                binding.getValue().mapContainer.removeAllViews();
                binding.getValue().mapContainer.addView(webView);
                loadLocationUrl();
                webViewCreated = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The first call creates the WebView, which loads the location page itself. Later calls reload
     * only when pendingLoad is set: first the location page, then a URL built around currentUrl.
     */
    private void loadRadarPage() {
        if (!webViewCreated) {
            initWebView();
        } else {
            if (pendingLoad) {
                pendingLoad = false;
                loadLocationUrl();
                if (webView != null) {
                    webView.loadUrl(StringLookup.decode("", "") + currentUrl + StringLookup.decode("", ""));
                }
            }
        }
    }

    /**
     * Sets the given window manager on a static object reached through WebView's internal fields by reflection.
     */
    public void injectWindowManager(WindowManager windowManager) {
        try {
            Field field = WebView.class.getDeclaredField(StringLookup.decode("", "")).getType().getDeclaredField(StringLookup.decode("", ""))
                    .getType().getDeclaredField(StringLookup.decode("", ""));
            field.setAccessible(true);
            Object value = field.get(null);
            // If the static object is not set, there is nothing to update.
            if (value == null) {
                return;
            }

            field = field.getType().getDeclaredField(StringLookup.decode("", ""));
            field.setAccessible(true);
            field.set(value, windowManager);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView and onViewCreated, so the binding and mapContainer exist when
        // initWebView adds the view.
        loadRadarPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        FragmentWeatherRadarBinding fragmentWeatherRadarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_radar, container, false);
        // Every later view access goes through this wrapper, and callers check getValue() for null
        // before touching views.
        binding = new FragmentScopedValue<>(this, fragmentWeatherRadarBinding);
        return fragmentWeatherRadarBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        try {
            // Passes null so the object reached by reflection drops its window manager before the
            // WebView is destroyed.
            injectWindowManager(null);
            if (webView != null) {
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
                webView.destroy();
                // Empties the container after destroy, so the destroyed view is no longer
                // attached.
                binding.getValue().mapContainer.removeAllViews();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the menu slides in, unless a slide is
        // already running.
        if (!hidden) {
            animateMenu(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands the binding the callbacks for the menu toggle, retry, close and radar-type choice.
        binding.getValue().setLayer(new RadarMenuListener() {
            @Override
            public void onMenuToggle() {
                // The menu counts as open at translationX >= 0, so a toggle hides an open menu and
                // shows a hidden one.
                animateMenu(!(binding.getValue().menuContainer.getTranslationX() >= 0));
            }

            @Override
            public void onPageReady() {
                // Retry path: shows loading, then either forces a new WebView to be built or flags
                // a reload of the existing one.
                binding.getValue().viewFail.setVisibility(View.GONE);
                binding.getValue().loadingView.setVisibility(View.VISIBLE);
                if (webView == null) {
                    webViewCreated = false;
                } else {
                    pendingLoad = true;
                }
                loadRadarPage();
            }

            @Override
            public void onMenuClose() {
                animateMenu(false);
            }

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The checked button's position among the group's children picks the radarUrls
                // entry.
                int index = group.indexOfChild(group.findViewById(checkedId));
                currentUrl = radarUrls[index];
                animateMenu(false);
                if (webView != null) {
                    webView.loadUrl(StringLookup.decode("", "") + currentUrl + StringLookup.decode("", ""));
                }
            }
        });

        // Each new view starts with the menu hidden at minus its width.
        binding.getValue().menuContainer.setTranslationX(-getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width));
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            binding.getValue().mapContainer.addView(webView);
        }
    }

    public interface RadarMenuListener {
        void onMenuToggle();

        void onPageReady();

        void onMenuClose();

        void onCheckedChanged(RadioGroup group, @IdRes int checkedId);
    }
}
