/*
 * Stand-in for the Mintegral ad SDK's campaign (not served): its local request id and its
 * reward template mode, whose e() is the template's url.
 */
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private final String localRequestId;
    private final RewardTemplateMode rewardTemplateMode;

    public CampaignEx(String localRequestId, RewardTemplateMode rewardTemplateMode) {
        this.localRequestId = localRequestId;
        this.rewardTemplateMode = rewardTemplateMode;
    }

    public String getLocalRequestId() {
        return localRequestId;
    }

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    @Override
    public String toString() {
        return localRequestId;
    }

    public static class RewardTemplateMode {
        private final String e;

        public RewardTemplateMode(String e) {
            this.e = e;
        }

        public String e() {
            return e;
        }
    }
}
