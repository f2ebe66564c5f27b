/*
 * Builds alert dialogs in two modes that are fixed at construction. When multiOption is false,
 * every setter just calls the standard AlertDialog.Builder method. When it is true, a custom
 * layout is inflated once, and the message and button calls write to its views, which are shown
 * and styled with the app's primary color. The click listeners are kept in fields. create() must
 * come after the setters. It builds the dialog, wires each stored listener to the custom buttons
 * with the new dialog and the matching BUTTON_POSITIVE or BUTTON_NEGATIVE constant, and installs
 * the layout as the dialog's view. The custom button handlers only call the listener, so any
 * dismissal is up to the listener.
 */
package com.ellenia.direto.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ellenia.direto.databinding.DialogCustomMultiOptionBinding
import com.ellenia.direto.extensions.dpToPx
import com.ellenia.direto.extensions.setSpacing
import com.ellenia.hashtagAcai.R

class DialogBuilder(
        alertContext: Context,
        private val multiOption: Boolean
) : AlertDialog.Builder(alertContext, R.style.AlertDialog) {

    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    /**
     * This stays null when multiOption is false, and create() uses that to skip the custom wiring.
     */
    private var binding: DialogCustomMultiOptionBinding? = null

    init {
        if (multiOption) {
            binding = DialogCustomMultiOptionBinding.inflate(LayoutInflater.from(context), null, false)
        }
    }

    fun setMessageText(text: CharSequence) : DialogBuilder {
        if (!multiOption) {
            super.setMessage(text)
            return this
        }
        binding?.message?.text = text
        return this
    }
    override fun setMessage(@StringRes message: Int) : DialogBuilder {
        if (!multiOption) {
            super.setMessage(message)
            return this
        }
        binding?.message?.setText(message)
        return this
    }

    /**
     * In multi-option mode this also sets a layout parameter on the positive button to
     * dpToPx(180), before it reveals and labels the negative button.
     */
    fun setNegativeOption(@StringRes text: Int, listener: DialogInterface.OnClickListener?) : DialogBuilder {
        if (!multiOption) {
            super.setNegativeButton(text, listener)
            return this
        }
        (binding?.positive?.layoutParams as ConstraintLayout.LayoutParams?)?.matchConstraintDefaultWidth = dpToPx(180)
        binding?.negative?.isVisible = true
        binding?.negative?.setSpacing(AppSettings.primaryColor)
        binding?.negative?.setText(text)
        negativeListener = listener
        return this
    }

    override fun setPositiveButton(@StringRes text: Int, listener: DialogInterface.OnClickListener?) : DialogBuilder{
        if (!multiOption) {
            super.setPositiveButton(text, listener)
            return this
        }
        binding?.positive?.isVisible = true
        binding?.positive?.setSpacing(AppSettings.primaryColor)
        binding?.positive?.setText(text)
        positiveListener = listener
        return this
    }

    /**
     * Sends the standard setter through setNegativeOption, so callers of either method get the
     * same custom layout behaviour.
     */
    override fun setNegativeButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        setNegativeOption(textId, listener)
        return this
    }

    /**
     * The listeners are read from the fields at this point, so any setter called after create()
     * does not reach a dialog already built.
     */
    override fun create(): AlertDialog {
        val alert = super.create()
        val bindings = binding ?: return alert
        positiveListener?.let { listener ->
            bindings.positive.setOnClickListener { listener.onClick(alert, DialogInterface.BUTTON_POSITIVE) }
        }
        negativeListener?.let { listener ->
            bindings.negative.setOnClickListener { listener.onClick(alert, DialogInterface.BUTTON_NEGATIVE) }
        }
        alert.setView(bindings.root)
        return alert
    }

}
