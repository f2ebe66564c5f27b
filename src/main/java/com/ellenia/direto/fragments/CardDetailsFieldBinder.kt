/*
 * Configures one inflated card-details field row from its CardField. It sets the label, text
 * watcher, input type and mask, then sends editor actions to the field. Only rows whose step is
 * CARD_NUMBER or CARD_CVV also forward taps or focus changes to NewCardFragment. It takes the
 * binding that CardDetailsFieldInflater produces and ends by storing the row's root view on the
 * field.
 */
package com.ellenia.direto.fragments

import com.ellenia.direto.databinding.CardDetailsFieldBinding
import com.ellenia.direto.model.CardField
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

internal class CardDetailsFieldBinder(private val fragment:NewCardFragment):
    (CardField, CardDetailsFieldBinding) -> Unit {
    override fun invoke(field: CardField, binding: CardDetailsFieldBinding) {
        with(binding){
            val context = root.context
            // The label is resolved through the row's own context, so field.labelRes must be a
            // string resource id.
            fieldLabel.text = context.getString(field.labelRes)
            with(editText){
                addTextChangedListener(field.textWatcher)
                inputType = field.inputType
                setInputMask(field.mask)
                if(field.step == NewCardViewModel.Steps.CARD_NUMBER){
                    // Each focus gain or loss on the card number input is passed to the fragment
                    // with the row's context. Stream errors are only printed.
                    RxView.focusChanges(this)
                        .subscribe(
                            { hasFocus -> fragment.onCardNumberFocusChanged(context, hasFocus) },
                            { error -> error.printStackTrace() }
                        )
                    RxView.clicks(this)
                        .map(VoidToUnit)
                        .subscribe(
                            { fragment.onCardNumberClicked(context) },
                            { error -> error.printStackTrace() })
                }

                if(field.step == NewCardViewModel.Steps.CARD_CVV){
                    setOnClickListener { fragment.onCardCvvClicked() }
                }

                // The Boolean returned by field.onEditorAction tells Android whether the editor
                // action was consumed.
                setOnEditorActionListener { _, actionId, _ -> field.onEditorAction(actionId) }
            }
            // This runs only after all listeners are attached, so field.view always refers to a
            // fully wired row.
            field.view = root
        }
    }
}
