/*
 * A source of the OAID: isSupported says whether it can answer, and requestOaid answers through
 * the callback.
 */
package com.ralsavex.sdk.others.oaid;

public interface OaidProvider {
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
