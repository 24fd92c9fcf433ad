/*
 * Declares 43 String fields, text01 to text43, each set by a ByteCipher.decode call when the class
 * is initialized. Because the initializers are method calls, none of these fields is a
 * compile-time constant. Other classes read them at run time instead of inlining them, and the
 * first read of any one field triggers all 43 calls in textual order. Every value lives in the
 * static fields; instances carry no state of their own.
 */
package com.ralsavex.sdk.core.others;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

public final class SdkConstants {
    /**
     * Initialization runs top to bottom, so a field's initializer may use only earlier fields. If
     * any decode call throws, the whole class fails to initialize, and every field stays
     * unreachable for the rest of the process.
     */
    public static final String text01 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text02 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text03 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text04 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text05 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text06 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text07 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text08 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text09 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text10 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text11 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text12 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text13 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text14 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text15 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text16 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text17 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text18 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text19 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text20 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text21 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text22 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text23 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text24 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text25 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text26 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text27 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text28 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text29 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text30 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text31 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text32 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text33 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text34 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text35 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text36 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text37 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text38 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text39 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text40 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text41 = ByteCipher.decode(new byte[]{}, new byte[]{});
    public static final String text42 = ByteCipher.decode(new byte[]{}, new byte[]{});
    /**
     * New fields should follow the same pattern. The names carry only a number, so what each field
     * holds can be learned only from where it is used.
     */
    public static final String text43 = ByteCipher.decode(new byte[]{}, new byte[]{});

    /**
     * All 43 fields are already set when this runs, because creating an instance first initializes
     * the class.
     */
    public SdkConstants() {
        JniLib1747902411.cV(this, 2859);
    }
}
