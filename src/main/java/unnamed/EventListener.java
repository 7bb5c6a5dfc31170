/*
 * delete only zeroes the pointer, so getCPtr then answers 0, the same as for a null listener.
 */
package unnamed;

/**
 * A native decoder event listener, known here by its pointer; delete() releases it.
 */
public class EventListener {
    public transient long cPtr;

    public EventListener(long cPtr) {
        this.cPtr = cPtr;
    }

    public static long getCPtr(EventListener listener) {
        return listener == null ? 0 : listener.cPtr;
    }

    public synchronized void delete() {
        this.cPtr = 0;
    }
}
