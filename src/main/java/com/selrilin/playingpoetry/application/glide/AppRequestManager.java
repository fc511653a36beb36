package com.selrilin.playingpoetry.application.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates TypedRequestBuilder instances and stores its default options as
 * AppRequestOptions.
 */
public class AppRequestManager extends RequestManager {


    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder a(Class resourceClass) {
        return this.asType(resourceClass);
    }

    @Override
    public RequestBuilder a(Integer resourceId) {
        return this.loadResourceId(resourceId);
    }

    @Override
    public RequestBuilder a(String path) {
        return this.loadPath(path);
    }

    public TypedRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (TypedRequestBuilder) super.a(resourceId);
    }

    public TypedRequestBuilder<Drawable> loadPath(String path) {
        return (TypedRequestBuilder) super.a(path);
    }

    /**
     * Builds the typed builder directly from this manager's fields a and b, so the result is
     * always a TypedRequestBuilder.
     */
    public <ResourceType> TypedRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new TypedRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public RequestBuilder f() {
        return this.asBitmap();
    }

    @Override
    public RequestBuilder g() {
        return this.asDrawable();
    }

    /**
     * The cast assumes super.f() goes back through this class to build the request, so the builder
     * it returns is a TypedRequestBuilder.
     */
    public TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder) super.f();
    }

    // Stored options are always kept as AppRequestOptions.
    @Override
    protected void a(RequestOptions options) {
        // Any other options type is first wrapped in AppRequestOptions before it is stored.
        if(options instanceof AppRequestOptions){
            super.a(options);
        }else {
            super.a(new AppRequestOptions().applyOptions(options));
        }
    }

    public TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder) super.g();
    }


}
