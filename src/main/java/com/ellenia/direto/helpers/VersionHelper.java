/*
 * Reports whether the device runs API level 23 or later; SDK_INT above 22 is that check.
 */
package com.ellenia.direto.helpers;

import android.os.Build;

public final class VersionHelper {
    public static final VersionHelper.Companion companion = new VersionHelper.Companion();

    public static final class Companion {
        public final boolean isMarshmallowOrLater() {
            return Build.VERSION.SDK_INT > 22;
        }
    }
}
