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
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return this.asType(resourceClass);
    }

    @Override
    public RequestBuilder<Drawable> load(Integer resourceId) {
        return this.loadResourceId(resourceId);
    }

    @Override
    public RequestBuilder<Drawable> load(String path) {
        return this.loadPath(path);
    }

    public TypedRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (TypedRequestBuilder) super.load(resourceId);
    }

    public TypedRequestBuilder<Drawable> loadPath(String path) {
        return (TypedRequestBuilder) super.load(path);
    }

    /**
     * Builds the typed builder directly from this manager's glide and context, so the result is
     * always a TypedRequestBuilder.
     */
    public <ResourceType> TypedRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new TypedRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    /**
     * The cast assumes super.asBitmap() goes back through this class to build the request, so the
     * builder it returns is a TypedRequestBuilder.
     */
    public TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder) super.asBitmap();
    }

    // Stored options are always kept as AppRequestOptions.
    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Any other options type is first wrapped in AppRequestOptions before it is stored.
        if(options instanceof AppRequestOptions){
            super.setRequestOptions(options);
        }else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }

    public TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder) super.asDrawable();
    }


}
