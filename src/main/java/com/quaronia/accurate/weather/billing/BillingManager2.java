/*
 * Wraps a Play Billing BillingClient to connect, restore, buy, acknowledge and consume in-app
 * products, and reports results to one UpdatesListener. The constructor opens a connection whose
 * success runs onServiceReady, which notifies the listener and queries owned purchases of two
 * product types. Each answer goes through finishRestore, which reports once both types are
 * recorded. Billing callbacks are re-posted through DelayedTasks before their handlers touch
 * shared state such as the purchases list, the details cache and the connected flag. Public
 * actions go through runWhenConnected, and a purchase launch needs ProductDetails cached by an
 * earlier queryProducts call.
 */
package com.quaronia.accurate.weather.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.api.Base64Utils;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DelayedTasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own purchases-updated, acknowledge and product-details listener, so every
 * BillingClient call here that passes this sends its result back into the matching override below.
 */
public class BillingManager2 implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    /**
     * Sentinel that getBillingResponseCode returns until the first setup result arrives; real
     * billing response codes are never negative.
     */
    public static final int UNSET_CODE = -1;
    // In App Billing BillingClient
    private BillingClient billingClient;
    /**
     * Set true only by a successful setup result and set false by a service disconnect;
     * runWhenConnected reads it to decide whether to run at once or reconnect first.
     */
    private boolean connected;
    /**
     * Verified PURCHASED purchases gathered by handlePurchase; it is cleared only after a restore
     * report, so a later purchase update hands the listener everything added since then.
     */
    private final List<Purchase> purchases = new ArrayList<>();
    /**
     * Records which product types have answered during a restore; finishRestore reports only when
     * both expected markers are present, then clears it.
     */
    private final List<String> queryTypes = new ArrayList<>();
    private final UpdatesListener listener;
    /**
     * Product ids that handlePurchase consumes instead of acknowledging; it holds the list passed
     * to the constructor.
     */
    private List<String> consumableSkus = new ArrayList<>();

    /**
     * Details returned by earlier queries, kept without duplicates; findProductDetails searches it
     * before a purchase flow is launched.
     */
    private final List<ProductDetails> productDetailsCache = new ArrayList<>();
    /**
     * Purchase tokens already sent for consumption, created lazily on the first consumePurchase
     * call so that the same token is not consumed twice.
     */
    private Set<String> consumedTokens;

    private static final String LOG_TAG = StringLookup.decode("", "");
    private static final String PUBLIC_KEY = Base64Utils.getApiKey();
    /**
     * Listener from the latest queryProducts call; product-details results go to it, and
     * launchPurchaseFlow reuses it when it must fetch missing details.
     */
    private ProductDetailsResponseListener pendingDetailsListener;
    /**
     * Response code of the most recent setup attempt, whether it succeeded or failed.
     */
    private int billingResponseCode = UNSET_CODE;

    /**
     * Callback class for in app billing updates.
     *
     */
    public interface UpdatesListener {
        /**
         * Invoked when successfully connected to the Google Play App Store
         */
        void onBillingReady();

        /**
         * Invoked when updates to any/all of the user's active purchases have been gathered
         */
        void onPurchasesUpdated2(List<Purchase> purchases);

        /**
         * Invoked when restoring purchases has finished.
         */
        void onPurchasesRestored(List<Purchase> purchases);

        /**
         * Invoked when the billing request fails
         *
         * @param errCode a billing response code
         * @param message a description of the failure
         */
        void onPurchasesFailed(int errCode, String message, List<Purchase> purchases);

        /**
         * Receives the id of a consumed product and the response code of its consume request.
         */
        void onConsumeResult(String sku, int errCode);
    }

    /**
     * Builds the client with pending one-time purchases enabled and this object as the purchase
     * listener, then connects; the listener is stored before connecting because onServiceReady
     * calls it.
     */
    public BillingManager2(Context context, List<String> consumeSkuList, final UpdatesListener updatesListener) {
        StringLookup.decode("", "");
        StringLookup.decode("", "");
        this.listener = updatesListener;

        PendingPurchasesParams.Builder pendingPurchasesParams = PendingPurchasesParams.newBuilder();
        pendingPurchasesParams.enableOneTimeProducts();
        billingClient = BillingClient.
                newBuilder(context).
                enablePendingPurchases(pendingPurchasesParams.build()).
                setListener(this).
                build();
        // The list is stored as given, so a null list here would make handlePurchase throw when it
        // checks an unacknowledged purchase.
        consumableSkus = consumeSkuList;

        StringLookup.decode("", "");
        StringLookup.decode("", "");
        // The setup result comes back on a later callback, so onServiceReady, and with it the
        // first restore, runs only after the connection succeeds.
        startConnection(() -> onServiceReady());
    }

    /**
     * Keeps a purchase only when its state is PURCHASED and its signature verifies; pending or
     * otherwise unfinished purchases and bad signatures return without being stored.
     */
    private void handlePurchase(Purchase purchase) {
        StringBuilder msg;
        int purchaseState = purchase.getPurchaseState();
        if (purchaseState != Purchase.PurchaseState.PURCHASED) {
            msg = new StringBuilder(StringLookup.decode("", ""));
            msg.append(purchase);
            msg.append(StringLookup.decode("", ""));
            return;
        }

        boolean valid = verifySignature(purchase.getOriginalJson(), purchase.getSignature());

        if (!valid) {
            msg = new StringBuilder(StringLookup.decode("", ""));
            msg.append(purchase);
            msg.append(StringLookup.decode("", ""));
            return;
        }

        // Only the first product id of the purchase decides the path: a product in consumableSkus
        // is consumed, any other is acknowledged. Purchases already acknowledged skip both steps
        // but are still stored.
        if (!purchase.isAcknowledged()) {
            final String sku = purchase.getProducts().get(0);
            if (consumableSkus.contains(sku)) {
                consumePurchase(purchase.getPurchaseToken(), sku);
            } else {
                acknowledgePurchase(purchase.getPurchaseToken());
            }
        }
        msg = new StringBuilder(StringLookup.decode("", ""));
        msg.append(purchase);
        // Stored even when an acknowledge or consume request is still in flight, since both are
        // asynchronous.
        purchases.add(purchase);
    }

    private void notifyConsumeResult(String sku, BillingResult billingResult) {
        if (listener != null) {
            listener.onConsumeResult(sku, billingResult.getResponseCode());
        }
    }

    /**
     * The purchase token is accepted but not used; the listener is told only the product id and
     * response code, after a post through DelayedTasks.
     */
    private void onConsumeResponse(final String sku, final BillingResult billingResult, final String purchaseToken) {
        DelayedTasks.post(() -> notifyConsumeResult(sku, billingResult));
    }

    private void consumeAsync(final String token, ConsumeResponseListener listener) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Needs the product's details in the cache. If they are missing it starts a details query
     * through pendingDetailsListener and returns, so the flow is not launched on this call and the
     * caller must launch again once details arrive.
     */
    private void launchPurchaseFlow(ArrayList oldSkus, String offerId, String productType, Activity activity) {
        StringBuilder msg = new StringBuilder(StringLookup.decode("", ""));
        msg.append(oldSkus != null);
        ProductDetails productDetails = findProductDetails(offerId);
        if (productDetails != null) {
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails);

            // When productType matches the decoded constant the product is handled as a
            // subscription and its offer token comes from selectSubscriptionOffer; otherwise the
            // one-time offer token is set only if it is present and non-empty.
            if (StringLookup.decode("", "").equals(productType)) {
                ProductDetails.SubscriptionOfferDetails offerDetails = selectSubscriptionOffer(productDetails);
                if (offerDetails != null) {
                    productDetailsParamsBuilder.setOfferToken(offerDetails.getOfferToken());
                }
            } else {
                ProductDetails.OneTimePurchaseOfferDetails purchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (purchaseOfferDetails != null && !TextUtils.isEmpty(purchaseOfferDetails.getOfferToken())) {
                    productDetailsParamsBuilder.setOfferToken(purchaseOfferDetails.getOfferToken());
                }
            }

            ImmutableList productDetailsParamsList =
                    ImmutableList.of(
                            productDetailsParamsBuilder.build()
                    );
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            // The result only tells whether the flow started; the outcome of the purchase arrives
            // later through onPurchasesUpdated. Its response and sub-response codes are logged as
            // an analytics event.
            BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
            msg = new StringBuilder(StringLookup.decode("", ""));
            msg.append(billingResult.getResponseCode())
                    .append(StringLookup.decode("", ""))
                    .append(billingResult.getOnPurchasesUpdatedSubResponseCode());
            HashMap<String, String> properties = new HashMap<>();
            properties.put(StringLookup.decode("", ""), String.valueOf(billingResult.getResponseCode()));
            properties.put(StringLookup.decode("", ""), String.valueOf(billingResult.getOnPurchasesUpdatedSubResponseCode()));
            AnalyticsHelper.logEventWithMap(StringLookup.decode("", ""), properties);
        } else {
            queryProducts(productType, Collections.singletonList(offerId), pendingDetailsListener);
        }
    }

    /**
     * Runs after a successful first connection: the listener hears that billing is ready before
     * the restore queries begin.
     */
    private void onServiceReady() {
        if (listener != null) {
            listener.onBillingReady();
        }
        StringLookup.decode("", "");
        restorePurchases();
    }

    /**
     * Adds new details to the cache only when the response is OK and the list is non-empty, using
     * ProductDetails equality to skip duplicates. The pending listener is told in every case,
     * including failures and empty lists.
     */
    private void handleProductDetails(QueryProductDetailsResult listResult, BillingResult result) {
        List<ProductDetails> details = listResult.getProductDetailsList();
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !details.isEmpty()) {
            for (ProductDetails productDetail : details) {
                if (!productDetailsCache.contains(productDetail)) {
                    productDetailsCache.add(productDetail);
                }
            }
        }
        final ProductDetailsResponseListener listener = pendingDetailsListener;
        if (listener != null) {
            listener.onProductDetailsResponse(result, listResult);
        }
    }

    /**
     * OK with a list: each purchase is checked and stored, and then the whole accumulated list is
     * sent. USER_CANCELED is reported apart from other failures, and any other code, or OK with a
     * null list, is reported with the readable text from describeResult.
     */
    private void handlePurchasesUpdate(BillingResult result, List purchaseList) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            for (Purchase purchase : (List<Purchase>) purchaseList) {
                handlePurchase(purchase);
            }
            if (listener != null) {
                listener.onPurchasesUpdated2(purchases);
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            StringLookup.decode("", "");
            if (listener != null) {
                listener.onPurchasesFailed(BillingClient.BillingResponseCode.USER_CANCELED, StringLookup.decode("", ""), purchaseList);
            }
        } else {
            StringBuilder msg = new StringBuilder(StringLookup.decode("", ""));
            msg.append(result.getResponseCode())
                    .append(StringLookup.decode("", ""))
                    .append(result.getDebugMessage());
            if (listener != null) {
                listener.onPurchasesFailed(result.getResponseCode(), describeResult(result), purchaseList);
            }
        }
    }

    /**
     * Runs once per queried product type. Purchases are processed only on success, but the type is
     * recorded either way, so a failed or unsupported type still lets the restore finish.
     */
    private void finishRestore(boolean success, List purchases, String skuType) {
        StringLookup.decode("", "");
        if (success) {
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    handlePurchase(purchase);
                }
            }
        }
        queryTypes.add(skuType);
        // Report once both purchase types have been queried
        if (queryTypes.contains(StringLookup.decode("", "")) && queryTypes.contains(StringLookup.decode("", ""))) {
            if (listener != null) {
                listener.onPurchasesRestored(this.purchases);
            }
            queryTypes.clear();
            this.purchases.clear();
        }
    }

    /**
     * Builds one product entry per id, all with the same type, and sends a single query; the
     * answer arrives in onProductDetailsResponse.
     */
    private void queryProductDetails(List<String> skuList, String itemType) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String offerId : skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(offerId)
                    .setProductType(itemType)
                    .build());
        }
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, this);
    }

    /**
     * Result handler for the second purchase query; it passes OK as success together with its type
     * marker into the posting finishRestore overload.
     */
    private void onRestoreQueryResult(BillingResult billingResult, List purchasesList) {
        StringBuilder msg = new StringBuilder(StringLookup.decode("", ""));
        msg.append(billingResult.getResponseCode());
        finishRestore(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK, StringLookup.decode("", ""), purchasesList);
    }

    /**
     * Starts two asynchronous queries, one per product type. When subscriptions aren't supported
     * the second type is recorded at once as failed, so finishRestore can still see both markers.
     */
    private void queryPurchases() {
        if (billingClient == null) {
            return;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(StringLookup.decode("", ""))
                        .build(),
                (result, list) -> onPurchasesQueried(result, list));

        boolean isSubscriptionSupported = isSubscriptionSupported();
        if (isSubscriptionSupported) {
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(StringLookup.decode("", ""))
                            .build(),
                    (result, list) -> onRestoreQueryResult(result, list));
        } else {
            finishRestore(false, StringLookup.decode("", ""), null);
        }
    }

    /**
     * Result handler for the first purchase query, with the same pattern as onRestoreQueryResult
     * but with the other type marker.
     */
    private void onPurchasesQueried(BillingResult result, List purchasesList) {
        StringBuilder msg = new StringBuilder(StringLookup.decode("", ""));
        msg.append(result.getResponseCode());
        finishRestore(result.getResponseCode() == BillingClient.BillingResponseCode.OK, StringLookup.decode("", ""), purchasesList);
    }

    /**
     * Only inspects the in-app message result; it has no effect on state or listeners.
     */
    private static void logInAppMessageResult(InAppMessageResult result) {
        if (result.getResponseCode() == InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED) {
            StringLookup.decode("", "");
        } else if (result.getResponseCode() == InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED) {
            StringLookup.decode("", "");
        } else {
            StringBuilder msg = new StringBuilder(StringLookup.decode("", ""));
            msg.append(result.getResponseCode());
        }
    }

    /**
     * Overload with the list last; it posts through DelayedTasks to the overload with the list
     * second, so restore results are handled after the post rather than inside the billing
     * callback.
     */
    private void finishRestore(final boolean success, final String skuType, final List<Purchase> purchases) {
        DelayedTasks.post(() -> finishRestore(success, purchases, skuType));
    }

    /**
     * Checks the purchase JSON against its signature with the app key; an IOException from the
     * check counts as a failed verification.
     */
    private boolean verifySignature(String signedData, String signature) {
        try {
            return SignatureVerifier.verifySignedData(PUBLIC_KEY, signedData, signature);
        } catch (IOException e) {
            StringBuilder msg = new StringBuilder(StringLookup.decode("", ""));
            msg.append(e);
            return false;
        }
    }

    /**
     * When not connected the action is passed to startConnection, so it runs only if that setup
     * returns OK; on any other setup result the action is dropped.
     */
    private void runWhenConnected(final Runnable executeWhenConnected) {
        if (connected) {
            executeWhenConnected.run();
        } else
            // If not connected, start a new connection
            startConnection(executeWhenConnected);
    }

    /**
     * Maps each known billing response code to its own decoded text; any code not listed gets one
     * shared fallback text.
     */
    private String describeResponseCode(int code) {
        if (code == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.OK) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.ERROR) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            return StringLookup.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
            return StringLookup.decode("", "");
        } else {
            return StringLookup.decode("", "");
        }
    }

    /**
     * Adds the sub-response text only when the sub-code is non-zero, for example code 7 with
     * sub-code 0 gives just the text for code 7.
     */
    private String describeResult(BillingResult result) {
        String ret = describeResponseCode(result.getResponseCode());
        int subCode = result.getOnPurchasesUpdatedSubResponseCode();
        if (subCode != 0) {
            ret += StringLookup.decode("", "") + describeSubResponseCode(subCode) + StringLookup.decode("", "");
        }
        return ret;
    }

    /**
     * Matches the product id ignoring case and returns the first hit, or null. A null offerId with
     * a non-empty cache throws inside the loop; the exception is recorded to Crashlytics and null
     * is returned.
     */
    private ProductDetails findProductDetails(String offerId) {
        try {
            if (productDetailsCache.size() > 0) {
                for (ProductDetails details : productDetailsCache) {
                    if (offerId.equalsIgnoreCase(details.getProductId())) {
                        return details;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Codes 1 and 2 get their own texts; any other code gets a decoded prefix followed by the
     * number, for example 5 becomes the prefix plus "5".
     */
    private String describeSubResponseCode(int code) {
        if (code == 1) {
            return StringLookup.decode("", "");
        } else if (code == 2) {
            return StringLookup.decode("", "");
        } else {
            return StringLookup.decode("", "") + code;
        }
    }

    /**
     * Returns null when there are no subscription offers. With one offer that offer is returned;
     * with several, the first offer whose offer id is non-empty wins, and if none has an id the
     * first entry is used.
     */
    private ProductDetails.SubscriptionOfferDetails selectSubscriptionOffer(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();
        if (offerDetailsList == null || offerDetailsList.isEmpty()) {
            return null;
        }
        // Prefer an offer with an id over the base plan
        if (offerDetailsList.size() > 1) {
            for (ProductDetails.SubscriptionOfferDetails offerDetails : offerDetailsList) {
                if (!TextUtils.isEmpty(offerDetails.getOfferId())) {
                    return offerDetails;
                }
            }
        }
        return offerDetailsList.get(0);
    }

    /**
     * Uses the same offer choice as the purchase flow, so the prices shown match what would be
     * bought; null means no offer or an empty phase list.
     */
    public List<ProductDetails.PricingPhase> getPricingPhases(ProductDetails productDetails) {
        ProductDetails.SubscriptionOfferDetails offerDetails = selectSubscriptionOffer(productDetails);
        if (offerDetails != null) {
            List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
            if (!pricingPhases.isEmpty()) {
                return pricingPhases;
            }
        }
        return null;
    }

    /**
     * Plain purchase with no previous products passed.
     */
    public void launchPurchase(final String skuId, final String billingType, Activity activity) {
        launchPurchaseWithOldSkus(skuId, null, billingType, activity);
    }

    public void launchPurchaseWithOldSkus(final String productId, final ArrayList<String> oldSkus,
                                          final String billingType, Activity activity) {
        // The purchase flow runs only once a connection is up; see runWhenConnected for what
        // happens when setup fails.
        runWhenConnected(() -> launchPurchaseFlow(oldSkus, productId, billingType, activity));
    }

    /**
     * Replaces pendingDetailsListener before the query, so if two queries overlap both results go
     * to the listener set last.
     */
    public void queryProducts(final String itemType, final List<String> skuList, final ProductDetailsResponseListener listener) {
        pendingDetailsListener = listener;

        runWhenConnected(() -> queryProductDetails(skuList, itemType));
    }

    /**
     * Each call queries both product types; the report is sent once both results have been
     * recorded.
     */
    public void restorePurchases() {
        runWhenConnected(this::queryPurchases);
    }

    /**
     * Stops only when the feature check returns FEATURE_NOT_SUPPORTED; other non-OK codes still go
     * on to show transactional messages.
     */
    public void showInAppMessages(Activity activity) {
        BillingResult billingResult =
                billingClient.isFeatureSupported(StringLookup.decode("", ""));
        StringBuilder msg = new StringBuilder(StringLookup.decode("", ""));
        msg.append(billingResult.getResponseCode()).append(StringLookup.decode("", "")).append(billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            return;
        }
        InAppMessageParams inAppMessageParams =
                InAppMessageParams.newBuilder()
                        .addInAppMessageCategoryToShow(
                                InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                        .build();
        billingClient.showInAppMessages(
                activity,
                inAppMessageParams,
                BillingManager2::logInAppMessageResult);
    }

    /**
     * Each call registers a new state listener. A successful setup marks the client connected
     * before the runnable runs, so actions that the runnable starts through runWhenConnected run
     * at once instead of reconnecting.
     */
    public void startConnection(final Runnable executeOnSuccess) {
        billingClient.startConnection(new BillingClientStateListener() {

            private void handleSetupResult(BillingResult billingResult, final Runnable executeOnSuccess) {
                StringLookup.decode("", "");
                StringBuilder msg = new StringBuilder(StringLookup.decode("", ""));
                msg.append(billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
                // Recorded after the runnable has run, and for failed setups too.
                billingResponseCode = billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only clears the flag; the next runWhenConnected call reconnects.
                connected = false;
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                DelayedTasks.post(() -> handleSetupResult(billingResult, executeOnSuccess));
            }
        });
    }

    /**
     * Handle a callback that purchases were acknowledged from the Google Play App Store
     *
     */
    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        // Only builds a message from the debug text; the acknowledge result does not reach the
        // listener.
        StringBuilder msg = new StringBuilder(StringLookup.decode("", ""));
        msg.append(billingResult.getDebugMessage());
    }

    /**
     * Receives the result from {@link #queryProductDetails(List, String)}.
     * <p>
     * The returned product details are added to {@link #productDetailsCache} and passed on to
     * the pending details listener.
     *
     * @param result details associated with the query.
     * @param queryResult the products defined.
     */
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result, @NonNull QueryProductDetailsResult queryResult) {
        // Posted through DelayedTasks so the cache and the pending listener are used after the
        // post, not inside the billing callback.
        DelayedTasks.post(() -> handleProductDetails(queryResult, result));
    }

    /**
     * Callback from the Google Play App Store when a purchase from {@link #launchPurchaseFlow(ArrayList, String, String, Activity)}
     * has been received.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        // The list may be null on failure; handlePurchasesUpdate handles that case.
        DelayedTasks.post(() -> handlePurchasesUpdate(result, purchases));
    }

    /**
     * The result comes back through onAcknowledgePurchaseResponse on this object.
     */
    public void acknowledgePurchase(String purchaseToken) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.acknowledgePurchase(params, this);
    }

    /**
     * Returns true only for an OK response to the feature check; any other code counts as
     * unsupported.
     */
    public boolean isSubscriptionSupported() {
        BillingResult billingResult =
                billingClient.isFeatureSupported(StringLookup.decode("", ""));
        int responseCode = billingResult.getResponseCode();
        StringBuilder msg;
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            msg = new StringBuilder(StringLookup.decode("", ""));
            msg.append(responseCode);
        }
        return responseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * The token is recorded before the request is sent, so a repeated call with the same token
     * returns at once even if the first consume has not finished or has failed.
     */
    public void consumePurchase(String purchaseToken, final String sku) {
        if (consumedTokens == null) {
            consumedTokens = new HashSet<>();
        } else if (consumedTokens.contains(purchaseToken)) {
            StringLookup.decode("", "");
            return;
        }
        consumedTokens.add(purchaseToken);
        final ConsumeResponseListener consumeResponseListener = (billingResult, purchaseToken1) -> onConsumeResponse(sku, billingResult, purchaseToken1);

        runWhenConnected(() -> consumeAsync(purchaseToken, consumeResponseListener));
    }

    /**
     * Ends and drops the client only when it reports ready; otherwise the client is kept as it is.
     */
    public void endConnection() {
        StringLookup.decode("", "");
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Returns UNSET_CODE until the first setup result, then the code of the latest one.
     */
    public int getBillingResponseCode() {
        return billingResponseCode;
    }

    public interface StatusListener {
        void onStatus(int status);
    }
}
