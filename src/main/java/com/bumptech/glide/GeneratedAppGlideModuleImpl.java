/*
 * Forwards Glide's option, component and manifest-parsing calls to one PpAppGlideModule created
 * with the instance, and answers the remaining questions itself. The module set it reports as
 * excluded is empty, and request managers come from a factory built here rather than Glide's
 * default one.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.selrilin.playingpoetry.application.glide.AppRequestManager;
import com.selrilin.playingpoetry.application.glide.PpAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor would generate for PpAppGlideModule (no processor runs here):
 * Glide finds this class by name, applies the app module, and builds every request manager as an
 * AppRequestManager, which GlideRequestsUtil casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final PpAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context argument is not used; the app module is built once and reused by every call
        // below.
        appGlideModule = new PpAppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module class is left out of Glide's setup.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory is returned on each call. Its build hands Glide's lifecycle, tree node and
        // context through unchanged, so only the request manager's type differs from the default.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                return new AppRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
