/*
 * Instance binding adapters that load an image into an ImageView with Glide, scoped to the
 * Fragment given at construction. Both apply center-crop, static decoding and a cross-fade; the
 * asset variant first puts a fixed string in front of the given path.
 */
package com.quaronia.accurate.weather.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.StringLookup;

public class FragmentImageBindingAdapter {
    /**
     * Glide ties each request to this fragment's lifecycle, pausing it on stop and clearing it on
     * destroy.
     */
    final Fragment fragment;

    public FragmentImageBindingAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @BindingAdapter("fImageUrl")
    public void loadFragmentImageUrl(ImageView imageView, Object url) {
        // dontAnimate makes Glide decode a static image even from an animated source; the
        // cross-fade is still used when the image is shown.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions()
                .crossFade();
        Glide.with(fragment)
                .load(url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("fAssetImage")
    public void loadFragmentAssetImage(ImageView imageView, String uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions()
                .crossFade();
        // A null uri is joined as the text null, not skipped.
        Glide.with(fragment)
                .load(StringLookup.decode("", "") + uri)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }
}
