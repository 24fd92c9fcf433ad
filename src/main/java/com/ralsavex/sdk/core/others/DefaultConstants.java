/*
 * Holds shared zero and null defaults for String, int, long, double and float.
 */
package com.ralsavex.sdk.core.others;

import com.fort.andJni.JniLib1747902411;

public final class DefaultConstants {
	public DefaultConstants() {
        JniLib1747902411.cV(this, 2860);
    }
	/**
	 * null is not a constant expression, so unlike the numeric fields below, callers read this one
	 * at run time.
	 */
	public static final String nullText = null;
	public static final int zeroInt = 0;
	public static final long zeroLong = 0L;
	public static final double zeroDouble = 0.0D;
	public static final float zeroFloat = 0.0F;

}
