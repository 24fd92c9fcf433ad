/*
 * Receives an OAID or an error, then onComplete. UnsupportedOaidProvider calls onError and then
 * onComplete.
 */
package com.ralsavex.sdk.others.oaid;

public interface OaidCallback {
    void onOaid(String oaid);

    void onError(Exception e);

    void onComplete();
}
