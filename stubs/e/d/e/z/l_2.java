// Stand-in for the remote config SDK: fetch() reads a properties file from the URL that the system
// property remote.config.url names.
package e.d.e.z;

import e.d.b.b.l.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class l_2 {
    private static final l_2 instance = new l_2();
    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static l_2 getInstance() {
        return instance;
    }

    public void setConfigSettingsAsync(s settings) {
    }

    public k_2<Void> fetch(long minimumFetchIntervalInSeconds) {
        Properties values = new Properties();
        try (InputStream in = new URL(System.getProperty("remote.config.url")).openStream()) {
            values.load(in);
        } catch (IOException e) {
            return new k_2<>(false);
        }
        fetched = values;
        return new k_2<>(true);
    }

    public boolean activateFetched() {
        active = fetched;
        return true;
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
