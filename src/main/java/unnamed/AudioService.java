/*
 * Wraps only the native pointer; getCPtr answers 0 for a null service instead of throwing.
 */
package unnamed;

/**
 * The native audio service that a decoder file can be opened on, known here by its pointer.
 */
public class AudioService {
    public transient long cPtr;

    public AudioService(long cPtr) {
        this.cPtr = cPtr;
    }

    public static long getCPtr(AudioService service) {
        return service == null ? 0 : service.cPtr;
    }
}
