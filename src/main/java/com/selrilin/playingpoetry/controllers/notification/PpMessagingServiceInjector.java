package com.selrilin.playingpoetry.controllers.notification;

import com.selrilin.playingpoetry.data.db.PpDataBase;
import com.selrilin.playingpoetry.data.db.version.DbVersionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the localDb and versionController fields of a PpMessagingService. The provider fields are
 * never assigned here, so injectMembers fails on the first get() unless they are set first.
 */
public final class PpMessagingServiceInjector implements MembersInjector<PpMessagingService> {
    private Provider<PpDataBase> localDbProvider;
    private Provider<DbVersionStore> versionControllerProvider;

    @Override
    public void injectMembers(PpMessagingService instance) {
        injectDependencies(instance);
    }

    public static void injectLocalDb(PpMessagingService instance, PpDataBase localDb) {
        instance.localDb = localDb;
    }

    public static void injectVersionController(PpMessagingService instance, DbVersionStore versionController) {
        instance.versionController = versionController;
    }

    public void injectDependencies(PpMessagingService instance) {
        // Each call asks the providers again, so whether a new or shared object lands in the
        // fields depends on how those providers were bound.
        injectLocalDb(instance, localDbProvider.get());
        injectVersionController(instance, versionControllerProvider.get());
    }
}
