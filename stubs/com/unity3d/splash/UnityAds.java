package com.unity3d.splash;

/**
 * Stand-in for the ads SDK's outside type that holds its result enums.
 */
public class UnityAds {
    public enum UnityAdsError {
        INTERNAL_ERROR
    }

    public enum FinishState {
        ERROR
    }
}
