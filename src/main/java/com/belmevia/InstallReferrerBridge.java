/*
 * Asks the Play install referrer service for the install referrer and forwards the result to the
 * Unity object ReferrerReceiver through its OnReferrerReceived method. getReferrer returns at
 * once. The listener later sends the referrer string, an "error:" message built from a thrown
 * exception or a failed setup's response code, or "disconnected".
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
                // Any other response code is sent as "error:" and the code; the connection is ended
                // in every case.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
                        UnityPlayer.UnitySendMessage("ReferrerReceiver", "OnReferrerReceived", referrer);
                    } catch (Exception e) {
                        UnityPlayer.UnitySendMessage("ReferrerReceiver", "OnReferrerReceived", "error:" + e.getMessage());
                    }
                } else {
                    UnityPlayer.UnitySendMessage("ReferrerReceiver", "OnReferrerReceived", "error:" + responseCode);
                }
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                UnityPlayer.UnitySendMessage("ReferrerReceiver", "OnReferrerReceived", "disconnected");
            }
        });
    }
}
