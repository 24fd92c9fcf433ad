/*
 * Stand-in for the Play Store's install referrer service (com.android.vending, the host of
 * InstallReferrerClient): its package, service and bind action, and the binder the client talks
 * to, which answers the referrer it was given.
 */
package com.android.vending;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public class InstallReferrerService {
    public static final String PACKAGE = "com.android.vending";
    public static final String SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    public static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    public static final int VERSION_CODE = 80837300;

    public static class Binder extends IGetInstallReferrerService.Stub {
        private final String referrer;
        private final long installTime = System.currentTimeMillis() / 1000;

        public Binder(String referrer) {
            this.referrer = referrer;
        }

        // The client calls this with its package name and reads the answer as ReferrerDetails.
        @Override
        public Bundle c(Bundle request) {
            Bundle answer = new Bundle();
            answer.putString("install_referrer", referrer);
            answer.putLong("referrer_click_timestamp_seconds", installTime);
            answer.putLong("install_begin_timestamp_seconds", installTime);
            return answer;
        }
    }
}
