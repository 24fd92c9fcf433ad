/*
 * Handles clicks on the dialog's back button; it is built in onCreate and bindAdData, and hands
 * construction and clicks to JniLib1747902411.cV.
 */
package com.ralsavex.sdk.ad.widget;

import android.view.View;

import com.fort.andJni.JniLib1747902411;

final class BackClickListener implements View.OnClickListener
{
    AdDetailDialog dialog;

    @Override
    public final void onClick(final View view) {
        JniLib1747902411.cV(this, view, 2557);
    }

    BackClickListener(final AdDetailDialog adDetailDialog) {
        JniLib1747902411.cV(this, adDetailDialog, 2558);
    }
}
