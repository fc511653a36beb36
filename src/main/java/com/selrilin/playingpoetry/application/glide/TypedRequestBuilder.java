package com.selrilin.playingpoetry.application.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request builder that keeps its options as AppRequestOptions, so the option helpers below can
 * chain and cast without failing.
 */
public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{

    TypedRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * These overrides of the base builder methods delegate to named methods that call super, so
     * each call ends in the base class.
     */
    @Override
    public RequestBuilder a(RequestOptions options) {
        return this.apply(options);
    }

    @Override
    public RequestBuilder a(TransitionOptions transitionOptions) {
        return this.transition(transitionOptions);
    }

    @Override
    public RequestBuilder a(Integer resourceId) {
        return this.loadResourceId(resourceId);
    }

    @Override
    public RequestBuilder a(Object model) {
        return this.loadModel(model);
    }

    @Override
    public RequestBuilder a(String path) {
        return this.loadPath(path);
    }

    // Existing app options are updated directly; any other options are first copied into app options.
    public TypedRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // On the first branch the existing options object is changed through its own method; the
        // else branch builds new AppRequestOptions from b, so the earlier settings are kept and
        // not lost.
        if(a() instanceof AppRequestOptions){
            b = ((AppRequestOptions)a()).placeholderResId(resourceId);
            return this;
        }else {
            // Wrapping b with applyOptions keeps every earlier setting; setting only the new value
            // on fresh options would drop them.
            b = new AppRequestOptions().applyOptions(b).placeholderResId(resourceId);
            return this;
        }
    }

    public TypedRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        if(a() instanceof AppRequestOptions){
            b = ((AppRequestOptions)a()).diskCacheStrategy(strategy);
            return this;
        }else {
            b = new AppRequestOptions().applyOptions(b).diskCacheStrategy(strategy);
            return this;
        }
    }

    public TypedRequestBuilder<TranscodeType> transformBitmap(Transformation<Bitmap> transformation) {
        if(a() instanceof AppRequestOptions){
            b = ((AppRequestOptions)a()).transformBitmap(transformation);
            return this;
        }else {
            b = new AppRequestOptions().applyOptions(b).transformBitmap(transformation);
            return this;
        }
    }

    /**
     * Accepts any number of bitmap transformations and applies them all through one options call.
     */
    public TypedRequestBuilder<TranscodeType> transformBitmaps(Transformation<Bitmap>... transformations) {
        if(a() instanceof AppRequestOptions){
            b =((AppRequestOptions)a()).transformBitmaps(transformations);
            return this;
        }else {
            b = new AppRequestOptions().applyOptions(b).transformBitmaps(transformations);
            return this;
        }
    }

    @Override
    public RequestBuilder b() {
        return this.copy();
    }

    public TypedRequestBuilder<TranscodeType> fallback(int resourceId) {
        if(a() instanceof AppRequestOptions){
            b = ((AppRequestOptions)a()).fallbackResId(resourceId);
            return this;
        }else {
            b = new AppRequestOptions().applyOptions(b).fallbackResId(resourceId);
            return this;
        }
    }

    /**
     * The casts in the methods below assume the base builder returns this same instance or another
     * TypedRequestBuilder.
     */
    public TypedRequestBuilder<TranscodeType> apply(RequestOptions options) {
        return (TypedRequestBuilder) super.a(options);
    }

    public TypedRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (TypedRequestBuilder) super.a(transitionOptions);
    }

    public TypedRequestBuilder<TranscodeType> loadResourceId(Integer resourceId) {
        return (TypedRequestBuilder) super.a(resourceId);
    }

    public TypedRequestBuilder<TranscodeType> loadModel(Object model) {
        return (TypedRequestBuilder) super.a(model);
    }

    public TypedRequestBuilder<TranscodeType> loadPath(String path) {
        return (TypedRequestBuilder) super.a(path);
    }

    public TypedRequestBuilder<TranscodeType> copy() {
        return (TypedRequestBuilder) super.b();
    }

    /**
     * Same as copy(), so clone() and copy() give the same result.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }
}
