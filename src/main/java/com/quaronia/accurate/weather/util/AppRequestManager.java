/*
 * A Glide RequestManager subclass whose request-building overrides return AppRequestBuilder
 * instead of the base builder type. as() is the only place here that constructs an
 * AppRequestBuilder, from the inherited glide and context fields, this manager and the resource
 * class. The other builder overrides call the inherited method and cast its result. Options passed
 * to U reach the base class on an AppLog, and the option and listener methods return this manager
 * typed as AppRequestManager.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(@NonNull Glide glide,
                             @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode treeNode,
                             @NonNull Context context) {
        // All four arguments go straight to the base constructor, and no further state is set up.
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void U(@NonNull RequestOptions toSet) {
        // Options that are already an AppLog pass through unchanged. Any other RequestOptions is
        // applied onto a new AppLog, so the base class gets an AppLog-based value in both
        // branches.
        if (toSet instanceof AppLog) {
            super.U(toSet);
        } else {
            super.U(new AppLog().apply(toSet));
        }
    }

    @NonNull
    @Override
    public AppRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // Narrowed so listener registration chains with this type. The cast succeeds only when the
        // base method returns a manager of this class.
        return (AppRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager r(@NonNull RequestOptions options) {
        return (AppRequestManager) super.r(options);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull final Class<ResourceType> resourceClass) {
        // Passes this manager, the inherited glide instance and context, and the requested class,
        // so every builder made here is tied to this manager.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> t() {
        // This cast succeeds only if the inherited method got its builder through the as()
        // override above. A plain base builder would throw ClassCastException here, and every
        // later builder-narrowing override depends on the same condition.
        return (AppRequestBuilder<Bitmap>) super.t();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> u() {
        return (AppRequestBuilder<Drawable>) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> v() {
        return (AppRequestBuilder<File>) super.v();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<GifDrawable> w() {
        return (AppRequestBuilder<GifDrawable>) super.w();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> z(@Nullable Object model) {
        // The model is given directly, so the returned File builder already carries it.
        return (AppRequestBuilder<File>) super.z(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> A() {
        return (AppRequestBuilder<File>) super.A();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable File file) {
        return (AppRequestBuilder<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable @RawRes @androidx.annotation.DrawableRes Integer resourceId) {
        // A null Integer is accepted, and a non-null value is annotated as either a raw or a
        // drawable resource id.
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> n(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.n(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @CheckResult
    @Deprecated
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable URL url) {
        return (AppRequestBuilder<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager T(@NonNull RequestOptions options) {
        // Like r above, this returns the manager typed as this subclass so option calls can be
        // chained.
        return (AppRequestManager) super.T(options);
    }

}
