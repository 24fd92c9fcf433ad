/*
 * Defines integer status codes for ad requests and for SDK initialization, and builds a message
 * table for them. Ad codes sit in the run 51002 to 51016 plus 56001 and 56002. SDK codes sit in
 * 59803 to 59807 and 59991 to 59999. The static block fills errorMap once, when the class is
 * initialized, before any static method or constructor can run. getErrorMsg takes a code and
 * returns a String from the JNI helper class; errorMap is private, so outside code sees only the
 * constants and that method.
 */
package com.ralsavex.sdk.core.others;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodes {

    // 广告错误码定义
    /**
     * 没有广告填充
     */
    public static final int AP_AD_STATUS_CODE_NO_FILL = 51002;

    /**
     * 重复的广告请求
     */
    public static final int AP_AD_STATUS_CODE_DUPLICATE_REQUEST = 51003;

    /**
     * SDK配置中缺少广告位ID
     */
    public static final int AP_AD_STATUS_CODE_MISSING_SLOT_CONFIG = 51005;

    /**
     * Every ad code in this class, 51002 to 51016 plus 56001 and 56002, gets its own entry in
     * errorMap below.
     */
    public static final int AP_AD_STATUS_CODE_AD_NOT_LOADED = 51006;
    public static final int AP_AD_STATUS_CODE_DUPLICATE_PRESENT = 51007;

    public static final int AP_AD_STATUS_CODE_SLOT_NOT_AVAILABLE = 51008;

    public static final int AP_AD_STATUS_CODE_SCREEN_ORIENTATION_INCOMPATIBLE = 51009;

    /**
     * 56001 breaks the 510xx run; 56002 further down is the only other code in the 56xxx range.
     */
    public static final int AD_ERROR_NATIVE_VIDEO_TYPE_MISMATCH_CODE = 56001;


    /**
     * No constant takes 51010; the run goes from 51009 straight to 51011.
     */
    public static final int AP_AD_STATUS_CODE_SPLASH_CONTAINER_ILLEGAL = 51011;

    public static final int AP_AD_STATUS_CODE_MATERIAL_DATA_ERROR = 51012;

    public static final int AP_AD_STATUS_CODE_THREAD_ERROR = 51013;

    public static final int AP_AD_STATUS_CODE_NO_AVALIABLE_AD_PLATFORM = 56002;

    public static final int AP_AD_STATUS_CODE_ASSEMBLE_VIEW_ERROR = 51014;

    public static final int AP_AD_STATUS_CODE_TOO_FREQUENT = 51015;

    public static final int AP_AD_STATUS_CODE_EXPOSURE_FAILURE = 51016;


    // init error codes
    public static final int APSDK_STATUS_CODE_SDK_NOT_INITIALIZED = 59991;

    /**
     * APSDK还没有成功初始化
     */
    public static final int APSDK_STATUS_CODE_SDK_NOT_SUCCESSFULLY_INIT_YET = 59992;

    /**
     * 广告配置不可用
     */
    public static final int APSDK_STATUS_CODE_CONFIG_UNAVAILABLE = 59993;

    /**
     * 请求路径无效
     */
    public static final int APSDK_STATUS_CODE_INVALID_REQUEST_PATH = 59994;

    /**
     * 网络不可用
     */
    public static final int APSDK_STATUS_CODE_NETWORK_UNAVAILABLE = 59995;

    /**
     * 网络超时
     */
    public static final int APSDK_STATUS_CODE_NETWORK_TIMEOUT = 59996;

    /**
     * 内部错误
     */
    public static final int APSDK_STATUS_CODE_INTERNAL_ERROR = 59997;

    /** 服务器错误 */
    public static final int APSDK_STATUS_CODE_SERVER_ERROR = 59998;

    /**
     * AP未定义
     */
    public static final int APSDK_STATUS_CODE_UNKNOWN = 59999;

    /**
     * AP初始化调用参数错误
     */
    public static final int APSDK_STATUS_CODE_INIT_PARAMS_ERROR = 59804;

    /**
     * 59803 is one below the init-params code 59804; 59803 to 59807 form the 598xx block of init
     * codes.
     */
    public static final int APSDK_STATUS_CODE_APP_ID_ERROR = 59803;

    /**
     * AP SDK设备黑名单过滤
     */
    public static final int APSDK_STATUS_CODE_SDK_BLOCKED_FOR_THIS_DEVICE = 59805;

    /**
     * AP SDK不允许不同进程多次初始化
     */
    public static final int APSDK_STATUS_CODE_SDK_INIT_ON_SEPERATE_PROCESS_NOT_ALLOWED = 59806;

    /**
     * Neither this code nor 59806 above has an entry in errorMap; they are the only two constants
     * the static block leaves out.
     */
    public static final int APSDK_STATUS_CODE_CFG_NOT_FETCHED = 59807;

    /**
     * Keyed by the boxed code. It is written only in the static block, which the JVM runs once
     * under its class-initialization lock, so any reader after initialization sees all 27 entries.
     * A second put with the same key would replace the earlier message.
     */
    private static final Map<Integer, String> errorMap = new HashMap<>();

    static {
        // Each message comes from a ByteCipher.decode call made at class load. If any call throws,
        // initialization fails with ExceptionInInitializerError, and later uses of ErrorCodes fail
        // with NoClassDefFoundError.
        errorMap.put(AP_AD_STATUS_CODE_NO_FILL, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_DUPLICATE_REQUEST, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_MISSING_SLOT_CONFIG, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_AD_NOT_LOADED, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_DUPLICATE_PRESENT, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_SLOT_NOT_AVAILABLE, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_SCREEN_ORIENTATION_INCOMPATIBLE, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AD_ERROR_NATIVE_VIDEO_TYPE_MISMATCH_CODE, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_SPLASH_CONTAINER_ILLEGAL, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_MATERIAL_DATA_ERROR, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_THREAD_ERROR, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_NO_AVALIABLE_AD_PLATFORM, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_ASSEMBLE_VIEW_ERROR, ByteCipher.decode(new byte[]{}, new byte[]{}));
        //AP SDK
        errorMap.put(APSDK_STATUS_CODE_SDK_NOT_INITIALIZED, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_SDK_NOT_SUCCESSFULLY_INIT_YET, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_CONFIG_UNAVAILABLE, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_INVALID_REQUEST_PATH, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_NETWORK_UNAVAILABLE, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_NETWORK_TIMEOUT, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_INTERNAL_ERROR, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_SERVER_ERROR, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_UNKNOWN, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_INIT_PARAMS_ERROR, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_APP_ID_ERROR, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_SDK_BLOCKED_FOR_THIS_DEVICE, ByteCipher.decode(new byte[]{}, new byte[]{}));
        // 51015 and 51016 are ad codes put after the SDK group. HashMap lookups do not depend on
        // insertion order, so where a put sits changes nothing but reading order.
        errorMap.put(AP_AD_STATUS_CODE_TOO_FREQUENT, ByteCipher.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_EXPOSURE_FAILURE, ByteCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * errorMap is already full when this runs, because creating an instance first initializes the
     * class and runs the static block.
     */
    public ErrorCodes() {
        JniLib1747902411.cV(this, 2857);
    }

    /**
     * The code is passed on unchecked, so an unknown value such as 12345 goes through as readily
     * as 51002. The returned Object is cast to String: null passes the cast, and any other type
     * throws ClassCastException here.
     */
    public static String getErrorMsg(int statusCode) {
        return (String) JniLib1747902411.cL(statusCode, 2858);
    }
}
