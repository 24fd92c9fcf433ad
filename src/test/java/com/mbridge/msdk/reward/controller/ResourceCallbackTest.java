/*
 * Exercises the two a(...) callbacks of a_2$b against an a_2 owner: one takes three strings and
 * the campaign list, the other takes the list and an error. Effects are read back as log lines
 * under the tag "Mintegral" and counted by prefix. Lines logged by posted runnables count too,
 * because the main looper is idled first.
 */
package com.mbridge.msdk.reward.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.error.b;
import com.mbridge.msdk.reward.adapter.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ResourceCallbackTest {
    private final a_2 owner = new a_2();
    private final CampaignEx first = new CampaignEx("r1", null);
    /**
     * The list holds r1 and r2, and r1 is also the campaign given to each callback.
     */
    private final CopyOnWriteArrayList<CampaignEx> list =
            new CopyOnWriteArrayList<>(Arrays.asList(first, new CampaignEx("r2", null)));

    public ResourceCallbackTest() {
        owner.f_2 = new a_2.h();
        // The handler uses the main looper, so anything the callback posts runs when count idles
        // it.
        owner.o = new Handler(Looper.getMainLooper());
    }

    /**
     * Logs build up over a test, so each count covers every call made so far.
     */
    private static long count(String prefix) {
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag("Mintegral").stream().filter(l -> l.msg.startsWith(prefix)).count();
    }

    @Test
    public void readyCampaignsReportSuccessOnce() {
        // With c(true), the callback sets owner.U and produces exactly one success line.
        new a_2$b(owner, first, false, new c(true), 0).a("u1", "u2", "u3", list);
        assertTrue(owner.U);
        assertEquals(1, count("h.d(u1, u2, "));
        assertEquals(1, count("a_2.a([r1, r2])"));
        assertEquals(0, count("h.access$46300"));
    }

    @Test
    public void notReadyReportsErrorOnceAndReleasesEachCampaign() {
        // With c(false), one 880015 error line appears, plus one access$61800 line for each of the
        // two campaigns, carrying the second string.
        new a_2$b(owner, first, false, new c(false), 0).a("u1", "u2", "u3", list);
        assertEquals(1, count("h.access$46300(880015: "));
        assertEquals(2, count("a_2.access$61800(u2, 0)"));
        assertEquals(0, count("h.d("));
    }

    @Test
    public void downloadFailureClearsUAndReportsOnceWith3201() {
        owner.U = true;
        owner.h_3 = "unit";
        a_2$b callback = new a_2$b(owner, first, false, new c(true), 0);
        // Two failures in a row clear U, but the 3201 error line is logged only once; the
        // access$61800 lines carry owner.h_3.
        callback.a(list, new b(1, "x"));
        callback.a(list, new b(2, "y"));
        assertFalse(owner.U);
        assertEquals(2, count("a_2.access$61800(unit, 0)"));
        assertEquals(1, count("h.access$46300(1: errorCode: 3201 errorMessage: campaign resource download failed"));
        assertEquals(1, count("h.access$46300"));
    }

    @Test
    public void templateOnlyPostsOneTemplateRunnableWhileVHolds() {
        a_2$b callback = new a_2$b(owner, first, true, new c(true), 0);
        callback.a("u1", "u2", "u3", list);
        // With the third constructor argument true and owner.V false, nothing is posted.
        assertEquals(0, count("a_2$b$b"));
        owner.V = true;
        callback.a("u1", "u2", "u3", list);
        // Once V is true, two calls still post only one runnable, whose arguments start with the
        // third string.
        callback.a("u1", "u2", "u3", list);
        assertEquals(1, count("a_2$b$b(u3, u1, u2, [r1, r2])"));
        assertEquals(0, count("h.d("));
    }

    @Test
    public void templatedCampaignWithoutCmptIsPosted() {
        // Only the first campaign lacks the cmpt query parameter, so a_2$b$a is posted for it
        // together with the whole list.
        CampaignEx templated = new CampaignEx("t", new CampaignEx.RewardTemplateMode("https://t"));
        CampaignEx cmpt = new CampaignEx("m", new CampaignEx.RewardTemplateMode("https://t?cmpt=1"));
        new a_2$b(owner, templated, false, new c(true), 0)
                .a("u1", "u2", "u3", new CopyOnWriteArrayList<>(Arrays.asList(templated, cmpt)));
        assertEquals(1, count("a_2$b$a(t, [t, m], u1, u2, u3)"));
        assertEquals(1, count("h.d(u1, u2, "));
    }
}
