/*
 * Gives the spatial-audio wrappers one shared pair of fields, the native pointer and whether this
 * object owns it, plus the abstract play and pause calls that each subclass implements and answers
 * with an EngineError.
 */
package unnamed;

import com.twobigears.audio360.EngineError;
import com.twobigears.audio360.PlayState;

/**
 * Base of the spatial-audio wrappers: holds the upcast native pointer and whether this object
 * owns it, and declares the playback calls that each decoder forwards to the native layer.
 */
public abstract class NativeHandle {
    public transient long cPtr;
    public transient boolean ownsNative;

    public NativeHandle(long cPtr, boolean ownsNative) {
        this.cPtr = cPtr;
        this.ownsNative = ownsNative;
    }

    /**
     * Only forgets the pointer: afterwards cPtr is 0 and ownsNative is false, and nothing native
     * is released here. It is synchronized so the two writes happen together with respect to other
     * synchronized calls.
     */
    public synchronized void delete() {
        this.ownsNative = false;
        this.cPtr = 0;
    }

    public abstract PlayState getPlayState();

    public abstract EngineError pause();

    public abstract EngineError pauseScheduled(float time);

    public abstract EngineError pauseWithFade(float fade);

    public abstract EngineError play();

    public abstract EngineError playScheduled(float time);

    public abstract EngineError playWithFade(float fade);
}
