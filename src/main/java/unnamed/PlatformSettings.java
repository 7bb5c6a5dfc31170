/*
 * Java handle for a native Audio360 platform settings object, where cPtr holds the native address
 * and ownsMemory marks whether this handle must free it. delete frees an owned object at most once
 * and zeroes the pointer, and finalize calls delete as a fallback.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;

public class PlatformSettings {

    public transient boolean ownsMemory = false;

    public transient long cPtr;

    public PlatformSettings(long cPtr, boolean ownsMemory) {
        this.ownsMemory = ownsMemory;
        this.cPtr = cPtr;
    }

    /**
     * A null handle maps to address 0.
     */
    public static long getCPtr(PlatformSettings settings) {
        if (settings == null) {
            return 0;
        }
        return settings.cPtr;
    }

    public synchronized void delete() {
        if (this.cPtr != 0) {
            if (this.ownsMemory) {
                // The flag is cleared and cPtr zeroed, so a later delete, such as from finalize,
                // skips the native free.
                this.ownsMemory = false;
                Audio360JNI.delete_PlatformSettings(this.cPtr);
            }
            this.cPtr = 0;
        }
    }

    public void finalize() {
        delete();
    }

    public PlatformSettings() {
        // The no-argument constructor allocates a new native object and takes ownership of it.
        this(Audio360JNI.new_PlatformSettings(), true);
    }

    public void setUseAndroidFastPath(boolean useAndroidFastPath) {
        Audio360JNI.PlatformSettings_useAndroidFastPath_set(this.cPtr, this, useAndroidFastPath);
    }

    public boolean getUseAndroidFastPath() {
        return Audio360JNI.PlatformSettings_useAndroidFastPath_get(this.cPtr, this);
    }
}
