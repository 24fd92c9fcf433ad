/*
 * Looks up layout and view ids by name in the context's own package. getIdentifier returns 0 when
 * no resource has that name and type.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;

public final class IdentifierGetter {
    private IdentifierGetter() {
    }

    public static int getLayoutIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getIDIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
