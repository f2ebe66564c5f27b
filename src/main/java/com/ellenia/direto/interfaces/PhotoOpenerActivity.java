/*
 * Declares a single no-argument method, openPhotoPicker, for an implementing class.
 */
package com.ellenia.direto.interfaces;

public interface PhotoOpenerActivity {
    void openPhotoPicker();
}
