/*
 * Binds a single card-details field: a CardView root holding a GenericMaskedInput, exposed as
 * editText, and a DeliveryTextView label. Both inflate overloads lead to bind, which fills the
 * fields from the root's children and throws if either is missing.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ellenia.direto.widgets.GenericMaskedInput;
import androidx.cardview.widget.CardView;
import com.ellenia.direto.widgets.DeliveryTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;

public final class CardDetailsFieldBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final GenericMaskedInput editText;

  @NonNull
  public final DeliveryTextView fieldLabel;

  public CardDetailsFieldBinding(@NonNull CardView rootView, @NonNull GenericMaskedInput editText, @NonNull DeliveryTextView fieldLabel) {
    this.rootView = rootView;
    this.editText = editText;
    this.fieldLabel = fieldLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailsFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. The manual
    // addView follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.card_details_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailsFieldBinding bind(@NonNull View rootView) {
    int id;
    // editText is looked up before fieldLabel, so if both are absent the message names editText.
    missingId: {
      id = R.id.editText;
      GenericMaskedInput editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fieldLabel;
      DeliveryTextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      // A root of any type other than CardView makes this cast throw.
      return new CardDetailsFieldBinding((CardView) rootView, editText, fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
