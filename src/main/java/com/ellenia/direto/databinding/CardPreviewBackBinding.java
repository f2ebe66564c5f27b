/*
 * Binds the back face of a card preview: a CardView root with a RoundCornersImageView background
 * and a TextView under the id card_cvv. bind resolves both views by id and throws with the name of
 * the first missing id, and the inflate overloads feed it.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.direto.widgets.RoundCornersImageView;
import com.ellenia.hashtagAcai.R;

public final class CardPreviewBackBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RoundCornersImageView cardBackBackground;

  @NonNull
  public final TextView cvvText;

  public CardPreviewBackBinding(@NonNull CardView rootView, @NonNull RoundCornersImageView cardBackBackground, @NonNull TextView cvvText) {
    this.rootView = rootView;
    this.cardBackBackground = cardBackBackground;
    this.cvvText = cvvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPreviewBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPreviewBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_preview_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPreviewBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout ids differ from field names: card_back_background fills cardBackBackground and
      // card_cvv fills cvvText.
      id = R.id.card_back_background;
      RoundCornersImageView cardBackBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackBackground == null) {
        break missingId;
      }

      // Reached only after the background was found, so a failure here reports card_cvv.
      id = R.id.card_cvv;
      TextView cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new CardPreviewBackBinding((CardView) rootView, cardBackBackground, cvvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
