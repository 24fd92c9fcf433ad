/*
 * Stand-in for Google Play services' SignInCredential (play-services-auth, a sign-in service not
 * served here): the signed-in account's Google ID token, or null when it has none.
 */
package com.google.android.gms.auth.api.identity;

public class SignInCredential {
    private final String googleIdToken;

    SignInCredential(String googleIdToken) {
        this.googleIdToken = googleIdToken;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
