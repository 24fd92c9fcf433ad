/*
 * Tests APKInstallReceiver with ACTION_PACKAGE_ADDED broadcasts. record() stores a DownloadRecord
 * backed by a temp file and creates an APIBaseAD for its key that copies onApkInstalled arguments
 * into heard; broadcast() sends the intent and idles the main looper. The receiver hands its work
 * to an AsyncTask. Two tests collect those tasks in tasks through overrideExecutor so they can
 * count them and run them by hand, while the first test lets the task run on the real pool and
 * polls the store.
 */
package com.ralsavex.sdk.ad.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.ralsavex.sdk.others.download.DownloadRecord;
import com.ralsavex.sdk.others.download.DownloadRecordStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Static state (the receiver's last package, the record store, the ads) lives on across test
// methods in one sandbox, so each test uses its own package names.
@RunWith(RobolectricTestRunner.class)
public class APKInstallReceiverTest {
    /**
     * These four fields are shared by the helpers below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final DownloadRecordStore store = DownloadRecordStore.getInstance();
    private final List<String> heard = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();

    @Before
    public void addPackageScheme() {
        // Robolectric registers the manifest's receivers with the actions of their filters only;
        // give APKInstallReceiver's filter the manifest's <data android:scheme="package"/> too.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            // Only this receiver's filter is changed; a filter with no data scheme does not match
            // an intent that carries a package: URI.
            if (w.broadcastReceiver instanceof APKInstallReceiver) {
                w.intentFilter.addDataScheme("package");
            }
        }
    }

    private File record(String pkg) throws Exception {
        File file = File.createTempFile("apk", ".apk");
        // Keeps the file from lingering if a test ends before the receiver deletes it.
        file.deleteOnExit();
        DownloadRecord r = new DownloadRecord();
        // The key is derived from the package, so each test's record and ad pair up under their
        // own key.
        r.adKey = "key-" + pkg;
        r.slotId = "slot-1";
        r.packageName = pkg;
        r.trackingData = "track";
        r.filePath = file.getPath();
        r.notificationId = "7";
        store.add(r);
        // The ad is not kept here; as the header note says, ads live in static state, under the
        // same key as the record.
        new APIBaseAD(r.adKey) {
            @Override
            public void onApkInstalled(String slotId, String adKey, String packageName, String trackingData) {
                heard.addAll(Arrays.asList(slotId, adKey, packageName, trackingData));
            }
        };
        return file;
    }

    private void broadcast(String pkg) {
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        // Idling delivers the broadcast, so the receiver has run before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void installCleansUpTheDownload() throws Exception {
        File file = record("com.example.puzzle");
        broadcast("com.example.puzzle");
        // The task runs on AsyncTask.THREAD_POOL_EXECUTOR; removing the record is its last step
        // before the notification (whose service name is hidden) stops it.
        for (int i = 0; i < 500 && !store.findByPackage("com.example.puzzle").isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The callback gets slot, ad key, package and tracking data, in that order.
        assertEquals(Arrays.asList("slot-1", "key-com.example.puzzle", "com.example.puzzle", "track"), heard);
        assertFalse(file.exists());
        assertTrue(store.findByPackage("com.example.puzzle").isEmpty());
    }

    @Test
    public void packageWithoutRecordChangesNothing() throws Exception {
        // From here on, tasks are queued in tasks instead of being run, so tasks.size() counts the
        // tasks started.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        File file = record("com.example.kept");
        broadcast("com.example.none");
        // A task starts even for an unknown package; running it finds no record, so the kept
        // package is untouched.
        assertEquals(1, tasks.size());
        tasks.get(0).run();
        assertTrue(heard.isEmpty());
        assertTrue(file.exists());
        assertEquals(1, store.findByPackage("com.example.kept").size());
    }

    @Test
    public void samePackageWithinTwoSecondsIsSkipped() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        broadcast("com.example.again");
        Thread.sleep(5);
        // Coming 5 ms after the first, this broadcast is dropped.
        broadcast("com.example.again");
        assertEquals(1, tasks.size());
        Thread.sleep(2001);
        broadcast("com.example.again");
        broadcast("com.example.other");
        // Three tasks in all: the first broadcast, the one after the 2001 ms gap, and the
        // different package.
        assertEquals(3, tasks.size());
    }
}
