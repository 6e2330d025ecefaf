/*
 * Stand-in for the ad SDK's listener, which no package registry serves. It names only the
 * callbacks that the lessons implement; the stand-in SDK shows no ad here.
 */
package com.xoayzozen.nvwzzzwlu119190;

public interface AdListener {

    enum AdType {
    }

    /** The listener of a banner AdView. */
    interface MraidAdListener {
        void noAdAvailableListener();
    }

    void onSDKIntegrationError(String message);

    void onAdCached(AdType adType);

    void onAdError(String message);

    void onSmartWallAdClosed();

    void onSmartWallAdShowing();

    void noAdAvailableListener();
}
