/*
 * Hosts a Google Mobile Ads NativeAdView, inflated from the layout id held by BaseAdView, inside
 * this container and fills it from a NativeAd. The constructor inflates the layout and then
 * registers a one-shot listener that gives the media view a 1.91:1 shape. populateAd finds asset
 * views by fixed ids, caches them in fields on first lookup, registers them with the NativeAdView,
 * fills them, and attaches the ad last. destroyAd releases the NativeAdView, and the static
 * logFieldsOf walks an object's private fields by reflection, building text that is never written
 * out.
 */
package com.vellaria.ad.view;

import com.accurate.live.weather.forecast.pro.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.vellaria.ad.manager.AdConfig;
import com.quaronia.accurate.weather.StringLookup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NativeAdContainerView extends BaseAdView {
    /**
     * Root of the inflated layout; the view fields below stay null until their getter first finds
     * them.
     */
    private NativeAdView adView;
    private MediaView mediaView;
    private TextView headlineView;
    private TextView bodyView;
    private TextView callActionView;
    private TextView advertiserView;

    private ImageView mainImageView;
    private ImageView iconView;
    private TextView priceView;
    private TextView storeView;

    public NativeAdContainerView(Context context, int layout) {
        super(context, layout);
        inflateAdView(context);
    }

    /**
     * Inflation must come before adjustMediaAspectRatio, because getMediaView searches this
     * container's children and would find nothing in an empty container.
     */
    private void inflateAdView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout root itself; the cast fails with ClassCastException unless that root is a
        // NativeAdView.
        adView = (NativeAdView) inflater.inflate(layoutId, this, false);
        this.addView(adView);

        adjustMediaAspectRatio();
    }
    /**
     * Collects the declared fields of the instance's class and every superclass, picks the first
     * whose name matches a looked-up name ignoring case, then follows a chain of private fields by
     * reflection to an object treated as an ImageView and climbs that view's parent chain.
     */
    public static  void logFieldsOf(Object instance, ImageView mediaView) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Diagnostic messages are assembled here but never written out
        StringLookup.decode("", "");
        new StringBuilder().append(StringLookup.decode("", "")).append(instance.getClass().getName());
        List<Field> fields = new ArrayList<>();
        Class current = instance.getClass();
        while (current != null) {
            fields.addAll(Arrays.asList(current.getDeclaredFields()));
            current = current.getSuperclass();
        }
        // Names that don't match are skipped; on the first match the body either returns or, when
        // the field value is null, reaches the break, so at most one field is followed.
        for (int i = 0; i < fields.size(); i++) {
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(fields.get(i).getName()).append(StringLookup.decode("", "")).append(fields.get(i).getGenericType().toString());
            String fieldName = fields.get(i).getName();
            if (!fieldName.equalsIgnoreCase(StringLookup.decode("", ""))) {
                continue;
            }
            try {
                // Looks the field up on the runtime class only, so a match declared in a
                // superclass raises NoSuchFieldException, which is rethrown as RuntimeException.
                Field field = instance.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                Object obclSink = field.get(instance);
                if (obclSink != null) {
                    StringLookup.decode("", "");
                    new StringBuilder().append(StringLookup.decode("", "")).append(fieldName).append(StringLookup.decode("", "")).append(obclSink.getClass().getName());
                    // This hop reads a field declared on the superclass of the value's runtime
                    // class, not on the runtime class itself.
                    Field fsObsSink = obclSink.getClass().getSuperclass().getDeclaredField(StringLookup.decode("", ""));
                    fsObsSink.setAccessible(true);
                    Object fsSink = fsObsSink.get(obclSink);
                    StringLookup.decode("", "");
                    new StringBuilder().append(StringLookup.decode("", "")).append(fsSink.getClass().getName());
                    Field vSsobSink = fsSink.getClass().getDeclaredField(StringLookup.decode("", ""));
                    vSsobSink.setAccessible(true);
                    Object vsSsobSink = vSsobSink.get(fsSink);
                    StringLookup.decode("", "");
                    new StringBuilder().append(StringLookup.decode("", "")).append(vsSsobSink.getClass().getName());
                    Class vSsobClazz = vsSsobSink.getClass();
                    List<Field> vFields = new ArrayList<>();
                    while (vSsobClazz != null) {
                        vFields.addAll(Arrays.asList(vSsobClazz.getDeclaredFields()));
                        vSsobClazz = vSsobClazz.getSuperclass();
                    }
                    for (int j = 0; j < vFields.size(); j++) {
                        StringLookup.decode("", "");
                        new StringBuilder().append(StringLookup.decode("", "")).append(vFields.get(j).getName()).append(StringLookup.decode("", "")).append(vFields.get(j).getGenericType().toString());
                    }
                    Field vsSsobSinkMClazz = vsSsobSink.getClass().getDeclaredField(StringLookup.decode("", ""));
                    vsSsobSinkMClazz.setAccessible(true);
                    Object vsSsobSinkM = vsSsobSinkMClazz.get(vsSsobSink);
                    // A null end value stops the walk before any cast or parent lookup.
                    if (vsSsobSinkM == null) {
                        StringLookup.decode("", "");
                        StringLookup.decode("", "");
                        return;
                    }
                    StringLookup.decode("", "");
                    new StringBuilder().append(StringLookup.decode("", "")).append(vsSsobSinkM.getClass().getName()).append(StringLookup.decode("", "")).append(vsSsobSinkM.hashCode()).append(StringLookup.decode("", "")).append(vsSsobSinkM.toString());
                    // Only NoSuchFieldException is caught, so a ClassCastException from this cast
                    // propagates to the caller.
                    View adImageView = (ImageView) vsSsobSinkM;
                    StringLookup.decode("", "");
                    new StringBuilder().append(StringLookup.decode("", "")).append(adImageView.getMeasuredWidth()).append(StringLookup.decode("", "")).append(adImageView.getMeasuredHeight()).append(StringLookup.decode("", "")).append(adImageView.getParent()).append(StringLookup.decode("", "")).append(adImageView.getContext().getClass().getName());
                    ViewGroup parent = (ViewGroup) adImageView.getParent();
                    if (parent != null) {
                        StringLookup.decode("", "");
                        new StringBuilder().append(StringLookup.decode("", "")).append(parent.getClass().getName());
                    }
                    // Climbs until a parent is not a ViewGroup, which ends the walk at the top of
                    // the view hierarchy.
                    while (parent != null) {
                        StringLookup.decode("", "");
                        new StringBuilder().append(StringLookup.decode("", "")).append(parent.getClass().getName()).append(StringLookup.decode("", "")).append(parent.getMeasuredWidth()).append(StringLookup.decode("", "")).append(parent.getMeasuredHeight()).append(StringLookup.decode("", "")).append(parent.getContext());
                        if (parent.getParent() instanceof ViewGroup) {
                            parent = (ViewGroup) parent.getParent();
                        } else {
                            parent = null;
                        }
                    }
                    return;
                }
            } catch (NoSuchFieldException e) {
                throw new RuntimeException(e);
            }
            break;
        }
    }
    /**
     * Each getter runs findViewById only while its cached field is null, so an id missing from the
     * layout is searched again on every call and the getter returns null.
     */
    private TextView getHeadlineView() {
        if (headlineView == null) {
            headlineView = (TextView) findViewById(R.id.ad_headline);
        }
        return headlineView;
    }

    private TextView getBodyView() {
        if (bodyView == null) {
            bodyView = (TextView) findViewById(R.id.ad_body);
        }
        return bodyView;
    }

    private TextView getAdvertiserView() {
        if (advertiserView == null) {
            advertiserView = (TextView) findViewById(R.id.ad_advertiser);
        }
        return advertiserView;
    }

    private TextView getCallActionView() {
        if (callActionView == null) {
            callActionView = (TextView) findViewById(R.id.ad_call_to_action);
        }
        return callActionView;
    }

    private ImageView getImgIcon() {
        if (iconView == null) {
            iconView = (ImageView) findViewById(R.id.ad_app_icon);
        }
        return iconView;
    }

    private ImageView getMainImageView() {
        if (mainImageView == null) {
            mainImageView = (ImageView) findViewById(R.id.ad_main_image);
        }
        return mainImageView;
    }

    private MediaView getMediaView() {
        if (mediaView == null) {
            mediaView =  (MediaView) findViewById(R.id.ad_media);
        }
        return mediaView;
    }

    private TextView getPriceView() {
        if (priceView == null) {
            priceView = (TextView) findViewById(R.id.ad_price);
        }
        return priceView;
    }

    private TextView getStoreView() {
        if (storeView == null) {
            storeView = (TextView) findViewById(R.id.ad_store);
        }
        return storeView;
    }

    @Override
    public void destroyAd() {
        // Any exception from destroying the ad view is printed and swallowed.
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null ad is ignored. optionDefault selects a circular, memory-cache-skipping crop for the
     * icon.
     */
    public void populateAd(NativeAd ad, boolean optionDefault) {
        if (ad == null) return;
        try {
            // The media view is optional; without one the ad's media content is not bound.
            if(getMediaView() != null){
                adView.setMediaView(getMediaView());
                getMediaView().setMediaContent(ad.getMediaContent());
            }
            // Every asset view is registered first, and setNativeAd is called only at the end,
            // after each view is registered and filled.
            adView.setHeadlineView(getHeadlineView());
            adView.setBodyView(getBodyView());
            adView.setCallToActionView(getCallActionView());
            adView.setIconView(getImgIcon());
            adView.setPriceView(getPriceView());
            adView.setStoreView(getStoreView());
            adView.setAdvertiserView(getAdvertiserView());
            if(adView.getHeadlineView() != null){
                // Headline and body fall back to each other: an ad with an empty headline and body
                // "Fast forecasts" shows "Fast forecasts" in both views.
                if (TextUtils.isEmpty(ad.getHeadline())) {
                    ((TextView)adView.getHeadlineView()).setText(ad.getBody());
                } else {
                    ((TextView)adView.getHeadlineView()).setText(ad.getHeadline());
                }
            }

            if(adView.getBodyView() != null){
                if (TextUtils.isEmpty(ad.getBody())) {
                    ((TextView)adView.getBodyView()).setText(ad.getHeadline());
                } else {
                    ((TextView)adView.getBodyView()).setText(ad.getBody());
                }
            }
            if(adView.getCallToActionView() != null){
                ((TextView)adView.getCallToActionView()).setText(ad.getCallToAction());
            }
            // Image and text failures in this inner block are printed only, so setNativeAd below
            // still runs.
            try {
                if(adView.getIconView() != null){
                    NativeAd.Image iconImage = ad.getIcon();
                    if (iconImage != null) {
                        getImgIcon().setVisibility(VISIBLE);
                        final RequestBuilder<Drawable> glideRequest = Glide
                                .with(AdConfig.appContext)
                                .load( iconImage.getDrawable() != null ? iconImage.getDrawable() : iconImage.getUri());
                        if(optionDefault){
                            // Glide loads with the application context from AdConfig rather than
                            // this view's context.
                            glideRequest.apply(RequestOptions.circleCropTransform().skipMemoryCache(true)).into((ImageView) adView.getIconView());
                        }else{
                            glideRequest.into((ImageView) adView.getIconView());
                        }

                    } else {
                        // Without an icon, the first ad image is shown in the icon view
                        List<NativeAd.Image> images = ad.getImages();
                        if (images != null && !images.isEmpty()) {
                            adView.getIconView().setVisibility(VISIBLE);
                            final RequestBuilder<Drawable> glideRequest = Glide
                                    .with(AdConfig.appContext)
                                    .load(images.get(0).getDrawable());
                            if(optionDefault){
                                glideRequest.apply(RequestOptions.circleCropTransform().skipMemoryCache(true)).into((ImageView) adView.getIconView());
                            }else{
                                glideRequest.into((ImageView) adView.getIconView());
                            }
                        } else {
                            // With no icon and no images the icon view is removed from layout,
                            // while the price, store and advertiser views below use INVISIBLE and
                            // keep their space.
                            adView.getIconView().setVisibility(GONE);
                        }
                    }
                }

                if(adView.getPriceView() != null){
                    if (ad.getPrice() != null) {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView)adView.getPriceView()).setText(ad.getPrice());
                    } else {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    }
                }


                if(adView.getStoreView() !=null){
                    if (ad.getStore() != null) {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView)adView.getStoreView()).setText(ad.getStore());
                    } else {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    }
                }

                if(adView.getAdvertiserView() !=null){
                    if (ad.getAdvertiser() != null) {
                        ((TextView)adView.getAdvertiserView()).setText(ad.getAdvertiser());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    } else {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Attaches the ad to the NativeAdView once the asset views are registered and filled.
            adView.setNativeAd(ad);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e){
            System.gc();
        }
    }

    /**
     * Waits for a layout pass in which the media view has a nonzero width, then sets its height to
     * width divided by 1.91: a width of 382 px yields height 200. Passes with width 0 leave the
     * listener in place for a later pass.
     */
    protected void adjustMediaAspectRatio(){
        if(getMediaView() != null){
            getMediaView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final View adUnit = getMediaView();
                    if (adUnit != null && adUnit.getWidth() > 0) {
                        ViewGroup.LayoutParams layoutParams = adUnit.getLayoutParams();
                        // The measured width is pinned as an exact value so the new height matches
                        // it.
                        layoutParams.width = adUnit.getWidth();
                        layoutParams.height = (int)(adUnit.getWidth() / 1.91f);
                        adUnit.setLayoutParams(layoutParams);
                        // Removing the listener after the first successful resize keeps it from
                        // firing again on later layouts.
                        getMediaView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
    }
}
