package com.selrilin.playingpoetry.ui;

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy;
import com.selrilin.playingpoetry.controllers.favorites.FavoriteController;
import com.selrilin.playingpoetry.data.db.billing.BillingManager;
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory whose provider fields are named differently from the types they hold; the field
 * types and the order of arguments decide wiring, not the names.
 */
public final class HomeViewModelFactory implements Factory {
    private final ViewModelModule module;

    private final Provider<FavoriteController> poemControllerProvider;

    private final Provider<RefreshPolicy> navigationControllerProvider;

    private final Provider<BillingManager> bookmarkDaoProvider;

    public HomeViewModelFactory(
            ViewModelModule module,
            Provider<FavoriteController> poemControllerProvider,
            Provider<RefreshPolicy> navigationControllerProvider,
            Provider<BillingManager> bookmarkDaoProvider
    ) {
        this.module = module;
        this.poemControllerProvider = poemControllerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.bookmarkDaoProvider = bookmarkDaoProvider;
    }

    /**
     * The arguments go to provideMainViewModel in the order favorite controller, refresh policy,
     * billing manager; reordering the providers in create would mismatch them only where types
     * coincide, which they do not here.
     */
    public static ContentItemFactory provideHomeViewModel(
            ViewModelModule module,
            FavoriteController favoriteController,
            RefreshPolicy refreshPolicy,
            BillingManager billingManager
    ) {
        // Fails with a NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideMainViewModel(favoriteController, refreshPolicy, billingManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeViewModelFactory create(
            ViewModelModule module,
            Provider<FavoriteController> poemControllerProvider,
            Provider<RefreshPolicy> navigationControllerProvider,
            Provider<BillingManager> bookmarkDaoProvider
    ) {
        return new HomeViewModelFactory(module, poemControllerProvider, navigationControllerProvider, bookmarkDaoProvider);
    }

    public ContentItemFactory createInstance() {
        // Every provider is queried on each call, so each dependency's scope governs whether
        // instances are shared.
        return provideHomeViewModel(module, poemControllerProvider.get(), navigationControllerProvider.get(), bookmarkDaoProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
