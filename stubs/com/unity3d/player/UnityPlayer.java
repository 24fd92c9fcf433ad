/*
 * Stand-in for Unity's player (the host engine, not rebuilt): the activity Unity runs in, and the
 * message channel to a game object, which here only logs what it is given.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
    }
}
