package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.hashtagAcai.R;

public final class CardPreviewBinding implements ViewBinding {

  public final CardView rootView;

  public final ImageView cardBackground;

  public final DeliveryTextView cardExpiry;

  public final TextView cardFlag;

  public final ImageView cardFlagImage;

  public final TextView cardNumber;

  public final DeliveryTextView cardholderName;

  public final TextView labelFlag;

  public CardPreviewBinding(CardView rootView, ImageView cardBackground,
      DeliveryTextView cardExpiry, TextView cardFlag,
      ImageView cardFlagImage, TextView cardNumber,
      DeliveryTextView cardholderName, TextView labelFlag) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardExpiry = cardExpiry;
    this.cardFlag = cardFlag;
    this.cardFlagImage = cardFlagImage;
    this.cardNumber = cardNumber;
    this.cardholderName = cardholderName;
    this.labelFlag = labelFlag;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CardPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      DeliveryTextView cardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiry == null) {
        break missingId;
      }

      id = R.id.card_flag;
      TextView cardFlag = ViewBindings.findChildViewById(rootView, id);
      if (cardFlag == null) {
        break missingId;
      }

      id = R.id.card_flag_image;
      ImageView cardFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (cardFlagImage == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardholder_name;
      DeliveryTextView cardholderName = ViewBindings.findChildViewById(rootView, id);
      if (cardholderName == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.label_cardholder_name;
      DeliveryTextView labelCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (labelCardholderName == null) {
        break missingId;
      }

      id = R.id.label_expiry;
      DeliveryTextView labelExpiry = ViewBindings.findChildViewById(rootView, id);
      if (labelExpiry == null) {
        break missingId;
      }

      id = R.id.label_flag;
      TextView labelFlag = ViewBindings.findChildViewById(rootView, id);
      if (labelFlag == null) {
        break missingId;
      }

      return new CardPreviewBinding((CardView) rootView, cardBackground, cardExpiry, cardFlag,
          cardFlagImage, cardNumber, cardholderName, labelFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
