/*
 * Supplies the activity's default ViewModel creation extras as a no-argument function, reading
 * them afresh on each call.
 */
package com.ellenia.direto.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PixActivityCreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
