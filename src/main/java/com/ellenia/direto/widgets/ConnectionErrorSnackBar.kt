/*
 * Shows a connection-error snackbar whose close button runs every registered callback, starting
 * with the onRetry passed in. The inflated binding is added to the base snackbar layout once,
 * during construction.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.direto.databinding.ConnectionErrorSnackbarBinding

class ConnectionErrorSnackBar(
    context: Context,
    view: View,
    val onRetry: () -> Unit
) : CustomSnackBar<ConnectionErrorSnackbarBinding>(
    context,
    -2,
    view
) {

    /**
     * Callbacks added later run after onRetry, in insertion order, on each close-button click.
     */
    val callbacks = mutableListOf<() -> Unit>()

    init {
        callbacks.add(onRetry)
        getBinding().closeButton.setOnClickListener { callbacks.forEach { it() } }
        snackBarLayout.addView(getBinding().root)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ConnectionErrorSnackbarBinding {
        return ConnectionErrorSnackbarBinding.inflate(layoutInflater, parent, false)
    }
}
