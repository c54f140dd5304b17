/* Stand-in for the Unity Ads SDK, which is not here: it serves blank ads at once. */
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState {
        COMPLETED
    }
}
