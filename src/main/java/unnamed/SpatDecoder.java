/*
 * Wraps a native spatial decoder through Audio360JNI. The constructor hands the upcast base
 * pointer to NativeHandle and keeps the decoder's own pointer in nativePtr. Each playback, focus
 * and volume method passes that pointer, together with this, to the matching JNI call. Integer
 * results come back as PlayState or EngineError through swigToEnum. For a non-owning wrapper,
 * delete zeroes nativePtr and then runs the superclass delete. For an owning wrapper it clears
 * ownership and throws instead.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;
import com.twobigears.audio360.EngineError;
import com.twobigears.audio360.PlayState;

public class SpatDecoder extends NativeHandle {
    /**
     * Pointer to the decoder type, kept apart from the upcast base pointer that NativeHandle
     * receives. It is set to 0 by delete, and being transient it is skipped by Java serialization.
     */
    public transient long nativePtr;

    public SpatDecoder(long nativePtr, boolean ownsNative) {
        // The superclass gets the pointer converted to the base interface type, while this class
        // keeps the unconverted one for its own JNI calls.
        super(Audio360JNI.SpatDecoderInterface_SWIGUpcast(nativePtr), ownsNative);
        this.nativePtr = nativePtr;
    }

    public static long getNativePtr(SpatDecoder obj) {
        // A null wrapper maps to pointer 0, so callers can hand an absent decoder to native code
        // without their own null check.
        return obj == null ? 0 : obj.nativePtr;
    }

    @Override
    public synchronized void delete() {
        // A wrapper whose pointer is already 0 goes straight to the superclass delete.
        if (this.nativePtr != 0) {
            if (this.ownsNative) {
                this.ownsNative = false;
                // Ownership is cleared before throwing. A second delete call then takes the
                // non-owning path, zeroes nativePtr and reaches super.delete.
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    public void enableFocus(boolean enable, boolean invert) {
        Audio360JNI.SpatDecoderInterface_enableFocus(nativePtr, this, enable, invert);
    }

    @Override
    public PlayState getPlayState() {
        // The native state code is mapped to its PlayState constant.
        return PlayState.swigToEnum(Audio360JNI.SpatDecoderInterface_getPlayState(nativePtr, this));
    }

    public float getVolume() {
        return Audio360JNI.SpatDecoderInterface_getVolume(nativePtr, this);
    }

    public float getVolumeDecibels() {
        return Audio360JNI.SpatDecoderInterface_getVolumeDecibels(nativePtr, this);
    }

    @Override
    public EngineError pause() {
        // Failures come back as an EngineError value rather than as a Java exception, so callers
        // must check the result.
        return EngineError.swigToEnum(Audio360JNI.SpatDecoderInterface_pause(nativePtr, this));
    }

    @Override
    public EngineError pauseScheduled(float time) {
        // The time value is forwarded unchanged, with no range check on the Java side; the fade
        // variants below treat their argument the same way.
        return EngineError.swigToEnum(Audio360JNI.SpatDecoderInterface_pauseScheduled(nativePtr, this, time));
    }

    @Override
    public EngineError pauseWithFade(float fade) {
        return EngineError.swigToEnum(Audio360JNI.SpatDecoderInterface_pauseWithFade(nativePtr, this, fade));
    }

    @Override
    public EngineError play() {
        return EngineError.swigToEnum(Audio360JNI.SpatDecoderInterface_play(nativePtr, this));
    }

    @Override
    public EngineError playScheduled(float time) {
        return EngineError.swigToEnum(Audio360JNI.SpatDecoderInterface_playScheduled(nativePtr, this, time));
    }

    @Override
    public EngineError playWithFade(float fade) {
        return EngineError.swigToEnum(Audio360JNI.SpatDecoderInterface_playWithFade(nativePtr, this, fade));
    }

    public void setFocusOrientationQuat(Quaternion quat) {
        // Sends both the Quaternion's pointer and the object itself; a null quat yields pointer 0
        // through getNativePtr.
        Audio360JNI.SpatDecoderInterface_setFocusOrientationQuat(nativePtr, this, Quaternion.getNativePtr(quat), quat);
    }

    public void setFocusProperties(float width, float coefficient) {
        Audio360JNI.SpatDecoderInterface_setFocusProperties(nativePtr, this, width, coefficient);
    }

    public void setFocusWidthDegrees(float width) {
        Audio360JNI.SpatDecoderInterface_setFocusWidthDegrees(nativePtr, this, width);
    }

    public void setOffFocusLeveldB(float level) {
        Audio360JNI.SpatDecoderInterface_setOffFocusLeveldB(nativePtr, this, level);
    }

    public void setVolume(float left, float right, boolean linear) {
        // Calls the __SWIG_0 native overload, which takes the linear flag; the two-argument forms
        // below call __SWIG_1, which takes none.
        Audio360JNI.SpatDecoderInterface_setVolume__SWIG_0(nativePtr, this, left, right, linear);
    }

    public void setVolumeDecibels(float left, float right, boolean linear) {
        Audio360JNI.SpatDecoderInterface_setVolumeDecibels__SWIG_0(nativePtr, this, left, right, linear);
    }

    public void setVolume(float left, float right) {
        Audio360JNI.SpatDecoderInterface_setVolume__SWIG_1(nativePtr, this, left, right);
    }

    public void setVolumeDecibels(float left, float right) {
        Audio360JNI.SpatDecoderInterface_setVolumeDecibels__SWIG_1(nativePtr, this, left, right);
    }
}
