/*
 * Stand-in for the Mintegral ad SDK's reward video controller (not served): the flags, handler,
 * ids and listener that a_2$b reads and sets, and the calls it makes, which only log.
 */
package com.mbridge.msdk.reward.controller;

import android.os.Handler;
import android.util.Log;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    public boolean U;
    public boolean V;
    public boolean W;
    public boolean X;
    public boolean Y;
    public Handler o;
    public h f_2;
    public String h_3;
    public CopyOnWriteArrayList<CampaignEx> S;
    public int T;

    public void a(CopyOnWriteArrayList<CampaignEx> campaigns) {
        Log.i("Mintegral", "a_2.a(" + campaigns + ")");
    }

    public static void access$61800(a_2 owner, String id, int t) {
        Log.i("Mintegral", "a_2.access$61800(" + id + ", " + t + ")");
    }

    // The controller's load listener.
    public static class h {
        public void d(String firstId, String secondId, com.mbridge.msdk.foundation.same.report.metrics.c metrics) {
            Log.i("Mintegral", "h.d(" + firstId + ", " + secondId + ", " + metrics + ")");
        }

        public static void access$46300(h listener, com.mbridge.msdk.foundation.error.b error, com.mbridge.msdk.foundation.same.report.metrics.c metrics) {
            Log.i("Mintegral", "h.access$46300(" + error + ", " + metrics + ")");
        }
    }
}
