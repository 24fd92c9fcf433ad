/*
 * Stand-in for the Mintegral ad SDK's load metrics record (not served): it holds the campaigns
 * and the error it is given.
 */
package com.mbridge.msdk.foundation.same.report.metrics;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public class c {
    private List<CampaignEx> campaigns;
    private com.mbridge.msdk.foundation.error.b error;

    public void b(List<CampaignEx> campaigns) {
        this.campaigns = campaigns;
    }

    public void a(com.mbridge.msdk.foundation.error.b error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "metrics(" + campaigns + ", " + error + ")";
    }
}
