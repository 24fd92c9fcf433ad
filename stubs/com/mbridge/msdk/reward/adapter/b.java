/*
 * Stand-in for the Mintegral ad SDK's reward video resource loader (not served): only its
 * download callback interface, which a_2$b implements.
 */
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    public interface h {
        void a(String firstId, String secondId, String thirdId, CopyOnWriteArrayList<CampaignEx> campaigns);

        void a(CopyOnWriteArrayList<CampaignEx> campaigns, com.mbridge.msdk.foundation.error.b error);
    }
}
