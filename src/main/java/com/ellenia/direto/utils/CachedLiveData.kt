/*
 * Wraps a LiveData and holds its last value only through a weak reference, which starts out empty.
 */
package com.ellenia.direto.utils

import androidx.lifecycle.LiveData
import java.lang.ref.WeakReference

class CachedLiveData<T>(liveData: LiveData<T>) {

    private var lastValue = WeakReference<T>(null)
}
