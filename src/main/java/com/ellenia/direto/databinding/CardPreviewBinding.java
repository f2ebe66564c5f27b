/*
 * Holds typed references to the views of a card preview whose root is a CardView. bind looks up
 * eleven child ids in a fixed order and stops at the first one that is absent, turning that id
 * into a resource name for the NullPointerException message. When all are found, it builds the
 * binding from the root and eight of the children. The group and the two label views are required
 * to exist but are not kept.
 */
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

  /**
   * This is the root passed to bind, cast to CardView; cardView below is the same object.
   */
  public final CardView rootView;

  public final ImageView cardFrontBackground;

  public final DeliveryTextView expiryText;

  public final TextView cardFlag;

  public final ImageView brandLogo;

  public final TextView cardNumberText;

  public final DeliveryTextView holderNameText;

  public final TextView labelFlag;

  /**
   * An alias of rootView, assigned from it in the constructor rather than looked up by id.
   */
  public final CardView cardView;

  public final TextView cardNumberPlaceholder;

  /**
   * Only stores references; bind does the lookups and the null checks.
   */
  public CardPreviewBinding(CardView rootView, ImageView cardFrontBackground,
      DeliveryTextView expiryText, TextView cardFlag,
      ImageView brandLogo, TextView cardNumberText,
      DeliveryTextView holderNameText, TextView labelFlag, TextView cardNumberPlaceholder) {
    this.rootView = rootView;
    this.cardFrontBackground = cardFrontBackground;
    this.expiryText = expiryText;
    this.cardFlag = cardFlag;
    this.brandLogo = brandLogo;
    this.cardNumberText = cardNumberText;
    this.holderNameText = holderNameText;
    this.labelFlag = labelFlag;
    this.cardView = rootView;
    this.cardNumberPlaceholder = cardNumberPlaceholder;
  }

  @Override
  public final CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a CardView. Otherwise the cast before the return throws a
   * ClassCastException, even when every child is found.
   */
  public static CardPreviewBinding bind(View rootView) {
    int id;
    // A labelled block: break missingId jumps past the return with id still holding the id that
    // failed. Example: if card_flag is absent, card_background and card_expiry are found first,
    // then id becomes R.id.card_flag. The message then ends with that id's full resource name in
    // package:id/card_flag form.
    missingId: {
      id = R.id.card_background;
      ImageView cardFrontBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontBackground == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      DeliveryTextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.card_flag;
      TextView cardFlag = ViewBindings.findChildViewById(rootView, id);
      if (cardFlag == null) {
        break missingId;
      }

      id = R.id.card_flag_image;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.cardholder_name;
      DeliveryTextView holderNameText = ViewBindings.findChildViewById(rootView, id);
      if (holderNameText == null) {
        break missingId;
      }

      // group, label_cardholder_name and label_expiry are checked only so that a layout without
      // them fails here; the views found are not stored.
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

      id = R.id.card_number_placeholder;
      TextView cardNumberPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberPlaceholder == null) {
        break missingId;
      }

      return new CardPreviewBinding((CardView) rootView, cardFrontBackground, expiryText, cardFlag,
          brandLogo, cardNumberText, holderNameText, labelFlag, cardNumberPlaceholder);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
