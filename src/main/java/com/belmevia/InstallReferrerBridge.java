/*
 * Asks the Play install referrer service for the install referrer and forwards the result to the
 * Unity object ReferrerReceiver through its OnReferrerReceived method. getReferrer returns at
 * once. The listener later sends the referrer string, an "error:" message built from a thrown
 * exception, or "disconnected".
 */
package com.belmevia;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.unity3d.player.UnityPlayer;

public class InstallReferrerBridge {
    public static void getReferrer(Context context) {
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();

        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Any other response code sends nothing, so the Unity side gets no message and the
                // connection is not ended.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
                        UnityPlayer.UnitySendMessage("ReferrerReceiver", "OnReferrerReceived", referrer);
                        // The connection is ended only after a successful read; if reading throws,
                        // it stays open.
                        referrerClient.endConnection();
                    } catch (Exception e) {
                        UnityPlayer.UnitySendMessage("ReferrerReceiver", "OnReferrerReceived", "error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                UnityPlayer.UnitySendMessage("ReferrerReceiver", "OnReferrerReceived", "disconnected");
            }
        });
    }
}
