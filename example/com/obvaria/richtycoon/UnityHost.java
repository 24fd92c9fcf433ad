/*
 * The start: does the hosts' part that Unity and Android play on a device, under Robolectric
 * (Android here). It creates the game's activity as UnityPlayer.currentActivity, installs the
 * keystore and Play Store stand-ins, calls each plug-in entry point as Unity's C# does, and prints
 * what comes back and what reached UnitySendMessage.
 * Run: mvn -q test-compile exec:exec
 */
package com.obvaria.richtycoon;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidkeystore.AndroidKeyStoreProvider;

import com.Elteren.Helper.LocalInfo;
import com.Login.Helper.ILoginCallback;
import com.belmevia.InstallReferrerBridge;
import com.Login.Helper.LoginHelper;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.reward.adapter.b;
import com.mbridge.msdk.reward.adapter.c;
import com.mbridge.msdk.reward.controller.a_2;
import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.ralsavex.sdk.ad.receiver.APKInstallReceiver;
import com.ralsavex.sdk.core.anr.sentry.DateUtils;
import com.ralsavex.sdk.core.utils.OaidInitializer;
import com.ralsavex.sdk.core.utils.ParamMapper;
import com.ralsavex.sdk.core.utils.PermissionUtils;
import com.ralsavex.sdk.core.utils.RandomPort;
import com.ralsavex.sdk.core.utils.pool.APThreadPool;
import com.ralsavex.sdk.others.download.DownloadRecord;
import com.ralsavex.sdk.others.download.DownloadRecordStore;
import com.unity3d.player.UnityPlayer;
import com.zenbevio.keystoreplugin.AndroidKeystorePlugin;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.Security;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under the Robolectric runner, so the plug-ins' Android calls reach shadowed framework
 * classes inside a plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    /**
     * Runs the one test through JUnitCore and prints each failure's trace. It exits with 0 only
     * when the run succeeded, so a shell script can tell the two apart.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(UnityHost.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void print(String call, Object result) {
        System.out.println(call + " -> " + result);
    }

    /** Prints what reached UnitySendMessage since the last call, then forgets it. */
    private static void printUnityMessages() {
        // Only lines under the "Unity" tag are printed. The clear drops every other tag as well,
        // so the next call sees only newer lines.
        ShadowLog.getLogsForTag("Unity").forEach(log -> System.out.println("  Unity got " + log.msg));
        ShadowLog.clear();
    }

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, so each plug-in that reads
        // UnityPlayer.currentActivity gets a resumed activity with a content resolver and a
        // package manager.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        // As Android does at process start, and as a device that has been up a while.
        Security.insertProviderAt(new AndroidKeyStoreProvider(), 1);
        // The ID written here is what GetAndroidId and GetLocalInfo read back. LocalInfoTest shows
        // it comes back upper-cased.
        Settings.Secure.putString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3c2a7b41d0e8aa");
        // Moves the clock on by 125 minutes. LocalInfoTest shows GetActiveTime truncates to whole
        // minutes, so it should report 125.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(125));
        // Drops what setup logged, so the first printUnityMessages shows only plug-in output.
        ShadowLog.clear();

        System.out.println("== Keystore plug-in");
        // Each entry point is called with the arguments Unity's C# would pass. Results are
        // printed, not asserted, so the run fails only if something throws.
        print("UnityGenerateKey(player)", AndroidKeystorePlugin.UnityGenerateKey("player"));
        print("UnityKeyExists(player)", AndroidKeystorePlugin.UnityKeyExists("player"));
        print("GetPublicKey(player)", AndroidKeystorePlugin.GetPublicKey("player"));
        String signature = AndroidKeystorePlugin.SignString("player", "abc");
        print("SignString(player, abc)", signature);
        print("Verify(player, abc, signature)", AndroidKeystorePlugin.Verify("player", "abc", signature));
        // Uses the same signature with one character of the message changed, so the two Verify
        // lines can be compared.
        print("Verify(player, abd, signature)", AndroidKeystorePlugin.Verify("player", "abd", signature));
        byte[] signed = AndroidKeystorePlugin.SignBytes("player", new byte[]{1, 2, 3});
        // Guards against a null result, so a failed signing prints null instead of throwing on
        // .length.
        print("SignBytes(player, 1 2 3)", signed == null ? null : signed.length + " bytes");
        // "guest" was never generated. The next line shows whether asking for its public key
        // created it.
        print("GetPublicKey(guest), a new alias", AndroidKeystorePlugin.GetPublicKey("guest"));
        print("UnityKeyExists(guest)", AndroidKeystorePlugin.UnityKeyExists("guest"));
        // Shows what SignString returns for an alias that never had a key.
        print("SignString(nobody, abc)", AndroidKeystorePlugin.SignString("nobody", "abc"));
        print("UnityKeyDelete(player)", AndroidKeystorePlugin.UnityKeyDelete("player"));
        print("UnityKeyExists(player)", AndroidKeystorePlugin.UnityKeyExists("player"));

        System.out.println("== Device info");
        print("GetLocalInfo()", LocalInfo.GetLocalInfo());
        print("GetAndroidId()", LocalInfo.GetAndroidId());
        print("GetActiveTime()", LocalInfo.GetActiveTime());
        print("CheckSystem()", LocalInfo.CheckSystem());

        System.out.println("== Install referrer");
        // The package, its referrer service and its binder must be registered before the bridge
        // binds. Otherwise the bind finds no service to connect to.
        PlayStore.install(UnityPlayer.currentActivity, "utm_source=news&utm_medium=email");
        InstallReferrerBridge.getReferrer(UnityPlayer.currentActivity);
        // Robolectric delivers service connections through the main looper. Idling runs the
        // connection and anything it posts, so the referrer reaches Unity before the log is read.
        ShadowLooper.idleMainLooper();
        printUnityMessages();

        System.out.println("== Google sign-in");
        // loginIn is private, so it is found by its parameter types and opened. Passing null as
        // the target works only because it is static.
        Method loginIn = LoginHelper.class.getDeclaredMethod("loginIn", String.class, ILoginCallback.class);
        loginIn.setAccessible(true);
        // The quotes around the token keep an empty token visible in the output.
        loginIn.invoke(null, "server-client-id", (ILoginCallback) token -> print("ILoginCallback.Invoke", "\"" + token + "\""));
        ShadowLooper.idleMainLooper();
        // The shadow records activities started for result instead of showing them. This takes the
        // next one, and a null here would make the next line throw.
        ShadowActivity.IntentForResult started = shadowOf(UnityPlayer.currentActivity).getNextStartedActivityForResult();
        print("sign-in screen launched", started.intent.getAction() + " for result " + started.requestCode);
        // Feeds back what the sign-in screen would return: the same request code, RESULT_OK and an
        // ID-token extra.
        LoginHelper.onLogin(started.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(SignInClient.EXTRA_ID_TOKEN, "example-id-token"));

        System.out.println("== Reward video: a finished resource download");
        a_2 owner = new a_2();
        owner.f_2 = new a_2.h();
        // The handler is bound to the main looper, so anything posted through o runs at the idle
        // below.
        owner.o = new Handler(Looper.getMainLooper());
        CampaignEx first = new CampaignEx("req1", null);
        CampaignEx second = new CampaignEx("req2", null);
        // The nested class is not visible from here, so its constructor is found by its exact
        // parameter list and opened.
        Constructor<?> resourceCallback = Class.forName("com.mbridge.msdk.reward.controller.a_2$b")
                .getDeclaredConstructor(a_2.class, CampaignEx.class, boolean.class, c.class, int.class);
        resourceCallback.setAccessible(true);
        b.h callback = (b.h) resourceCallback.newInstance(owner, first, false, new c(true), 0);
        // Reports the download finished for "req1", with both campaigns listed. Idling runs
        // whatever the callback posted, and the SDK's own log tag then shows the outcome.
        callback.a("unit1", "placement1", "req1", new CopyOnWriteArrayList<>(Arrays.asList(first, second)));
        ShadowLooper.idleMainLooper();
        ShadowLog.getLogsForTag("Mintegral").forEach(log -> System.out.println("  " + log.msg));

        System.out.println("== APK installed");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric registers manifest receivers with their filters' actions only: add the manifest's data scheme.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof APKInstallReceiver) {
                wrapper.intentFilter.addDataScheme("package");
            }
        }
        // A real file gives the install handler a path to delete. Its existence afterwards shows
        // whether the handler deleted it.
        File apk = File.createTempFile("puzzle", ".apk");
        DownloadRecord record = new DownloadRecord();
        record.adKey = "ad-1";
        record.slotId = "slot-1";
        record.packageName = "com.example.puzzle";
        record.trackingData = "track-1";
        record.filePath = apk.getPath();
        record.notificationId = "7";
        // The package name must equal the broadcast URI's package, and adKey "ad-1" ties the
        // record to the ad built next.
        DownloadRecordStore.getInstance().add(record);
        // The constructor registers this ad under "ad-1", where the install handler looks it up.
        // The override prints the callback's arguments instead of logging them.
        new APIBaseAD("ad-1") {
            @Override
            public void onApkInstalled(String slotId, String adKey, String packageName, String trackingData) {
                print("ad heard onApkInstalled", Arrays.asList(slotId, adKey, packageName, trackingData));
            }
        };
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.puzzle")));
        ShadowLooper.idleMainLooper();
        // The receiver's work may finish off the main thread, so this polls up to 500 times at 10
        // ms each, about 5 s, until the record is gone.
        for (int i = 0; i < 500 && !DownloadRecordStore.getInstance().findByPackage("com.example.puzzle").isEmpty(); i++) {
            Thread.sleep(10);
        }
        print("downloaded file exists", apk.exists());
        print("download records", DownloadRecordStore.getInstance().getAllRecords());

        System.out.println("== Ad SDK utilities");
        Activity activity = UnityPlayer.currentActivity;
        print("toMap", ParamMapper.toMap(new String[]{"slot", "count"}, new Object[]{"a1", 3}));
        // Shows what toMap makes of one key and no values.
        print("toMap, unequal lengths", ParamMapper.toMap(new String[]{"slot"}, new Object[0]));
        print("getDeniedPermissions(INTERNET, CAMERA)", Arrays.toString(PermissionUtils.getDeniedPermissions(activity,
                Manifest.permission.INTERNET, Manifest.permission.CAMERA)));
        print("nextPort", RandomPort.nextPort());
        print("parseDate(2026-12-16T23:15:36.123Z)", DateUtils.parseDate("2026-12-16T23:15:36.123Z").toInstant());
        // Only IllegalArgumentException is caught, so a rejected format is printed. Any other
        // exception type would still fail the run.
        try {
            DateUtils.parseDate("16/12/2026");
        } catch (IllegalArgumentException e) {
            print("parseDate(16/12/2026)", e);
        }
        OaidInitializer.initOaid(activity);
        // APThreadPool has a single thread, so the countdown task queued after initOaid runs only
        // once the probes ahead of it finish.
        CountDownLatch probesDone = new CountDownLatch(1);
        APThreadPool.getInstance().exec(probesDone::countDown); // the pool runs in order: this waits for both probes
        // await returns false if 10 s pass without the countdown, so the printed boolean tells
        // whether the probes finished in time.
        print("initOaid probes finished", probesDone.await(10, TimeUnit.SECONDS) + " (no maker's service here)");
    }
}
