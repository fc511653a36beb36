/*
 * Glide RequestBuilder subclass that returns itself as a TypedRequestBuilder from load, option,
 * transform and transition calls, so a chain keeps the typed return. Inherited overloads are
 * overridden to call named helpers, and each helper calls the superclass method and casts its
 * result. AppRequestManager.asType constructs these builders directly, and the casts rely on the
 * superclass returning this builder or a clone of it. The constructor is package-private, so only
 * code in this package can create one.
 */
package com.selrilin.playingpoetry.application.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Request builder whose option helpers below chain and return this typed builder.
 */
public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{

    /**
     * transcodeClass is the resource type the finished request produces, such as Drawable or
     * Bitmap.
     */
    TypedRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The three load overloads forward to helpers that call super.load rather than this.load, so
     * they share one path without recursing.
     */
    @Override
    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return this.loadResourceId(resourceId);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Object model) {
        return this.loadModel(model);
    }

    @Override
    public RequestBuilder<TranscodeType> load(String path) {
        return this.loadPath(path);
    }

    // The options live in the builder itself, so each option call returns this builder.
    @Override
    public TypedRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (TypedRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * These are new names rather than overrides: they call the inherited transform overloads and
     * cast, giving a typed return for bitmap transformations.
     */
    public TypedRequestBuilder<TranscodeType> transformBitmap(Transformation<Bitmap> transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    public TypedRequestBuilder<TranscodeType> transformBitmaps(Transformation<Bitmap>... transformations) {
        return (TypedRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    /**
     * clone calls copy, and copy calls super.clone; a Cloneable clone keeps the runtime class, so
     * the cast in copy holds.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> clone() {
        return this.copy();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> fallback(int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // A raw cast, because the superclass returns the builder typed only as RequestBuilder.
        return (TypedRequestBuilder) super.apply(options);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (TypedRequestBuilder) super.transition(transitionOptions);
    }

    public TypedRequestBuilder<TranscodeType> loadResourceId(Integer resourceId) {
        return (TypedRequestBuilder) super.load(resourceId);
    }

    /**
     * Takes any model Glide can load. The Integer and String overloads stay separate, so Java
     * picks them when the argument has one of those static types.
     */
    public TypedRequestBuilder<TranscodeType> loadModel(Object model) {
        return (TypedRequestBuilder) super.load(model);
    }

    public TypedRequestBuilder<TranscodeType> loadPath(String path) {
        return (TypedRequestBuilder) super.load(path);
    }

    public TypedRequestBuilder<TranscodeType> copy() {
        return (TypedRequestBuilder) super.clone();
    }
}
