/*
 * Handles a broadcast that names an installed package. It drops a repeat of the same package
 * within two seconds, then finishes that package's stored download. On Android O and later the
 * work always goes to a background task. On older versions it first calls
 * DownloadService.handleApkInstalled directly and falls back to the task only if that throws. The
 * task tells the matching ad about the install, deletes the downloaded file, removes the record
 * and cancels its notification, using the notification manager this receiver stores before
 * starting it.
 */
package com.ralsavex.sdk.ad.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.ralsavex.sdk.ad.service.DownloadService;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.TaskExecutor;
import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.ralsavex.sdk.others.download.DownloadRecord;
import com.ralsavex.sdk.others.download.DownloadRecordStore;

import java.io.File;
import java.util.List;

public class APKInstallReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = ByteCipher.decrypt(new byte[]{}, new byte[]{});
    /**
     * Static, so the duplicate check spans every receiver instance in the process, not just this
     * one.
     */
    private static String lastPackageName = null;
    private static long lastInstallTime = 0;
    /**
     * Example: the same package at t=1000 and again at t=2500 differs by 1500, so the second is
     * dropped; at t=3001 the gap is 2001 and it is handled.
     */
    private static final int DUPLICATE_WINDOW_MS = 2000;
    private NotificationManager notificationManager;
    private Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        // For a package broadcast the data URI's scheme-specific part is the package name; a null
        // data URI would throw here.
        String packageName = intent.getData().getSchemeSpecificPart();
        LogUtils.i(LOG_TAG, ByteCipher.decrypt(new byte[]{}, new byte[]{}) + packageName);
        this.context = context;
        APCore.setContext(context);
        notificationManager = (NotificationManager) context.getSystemService(ByteCipher.decrypt(new byte[]{}, new byte[]{}));

        // 全局防重：2秒内同一包名只处理一次
        long now = System.currentTimeMillis();
        // Requiring lastInstallTime < now means an equal or earlier timestamp is handled rather
        // than dropped.
        if (lastPackageName != null && lastPackageName.equals(packageName) && lastInstallTime < now && (now - lastInstallTime) <= DUPLICATE_WINDOW_MS) {
            LogUtils.i(LOG_TAG, ByteCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The timestamp is updated only after the check passes, so dropped repeats do not extend
        // the window.
        lastInstallTime = now;
        lastPackageName = packageName;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtils.i(LOG_TAG, ByteCipher.decrypt(new byte[]{}, new byte[]{}));
            TaskExecutor.execute(new HandleApkInstalledTask(), new String[]{packageName});
        } else {
            LogUtils.i(LOG_TAG, ByteCipher.decrypt(new byte[]{}, new byte[]{}));
            try {
                DownloadService.handleApkInstalled(context, packageName);
            } catch (Exception e) {
                LogUtils.w(LOG_TAG, e.toString());
                LogUtils.i(LOG_TAG, ByteCipher.decrypt(new byte[]{}, new byte[]{}));
                TaskExecutor.execute(new HandleApkInstalledTask(), new String[]{packageName});
            }
        }
    }

    /**
     * Non-static inner class, so it reads the notificationManager field set in onReceive.
     */
    class HandleApkInstalledTask extends AsyncTask<String, Void, Void> {
        private HandleApkInstalledTask() {}

        @Override
        protected Void doInBackground(String... strings) {
            // With no record store available there is nothing to finish, so the task ends quietly.
            if (DownloadRecordStore.getInstance() == null) {
                return null;
            }

            String packageName = strings[0];
            List<DownloadRecord> apks = DownloadRecordStore.getInstance().findByPackage(packageName);
            if (apks.size() == 0) {
                LogUtils.i(ByteCipher.decrypt(new byte[]{}, new byte[]{}), ByteCipher.decrypt(new byte[]{}, new byte[]{}));
                return null;
            }

            // 取第一条记录
            DownloadRecord apk = apks.get(0);
            LogUtils.i(ByteCipher.decrypt(new byte[]{}, new byte[]{}), ByteCipher.decrypt(new byte[]{}, new byte[]{}) + apk);

            APIBaseAD obj = APIBaseAD.getAdByKey(apk.adKey);
            LogUtils.i(ByteCipher.decrypt(new byte[]{}, new byte[]{}), ByteCipher.decrypt(new byte[]{}, new byte[]{}) + obj + ByteCipher.decrypt(new byte[]{}, new byte[]{}) + apk.adKey);
            // A missing ad only skips the callback; file deletion and record cleanup still run.
            if (obj != null) {
                obj.onApkInstalled(apk.slotId, apk.adKey, apk.packageName, apk.trackingData);
            }
            File downloadedFile = new File(apk.filePath);
            // The delete result is only logged, so a failed delete does not stop the record
            // removal below.
            LogUtils.i(ByteCipher.decrypt(new byte[]{}, new byte[]{}), ByteCipher.decrypt(new byte[]{}, new byte[]{}) + downloadedFile.getAbsolutePath() + ByteCipher.decrypt(new byte[]{}, new byte[]{}) + downloadedFile.delete());

            LogUtils.i(ByteCipher.decrypt(new byte[]{}, new byte[]{}), ByteCipher.decrypt(new byte[]{}, new byte[]{}));
            // 删除该记录
            DownloadRecordStore.getInstance().remove(apk);
            // Next the notification is cancelled by parsing notificationId as an int; a
            // non-numeric id throws NumberFormatException at that point.
            LogUtils.i(ByteCipher.decrypt(new byte[]{}, new byte[]{}), ByteCipher.decrypt(new byte[]{}, new byte[]{}) + DownloadRecordStore.getInstance().getAllRecords());

            // 取消通知栏消息
            notificationManager.cancel(Integer.parseInt(apk.notificationId));
            return null;
        }
    }
}
