package com.twobigears.audio360;

/**
 * Stand-in for the spatial-audio engine's channel layouts.
 */
public enum ChannelMap {
    MONO, STEREO;

    public int swigValue() {
        return ordinal();
    }
}
