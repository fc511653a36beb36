package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Remote Config (served by no registry here). SKELETON: to be completed. */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public long getLong(String key) { return 0L; }

    public Task<Void> fetch(long cacheExpirationSeconds) { return Tasks.forResult(null); }

    public boolean activateFetched() { return false; }
}
