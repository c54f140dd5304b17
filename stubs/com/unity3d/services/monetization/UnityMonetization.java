/* Stand-in for the Unity Ads SDK, which is not here: it serves blank ads at once. */
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.LinkedHashMap;
import java.util.Map;

public class UnityMonetization {
    public enum PlacementContentState {
    }

    private static final Map<String, PlacementContent> placements = new LinkedHashMap<>();
    private static boolean initialized;

    /** Makes the service ready, then posts onPlacementContentReady for each placement asked for. */
    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Map.Entry<String, PlacementContent> placement : placements.entrySet()) {
                listener.onPlacementContentReady(placement.getKey(), placement.getValue());
            }
        });
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return placements.computeIfAbsent(placementId, ShowAdPlacementContent::new);
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }
}
