/*
 * Handles a package install: it takes the stored download records for that package, tells the
 * matching ad, deletes the downloaded file and drops the record.
 */
package com.ralsavex.sdk.ad.service;

import android.content.Context;

import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.ralsavex.sdk.others.download.DownloadRecord;
import com.ralsavex.sdk.others.download.DownloadRecordStore;

import java.io.File;
import java.util.List;

public class DownloadService {
    private DownloadService() {
    }

    public static void handleApkInstalled(Context context, String packageName) {
        List<DownloadRecord> records = DownloadRecordStore.getInstance().findByPackage(packageName);
        if (records.isEmpty()) {
            return;
        }
        // Only the first match is handled, and any others wait for a later install event. If no ad
        // is registered under the key, the callback is skipped but the file and record are still
        // removed.
        DownloadRecord record = records.get(0);
        APIBaseAD ad = APIBaseAD.getAdByKey(record.adKey);
        if (ad != null) {
            ad.onApkInstalled(record.slotId, record.adKey, record.packageName, record.trackingData);
        }
        new File(record.filePath).delete();
        DownloadRecordStore.getInstance().remove(record);
    }
}
