/*
 * Dagger factory that takes a favorite controller, refresh policy and billing manager from their
 * providers and passes them to ViewModelModule.provideContentItemFactory. The three providers are
 * read again on each createInstance call. A null result from the module fails the checkNotNull
 * with a NullPointerException.
 */
package com.selrilin.playingpoetry.ui;

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy;
import com.selrilin.playingpoetry.controllers.favorites.FavoriteController;
import com.selrilin.playingpoetry.data.db.billing.BillingManager;
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ContentItemFactory of ViewModelModule.
 */
public final class HomeViewModelFactory implements Factory {
    /**
     * The module's provider method builds the ContentItemFactory; this class only supplies its
     * arguments.
     */
    private final ViewModelModule module;

    /**
     * Providers are held rather than their values, so dependencies are resolved only when
     * createInstance runs.
     */
    private final Provider<FavoriteController> favoriteControllerProvider;

    private final Provider<RefreshPolicy> refreshPolicyProvider;

    private final Provider<BillingManager> billingManagerProvider;

    public HomeViewModelFactory(
            ViewModelModule module,
            Provider<FavoriteController> favoriteControllerProvider,
            Provider<RefreshPolicy> refreshPolicyProvider,
            Provider<BillingManager> billingManagerProvider
    ) {
        this.module = module;
        this.favoriteControllerProvider = favoriteControllerProvider;
        this.refreshPolicyProvider = refreshPolicyProvider;
        this.billingManagerProvider = billingManagerProvider;
    }

    /**
     * The arguments go to provideContentItemFactory in the order favorite controller, refresh
     * policy, billing manager.
     */
    public static ContentItemFactory provideContentItemFactory(
            ViewModelModule module,
            FavoriteController favoriteController,
            RefreshPolicy refreshPolicy,
            BillingManager billingManager
    ) {
        // checkNotNull makes a null from this non-nullable binding fail at injection time, not
        // later in whoever uses the result.
        return Preconditions.checkNotNull(module.provideContentItemFactory(favoriteController, refreshPolicy, billingManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeViewModelFactory create(
            ViewModelModule module,
            Provider<FavoriteController> favoriteControllerProvider,
            Provider<RefreshPolicy> refreshPolicyProvider,
            Provider<BillingManager> billingManagerProvider
    ) {
        return new HomeViewModelFactory(module, favoriteControllerProvider, refreshPolicyProvider, billingManagerProvider);
    }

    /**
     * The arguments are evaluated left to right. If any provider throws, the module is never
     * called.
     */
    public ContentItemFactory createInstance() {
        return provideContentItemFactory(module, favoriteControllerProvider.get(), refreshPolicyProvider.get(), billingManagerProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
