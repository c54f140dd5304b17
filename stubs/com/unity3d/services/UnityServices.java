/* Stand-in for the Unity Ads SDK, which is not here: it serves blank ads at once. */
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError {
    }
}
