/*
 * Stand-in for Google Play services' Identity API (play-services-auth, a sign-in service not
 * served here): the entry point that gives a SignInClient for an activity.
 */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public class Identity {
    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }
}
