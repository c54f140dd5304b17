/* Stand-in for the Unity Ads SDK, which is not here: it serves blank ads at once. */
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
    protected final String placementId;

    public PlacementContent(String placementId) {
        this.placementId = placementId;
    }
}
