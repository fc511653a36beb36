package com.selrilin.playingpoetry.application.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options subclass that routes every base-class option call through a named method and casts the
 * result back, so chained calls keep returning AppRequestOptions.
 */
public final class AppRequestOptions extends RequestOptions  implements Cloneable  {

    /**
     * Each copy method casts what the base method returns, so that return value has to stay an
     * AppRequestOptions for the cast to succeed.
     */
    public final AppRequestOptions copy() {
        return (AppRequestOptions)super.a();
    }

    public final AppRequestOptions copyLocked() {
        return (AppRequestOptions)super.d();
    }

    public final AppRequestOptions copyCentered() {
        return (AppRequestOptions)super.e();
    }

    public final AppRequestOptions copyCenterInside() {
        return (AppRequestOptions)super.f();
    }

    public final AppRequestOptions copyFitCenter() {
        return (AppRequestOptions)super.g();
    }

    public final AppRequestOptions copyCircle() {
        return (AppRequestOptions)super.h();
    }

    /**
     * The base-class overrides below delegate to the named methods, and each of those calls the
     * super version, so calls never loop back into these overrides.
     */
    @Override
    public RequestOptions a() {
        return this.copy();
    }

    @Override
    public RequestOptions a(float multiplier) {
        return this.sizeMultiplier(multiplier);
    }

    @Override
    public RequestOptions a(int resourceId) {
        return this.placeholderResId(resourceId);
    }

    @Override
    public RequestOptions a(int width, int height) {
        return this.overrideSize(width, height);
    }

    @Override
    public RequestOptions a(RequestOptions options) {
        return this.applyOptions(options);
    }

    @Override
    public RequestOptions a(Priority priority) {
        return this.withPriority(priority);
    }

    @Override
    public RequestOptions a(DownsampleStrategy strategy) {
        return this.withDownsample(strategy);
    }

    @Override
    public RequestOptions a(Option option, Object value) {
        return this.setOption(option, value);
    }

    @Override
    public RequestOptions a(Transformation transformation) {
        return this.transformBitmap(transformation);
    }

    @Override
    public RequestOptions a(boolean skip) {
        return this.skipMemoryCache(skip);
    }

    @Override
    @SafeVarargs
    public final RequestOptions a(Transformation... transformations) {
        return transformBitmaps(transformations);
    }

    @Override
    public RequestOptions b(int resourceId) {
        return this.fallbackResId(resourceId);
    }

    @Override
    public RequestOptions b(DiskCacheStrategy strategy) {
        return this.diskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions b(com.bumptech.glide.load.g value) {
        return this.decode(value);
    }

    @Override
    public RequestOptions b(Class<?> resourceClass) {
        return this.decodeType(resourceClass);
    }

    @Override
    public RequestOptions b(boolean onlyCache) {
        return this.onlyRetrieveFromCache(onlyCache);
    }


    public final AppRequestOptions sizeMultiplier(float multiplier) {
        return (AppRequestOptions)super.a(multiplier);
    }

    public final AppRequestOptions overrideSize(int width, int height) {
        return (AppRequestOptions)super.a(width, height);
    }

    public final AppRequestOptions applyOptions(RequestOptions options) {
        return (AppRequestOptions)super.a(options);
    }

    public final AppRequestOptions withPriority(Priority priority) {
        return (AppRequestOptions)super.a(priority);
    }

    public final AppRequestOptions withDownsample(DownsampleStrategy strategy) {
        return (AppRequestOptions)super.a(strategy);
    }

    /**
     * The generic signature ties the value type to the option type, which the raw override at line
     * 100 does not do.
     */
    public final <T> AppRequestOptions setOption(Option<T> option, T value) {
        return (AppRequestOptions)super.a(option, value);
    }

    public final AppRequestOptions transformBitmap(Transformation<Bitmap> transformation) {
        return (AppRequestOptions)super.a(transformation);
    }

    @SafeVarargs
    public final AppRequestOptions transformBitmaps(Transformation<Bitmap>... transformations) {
        return (AppRequestOptions)super.a(transformations);
    }

    public final AppRequestOptions placeholderResId(int resourceId) {
        return (AppRequestOptions)super.a(resourceId);
    }

    public final AppRequestOptions fallbackResId(int resourceId) {
        return (AppRequestOptions)super.b(resourceId);
    }

    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions)super.b(strategy);
    }

    public final AppRequestOptions decode(com.bumptech.glide.load.g value) {
        return (AppRequestOptions)super.b(value);
    }

    public final AppRequestOptions decodeType(Class<?> resourceClass) {
        return (AppRequestOptions)super.b(resourceClass);
    }

    public final AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions)super.a(skip);
    }

    public final AppRequestOptions onlyRetrieveFromCache(boolean onlyCache) {
        return (AppRequestOptions)super.b(onlyCache);
    }

    /**
     * Returns a copy made through the options copy path instead of a field-by-field Object.clone,
     * so CloneNotSupportedException is never thrown here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    @Override
    public RequestOptions d() {
        return this.copyLocked();
    }

    @Override
    public RequestOptions e() {
        return this.copyCentered();
    }

    @Override
    public RequestOptions f() {
        return this.copyCenterInside();
    }

    @Override
    public RequestOptions g() {
        return this.copyFitCenter();
    }

    @Override
    public RequestOptions h() {
        return this.copyCircle();
    }

}
