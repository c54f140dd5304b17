/* Stand-in for the Unity Ads SDK, which is not here: it serves blank ads at once. */
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    public ShowAdPlacementContent(String placementId) {
        super(placementId);
    }

    /** Plays a blank ad to its end. */
    public void show(Activity activity, ShowAdListenerAdapter listener) {
        listener.onAdStarted(placementId);
        listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
    }
}
