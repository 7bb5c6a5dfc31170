package unnamed;

/**
 * The native audio service that a decoder file can be opened on, known here by its pointer.
 */
public class id {
    public transient long cPtr;

    public id(long cPtr) {
        this.cPtr = cPtr;
    }

    public static long a(id service) {
        return service == null ? 0 : service.cPtr;
    }
}
