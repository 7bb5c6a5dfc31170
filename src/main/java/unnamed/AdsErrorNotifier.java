/*
 * Runnable that reports one ad error to every listener returned by ListenerRegistry.getListeners()
 * and then sends each listener a finish event in the ERROR state. The error, its placement and the
 * finish placement are fixed when the object is built.
 */
package unnamed;

import com.unity3d.splash.UnityAds;

import java.util.Set;

public final class AdsErrorNotifier implements Runnable {

    public final UnityAds.UnityAdsError error;
    public final String placementId;
    public final String finishPlacementId;

    public AdsErrorNotifier(UnityAds.UnityAdsError error, String placement, String finishPlacement) {
        this.error = error;
        this.placementId = placement;
        this.finishPlacementId = finishPlacement;
    }

    @Override
    public final void run() {
        Set<AdsListener> listeners = ListenerRegistry.getListeners();
        for (AdsListener listener : listeners) {
            listener.onUnityAdsError(this.error, this.placementId);
            // A null finish placement is reported as an empty string, so listeners never receive a
            // null placement in the finish event.
            if (this.finishPlacementId != null) {
                listener.onUnityAdsFinish(this.finishPlacementId,
                        UnityAds.FinishState.ERROR);
            } else {
                listener.onUnityAdsFinish("", UnityAds.FinishState.ERROR);
            }
        }
    }
}
