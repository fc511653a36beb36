/*
 * Subclass of Glide's RequestOptions whose setters come in pairs: each inherited setter is
 * overridden to call a final helper, and that helper calls the superclass version and casts the
 * result back to AppRequestOptions. Callers holding an AppRequestOptions can chain the helpers
 * without casting, and code that only knows RequestOptions still runs the same superclass logic.
 * Every cast depends on the superclass returning either this object or a clone of it, because a
 * clone made through Cloneable keeps the runtime class AppRequestOptions.
 */
package com.selrilin.playingpoetry.application.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions  implements Cloneable  {

    /**
     * clone() below routes here, so clone and copy share one path into the superclass clone.
     */
    public final AppRequestOptions copy() {
        return (AppRequestOptions)super.clone();
    }

    public final AppRequestOptions copyLocked() {
        return (AppRequestOptions)super.lock();
    }

    public final AppRequestOptions copyCentered() {
        return (AppRequestOptions)super.centerCrop();
    }

    public final AppRequestOptions copyCenterInside() {
        return (AppRequestOptions)super.centerInside();
    }

    public final AppRequestOptions copyFitCenter() {
        return (AppRequestOptions)super.fitCenter();
    }

    public final AppRequestOptions copyCircle() {
        return (AppRequestOptions)super.circleCrop();
    }

    /**
     * Overridden so that calls through a plain RequestOptions reference reach the same helper. The
     * helper calls super.placeholder, not this method, so the two never loop; the other
     * override-and-helper pairs work the same way.
     */
    @Override
    public RequestOptions placeholder(int resourceId) {
        return this.placeholderResId(resourceId);
    }

    @Override
    public RequestOptions override(int width, int height) {
        return this.overrideSize(width, height);
    }

    @Override
    public RequestOptions apply(BaseRequestOptions<?> options) {
        return this.applyOptions(options);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return this.withPriority(priority);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return this.withDownsample(strategy);
    }

    @Override
    public <Y> RequestOptions set(Option<Y> option, Y value) {
        return this.setOption(option, value);
    }

    @Override
    public RequestOptions transform(Transformation<Bitmap> transformation) {
        return this.transformBitmap(transformation);
    }

    @Override
    @SafeVarargs
    public final RequestOptions transform(Transformation<Bitmap>... transformations) {
        return transformBitmaps(transformations);
    }

    @Override
    public RequestOptions fallback(int resourceId) {
        return this.fallbackResId(resourceId);
    }

    @Override
    public RequestOptions signature(Key value) {
        return this.withSignature(value);
    }

    @Override
    public RequestOptions decode(Class<?> resourceClass) {
        return this.decodeType(resourceClass);
    }


    public final AppRequestOptions sizeMultiplier(float multiplier) {
        return (AppRequestOptions)super.sizeMultiplier(multiplier);
    }

    public final AppRequestOptions overrideSize(int width, int height) {
        return (AppRequestOptions)super.override(width, height);
    }

    /**
     * Merges the given options into this object through the superclass apply. AppRequestManager
     * calls it on a new AppRequestOptions to turn a plain RequestOptions into this type before
     * storing it.
     */
    public final AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions)super.apply(options);
    }

    public final AppRequestOptions withPriority(Priority priority) {
        return (AppRequestOptions)super.priority(priority);
    }

    public final AppRequestOptions withDownsample(DownsampleStrategy strategy) {
        return (AppRequestOptions)super.downsample(strategy);
    }

    /**
     * The shared type parameter T ties the value to the option's declared type at compile time.
     */
    public final <T> AppRequestOptions setOption(Option<T> option, T value) {
        return (AppRequestOptions)super.set(option, value);
    }

    public final AppRequestOptions transformBitmap(Transformation<Bitmap> transformation) {
        return (AppRequestOptions)super.transform(transformation);
    }

    @SafeVarargs
    public final AppRequestOptions transformBitmaps(Transformation<Bitmap>... transformations) {
        return (AppRequestOptions)super.transform(transformations);
    }

    public final AppRequestOptions placeholderResId(int resourceId) {
        return (AppRequestOptions)super.placeholder(resourceId);
    }

    public final AppRequestOptions fallbackResId(int resourceId) {
        return (AppRequestOptions)super.fallback(resourceId);
    }

    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions)super.diskCacheStrategy(strategy);
    }

    public final AppRequestOptions withSignature(Key value) {
        return (AppRequestOptions)super.signature(value);
    }

    public final AppRequestOptions decodeType(Class<?> resourceClass) {
        return (AppRequestOptions)super.decode(resourceClass);
    }

    public final AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions)super.skipMemoryCache(skip);
    }

    public final AppRequestOptions onlyRetrieveFromCache(boolean onlyCache) {
        return (AppRequestOptions)super.onlyRetrieveFromCache(onlyCache);
    }

    /**
     * Covariant return, so clone() on an AppRequestOptions needs no cast.
     */
    @Override
    public AppRequestOptions clone() {
        return this.copy();
    }

    @Override
    public RequestOptions lock() {
        return this.copyLocked();
    }

    /**
     * Each shortcut from here down is overridden to reach its copy* helper, so these calls also go
     * through one cast to AppRequestOptions whichever reference type the caller holds.
     */
    @Override
    public RequestOptions centerCrop() {
        return this.copyCentered();
    }

    @Override
    public RequestOptions centerInside() {
        return this.copyCenterInside();
    }

    @Override
    public RequestOptions fitCenter() {
        return this.copyFitCenter();
    }

    @Override
    public RequestOptions circleCrop() {
        return this.copyCircle();
    }

}
