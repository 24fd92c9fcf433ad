/*
 * Stand-in for the Mintegral ad SDK's reward video adapter (not served): it answers the
 * readiness it was made with.
 */
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

public class c {
    private final boolean ready;

    public c(boolean ready) {
        this.ready = ready;
    }

    public boolean a(CopyOnWriteArrayList<CampaignEx> campaigns, boolean templateOnly, int position) {
        return ready;
    }
}
