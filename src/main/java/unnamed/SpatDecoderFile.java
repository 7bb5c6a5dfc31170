/*
 * Java handle for a native Audio360 file decoder that extends SpatDecoder. The constructor gives
 * the base class an upcast pointer and keeps the raw decoder pointer in spatPtr. Each method
 * forwards spatPtr and this to an Audio360JNI call and converts integer results into EngineError
 * or SyncMode constants. setEventListener keeps the attached listener in a field, and teardown
 * goes through delete.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;
import com.twobigears.audio360.ChannelMap;
import com.twobigears.audio360.EngineError;
import com.twobigears.audio360.SyncMode;

public class SpatDecoderFile extends SpatDecoder {
    
    /**
     * Address of the native decoder as its own type, used by every call in this class; the base
     * class holds the upcast address.
     */
    public transient long spatPtr;
    public EventListener eventListener;
    
    public SpatDecoderFile(final long cPtr, final boolean cMemoryOwn) {
        // The base class receives the upcast pointer, so inherited methods work with the base-type
        // address of the same object.
        super(Audio360JNI.SpatDecoderFile_SWIGUpcast(cPtr), cMemoryOwn);
        this.spatPtr = cPtr;
    }
    
    public static long getCPtr(SpatDecoderFile obj) {
        // A null handle maps to address 0.
        return obj == null ? 0L : obj.spatPtr;
    }
    
    public void applyVolumeFade(final float curVolume,
            final float targetVolume, final float period) {
        Audio360JNI.SpatDecoderFile_applyVolumeFade(spatPtr, this, curVolume,
                targetVolume, period);
    }
    
    public void close() {
        Audio360JNI.SpatDecoderFile_close(spatPtr, this);
    }
    
    /**
     * When the inherited flag ownsNative is set, it is cleared and an exception thrown, so spatPtr stays
     * set and super.delete() is skipped. A second call finds ownsNative cleared, zeroes spatPtr and reaches
     * super.delete().
     */
    public synchronized void delete() {
        if (spatPtr != 0L) {
            if (ownsNative) {
                ownsNative = false;
                throw new UnsupportedOperationException(
                        "C++ destructor does not have public access");
            }
            spatPtr = 0L;
        }
        // Runs on every call that does not throw, which is when spatPtr was already 0 or
        // ownsNative was clear.
        super.delete();
    }
    
    public void enableLooping(boolean flag) {
        Audio360JNI.SpatDecoderFile_enableLooping(spatPtr, this, flag);
    }
    
    public float getAssetDurationInMs() {
        return Audio360JNI.SpatDecoderFile_getAssetDurationInMs(spatPtr, this);
    }
    
    public long getAssetDurationInSamples() {
        return Audio360JNI.SpatDecoderFile_getAssetDurationInSamples(spatPtr,
                this);
    }
    
    public double getElapsedTimeInMs() {
        return Audio360JNI.SpatDecoderFile_getElapsedTimeInMs(spatPtr, this);
    }
    
    public long getElapsedTimeInSamples() {
        return Audio360JNI.SpatDecoderFile_getElapsedTimeInSamples(spatPtr,
                this);
    }
    
    public double getFreewheelTimeInMs() {
        return Audio360JNI.SpatDecoderFile_getFreewheelTimeInMs(spatPtr, this);
    }
    
    public double getResyncThresholdMs() {
        return Audio360JNI.SpatDecoderFile_getResyncThresholdMs(spatPtr, this);
    }
    
    public SyncMode getSyncMode() {
        // swigToEnum maps the integer returned by the native getter back to a SyncMode constant.
        return SyncMode
                .swigToEnum(Audio360JNI.SpatDecoderFile_getSyncMode(spatPtr, this));
    }
    
    public boolean isOpen() {
        return Audio360JNI.SpatDecoderFile_isOpen(spatPtr, this);
    }
    
    public boolean loopingEnabled() {
        return Audio360JNI.SpatDecoderFile_loopingEnabled(spatPtr, this);
    }
    
    public EngineError open(String filePath, ChannelMap layout) {
        // The layout is passed as its integer swigValue, so a null layout throws before the native
        // call.
        return EngineError
                .swigToEnum(Audio360JNI.SpatDecoderFile_open__SWIG_0(spatPtr,
                        this, filePath, layout.swigValue()));
    }
    
    public EngineError seekToMs(final float millis) {
        // The native status code comes back as an EngineError, and seekToSample reports its result
        // the same way.
        return EngineError.swigToEnum(Audio360JNI.SpatDecoderFile_seekToMs(
                spatPtr, this, millis));
    }
    
    public EngineError seekToSample(long sampleOffset) {
        return EngineError.swigToEnum(Audio360JNI.SpatDecoderFile_seekToSample(
                spatPtr, this, sampleOffset));
    }
    
    /**
     * Any previous listener other than the new one is deleted before the new one is attached, and
     * the field keeps a reference to whichever listener is attached.
     */
    public void setEventListener(EventListener eventListener) {
        if (this.eventListener != null && this.eventListener != eventListener) {
            this.eventListener.delete();
            this.eventListener = null;
        }
        this.eventListener = eventListener;
        // A null argument deletes any previous listener and then attaches null.
        attachEventListener(this.eventListener);
    }
    
    public void setExternalClockInMs(double systemTime) {
        Audio360JNI.SpatDecoderFile_setExternalClockInMs(spatPtr, this,
                systemTime);
    }
    
    public void setFreewheelTimeInMs(double millis) {
        Audio360JNI.SpatDecoderFile_setFreewheelTimeInMs(spatPtr, this, millis);
    }
    
    public void setResyncThresholdMs(double millis) {
        Audio360JNI.SpatDecoderFile_setResyncThresholdMs(spatPtr, this, millis);
    }
    
    public void setSyncMode(SyncMode mode) {
        // The mode is passed as its integer swigValue, so a null mode throws before the native
        // call.
        Audio360JNI.SpatDecoderFile_setSyncMode(spatPtr, this,
                mode.swigValue());
    }
    
    private void attachEventListener(EventListener eventListener) {
        // Passes the listener's native address and the Java object together to native code.
        Audio360JNI.SpatDecoderFile_setEventListenerInternal(spatPtr, this,
                EventListener.getCPtr(eventListener), eventListener);
    }
    
    public EngineError open(String filePath) {
        // The open overloads differ in whether a channel layout and an AudioService are given, and
        // each maps to its own native entry point.
        return EngineError
                .swigToEnum(Audio360JNI.SpatDecoderFile_open__SWIG_1(spatPtr,
                        this, filePath));
    }
    
    public EngineError open(String filePath, AudioService audioService,
            ChannelMap layout) {
        // The service goes to native code both as its address from getCPtr and as the Java object.
        return EngineError
                .swigToEnum(Audio360JNI.SpatDecoderFile_open__SWIG_2(spatPtr,
                        this, filePath, AudioService.getCPtr(audioService), audioService,
                        layout.swigValue()));
    }
    
    public EngineError open(String filePath, AudioService audioService) {
        return EngineError
                .swigToEnum(Audio360JNI.SpatDecoderFile_open__SWIG_3(spatPtr,
                        this, filePath, AudioService.getCPtr(audioService), audioService));
    }
    
}
