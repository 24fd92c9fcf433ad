/*
 * Checks that InstallReferrerBridge.getReferrer reads the install referrer and passes it to Unity.
 * Each UnitySendMessage appears as a log line under the tag "Unity" that names the receiving
 * object, the method and the message. When PlayStore.install was not called first, the message is
 * "error:" followed by FEATURE_NOT_SUPPORTED.
 */
package com.belmevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.obvaria.richtycoon.PlayStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerBridgeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the logged messages in the order they were sent.
     */
    private static List<String> sent() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void referrerReachesUnity() {
        PlayStore.install(context, "utm_source=news&utm_medium=email");
        InstallReferrerBridge.getReferrer(context);
        // Delivery is asynchronous, so nothing is sent until the main looper runs.
        assertTrue(sent().isEmpty());
        ShadowLooper.idleMainLooper();
        // A second install replaces the referrer; each getReferrer call sends one message, and the
        // messages keep call order.
        PlayStore.install(context, "utm_source=ads");
        InstallReferrerBridge.getReferrer(context);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(
                "UnitySendMessage(ReferrerReceiver, OnReferrerReceived, utm_source=news&utm_medium=email)",
                "UnitySendMessage(ReferrerReceiver, OnReferrerReceived, utm_source=ads)"), sent());
    }

    @Test
    public void missingPlayStoreSendsTheResponseCode() {
        InstallReferrerBridge.getReferrer(context);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("UnitySendMessage(ReferrerReceiver, OnReferrerReceived, error:"
                + InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED + ")"), sent());
    }
}
