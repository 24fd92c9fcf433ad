/*
 * Process-wide list of download records, with every method synchronized on the single instance.
 * Lookups and listings return new lists, so callers can iterate while other threads add or remove.
 */
package com.ralsavex.sdk.others.download;

import java.util.ArrayList;
import java.util.List;

public class DownloadRecordStore {
    private static final DownloadRecordStore INSTANCE = new DownloadRecordStore();
    private final List<DownloadRecord> records = new ArrayList<>();

    private DownloadRecordStore() {
    }

    public static DownloadRecordStore getInstance() {
        return INSTANCE;
    }

    public synchronized void add(DownloadRecord record) {
        records.add(record);
    }

    public synchronized List<DownloadRecord> findByPackage(String packageName) {
        List<DownloadRecord> found = new ArrayList<>();
        for (DownloadRecord record : records) {
            // equals is called on the argument, so a null packageName argument throws
            // NullPointerException. Records with a null packageName are simply skipped.
            if (packageName.equals(record.packageName)) {
                found.add(record);
            }
        }
        return found;
    }

    public synchronized void remove(DownloadRecord record) {
        // DownloadRecord does not override equals, so only this exact object is removed, and only
        // its first occurrence.
        records.remove(record);
    }

    public synchronized List<DownloadRecord> getAllRecords() {
        return new ArrayList<>(records);
    }
}
