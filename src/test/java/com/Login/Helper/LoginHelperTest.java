/*
 * Drives LoginHelper under Robolectric by invoking its private loginIn reflectively, with a
 * callback that appends each token it receives to got. The tests then feed onLogin activity
 * results and check which token reaches the callback and which toast is shown. Every test calls
 * loginIn before onLogin, because the callback that onLogin reports to is the one passed to
 * loginIn. setUp gives UnityPlayer.currentActivity a running Activity, and the sign-in intent is
 * started on it.
 */
package com.Login.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    /**
     * Holds the tokens in arrival order; the assertions expect an empty string for each failed
     * sign-in.
     */
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through its lifecycle to resumed, so it can start an activity
        // for result.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Calls the private loginIn as Unity does through JNI, then runs the Task listeners. */
    private void loginIn(String serverClientId) throws Exception {
        Method m = LoginHelper.class.getDeclaredMethod("loginIn", String.class, ILoginCallback.class);
        m.setAccessible(true);
        // The static method takes a null receiver, and the cast gives the method reference a
        // target type, since invoke takes plain Object arguments.
        m.invoke(null, serverClientId, (ILoginCallback) got::add);
        // Without idling, the Task listeners would not have run yet, so no started intent would be
        // recorded for the assertions below.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void signInLaunchesAndTokenReachesCallback() throws Exception {
        loginIn("server-client-id");
        ShadowActivity.IntentForResult started =
                shadowOf(UnityPlayer.currentActivity).getNextStartedActivityForResult();
        assertEquals(SignInClient.ACTION_SIGN_IN, started.intent.getAction());
        // onLogin only reacts to this same code; the last test shows that 9006 is ignored.
        assertEquals(9005, started.requestCode);
        // Launching alone delivers nothing; the token only comes through onLogin.
        assertTrue(got.isEmpty());

        LoginHelper.onLogin(9005, Activity.RESULT_OK,
                new Intent().putExtra(SignInClient.EXTRA_ID_TOKEN, "id-token"));
        assertEquals(List.of("id-token"), got);
    }

    @Test
    public void failedResultsGiveEmptyTokenAndToast() throws Exception {
        loginIn("server-client-id");
        // RESULT_OK with no EXTRA_ID_TOKEN still counts as a failure.
        LoginHelper.onLogin(9005, Activity.RESULT_OK, new Intent());
        assertEquals("Google Sign In Failure", ShadowToast.getTextOfLatestToast());
        LoginHelper.onLogin(9005, Activity.RESULT_CANCELED, null);
        assertEquals("One Tap UI dialog was closed.", ShadowToast.getTextOfLatestToast());
        // A network status code gets its own toast even though the result is RESULT_OK.
        LoginHelper.onLogin(9005, Activity.RESULT_OK,
                new Intent().putExtra(SignInClient.EXTRA_STATUS_CODE, CommonStatusCodes.NETWORK_ERROR));
        assertEquals("One Tap encountered a network error.", ShadowToast.getTextOfLatestToast());
        // One loginIn served all three onLogin calls, so the callback stays registered after a
        // failure.
        assertEquals(List.of("", "", ""), got);
    }

    @Test
    public void emptyServerClientIdGivesEmptyToken() throws Exception {
        loginIn("");
        // With an empty id the callback answers during loginIn itself, without any onLogin.
        assertEquals(List.of(""), got);
    }

    @Test
    public void otherRequestCodeLeavesCallbackAlone() throws Exception {
        loginIn("server-client-id");
        LoginHelper.onLogin(9006, Activity.RESULT_OK,
                new Intent().putExtra(SignInClient.EXTRA_ID_TOKEN, "id-token"));
        assertTrue(got.isEmpty());
    }
}
