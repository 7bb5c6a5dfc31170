package com.twobigears.audio360;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import unnamed.AudioService;
import unnamed.EventListener;
import unnamed.PlatformSettings;
import unnamed.Quaternion;
import unnamed.SpatDecoder;
import unnamed.SpatDecoderFile;

/**
 * Stand-in for the spatial-audio engine's native library, which cannot be had here. Objects are
 * kept in memory by pointer, a pointer it never saw is taken as a new object, and upcasts return
 * the same pointer. Opening reads a WAV file's length and rate with javax.sound.sampled; no sound
 * is played, so the elapsed position moves only by seeking.
 */
public class Audio360JNI {

    private static final class NativeObject {
        boolean fastPath;
        boolean open;
        boolean looping;
        int playState = PlayState.STOPPED.ordinal();
        int syncMode = SyncMode.INTERNAL.swigValue();
        float volume = 1f;
        float sampleRate;
        long durationInSamples;
        long elapsedInSamples;
        double freewheelMs;
        double resyncThresholdMs;
    }

    private static final Map<Long, NativeObject> objects = new HashMap<>();
    private static long nextPtr = 1;

    private static synchronized NativeObject get(long ptr) {
        NativeObject object = objects.get(ptr);
        if (object == null) {
            object = new NativeObject();
            objects.put(ptr, object);
            nextPtr = Math.max(nextPtr, ptr + 1);
        }
        return object;
    }

    private static int setPlayState(long ptr, PlayState state) {
        get(ptr).playState = state.ordinal();
        return EngineError.OK.ordinal();
    }

    public static synchronized long new_PlatformSettings() {
        long ptr = nextPtr;
        get(ptr);
        return ptr;
    }

    public static synchronized void delete_PlatformSettings(long ptr) {
        objects.remove(ptr);
    }

    public static void PlatformSettings_useAndroidFastPath_set(long ptr, PlatformSettings settings, boolean value) {
        get(ptr).fastPath = value;
    }

    public static boolean PlatformSettings_useAndroidFastPath_get(long ptr, PlatformSettings settings) {
        return get(ptr).fastPath;
    }

    public static long SpatDecoderInterface_SWIGUpcast(long ptr) {
        return ptr;
    }

    public static long SpatDecoderFile_SWIGUpcast(long ptr) {
        return ptr;
    }

    /**
     * The real binding declares these methods native; here the empty-bodied ones, such as the
     * focus setters, the external clock and the event listener registration, do nothing, so no
     * listener is ever called.
     */
    public static void SpatDecoderInterface_enableFocus(long ptr, SpatDecoder decoder, boolean enable, boolean invert) {
    }

    public static int SpatDecoderInterface_getPlayState(long ptr, SpatDecoder decoder) {
        return get(ptr).playState;
    }

    public static float SpatDecoderInterface_getVolume(long ptr, SpatDecoder decoder) {
        return get(ptr).volume;
    }

    public static float SpatDecoderInterface_getVolumeDecibels(long ptr, SpatDecoder decoder) {
        return (float) (20 * Math.log10(get(ptr).volume));
    }

    public static int SpatDecoderInterface_pause(long ptr, SpatDecoder decoder) {
        return setPlayState(ptr, PlayState.PAUSED);
    }

    public static int SpatDecoderInterface_pauseScheduled(long ptr, SpatDecoder decoder, float time) {
        return setPlayState(ptr, PlayState.PAUSED);
    }

    public static int SpatDecoderInterface_pauseWithFade(long ptr, SpatDecoder decoder, float fade) {
        return setPlayState(ptr, PlayState.PAUSED);
    }

    public static int SpatDecoderInterface_play(long ptr, SpatDecoder decoder) {
        return setPlayState(ptr, PlayState.PLAYING);
    }

    public static int SpatDecoderInterface_playScheduled(long ptr, SpatDecoder decoder, float time) {
        return setPlayState(ptr, PlayState.PLAYING);
    }

    public static int SpatDecoderInterface_playWithFade(long ptr, SpatDecoder decoder, float fade) {
        return setPlayState(ptr, PlayState.PLAYING);
    }

    public static void SpatDecoderInterface_setFocusOrientationQuat(long ptr, SpatDecoder decoder, long quatPtr, Quaternion quat) {
    }

    public static void SpatDecoderInterface_setFocusProperties(long ptr, SpatDecoder decoder, float width, float coefficient) {
    }

    public static void SpatDecoderInterface_setFocusWidthDegrees(long ptr, SpatDecoder decoder, float width) {
    }

    public static void SpatDecoderInterface_setOffFocusLeveldB(long ptr, SpatDecoder decoder, float level) {
    }

    public static void SpatDecoderInterface_setVolume__SWIG_0(long ptr, SpatDecoder decoder, float left, float right, boolean linear) {
        get(ptr).volume = left;
    }

    public static void SpatDecoderInterface_setVolumeDecibels__SWIG_0(long ptr, SpatDecoder decoder, float left, float right, boolean linear) {
        get(ptr).volume = (float) Math.pow(10, left / 20);
    }

