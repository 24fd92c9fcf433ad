/*
 * Collects device, app, locale and network facts and returns them as one JSON string, using
 * UnityPlayer.currentActivity as the Context for every lookup. GetLocalInfo calls the small query
 * helpers in turn and stores each result under a fixed key. The emulator test chains four probes
 * of build properties and file paths, stopping at the first hit. All methods are static and keep
 * no state between calls.
 */
package com.Elteren.Helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.services.core.device.AdvertisingId;
import com.unity3d.services.core.device.Device;
import com.unity3d.services.core.device.OpenAdvertisingId;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalInfo {

    public static String TAG = "LOCAL INFO";

    // 查询本机是否安装了对应的app
    public static boolean checkApkExist(Context context, String packageName) {
        // Null or empty names return false before the package manager is queried.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The lookup throws NameNotFoundException when the package is absent, so reaching the
            // next line means it exists; MATCH_UNINSTALLED_PACKAGES also counts packages removed
            // with their data kept.
            packageManager.getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAndroidID(Context context) {
        String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Callers call toUpperCase on the result, so null is turned into an empty string here.
        if (TextUtils.isEmpty(ANDROID_ID)) {
            ANDROID_ID = "";
        }
        return ANDROID_ID;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        // Any failure leaves the empty-string default, so callers never see an exception from this
        // lookup.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pi.getLongVersionCode() : pi.versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    public static boolean isWifiProxy(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port becomes -1, the same sentinel tested below; a host with port "8080" gives
        // true, a host with no port gives false.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    public static boolean isVPN(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // No capabilities for the active network yields false rather than an error.
        return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    // 查询本机系统语言
    public static Locale getSysLocale() {
        Locale sysLocale = null;

        // LocaleList exists only from API 24, so older devices get null and callers must handle
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = LocaleList.getDefault().get(0);
        }
        return sysLocale;
    }

    public static String getLanguage(){
        Locale sysLocale = null;
        String localRegion = "";

        // Returns the country part of the first system locale, not its language: "US" for en-US,
        // or "EN" when no locale could be read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = LocaleList.getDefault().get(0);
        }

        if(sysLocale != null) {
            localRegion = sysLocale.getCountry();
        }
        else
        {
            localRegion = "EN";
        }
        return localRegion;
    }

    /**
     * A JSONException stops filling at that key, but the partly filled object is still returned.
     * Most flags are stored as the strings "true"/"false", while VersionCode is a number and
     * Rooted keeps the type Device.isRooted returns.
     */
    public static String GetLocalInfo() {

        Log.d(TAG, "getInfo: start");
        Activity mainActivity = UnityPlayer.currentActivity;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AndroidId", getAndroidID(mainActivity).toUpperCase());
            jsonObject.put("_Client", "android");
            jsonObject.put("Timezone", TimeZone.getDefault().getID());
            jsonObject.put("Version", getVersionName(mainActivity));
            jsonObject.put("VersionCode", getVersionCode(mainActivity));
            jsonObject.put("Model", Build.MODEL);
            jsonObject.put("Simulator", String.valueOf(isEmulator()));

            // MATCH_UNINSTALLED_PACKAGES used by checkApkExist needs API 24, so this install flag
            // is left out on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                jsonObject.put("WechatInstall", String.valueOf(checkApkExist(mainActivity, "com.tencent.mm")));
            }

            // SystemLanguage and SystemRegion are both omitted when no locale is available, so
            // readers must treat them as optional.
            Locale sysLocale = getSysLocale();
            if (sysLocale != null) {
                jsonObject.put("SystemLanguage", sysLocale.getLanguage());
                jsonObject.put("SystemRegion", sysLocale.getCountry());
            }

            jsonObject.put("WifiProxy", String.valueOf(isWifiProxy(mainActivity)));
            jsonObject.put("VPN", String.valueOf(isVPN(mainActivity)));
            jsonObject.put("Rooted", Device.isRooted());
            jsonObject.put("Adid", AdvertisingId.getAdvertisingTrackingId());
            jsonObject.put("Odid", OpenAdvertisingId.getOpenAdvertisingTrackingId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }


    public static String GetAndroidId() {
        return getAndroidID(UnityPlayer.currentActivity).toUpperCase();
    }

    public static long GetActiveTime() {
        // elapsedRealtime counts milliseconds since boot including deep sleep; integer division
        // truncates, so 125,000 ms gives 2 minutes.
        long activeMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
        return activeMinutes;
    }

    /**
     * 检测是否运行在模拟器上
     */
    public static boolean isEmulator() {
        // Short-circuit evaluation runs the probes left to right and stops at the first that
        // returns true.
        return checkBuild() || checkFiles() || checkQEmuDriverFile() || checkEmulatorAdbDrivers() ;
    }

    //判断bulid信息
    private static boolean checkBuild() {
        String build = Build.FINGERPRINT;
        if (build == null) {
            return false;
        }
        // Plain substring tests; any one marker anywhere in the fingerprint counts as a match.
        return (build.contains("generic") ||
                build.contains("unknown") ||
                build.contains("google_sdk") ||
                build.contains("vbox86p") ||
                build.contains("sdk_gphone"));
    }

    //判断文件存在性
    private static boolean checkFiles() {
        // Returns true as soon as any one of these fixed paths exists, whatever its type or
        // permissions.
        File[] files = new File[]{
                new File("/system/lib/libc_malloc_debug_qemu.so"),
                new File("/sys/qemu_trace"),
                new File("/system/bin/qemu-props")
        };

        for (File file : files) {
            if (file.exists()) {
                return true;
            }
        }

        return false;
    }

    //检查模拟器驱动文件
    private static boolean checkQEmuDriverFile() {
        File driver_file = new File("/proc/tty/drivers");
        if (driver_file.exists() && driver_file.canRead()) {
            String data = readFromFile(driver_file);
            // readFromFile joins lines without separators, which still lets the substring match; a
            // null result from a read error counts as no match.
            if (data != null && data.contains("goldfish")) {
                return true;
            }
        }
        return false;
    }

    //检测模拟器qemu设备文件
    private static boolean checkEmulatorAdbDrivers() {

        File driver_file_qemud = new File("/dev/socket/qemud");
        if (driver_file_qemud.exists()) {
            return true;
        }
        File driver_file_qemu_pipe = new File("/dev/qemu_pipe");
        if (driver_file_qemu_pipe.exists()) {
            return true;
        }

        return false;
    }

    /**
     * 读取文件内容
     */
    private static String readFromFile(File fileName) {

        StringBuilder result = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(fileName));
            String text;
            while ((text = br.readLine()) != null) {
                result.append(text);
            }
            br.close();
        } catch (IOException e) {
            // A read error returns null instead of partial text, so callers can tell failure from
            // an empty file.
            return null;
        }

        return result.toString();
    }

    public static boolean CheckSystem() {
        return true;
    }

}
