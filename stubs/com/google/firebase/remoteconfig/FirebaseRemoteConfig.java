// Stand-in for the remote config SDK: fetch() reads a properties file from remote.config.url.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Properties values = new Properties();
        // Reads at once on the calling thread and ignores the interval, unlike the SDK's throttled
        // background fetch.
        try (InputStream in = new URL(System.getProperty("remote.config.url")).openStream()) {
            values.load(in);
        } catch (IOException e) {
            return new Task<>(false);
        }
        fetched = values;
        return new Task<>(true);
    }

    public boolean activateFetched() {
        active = fetched;
        // Always true here, even when nothing new was fetched, unlike the SDK.
        return true;
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
