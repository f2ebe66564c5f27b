/*
 * Builds alert dialogs in one of two modes fixed at construction. With multiOption false, every
 * setter forwards to the stock AlertDialog.Builder. With it true, the message and buttons go into
 * an inflated custom layout instead. In that mode the setters only record text, visibility and
 * listeners on the binding, and create() later wires the stored listeners to the layout's buttons
 * and installs the layout as the dialog's view, so the setters must run before create().
 */
package com.ellenia.direto.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.databinding.DialogCustomMultiOptionBinding
import com.ellenia.direto.extensions.dpToPx
import com.ellenia.direto.extensions.applyColor
import com.ellenia.hashtagAcai.R

class DialogBuilder(alertContext: Context, private val multiOption: Boolean) :
    AlertDialog.Builder(alertContext, R.style.AlertDialog) {

    /**
     * Non-null only when multiOption is true; the custom-mode setters use safe calls on it.
     */
    private var binding: DialogCustomMultiOptionBinding? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    init {

        // Inflated without a parent because the layout is handed to the dialog as its view in
        // create().
        if (multiOption) {
            binding =
                DialogCustomMultiOptionBinding.inflate(LayoutInflater.from(context), null, false)
        }
    }

    override fun create(): AlertDialog {

        val dialog = super.create()

        // In stock mode the builder already holds the message and buttons, so the dialog is
        // returned unchanged.
        if (binding == null) return dialog

        binding?.run {

            // A click passes the built dialog and the standard BUTTON_POSITIVE constant to the
            // listener, as a stock button would; nothing here dismisses the dialog.
            positiveListener?.let { listener ->
                positive.setOnClickListener { listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
            }

            negativeListener?.let { listener ->
                negative.setOnClickListener { listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE) }
            }
        }

        dialog.setView(binding?.root)

        return dialog
    }

    override fun setMessage(messageId: Int): DialogBuilder {

        // In custom mode the resource text goes on the layout's message view instead of the
        // builder.
        if (!multiOption) super.setMessage(messageId)
        else binding?.message?.setText(messageId)

        return this
    }

    fun setMessageText(message: CharSequence?): DialogBuilder {

        if (!multiOption) super.setMessage(message)
        else binding?.message?.text = message

        return this
    }

    /**
     * Routes the stock setter through setNegativeOption, so either name gets the same mode
     * handling.
     */
    override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        return setNegativeOption(textId, listener)
    }

    fun setNegativeOption(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        // In custom mode the positive button's default match-constraint width becomes 180 dp
        // converted to pixels, and the negative button is shown with the app primary colour.
        if (!multiOption) super.setNegativeButton(textId, listener)
        else {
            (binding?.positive?.layoutParams as ConstraintLayout.LayoutParams?)?.matchConstraintDefaultWidth = 180.dpToPx()

            binding?.negative?.visibility = View.VISIBLE
            binding?.negative?.applyColor(AppSettings.primaryColor)
            binding?.negative?.setText(textId)

            // Stored rather than attached, because the dialog handed to the listener exists only
            // after create().
            negativeListener = listener
        }

        return this
    }

    override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {

        if (!multiOption) super.setPositiveButton(textId, listener)
        else {
            binding?.positive?.visibility = View.VISIBLE
            binding?.positive?.applyColor(AppSettings.primaryColor)
            binding?.positive?.setText(textId)

            // A later call replaces this listener.
            positiveListener = listener
        }

        return this
    }
}
