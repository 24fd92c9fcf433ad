/*
 * Receives a Google ID token; LoginHelper passes an empty string on failure.
 */
package com.Login.Helper;

public interface ILoginCallback {
    void Invoke(String idToken);
}
