/*
 * Builds and shows a GenericDialogFragment from fields set with chained setters. The success
 * listener is kept in a companion map shared by all builders, keyed by this builder's UUID. That
 * same UUID travels with the dialog data, so the listener has to be set before show() is called.
 */
package com.ellenia.direto.utils

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ellenia.direto.fragments.GenericDialogFragment
import com.ellenia.direto.viewmodel.data.GenericDialogData
import java.util.LinkedHashMap
import java.util.UUID

class GenericBottomsheetBuilder(private val fragmentManager: FragmentManager) {

    var title: String = ""
    var description: CharSequence = ""
    var positiveText: CharSequence = ""
    var negativeText: CharSequence = ""
    var iconRes: Int = AppSettings.primaryColor
    /**
     * A new random id for each builder; it keys the listener and is passed to the dialog data.
     */
    var id: UUID = UUID.randomUUID()

    companion object {
        @JvmField
        val primaryActions = LinkedHashMap<Any?, Any?>()
        @JvmField
        val secondaryActions = LinkedHashMap<Any?, Any?>()
        val actions = GenericBottomsheetBuilder.Actions()
    }

    class Actions {
    }

    fun setTitle(title: String) = apply { this.title = title }

    fun setDescription(description: CharSequence) = apply { this.description = description }

    fun setCancelText(cancelText: CharSequence) = apply { this.negativeText = cancelText }

    /**
     * Stored under the id at call time, so assigning a new id afterwards makes the stored listener
     * unreachable through that id.
     */
    fun setOnSuccessListener(listener: () -> Unit) = apply { primaryActions[id] = listener }


    fun show() {
        // Arguments are positional and must keep the order of the ViewModel constructor.
        val data = GenericDialogData.ViewModel(
            false,
            id,
            title,
            description,
            positiveText,
            negativeText,
            iconRes
        )
        val bundle = Bundle()
        bundle.putParcelable("param_generic_dialog_data", data)
        // Going through the manager's fragmentFactory lets a custom factory build the fragment.
        val fragment = fragmentManager.fragmentFactory.instantiate(
            GenericDialogFragment::class.java.classLoader,
            GenericDialogFragment::class.java.name
        )
        fragment.arguments = bundle
        // If the factory returns some other type, the cast yields null and nothing is shown.
        val dialog = fragment as? GenericDialogFragment
        dialog?.show(fragmentManager, dialog.tag)
    }
}
