/*
 * Handles clicks on the dialog's action button for one ad; AdDetailDialog creates it in onCreate
 * and bindAdData, and construction and clicks go to JniLib1747902411.cV.
 */
package com.ralsavex.sdk.ad.widget;

import android.view.View;

import com.ralsavex.sdk.others.model.AdInfo;
import com.fort.andJni.JniLib1747902411;

final class ActionClickListener implements View.OnClickListener
{
    AdInfo adData;
    AdDetailDialog dialog;

    @Override
    public final void onClick(final View view) {
        JniLib1747902411.cV(this, view, 2555);
    }

    ActionClickListener(final AdDetailDialog adDetailDialog, final AdInfo adData) {
        JniLib1747902411.cV(this, adDetailDialog, adData, 2556);
    }
}
