/*
 * Stand-in for the ad SDK's smart-wall ad, which no package registry serves. It shows no ad
 * here: each call tells the listener that no ad is available.
 */
package com.xoayzozen.nvwzzzwlu119190;

import android.app.Activity;

public class MA {
    private final AdListener listener;

    public MA(Activity activity, AdListener listener, boolean caching) {
        this.listener = listener;
    }

    public void callSmartWallAd() {
        listener.noAdAvailableListener();
    }
}
