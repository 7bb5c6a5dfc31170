/*
 * A mutable static setting with the default ads-cache-. A change affects every later
 * getCacheFilePrefix call.
 */
package unnamed;

/**
 * Settings of the ads cache: the name prefix that marks its files.
 */
public class CacheConfig {
    private static String cacheFilePrefix = "ads-cache-";

    public static String getCacheFilePrefix() {
        return cacheFilePrefix;
    }

    public static void setCacheFilePrefix(String prefix) {
        cacheFilePrefix = prefix;
    }
}
