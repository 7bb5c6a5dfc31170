/*
 * One set for the whole process. The copy-on-write set drops duplicates and lets callers iterate
 * while others add.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The ads listeners that the app has registered.
 */
public class ListenerRegistry {
    private static final Set<AdsListener> listeners = new CopyOnWriteArraySet<>();

    public static Set<AdsListener> getListeners() {
        return listeners;
    }

    public static void addListener(AdsListener listener) {
        listeners.add(listener);
    }
}
