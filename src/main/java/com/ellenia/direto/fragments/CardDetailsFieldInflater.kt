/*
 * Inflates the card_details_field layout and builds its CardDetailsFieldBinding by hand. The root
 * must be a CardView that holds an editText GenericMaskedInput and a fieldLabel DeliveryTextView.
 * A missing child throws a NullPointerException that names the resource.
 */
package com.ellenia.direto.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.ellenia.direto.databinding.CardDetailsFieldBinding
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.GenericMaskedInput
import com.ellenia.hashtagAcai.R

internal object CardDetailsFieldInflater: (LayoutInflater, ViewGroup) -> CardDetailsFieldBinding
{
    override fun invoke(inflater: LayoutInflater, container: ViewGroup): CardDetailsFieldBinding{
        // Passing false means the row is not attached to the container. The container only
        // supplies layout parameters, and the caller adds the row.
        with(inflater.inflate(R.layout.card_details_field, container, false)){
            return CardDetailsFieldBinding(
                this as CardView,
                ViewBindings.findChildViewById<GenericMaskedInput>(this, R.id.editText) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.editText)),
                ViewBindings.findChildViewById<DeliveryTextView>(this, R.id.fieldLabel) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.fieldLabel))
            )
        }
    }
}
