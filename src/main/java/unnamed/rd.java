package unnamed;

/**
 * A native decoder event listener, known here by its pointer; delete() releases it.
 */
public class rd {
    public transient long cPtr;

    public rd(long cPtr) {
        this.cPtr = cPtr;
    }

    public static long a(rd listener) {
        return listener == null ? 0 : listener.cPtr;
    }

    public synchronized void delete() {
        this.cPtr = 0;
    }
}
