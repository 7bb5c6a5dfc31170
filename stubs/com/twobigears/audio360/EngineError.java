package com.twobigears.audio360;

/**
 * Stand-in for the spatial-audio engine's result codes.
 */
public enum EngineError {
    OK, ERROR;

    /**
     * An unknown value throws ArrayIndexOutOfBoundsException here; SWIG-generated enums throw
     * IllegalArgumentException.
     */
    public static EngineError swigToEnum(int value) {
        return values()[value];
    }
}
