package com.unity3d.splash.services.core.broadcast;

/**
 * Stand-in for the ads SDK's broadcast error codes.
 */
public enum BroadcastError {
    JSON_ERROR
}
