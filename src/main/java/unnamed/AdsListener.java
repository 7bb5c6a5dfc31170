/*
 * Implementations are kept in ListenerRegistry; the error and state types come from the ads SDK's
 * UnityAds class.
 */
package unnamed;

import com.unity3d.splash.UnityAds;

/**
 * Hears the ads SDK's errors and finished placements.
 */
public interface AdsListener {
    void onUnityAdsError(UnityAds.UnityAdsError error, String message);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState state);
}
