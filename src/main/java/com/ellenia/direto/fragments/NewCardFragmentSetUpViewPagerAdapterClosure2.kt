/*
 * Sets up one card-details field from its CardField: the label, the edit text's text watcher,
 * input type and mask, and extra listeners chosen by the field's step. It is called as a function
 * with a CardField and its binding, and the fragment is handed to each listener it creates.
 */
package com.ellenia.direto.fragments

import app.ui.handlers.CvvClickListener
import app.ui.handlers.EditorActionListener
import app.ui.handlers.CardNumberRxListener
import app.ui.handlers.RxErrorHandlers
import com.ellenia.direto.databinding.CardDetailsFieldBinding
import com.ellenia.direto.model.CardField
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

internal class NewCardFragmentSetUpViewPagerAdapterClosure2(val fragment: NewCardFragment) : (CardField, CardDetailsFieldBinding) -> Unit {
    override fun invoke(cardField: CardField, binding: CardDetailsFieldBinding) {
        val context = binding.root.context
        binding.fieldLabel.text = context.getString(cardField.labelRes)

        binding.editText.apply {
            addTextChangedListener(cardField.textWatcher)
            inputType = cardField.inputType
            setInputMask(cardField.inputMask)
        }

        // Only the card-number step gets focus and click streams, and each subscription has its
        // own error handler.
        if (cardField.step == NewCardViewModel.Steps.CARD_NUMBER) {
            RxView.focusChanges(binding.editText).subscribe(CardNumberRxListener(context, fragment, 0), RxErrorHandlers.cardNumberFocusError)
            RxView.clicks(binding.editText).map(VoidToUnit).subscribe(CardNumberRxListener(context, fragment, 1), RxErrorHandlers.cardNumberClickError)
        }

        if (cardField.step == NewCardViewModel.Steps.CARD_CVV) {
            binding.editText.setOnClickListener(CvvClickListener(fragment, 0))
        }

        // Every field, whatever its step, gets an editor-action listener built from its own
        // CardField.
        binding.editText.setOnEditorActionListener(EditorActionListener(cardField, 0))
        // Runs last, so the CardField keeps the root view once it is fully set up.
        cardField.view = binding.root
    }
}
