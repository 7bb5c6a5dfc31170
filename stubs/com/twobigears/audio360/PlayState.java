package com.twobigears.audio360;

/**
 * Stand-in for the spatial-audio engine's play states.
 */
public enum PlayState {
    PLAYING, PAUSED, STOPPED;

    /**
     * An unknown value throws ArrayIndexOutOfBoundsException here; SWIG-generated enums throw
     * IllegalArgumentException.
     */
    public static PlayState swigToEnum(int value) {
        return values()[value];
    }
}