    public static void SpatDecoderInterface_setVolume__SWIG_1(long ptr, SpatDecoder decoder, float left, float right) {
        SpatDecoderInterface_setVolume__SWIG_0(ptr, decoder, left, right, false);
    }

    public static void SpatDecoderInterface_setVolumeDecibels__SWIG_1(long ptr, SpatDecoder decoder, float left, float right) {
        SpatDecoderInterface_setVolumeDecibels__SWIG_0(ptr, decoder, left, right, false);
    }

    public static void SpatDecoderFile_applyVolumeFade(long ptr, SpatDecoderFile file, float curVolume, float targetVolume, float period) {
        get(ptr).volume = targetVolume;
    }

    public static void SpatDecoderFile_close(long ptr, SpatDecoderFile file) {
        get(ptr).open = false;
    }

    public static void SpatDecoderFile_enableLooping(long ptr, SpatDecoderFile file, boolean flag) {
        get(ptr).looping = flag;
    }

    public static float SpatDecoderFile_getAssetDurationInMs(long ptr, SpatDecoderFile file) {
        NativeObject object = get(ptr);
        return object.sampleRate == 0 ? 0 : object.durationInSamples * 1000f / object.sampleRate;
    }

    public static long SpatDecoderFile_getAssetDurationInSamples(long ptr, SpatDecoderFile file) {
        return get(ptr).durationInSamples;
    }

    public static double SpatDecoderFile_getElapsedTimeInMs(long ptr, SpatDecoderFile file) {
        NativeObject object = get(ptr);
        return object.sampleRate == 0 ? 0 : object.elapsedInSamples * 1000.0 / object.sampleRate;
    }

    public static long SpatDecoderFile_getElapsedTimeInSamples(long ptr, SpatDecoderFile file) {
        return get(ptr).elapsedInSamples;
    }

    public static double SpatDecoderFile_getFreewheelTimeInMs(long ptr, SpatDecoderFile file) {
        return get(ptr).freewheelMs;
    }

    public static double SpatDecoderFile_getResyncThresholdMs(long ptr, SpatDecoderFile file) {
        return get(ptr).resyncThresholdMs;
    }

    public static int SpatDecoderFile_getSyncMode(long ptr, SpatDecoderFile file) {
        return get(ptr).syncMode;
    }

    public static boolean SpatDecoderFile_isOpen(long ptr, SpatDecoderFile file) {
        return get(ptr).open;
    }

    public static boolean SpatDecoderFile_loopingEnabled(long ptr, SpatDecoderFile file) {
        return get(ptr).looping;
    }

    public static int SpatDecoderFile_open__SWIG_0(long ptr, SpatDecoderFile file, String filePath, int layout) {
        return SpatDecoderFile_open__SWIG_1(ptr, file, filePath);
    }

    public static int SpatDecoderFile_open__SWIG_1(long ptr, SpatDecoderFile file, String filePath) {
        NativeObject object = get(ptr);
        try {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(new File(filePath));
            object.durationInSamples = format.getFrameLength();
            object.sampleRate = format.getFormat().getSampleRate();
        } catch (Exception e) {
            return EngineError.ERROR.ordinal();
        }
        object.elapsedInSamples = 0;
        object.open = true;
        return EngineError.OK.ordinal();
    }

    public static int SpatDecoderFile_open__SWIG_2(long ptr, SpatDecoderFile file, String filePath, long servicePtr, AudioService audioService, int layout) {
        return SpatDecoderFile_open__SWIG_1(ptr, file, filePath);
    }

    public static int SpatDecoderFile_open__SWIG_3(long ptr, SpatDecoderFile file, String filePath, long servicePtr, AudioService audioService) {
        return SpatDecoderFile_open__SWIG_1(ptr, file, filePath);
    }

    public static int SpatDecoderFile_seekToMs(long ptr, SpatDecoderFile file, float millis) {
        NativeObject object = get(ptr);
        object.elapsedInSamples = (long) (millis * object.sampleRate / 1000);
        return EngineError.OK.ordinal();
    }

    public static int SpatDecoderFile_seekToSample(long ptr, SpatDecoderFile file, long sampleOffset) {
        get(ptr).elapsedInSamples = sampleOffset;
        return EngineError.OK.ordinal();
    }

    public static void SpatDecoderFile_setExternalClockInMs(long ptr, SpatDecoderFile file, double systemTime) {
    }

    public static void SpatDecoderFile_setFreewheelTimeInMs(long ptr, SpatDecoderFile file, double millis) {
        get(ptr).freewheelMs = millis;
    }

    public static void SpatDecoderFile_setResyncThresholdMs(long ptr, SpatDecoderFile file, double millis) {
        get(ptr).resyncThresholdMs = millis;
    }

    public static void SpatDecoderFile_setSyncMode(long ptr, SpatDecoderFile file, int mode) {
        get(ptr).syncMode = mode;
    }

    public static void SpatDecoderFile_setEventListenerInternal(long ptr, SpatDecoderFile file, long listenerPtr, EventListener listener) {
    }
}
