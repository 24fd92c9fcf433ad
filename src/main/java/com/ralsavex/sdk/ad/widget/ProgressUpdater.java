/*
 * Applies one progress value to the dialog's progressBar through its ChromeClient; run throws if
 * onCreate has not yet set progressBar.
 */
package com.ralsavex.sdk.ad.widget;

import com.fort.andJni.JniLib1747902411;

final class ProgressUpdater implements Runnable
{
    int progress;
    ChromeClient chromeClient;

    @Override
    public final void run() {
        this.chromeClient.dialog.progressBar.setProgress(this.progress);
    }

    ProgressUpdater(final ChromeClient chromeClient, final int progress) {
        JniLib1747902411.cV(this, chromeClient, progress, 2553);
    }
}
