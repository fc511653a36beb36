/*
 * Sets the two dependency fields of a PpMessagingService, following Dagger's MembersInjector
 * contract. injectMembers hands off to injectDependencies, which takes one value from each
 * provider and passes it to the matching static setter, the database first and then the version
 * store.
 */
package com.selrilin.playingpoetry.controllers.notification;

import com.selrilin.playingpoetry.data.db.PpDataBase;
import com.selrilin.playingpoetry.data.db.version.DbVersionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the localDb and versionController fields of a PpMessagingService from the providers it is
 * built with.
 */
public final class PpMessagingServiceInjector implements MembersInjector<PpMessagingService> {
    private Provider<PpDataBase> localDbProvider;
    private Provider<DbVersionStore> versionControllerProvider;

    public PpMessagingServiceInjector(
        Provider<PpDataBase> localDbProvider,
        Provider<DbVersionStore> versionControllerProvider) {
        this.localDbProvider = localDbProvider;
        this.versionControllerProvider = versionControllerProvider;
    }

    @Override
    public void injectMembers(PpMessagingService instance) {
        injectDependencies(instance);
    }

    /**
     * The static setters assign the service's fields directly, so those fields must be visible
     * from this package. They can be called without an injector instance.
     */
    public static void injectLocalDb(PpMessagingService instance, PpDataBase localDb) {
        instance.localDb = localDb;
    }

    public static void injectVersionController(PpMessagingService instance, DbVersionStore versionController) {
        instance.versionController = versionController;
    }

    public void injectDependencies(PpMessagingService instance) {
        // Both providers are queried again on each injection, so whether two services share an
        // instance depends on how each provider is scoped.
        injectLocalDb(instance, localDbProvider.get());
        injectVersionController(instance, versionControllerProvider.get());
    }
}
