/*
 * Static binding adapters: two Glide image loaders that use the view's own context with
 * center-crop, static decoding and a cross-fade, plus setters for selection and visibility. The
 * class annotation maps android:selected straight to View.setSelected, separately from the
 * selected attribute handled below.
 */
package com.quaronia.accurate.weather.binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.StringLookup;

@BindingMethods(
        @BindingMethod(
                attribute = "android:selected",
                method = "setSelected",
                type = View.class
        )
)
public class ImageBindingAdapters {

    /**
     * Loads the given image source, skipping null, -1 and destroyed activities.
     */
    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView imageView, Object url) {
        // Nothing to load, so the view keeps whatever it already shows.
        if (url == null) {
            return;
        }
        if (url instanceof Integer) {
            Integer res = (Integer) url;
            // Any other Integer, such as a drawable resource id, goes on to Glide, while -1
            // returns here with the view unchanged.
            if (res == -1) {
                return;
            }
        }
        // Glide refuses to start a load for a destroyed Activity, so the request is dropped when
        // the view's context is one.
        if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions()
                .crossFade();
        Glide.with(imageView.getContext())
                .load(url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads an image from the given path appended to a fixed prefix.
     */
    @BindingAdapter("assetImage")
    public static void loadAssetImage(ImageView imageView, String uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions()
                .crossFade();
        // Unlike loadImageUrl, this makes no null or destroyed-activity check.
        Glide.with(imageView.getContext())
                .load(StringLookup.decode("", "") + uri)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("selected")
    public static void setViewSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("visibleGone")
    public static void setViewVisibility(View view, boolean shouldShow) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
}
