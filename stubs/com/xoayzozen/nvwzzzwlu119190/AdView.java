/*
 * Stand-in for the ad SDK's banner view, which no package registry serves. It is an empty view
 * that shows no ad here: it tells its listener that no ad is available.
 */
package com.xoayzozen.nvwzzzwlu119190;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /** Inflated from a layout. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Built in code, as a banner of the given placement, type and animation. */
    public AdView(Activity activity, String placement, String type, boolean testMode,
                  boolean canShowMR, String animation) {
        super(activity);
    }

    public void setAdListener(AdListener.MraidAdListener listener) {
        listener.noAdAvailableListener();
    }
}
