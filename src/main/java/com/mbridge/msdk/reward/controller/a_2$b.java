/*
 * Turns the result of a campaign resource download into the reward video controller's load
 * callbacks. The success path sets the owner's U flag. It then either posts one template handler
 * to the owner's handler o, or walks the campaigns, posting per-campaign work or asking the
 * adapter whether the batch is ready. The owner's Y and X flags stop a second success or failure
 * call on f_2 while they stay set. A metrics record keyed by the campaign's local request id goes
 * with each callback.
 */
package com.mbridge.msdk.reward.controller;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.p0;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

// 资源缓存回调：需要模板的活动投递处理，其余按就绪状态回调成功或上报错误
class a_2$b implements com.mbridge.msdk.reward.adapter.b.h {
    final CampaignEx val$b;
    final boolean val$c;
    final com.mbridge.msdk.reward.adapter.c val$d;
    final int val$e;
    com.mbridge.msdk.foundation.same.report.metrics.c a;
    final a_2 this$0;

    a_2$b(a_2 owner, CampaignEx campaignEx, boolean templateOnly, com.mbridge.msdk.reward.adapter.c adapter, int position) {
        this.this$0 = owner;
        this.val$b = campaignEx;
        this.val$c = templateOnly;
        this.val$d = adapter;
        this.val$e = position;
        // Looks up the metrics record stored under the campaign's local request id; it may be
        // null, so the failure paths create a fresh one when needed.
        this.a = (com.mbridge.msdk.foundation.same.report.metrics.c) com.mbridge.msdk.foundation.same.report.metrics.d.b().c().get(campaignEx.getLocalRequestId());
    }

    @Override // com.mbridge.msdk.reward.adapter.b.h
    public void a(String firstId, String secondId, String thirdId, CopyOnWriteArrayList<CampaignEx> compaigns) {
        this.this$0.U = true;
        // When val$c is set, only the template post can happen and the campaign list is never
        // scanned; W keeps that post to a single one while V holds.
        if (this.val$c) {
            if (this.this$0.V && !this.this$0.W && this.this$0.o != null) {
                this.this$0.W = true;
                this.this$0.o.post(new a_2$b$b(this, thirdId, firstId, secondId, compaigns));
                return;
            }
            return;
        }
        Iterator<CampaignEx> it = compaigns.iterator();
        while (it.hasNext()) {
            CampaignEx next = it.next();
            // A campaign takes the direct readiness check when it has no template mode, its e()
            // value is empty or contains "cmpt=1", or there is no handler o; otherwise its work is
            // posted to o.
            if (next == null
                    || next.getRewardTemplateMode() == null
                    || TextUtils.isEmpty(next.getRewardTemplateMode().e())
                    || next.getRewardTemplateMode().e().contains("cmpt=1")
                    || this.this$0.o == null) {

                // Readiness is asked of the whole list, once for every campaign that reaches here,
                // so with several such campaigns only Y and X keep the callbacks from repeating.
                if (this.val$d != null && this.val$d.a(compaigns, this.val$c, this.val$e)) {
                    if (this.this$0.f_2 != null && !this.this$0.Y) {
                        this.this$0.Y = true;
                        p0.a("RewardVideoController", "Cache onVideoLoadSuccessForCache");
                        this.this$0.a(compaigns);

                        if (this.a != null) {
                            this.a.b(compaigns);
                        }
                        this.this$0.f_2.d(firstId, secondId, this.a);
                    }
                }else {
                    // Runs on every failed readiness check, even when X already suppresses the
                    // error callback.
                    a_2.access$61800(this.this$0, secondId, this.this$0.T);

                    if (this.this$0.f_2 != null && !this.this$0.X) {
                        this.this$0.X = true;

                        com.mbridge.msdk.foundation.error.b error =
                                com.mbridge.msdk.foundation.error.a_2.a(880015, "errorCode: 3503 errorMessage: have no temp but isReady false");
                        if (this.a == null) {
                            this.a = new com.mbridge.msdk.foundation.same.report.metrics.c();
                        }
                        // Unlike the download-failure path, the record receives the owner's S
                        // rather than the campaign list.
                        this.a.b(this.this$0.S);
                        this.a.a(error);
                        a_2.h.access$46300(this.this$0.f_2, error, this.a);
                    }
                }
            } else {
                this.this$0.o.post(new a_2$b$a(this, next, compaigns, firstId, secondId, thirdId));
            }
        }
    }

    /**
     * Download failure: clears U, runs access$61800 with the owner's h_3 instead of a passed id,
     * then reports once through X.
     */
    @Override // com.mbridge.msdk.reward.adapter.b.h
    public void a(CopyOnWriteArrayList<CampaignEx> compaigns, com.mbridge.msdk.foundation.error.b error) {
        this.this$0.U = false;
        a_2.access$61800(this.this$0, this.this$0.h_3, this.this$0.T);
        if (this.this$0.f_2 != null && !this.this$0.X) {
            this.this$0.X = true;
            if (this.a == null) {
                this.a = new com.mbridge.msdk.foundation.same.report.metrics.c();
            }
            this.a.b(compaigns);
            // With a null error no message is set, but the null is still recorded and passed to
            // the callback.
            if (error != null) {
                error.c("errorCode: 3201 errorMessage: campaign resource download failed");
            }
            this.a.a(error);
            a_2.h.access$46300(this.this$0.f_2, error, this.a);
        }
    }
}
