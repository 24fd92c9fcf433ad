/*
 * Installs the Play Store stand-in into Robolectric, as a device with the Play Store has it: the
 * com.android.vending package, its install referrer service resolvable for the bind action, and
 * binding to it handing over a binder that answers the given referrer.
 */
package com.obvaria.richtycoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.android.vending.InstallReferrerService;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

public class PlayStore {
    public static void install(Context context, String referrer) {
        PackageInfo info = new PackageInfo();
        info.packageName = InstallReferrerService.PACKAGE;
        info.versionCode = InstallReferrerService.VERSION_CODE;
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        packageManager.installPackage(info);

        ComponentName service = new ComponentName(InstallReferrerService.PACKAGE, InstallReferrerService.SERVICE);
        packageManager.addServiceIfNotPresent(service);
        packageManager.addIntentFilterForService(service, new IntentFilter(InstallReferrerService.ACTION));

        // As on Android, unbinding does not call onServiceDisconnected.
        ShadowApplication application = shadowOf((Application) context.getApplicationContext());
        application.setUnbindServiceCallsOnServiceDisconnected(false);
        Intent bind = new Intent(InstallReferrerService.ACTION).setComponent(service);
        application.setComponentNameAndServiceForBindServiceForIntent(bind, service,
                new InstallReferrerService.Binder(referrer));
    }
}
