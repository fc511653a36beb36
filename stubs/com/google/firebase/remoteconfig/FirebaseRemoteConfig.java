package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase Remote Config (firebase-config, served by no registry here), with only the
 * members the app calls. fetch reads a JSON object of values from the URL in the system property
 * "firebase.remoteconfig.url" (the Contentful stand-in serves one at /remoteconfig); with no URL set
 * the fetch fails. Fetched values count only after activateFetched; until then getLong gives the
 * default 0. The cache expiration is not applied: every fetch asks the server.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile JsonObject fetched;
    private volatile JsonObject active = new JsonObject();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public long getLong(String key) {
        JsonElement value = active.get(key);
        // A value that is not a number throws here; Firebase gives 0 for it.
        return value == null ? 0L : value.getAsLong();
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        final TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                String url = System.getProperty("firebase.remoteconfig.url");
                if (url == null) throw new IOException("No remote config URL set");
                try (Reader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                    fetched = JsonParser.parseReader(in).getAsJsonObject();
                }
                result.setResult(null);
            } catch (Exception e) {
                result.setException(e);
            }
        }).start();
        return result.getTask();
    }

    public boolean activateFetched() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }
}
