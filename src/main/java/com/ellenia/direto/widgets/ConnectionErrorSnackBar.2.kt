/*
 * An indefinite snack bar built from the connection-error layout. The close button dismisses it,
 * and the retry lambda is kept in a public callbacks list rather than bound to a view here.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ellenia.direto.databinding.ConnectionErrorSnackbarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar

class ConnectionErrorSnackBar(context: Context, view: View, private val onRetry: () -> Unit) : CustomSnackBar<ConnectionErrorSnackbarBinding>(context, BaseTransientBottomBar.LENGTH_INDEFINITE, view) {

    val callbacks: ArrayList<() -> Unit> = ArrayList()

    init {

        callbacks.add(onRetry)

        getBinding().closeButton.setOnClickListener { dismissIfShown() }

        // The first getBinding call inflates the layout against snackBarLayout without attaching
        // it, so this line places it inside the snack bar.
        snackBarLayout.addView(getBinding().root)

    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ConnectionErrorSnackbarBinding.inflate(inflater, parent, false)
    }

}
