/*
 * Keeps app-wide purchase state in a lazily created singleton that owns one BillingManager2 client
 * and receives its callbacks. When billing becomes ready, it queries product details to cache
 * display prices and the free-phase billing period. Restored or updated purchase lists then set
 * the VIP type (0, 1 or 2) in AppSettings, together with the AdConfig flag. Purchase launches
 * store a utm string in pendingUtm first, so the later update callback can log attributed
 * analytics and revenue. A client must exist, through initialize or ensureClient, before
 * refreshPurchases or refreshWithListener is called.
 */
package com.quaronia.accurate.weather.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.vellaria.ad.manager.AdAnalytics;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.util.customuservalue.UserValueTracker;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.billing.BillingActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.Period;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingManager implements BillingManager2.UpdatesListener {

    private static final String logTag = StringLookup.decode("", "");

    public static final String promoCodeOne = StringLookup.decode("", "");
    public static final String promoCodeTwo = StringLookup.decode("", "");
    private BillingManager2 billingClient;
    private BillingListener listener;
    /**
     * These are the revenue amounts that onPurchasesUpdated2 reports: basePrice for VIP type 1
     * purchases and premiumPrice for VIP type 2.
     */
    private final float basePrice = 4.99f;
    private final float premiumPrice = 9.99f;
    /**
     * The display prices and the free-phase period start from decoded defaults and are overwritten
     * when product details arrive.
     */
    private String lifetimePriceText = StringLookup.decode("", "");
    private String subscriptionPriceText = StringLookup.decode("", "");
    private String billingPeriod = StringLookup.decode("", "");
    /**
     * Holds the utm of the most recent purchase launch. Null or empty means no launch is waiting
     * for attribution, which is also the only case in which resetPurchaseState notifies the
     * listener.
     */
    private String pendingUtm;
    private static BillingManager instance = null;

    public BillingManager() {
    }

    /**
     * Creates the shared instance on the first call and checks again under the class lock before
     * constructing it.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first product id only for a completed purchase. A null purchase, an empty
     * product list or a non-purchased state gives null, which equalsIgnoreCase never matches, so
     * callers fall into their reset branch.
     */
    private String getPurchasedProductId(Purchase purchase) {
        if (purchase == null || purchase.getProducts().isEmpty()) {
            return null;
        }
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return null;
        }
        return purchase.getProducts().get(0);
    }

    private void onProductDetailsLoaded(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        List<ProductDetails> details = productDetailsResult.getProductDetailsList();
        // Nothing changes unless the query succeeded with at least one product, so the cached
        // texts keep their previous values when a query fails.
        if (!details.isEmpty() && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (ProductDetails productDetail : details) {
                if (ObjectsCompat.equals(productDetail.getProductId(), StringLookup.decode("", ""))) {
                    List<ProductDetails.PricingPhase> pricingPhases = billingClient.getPricingPhases(productDetail);
                    if (pricingPhases != null) {
                        // A phase with a nonzero price supplies the display price, and a
                        // zero-price phase supplies the period that getRemainingDays later reads.
                        // If there are several paid phases, the last one wins.
                        for (ProductDetails.PricingPhase pricingPhase : pricingPhases) {
                            if (pricingPhase.getPriceAmountMicros() > 0) {
                                subscriptionPriceText = pricingPhase.getFormattedPrice();
                            } else {
                                billingPeriod = pricingPhase.getBillingPeriod();
                            }
                        }
                    }
                } else if (ObjectsCompat.equals(productDetail.getProductId(), StringLookup.decode("", ""))) {
                    // A product without one-time offer details leaves lifetimePriceText unchanged.
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetail.getOneTimePurchaseOfferDetails();
                    if (offerDetails != null) {
                        lifetimePriceText = offerDetails.getFormattedPrice();
                    }
                }
            }
        }
    }

    private void queryProductDetails() {
        // Both queries share one callback, which tells the results apart by product id.
        ProductDetailsResponseListener listener = this::onProductDetailsLoaded;

        billingClient.queryProducts(StringLookup.decode("", ""), Arrays.asList(StringLookup.decode("", "")), listener);

        billingClient.queryProducts(StringLookup.decode("", ""), Arrays.asList(StringLookup.decode("", "")), listener);
    }

    @Override
    public void onConsumeResult(String purchaseToken, int responseCode) {
        StringLookup.decode("", "");
    }

    @Override
    public void onPurchasesRestored(List<Purchase> purchases) {
        // Results that arrive after releaseClient are ignored.
        if (billingClient == null) {
            return;
        }
        // No restored purchases means no VIP: the state resets, and the listener hears of failure
        // only if no purchase launch is pending.
        if (purchases == null || purchases.isEmpty()) {
            resetPurchaseState();
            return;
        }
        // Each purchase overwrites the VIP type, so the last entry in the list decides the final
        // state. A matching entry notifies the listener of success and then clears it, so the
        // listener fires at most once.
        for (Purchase purchase : purchases) {
            if (StringLookup.decode("", "").equalsIgnoreCase(getPurchasedProductId(purchase))) {
                AppSettings.getInstance().setVipType(1);
                AdConfig.setDebugEnabled(true);
                if (listener != null) {
                    listener.onPurchaseSuccess();
                    listener = null;
                }
            } else if (StringLookup.decode("", "").equalsIgnoreCase(getPurchasedProductId(purchase))) {
                AppSettings.getInstance().setVipType(2);
                AdConfig.setDebugEnabled(true);
                if (listener != null) {
                    listener.onPurchaseSuccess();
                    listener = null;
                }
            } else {
                resetPurchaseState();
            }
        }
    }

    @Override
    public void onPurchasesFailed(int responseCode, String debugMessage, List<Purchase> purchases) {
        new StringBuilder().append(StringLookup.decode("", "")).append(debugMessage);
        // The failure's debug message is sent to analytics as the event value.
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), debugMessage);
    }

    /**
     * Sets the VIP type to 0 and turns the AdConfig flag off. The listener is told of failure, and
     * then cleared, only when pendingUtm is null or empty.
     */
    private void resetPurchaseState() {
        AppSettings.getInstance().setVipType(0);
        AdConfig.setDebugEnabled(false);

        if (TextUtils.isEmpty(pendingUtm) && listener != null) {
            listener.onPurchaseFailed();
            listener = null;
        }
    }

    @Override
    public void onBillingReady() {
        StringLookup.decode("", "");
        // Product details are queried first. The in-app message call needs a current activity, and
        // any exception from it is printed and swallowed so the ready handling still completes.
        if (billingClient != null) {
            queryProductDetails();
            try {
                if (App.getInstance().getCurrentActivity() != null) {
                    billingClient.showInAppMessages(App.getInstance().getCurrentActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPurchasesUpdated2(List<Purchase> purchases) {
        StringLookup.decode("", "");
        if (billingClient != null) {
            // A null or empty list clears VIP without touching the listener.
            if (purchases == null || purchases.isEmpty()) {
                AppSettings.getInstance().setVipType(0);
                AdConfig.setDebugEnabled(false);
            } else {
                for (Purchase purchase : purchases) {
                    if (StringLookup.decode("", "").equalsIgnoreCase(getPurchasedProductId(purchase))) {
                        AppSettings.getInstance().setVipType(1);
                        AdConfig.setDebugEnabled(true);
                        // Analytics and revenue are logged only when pendingUtm is non-empty,
                        // which purchaseSubscription or purchaseLifetime set and initialize and
                        // refreshWithListener clear. promoCodeOne is checked before promoCodeTwo,
                        // so a utm containing both counts as the first.
                        if (!TextUtils.isEmpty(pendingUtm)) {
                            if (pendingUtm.contains(promoCodeOne)) {
                                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), pendingUtm);
                            } else if (pendingUtm.contains(promoCodeTwo)) {
                                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), pendingUtm);
                            } else {
                                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), pendingUtm);
                            }
                            AdAnalytics.logRevenue(null, basePrice);
                            StringLookup.decode("", "");
                            new StringBuilder().append(StringLookup.decode("", "")).append(pendingUtm);
                            // A positive day count from the free-phase period marks the purchase
                            // as a trial. For example, a parsed period of 1 month and 3 days gives
                            // 33 days and counts as a trial, while a parse failure gives 0 and
                            // counts as a paid purchase.
                            boolean isTrial = getRemainingDays() > 0;
                            AnalyticsHelper.logPurchase(true, isTrial, basePrice, purchase.getOrderId(), purchase.getPurchaseToken(), StringLookup.decode("", ""), pendingUtm);
                            if (isTrial) {
                                UserValueTracker.recordAdRevenue(basePrice, StringLookup.decode("", ""));
                                UserValueTracker.trackEvent(StringLookup.decode("", ""), basePrice, StringLookup.decode("", ""), StringLookup.decode("", ""));
                            } else {
                                UserValueTracker.recordAdRevenue(basePrice, StringLookup.decode("", ""));
                                UserValueTracker.trackEvent(StringLookup.decode("", ""), basePrice, StringLookup.decode("", ""), StringLookup.decode("", ""));
                            }
                        }
                    } else if (StringLookup.decode("", "").equalsIgnoreCase(getPurchasedProductId(purchase))) {
                        AppSettings.getInstance().setVipType(2);
                        AdConfig.setDebugEnabled(true);
                        if (!TextUtils.isEmpty(pendingUtm)) {
                            if (pendingUtm.contains(promoCodeOne)) {
                                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), pendingUtm);
                            } else if (pendingUtm.contains(promoCodeTwo)) {
                                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), pendingUtm);
                            } else {
                                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), pendingUtm);
                            }
                            // VIP type 2 is logged at premiumPrice and always as a non-trial, with
                            // no remaining-days check.
                            AdAnalytics.logRevenue(null, premiumPrice);
                            StringLookup.decode("", "");
                            new StringBuilder().append(StringLookup.decode("", "")).append(pendingUtm);
                            AnalyticsHelper.logPurchase(false, false, premiumPrice, purchase.getOrderId(), purchase.getPurchaseToken(), StringLookup.decode("", ""), pendingUtm);
                            UserValueTracker.recordAdRevenue(premiumPrice, StringLookup.decode("", ""));
                            UserValueTracker.trackEvent(StringLookup.decode("", ""), premiumPrice, StringLookup.decode("", ""), StringLookup.decode("", ""));
                        }
                    } else {
                        // Any other purchase, including a pending one, drops VIP. Unlike
                        // onPurchasesRestored, this path never notifies the listener.
                        AppSettings.getInstance().setVipType(0);
                        AdConfig.setDebugEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Starts the billing screen and logs the opening with utm as the event value. It does not set
     * pendingUtm, so attribution starts only when a purchase method is called.
     */
    public void openBillingPage(Context context, String utm) {
        BillingActivity.start(context, utm);
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), utm);
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        StringLookup.decode("", "");
        new StringBuilder().append(StringLookup.decode("", "")).append(utm);
    }

    /**
     * Creates the client only once and registers this object for its callbacks. Later calls keep
     * the existing client even when they pass a different activity.
     */
    public void ensureClient(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingManager2(activity, new ArrayList<>(), this);
        }
    }

    /**
     * Ending the connection and nulling the field makes later callbacks return early and lets
     * ensureClient build a new client.
     */
    public void releaseClient() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Approximates the period in days using 365-day years and 30-day months. For example, 1 year,
     * 2 months and 5 days gives 365 + 60 + 5 = 430. Any exception while parsing returns 0.
     */
    public int getRemainingDays() {
        try {
            Period period = Period.parse(billingPeriod);
            return period.getYears() * 365 + period.getMonths() * 30 + period.getDays();
        } catch (Exception e) {
            return 0;
        }
    }

    public String getLifetimePriceText() {
        return lifetimePriceText;
    }

    public String getSubscriptionPriceText() {
        return subscriptionPriceText;
    }

    /**
     * Works like ensureClient but also clears pendingUtm, so an earlier launch is not attributed
     * to later purchase updates.
     */
    public void initialize(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingManager2(activity, new ArrayList<>(), this);
        }
        pendingUtm = null;
    }

    /**
     * Requires a client from initialize or ensureClient; the results arrive through
     * onPurchasesRestored.
     */
    public void refreshPurchases() {
        billingClient.restorePurchases();
    }

    /**
     * Clearing pendingUtm before the restore lets resetPurchaseState report a failure to this
     * listener.
     */
    public void refreshWithListener(BillingListener listener) {
        pendingUtm = null;
        this.listener = listener;
        billingClient.restorePurchases();
    }

    /**
     * Does nothing until a client exists.
     */
    public void attachActivity(Activity activity) {
        if (billingClient != null) {
            billingClient.showInAppMessages(activity);
        }
    }

    public void purchaseSubscription(Activity activity, String utm) {
        // pendingUtm is stored before the launch so that onPurchasesUpdated2 can attribute the
        // result to this utm.
        pendingUtm = utm;
        ensureClient(activity);
        billingClient.launchPurchase(StringLookup.decode("", ""), StringLookup.decode("", ""), activity);
        if (!TextUtils.isEmpty(utm)) {
            if (utm.contains(promoCodeOne)) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), utm);
            } else if (utm.contains(promoCodeTwo)) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), utm);
            } else {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), utm);
                // Only a utm that matches neither promo code also logs the extra event with
                // default parameters.
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            }
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(utm);
        }
    }

    public void purchaseLifetime(Activity activity, String utm) {
        pendingUtm = utm;
        ensureClient(activity);
        // Follows the same flow as purchaseSubscription; only the decoded arguments passed to
        // launchPurchase and the analytics calls differ.
        billingClient.launchPurchase(StringLookup.decode("", ""), StringLookup.decode("", ""), activity);
        if (!TextUtils.isEmpty(utm)) {
            if (utm.contains(promoCodeOne)) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), utm);
            } else if (utm.contains(promoCodeTwo)) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), utm);
            } else {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), utm);
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            }
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(utm);
        }
    }

    /**
     * Receives the outcome of refreshWithListener; the manager clears it after either method
     * fires.
     */
    public interface BillingListener {

        void onPurchaseSuccess();

        void onPurchaseFailed();
    }
}
