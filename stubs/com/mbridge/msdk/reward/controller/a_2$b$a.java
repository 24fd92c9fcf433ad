/*
 * Stand-in for the Mintegral ad SDK's per-campaign template work that a_2$b posts (not served):
 * it only logs what it is given.
 */
package com.mbridge.msdk.reward.controller;

import android.util.Log;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

class a_2$b$a implements Runnable {
    private final CampaignEx campaign;
    private final CopyOnWriteArrayList<CampaignEx> campaigns;
    private final String firstId;
    private final String secondId;
    private final String thirdId;

    a_2$b$a(a_2$b outer, CampaignEx campaign, CopyOnWriteArrayList<CampaignEx> campaigns, String firstId, String secondId, String thirdId) {
        this.campaign = campaign;
        this.campaigns = campaigns;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
    }

    @Override
    public void run() {
        Log.i("Mintegral", "a_2$b$a(" + campaign + ", " + campaigns + ", " + firstId + ", " + secondId + ", " + thirdId + ")");
    }
}
