/*
 * Stand-in for the Mintegral ad SDK's template work that a_2$b posts when only the template is
 * wanted (not served): it only logs what it is given.
 */
package com.mbridge.msdk.reward.controller;

import android.util.Log;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

class a_2$b$b implements Runnable {
    private final String thirdId;
    private final String firstId;
    private final String secondId;
    private final CopyOnWriteArrayList<CampaignEx> campaigns;

    a_2$b$b(a_2$b outer, String thirdId, String firstId, String secondId, CopyOnWriteArrayList<CampaignEx> campaigns) {
        this.thirdId = thirdId;
        this.firstId = firstId;
        this.secondId = secondId;
        this.campaigns = campaigns;
    }

    @Override
    public void run() {
        Log.i("Mintegral", "a_2$b$b(" + thirdId + ", " + firstId + ", " + secondId + ", " + campaigns + ")");
    }
}
