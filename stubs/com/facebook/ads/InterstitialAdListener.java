/* Stand-in for the Facebook Audience Network SDK, which is not here: no ad is served. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
