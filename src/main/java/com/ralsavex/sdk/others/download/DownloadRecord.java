/*
 * Mutable record of one ad-driven download: the ad and slot behind it, the package it installs,
 * its tracking data, its file path and a notification id.
 */
package com.ralsavex.sdk.others.download;

public class DownloadRecord {
    public String adKey;
    public String slotId;
    public String packageName;
    public String trackingData;
    public String filePath;
    public String notificationId;

    @Override
    public String toString() {
        return "DownloadRecord{adKey=" + adKey + ", slotId=" + slotId + ", packageName=" + packageName
                + ", trackingData=" + trackingData + ", filePath=" + filePath + ", notificationId=" + notificationId + "}";
    }
}
