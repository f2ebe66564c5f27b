/*
 * Supplies the activity's ViewModelStore as a no-argument function, fetching it anew on every
 * invoke rather than caching it.
 */
package com.ellenia.direto.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PixActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
