package com.twobigears.audio360;

/**
 * Stand-in for the spatial-audio engine's clock sync modes.
 */
public enum SyncMode {
    INTERNAL, EXTERNAL;

    public int swigValue() {
        return ordinal();
    }

    /**
     * An unknown value throws ArrayIndexOutOfBoundsException here; SWIG-generated enums throw
     * IllegalArgumentException.
     */
    public static SyncMode swigToEnum(int value) {
        return values()[value];
    }
}
