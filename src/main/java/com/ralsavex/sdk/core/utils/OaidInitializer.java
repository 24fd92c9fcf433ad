/*
 * Starts an asynchronous lookup of the device OAID on the SDK thread pool and records in a shared
 * flag whether the device supports it. initOaid checks the configured channel, OaidSupportChecker
 * and an API level of 29 or above, then submits two independent Runnables. One picks a provider
 * only when any of three classes can be found. The other always picks one provider by testing
 * Build manufacturer, brand and display values and system properties. Each task overwrites
 * oaidSupported with its provider's isSupported result and requests the OAID only when that result
 * is true, so the flag holds whichever check ran last.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ralsavex.sdk.core.config.Config;
import com.ralsavex.sdk.core.utils.oaid.impl.BrandOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.BrandPropertyOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.ClassProbeOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.DetectedOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.DisplayIdOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.FallbackOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.GenericVendorOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.ManufacturerOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.ManufacturerPropertyOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.MultiBrandOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.MultiVendorPropertyOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.PropertyMatchOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.PropertyOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.VendorOaidProvider;
import com.ralsavex.sdk.core.utils.oaid.impl.VendorPropertyOaidProvider;
import com.ralsavex.sdk.core.utils.pool.APThreadPool;
import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.ralsavex.sdk.others.oaid.OaidCallback;
import com.ralsavex.sdk.others.oaid.OaidProvider;
import com.ralsavex.sdk.others.oaid.OaidSupportDetector;
import com.fort.andJni.JniLib1747902411;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OaidInitializer {
    /**
     * Log tag for every message initOaid writes; the two tasks log under their own decoded tags
     * instead.
     */
    private static final String tag = ByteCipher.decode(new byte[]{}, new byte[]{});
    /**
     * Compared against Build.VERSION.SDK_INT. On API 28 or lower, initOaid starts no task and
     * writes no log for that case.
     */
    private static final int minSdkVersion = 29;
    private static final String sdkKey = ByteCipher.decode(new byte[]{}, new byte[]{});
    /**
     * Starts true, so support is assumed until a task finishes its provider check. It is atomic
     * because both pool tasks write it. A task that finds no provider leaves it unchanged.
     */
    private static final AtomicBoolean oaidSupported = new AtomicBoolean(true);

    public OaidInitializer() {
        JniLib1747902411.cV(this, 3140);
    }

    /**
     * Checks run in this order: the decoded channel string must equal Config.SDK_CHANNEL, then
     * OaidSupportChecker must report support, then the API level must be high enough. The first
     * two failures each write a debug log. The method returns as soon as the tasks are submitted,
     * and any OAID arrives later through the provider callbacks.
     */
    public static void initOaid(Context c) {
        if (ByteCipher.decode(new byte[]{}, new byte[]{}).equals(Config.SDK_CHANNEL)) {
            if (!OaidSupportChecker.isSupported()) {
                LogUtils.d(tag, ByteCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                if (Build.VERSION.SDK_INT >= minSdkVersion) {
                    try {
                        LogUtils.i(tag, ByteCipher.decode(new byte[]{}, new byte[]{}));

                        // The two tasks are submitted one after the other and neither waits for
                        // the other, so both may request an OAID. If building or submitting the
                        // second task throws, the first is already queued and still runs. The
                        // catch only logs with an empty message, so a failure to start never
                        // reaches the caller.
                        OaidClassProbeTask classProbeTask = new OaidClassProbeTask(c);
                        APThreadPool.getInstance().exec(classProbeTask);

                        OaidBrandSelectTask brandSelectTask = new OaidBrandSelectTask(c);
                        APThreadPool.getInstance().exec(brandSelectTask);
                    } catch (Throwable err) {
                        LogUtils.e(tag, "", err);
                    }
                }
            }
        } else {
            LogUtils.d(tag, ByteCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The whole result comes from JniLib1747902411.cL called with the context, cast to String.
     */
    public static String getOaid(Context c) {
        return (String) JniLib1747902411.cL(c, 3141);
    }

    /**
     * Returns whatever JniLib1747902411.cL yields, cast to AtomicBoolean, rather than reading the
     * oaidSupported field directly.
     */
    private static AtomicBoolean isOaidSupported() {
        return (AtomicBoolean) JniLib1747902411.cL(3142);
    }

    /**
     * Uses ClassProbeOaidProvider only when CoreUtils.isClassExist finds at least one of three
     * decoded class names. Otherwise it logs an error and requests nothing.
     */
    static final class OaidClassProbeTask implements Runnable {
        /**
         * Read once at the start of run and passed to the provider it builds.
         */
        private Context context;

        public OaidClassProbeTask(Context c) {
            JniLib1747902411.cV(this, c, 3134);
        }

        @Override
        public final void run() {
            Context c = this.context;

            OaidProvider oaidProvider = null;
            // The three lookups short-circuit. For example, if the first class exists, the second
            // and third are never looked up.
            if (CoreUtils.isClassExist(ByteCipher.decode(new byte[]{}, new byte[]{}))
                    || CoreUtils.isClassExist(ByteCipher.decode(new byte[]{}, new byte[]{}))
                    || CoreUtils.isClassExist(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                oaidProvider = new ClassProbeOaidProvider(c);
            }

            if (oaidProvider != null) {
                // Overwrites the flag even if the brand-selection task has already set it, so the
                // result depends on which task reaches this point last.
                OaidInitializer.oaidSupported.set(oaidProvider.isSupported());

                if (!OaidInitializer.oaidSupported.get()) {   // 不支持 oaid
                    LogUtils.e(ByteCipher.decode(new byte[]{}, new byte[]{}),
                            ByteCipher.decode(new byte[]{}, new byte[]{}));
                    // Returning here means requestOaid is never called, so no callback method runs
                    // for this task.
                    return;
                }

                // The callback's initializer passes the enclosing task to JniLib1747902411.cV.
                // Each of its three methods passes itself, plus the OAID or the exception where
                // there is one, to the same call.
                oaidProvider.requestOaid(new OaidCallback() {    // 获取 oaid
                    {
                        JniLib1747902411.cV(this, OaidClassProbeTask.this, 3133);
                    }

                    @Override
                    public final void onOaid(String oaid) {
                        JniLib1747902411.cV(this, oaid, 3132);
                    }

                    @Override
                    public final void onError(Exception e) {
                        JniLib1747902411.cV(this, e, 3131);
                    }

                    @Override
                    public final void onComplete() {
                        JniLib1747902411.cV(this, 3130);
                    }
                });
            } else {
                // No listed class exists. The shared flag keeps its earlier value and no OAID is
                // requested by this task.
                LogUtils.e(ByteCipher.decode(new byte[]{}, new byte[]{}),
                        ByteCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Always ends with exactly one non-null provider, because every branch of the nested tests
     * assigns one. Unlike the class-probe task, it therefore always reaches isSupported and
     * updates the flag.
     */
    static final class OaidBrandSelectTask implements Runnable {
        private Context context;

        public OaidBrandSelectTask(Context c) {
            JniLib1747902411.cV(this, c, 3139);
        }

        @Override
        public final void run() {
            Context c = this.context;

            OaidProvider oaidProvider = null;

            // Each nesting level tests one group of names. If the device matches any name in the
            // group, that level's condition is false and its else branch, at the bottom of the
            // chain, picks the provider for the group. Levels are tested top-down and the first
            // match wins. For example, a device matching both this group and a later one gets
            // MultiBrandOaidProvider. Manufacturer and brand are compared ignoring case.
            if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                    && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                    && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                    && !Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                    && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                // Besides manufacturer and brand, this level also matches when the upper-cased
                // Build.DISPLAY contains a decoded string, which selects DisplayIdOaidProvider.
                if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                        && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                        && !Build.DISPLAY.toUpperCase().contains(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                    if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                            && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                        // Several levels also treat a non-empty system property as a match. Here a
                        // device whose property is set gets BrandPropertyOaidProvider even if its
                        // manufacturer and brand differ from the listed names.
                        if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                && TextUtils.isEmpty(SystemPropertyReader.get(ByteCipher.decode(new byte[]{}, new byte[]{}), ""))
                                && !Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                            if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                    && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                                if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                        && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                        && TextUtils.isEmpty(SystemPropertyReader.get(ByteCipher.decode(new byte[]{}, new byte[]{}), ""))) {
                                    if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                            && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                                        if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                                && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                                && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                                && TextUtils.isEmpty(SystemPropertyReader.get(ByteCipher.decode(new byte[]{}, new byte[]{}), ""))) {
                                            if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                                    && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                                    && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                                    && TextUtils.isEmpty(SystemPropertyReader.get(ByteCipher.decode(new byte[]{}, new byte[]{}), ""))
                                                    && !Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                                    && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))) {

                                                // Reached only when no manufacturer, brand, display
                                                // or property group matched. OaidSupportDetector is
                                                // consulted first, then a property equal to a
                                                // decoded string, then any non-empty property, and
                                                // last a final name and property test.
                                                if (OaidSupportDetector.isSupported(c)) {
                                                    oaidProvider = new DetectedOaidProvider(c);
                                                } else {
                                                    // A missing property reads as the empty default, so
                                                    // equalsIgnoreCase is called on a non-null string
                                                    // here.
                                                    if (SystemPropertyReader.get(ByteCipher.decode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                                                        oaidProvider = new PropertyMatchOaidProvider(c);
                                                    } else {
                                                        if (!TextUtils.isEmpty(SystemPropertyReader.get(ByteCipher.decode(new byte[]{}, new byte[]{}), ""))) {
                                                            oaidProvider = new PropertyOaidProvider(c);
                                                        } else {
                                                            // FallbackOaidProvider, the only provider built
                                                            // without the context, is chosen when the device
                                                            // matches neither name and the property is empty.
                                                            // Any match leads to GenericVendorOaidProvider
                                                            // instead.
                                                            if (!Build.MANUFACTURER.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                                                    && !Build.BRAND.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))
                                                                    && TextUtils.isEmpty(SystemPropertyReader.get(ByteCipher.decode(new byte[]{}, new byte[]{}), ""))) {
                                                                oaidProvider = new FallbackOaidProvider();
                                                            } else {
                                                                oaidProvider = new GenericVendorOaidProvider(c);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                oaidProvider = new MultiVendorPropertyOaidProvider(c);
                                            }
                                        } else {
                                            oaidProvider = new VendorPropertyOaidProvider(c);
                                        }
                                    } else {
                                        oaidProvider = new VendorOaidProvider(c);
                                    }
                                } else {
                                    oaidProvider = new ManufacturerPropertyOaidProvider(c);
                                }
                            } else {
                                oaidProvider = new BrandOaidProvider(c);
                            }
                        } else {
                            oaidProvider = new BrandPropertyOaidProvider(c);
                        }
                    } else {
                        oaidProvider = new ManufacturerOaidProvider(c);
                    }
                } else {
                    oaidProvider = new DisplayIdOaidProvider(c);
                }
            } else {
                oaidProvider = new MultiBrandOaidProvider(c);
            }

            // No null check is needed here, unlike the class-probe task, because every branch
            // above assigned a provider.
            OaidInitializer.oaidSupported.set(oaidProvider.isSupported());

            if (!OaidInitializer.oaidSupported.get()) {   // 不支持 oaid
                LogUtils.e(ByteCipher.decode(new byte[]{}, new byte[]{}),
                        ByteCipher.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // Mirrors the class-probe callback. The initializer passes this task to
            // JniLib1747902411.cV, and each callback method passes itself and its argument to the
            // same call.
            oaidProvider.requestOaid(new OaidCallback() {   // 获取 oaid
                {
                    JniLib1747902411.cV(this, OaidBrandSelectTask.this, 3138);
                }

                @Override
                public final void onOaid(String oaid) {
                    JniLib1747902411.cV(this, oaid, 3137);
                }

                @Override
                public final void onError(Exception e) {
                    JniLib1747902411.cV(this, e, 3136);
                }

                @Override
                public final void onComplete() {
                    JniLib1747902411.cV(this, 3135);
                }
            });
        }
    }
}
