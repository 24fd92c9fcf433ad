/*
 * Stand-in for Google Play services' SignInClient (play-services-auth, a sign-in service not
 * served here). The sign-in screen is any activity for ACTION_SIGN_IN; its result Intent carries
 * EXTRA_ID_TOKEN on success or EXTRA_STATUS_CODE (a CommonStatusCodes value) on failure, and a
 * null result Intent means the user closed it.
 */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.SIGN_IN";
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.identity.ID_TOKEN";
    public static final String EXTRA_STATUS_CODE = "com.google.android.gms.auth.api.identity.STATUS_CODE";

    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        String serverClientId = request.getServerClientId();
        if (serverClientId == null || serverClientId.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR)));
        }
        Intent intent = new Intent(ACTION_SIGN_IN);
        return Tasks.forResult(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        if (data == null) {
            throw new ApiException(new Status(CommonStatusCodes.CANCELED));
        }
        int statusCode = data.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.SUCCESS);
        if (statusCode != CommonStatusCodes.SUCCESS) {
            throw new ApiException(new Status(statusCode));
        }
        return new SignInCredential(data.getStringExtra(EXTRA_ID_TOKEN));
    }
}
