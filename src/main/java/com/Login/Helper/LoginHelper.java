/*
 * Runs a Google sign-in through the Identity API and hands the ID token to an ILoginCallback.
 * loginIn stores the callback, requests a sign-in PendingIntent and launches it with request code
 * RC_SIGN_IN; onLogin must then be given that activity result to read the credential. Every
 * failure path passes "" to the stored callback.
 */
package com.Login.Helper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.unity3d.player.UnityPlayer;

public class LoginHelper {

    /**
     * Shared by loginIn and onLogin; each loginIn replaces it and nothing clears it, so a later
     * result reaches the most recent callback.
     */
    private static ILoginCallback loginCallback ;
    public static final String TAG = "Google Login";
    /**
     * Ties the launch in loginIn to the filter in onLogin; a different value on either side means
     * results are ignored.
     */
    private static final int RC_SIGN_IN = 9005;


    public  static void onLogin(int requestCode, int resultCode, Intent data) {
        Activity currentActivity = UnityPlayer.currentActivity;

        // RC_SIGN_IN 是先前定義的常量，用於 onActivityResult
        if (requestCode == RC_SIGN_IN) {
            // Any other request code skips this block and returns without invoking the callback.
            try {
                SignInClient oneTapClient = Identity.getSignInClient(UnityPlayer.currentActivity);
                // Throws ApiException when no credential can be read from the result Intent.
                SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                String idToken = credential.getGoogleIdToken();
                // A credential without an ID token counts as failure: a toast is shown and the
                // callback gets "".
                if (idToken != null) {

                    if(loginCallback != null)
                    {
                        loginCallback.Invoke(idToken);
                    }

                    Log.d(TAG, "Got Google ID token");

                } else {
                    Toast.makeText(currentActivity,"Google Sign In Failure",Toast.LENGTH_LONG).show();
                    if(loginCallback != null)
                    {
                        loginCallback.Invoke("");
                    }

                }
            } catch (ApiException e) {

                // The callback hears of the failure before the status is examined, so it fires the
                // same way for cancel, network error or any other status.
                if(loginCallback != null)
                {
                    loginCallback.Invoke("");
                }

                // Only CANCELED and NETWORK_ERROR get fixed messages; other statuses show the
                // exception's own message.
                switch (e.getStatusCode()) {
                    case CommonStatusCodes.CANCELED:
                        Log.d(TAG, "One Tap UI dialog was closed.");
                        Toast.makeText(currentActivity,"One Tap UI dialog was closed.",Toast.LENGTH_LONG).show();
                        break;
                    case CommonStatusCodes.NETWORK_ERROR:
                        Log.d(TAG, "One Tap encountered a network error.");
                        Toast.makeText(currentActivity,"One Tap encountered a network error.",Toast.LENGTH_LONG).show();
                        break;
                    default:
                        Log.d(TAG, " Could not get credential from result." + e.getLocalizedMessage());
                        Toast.makeText(currentActivity,e.getLocalizedMessage(),Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }
    }

    private static void loginIn(String webServerId, ILoginCallback callback)
    {
        // Stored before the request starts so the asynchronous listeners and the later onLogin
        // call can reach it.
        loginCallback = callback;
        Log.e(TAG,"Google Login") ;

           GetSignInIntentRequest request = GetSignInIntentRequest.builder()
                .setServerClientId(webServerId)
                .build();

        Identity.getSignInClient(UnityPlayer.currentActivity)
                .getSignInIntent(request)
                .addOnSuccessListener(new OnSuccessListener<PendingIntent>() {
                    @Override
                    public void onSuccess(PendingIntent result) {
                        try {
                            // The sign-in result arrives later through the activity's result path
                            // with request code RC_SIGN_IN, not through this listener.
                            UnityPlayer.currentActivity.startIntentSenderForResult(result.getIntentSender(),RC_SIGN_IN, null, 0, 0, 0);
                        } catch (IntentSender.SendIntentException e) {
                            Log.e(TAG, "Could not start Sign In UI: " + e.getLocalizedMessage());
                            Toast.makeText(UnityPlayer.currentActivity, "Could not Start Google Sign In UI: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();

                            // A launch failure ends the flow here, so the callback gets "" at
                            // once.
                            if(loginCallback != null)
                            {
                                loginCallback.Invoke("");
                            }
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "Google Sign In failed" , e);
                        Toast.makeText(UnityPlayer.currentActivity, "Google Sign In Failure with: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();

                        // Failing to obtain the sign-in intent also reports "", so the caller is
                        // not left waiting.
                        if(loginCallback != null)
                        {
                            loginCallback.Invoke("");
                        }
                    }
                });

    }
}
