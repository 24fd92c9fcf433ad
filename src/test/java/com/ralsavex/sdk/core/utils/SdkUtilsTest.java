/*
 * Checks several static helpers of the SDK's utils package, each test on its own: pairing keys
 * with values in a map, filtering out granted permissions, the range of a random port, and OAID
 * probes run on APThreadPool. The end of those probes is awaited by queueing a latch task behind
 * them.
 */
package com.ralsavex.sdk.core.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.util.Log;

import com.ralsavex.sdk.core.utils.pool.APThreadPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilsTest {
    @Test
    public void toMapPairsKeysWithValuesOrGivesNullForUnequalLengths() {
        Map<String, Object> map = ParamMapper.toMap(new String[]{"a", "b"}, new Object[]{1, "x"});
        assertEquals(2, map.size());
        assertEquals(1, map.get("a"));
        assertEquals("x", map.get("b"));
        // One more key than values gives null rather than a partial map.
        assertNull(ParamMapper.toMap(new String[]{"a", "b"}, new Object[]{1}));
    }

    @Test
    public void deniedPermissionsAreExactlyThoseNotGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // Only CAMERA is granted, so the other two come back in the order asked.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO};
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO},
                PermissionUtils.getDeniedPermissions(app, asked));
        // Where the check fails, every permission asked counts as denied.
        assertArrayEquals(asked, PermissionUtils.getDeniedPermissions(null, asked));
    }

    @Test
    public void nextPortStaysWithin30000To60000() {
        // 100000 draws give a good chance of reaching either bound; both 30000 and 60000 are
        // allowed.
        for (int i = 0; i < 100000; i++) {
            int port = RandomPort.nextPort();
            assertTrue("port " + port, port >= 30000 && port <= 60000);
        }
    }

    @Test
    public void initOaidRunsBothProbesToNotSupported() throws Exception {
        OaidInitializer.initOaid(RuntimeEnvironment.getApplication());
        CountDownLatch drained = new CountDownLatch(1);
        // The test relies on the pool reaching this task only after both probe tasks have
        // finished.
        APThreadPool.getInstance().exec(drained::countDown);
        // Bounds the wait at 10 s so a stuck pool fails the test instead of hanging it.
        assertTrue(drained.await(10, TimeUnit.SECONDS));
        // Each probe task ends logging an error: no provider found or provider not supported.
        assertEquals(2, ShadowLog.getLogs().stream().filter(l -> l.type == Log.ERROR).count());
    }
}
