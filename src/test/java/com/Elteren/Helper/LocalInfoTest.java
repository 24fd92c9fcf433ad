/*
 * Checks LocalInfo's device report under Robolectric. It covers the JSON from GetLocalInfo, the
 * Android ID and the active time. Single-field tests then change one part of the environment (an
 * installed package, proxy properties, the build fingerprint) and check the matching field.
 * Activity and proxy properties are reset around each test so results do not leak between them.
 */
package com.Elteren.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class LocalInfoTest {

    /**
     * One method runs both before and after each test. System properties are JVM-wide, so clearing
     * them afterwards keeps later test classes unaffected.
     */
    @Before
    @After
    public void setUp() {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static JSONObject info() throws Exception {
        return new JSONObject(LocalInfo.GetLocalInfo());
    }

    @Test
    public void reportsTheDevice() throws Exception {
        // The ID is stored in lower case. The asserts below show the report upper-cases it.
        Settings.Secure.putString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3a0c");
        // The first locale in the default list drives both language and region: fr-CA gives "fr"
        // and "CA".
        LocaleList.setDefault(new LocaleList(Locale.CANADA_FRENCH, Locale.US));
        JSONObject info = info();
        assertEquals("9F3A0C", info.get("AndroidId"));
        assertEquals("android", info.get("_Client"));
        assertEquals(TimeZone.getDefault().getID(), info.get("Timezone"));
        assertEquals("1.0", info.get("Version"));
        assertEquals(1, info.get("VersionCode"));
        assertEquals(Build.MODEL, info.get("Model"));
        // Simulator, WechatInstall, WifiProxy and VPN come back as strings, while Rooted is a
        // Boolean, so each assert compares against the matching type.
        assertEquals("false", info.get("Simulator"));
        assertEquals("false", info.get("WechatInstall"));
        assertEquals("fr", info.get("SystemLanguage"));
        assertEquals("CA", info.get("SystemRegion"));
        assertEquals("false", info.get("WifiProxy"));
        assertEquals("false", info.get("VPN"));
        assertEquals(false, info.get("Rooted"));
        assertEquals("", info.get("Adid"));
        assertEquals("", info.get("Odid"));
        // Pins the report at exactly 15 keys, so adding or removing a field fails here.
        assertEquals(15, info.length());
        assertEquals("9F3A0C", LocalInfo.GetAndroidId());
        assertTrue(LocalInfo.CheckSystem());
    }

    @Test
    public void activeTimeIsWholeMinutesSinceBoot() {
        // 179 s is just under three minutes and gives 2, so the minutes are truncated rather than
        // rounded.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(179));
        assertEquals(2, LocalInfo.GetActiveTime());
    }

    @Test
    public void wechatInstallFollowsThePackage() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Only the package name is set, which shows the WechatInstall check needs nothing beyond
        // the package being present.
        shadowOf(UnityPlayer.currentActivity.getPackageManager()).installPackage(wechat);
        assertEquals("true", info().get("WechatInstall"));
    }

    @Test
    public void wifiProxyNeedsHostAndPort() throws Exception {
        // Host alone gives false, host and port give true, and port alone gives false: both
        // properties are needed.
        System.setProperty("http.proxyHost", "10.0.0.2");
        assertEquals("false", info().get("WifiProxy"));
        System.setProperty("http.proxyPort", "8080");
        assertEquals("true", info().get("WifiProxy"));
        System.clearProperty("http.proxyHost");
        assertEquals("false", info().get("WifiProxy"));
    }

    @Test
    public void simulatorFromAnyFingerprintMarker() throws Exception {
        for (String marker : new String[]{"generic", "unknown", "google_sdk", "vbox86p", "sdk_gphone"}) {
            // Each marker goes into an otherwise identical fingerprint, so any one of them alone
            // must turn Simulator to true. The marker is the assert message, so a failure names
            // it.
            ShadowBuild.setFingerprint("acme/" + marker + "_x86/dev:15/AP1/7:user/release-keys");
            assertEquals(marker, "true", info().get("Simulator"));
        }
    }
}
