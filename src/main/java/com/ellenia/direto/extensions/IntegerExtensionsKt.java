/*
 * Converts a dp value to pixels using the system display density and rounding to the nearest
 * integer; 15 at density 1.5 gives 22.5, which rounds to 23.
 */
package com.ellenia.direto.extensions;

import android.content.res.Resources;

import kotlin.math.MathKt;

public final class IntegerExtensionsKt {
    public static final int dpToPx(int $this$dpToPx) {
        return MathKt.roundToInt($this$dpToPx * Resources.getSystem().getDisplayMetrics().density);
    }
}
