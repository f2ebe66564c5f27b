/*
 * Binds the card-brands screen layout: a ConstraintLayout root with a RecyclerView of cards and
 * two TextViews, installmentWarning and installments. Both inflate overloads reach bind, which
 * resolves the three views in order and throws, naming the first one it cannot find.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;

public final class CardBrandsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final TextView installmentWarning;

  @NonNull
  public final TextView installments;

  public CardBrandsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cardsRecyclerView, @NonNull TextView installmentWarning, @NonNull TextView installments) {
    this.rootView = rootView;
    this.cardsRecyclerView = cardsRecyclerView;
    this.installmentWarning = installmentWarning;
    this.installments = installments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBrandsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBrandsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attach is false here so addView below attaches
    // the root when asked, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_brands_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBrandsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, with the list and the warning present but installments missing, id equals
    // R.id.installments at the break, so the message names that view.
    missingId: {
      id = R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.installmentWarning;
      TextView installmentWarning = ViewBindings.findChildViewById(rootView, id);
      if (installmentWarning == null) {
        break missingId;
      }

      id = R.id.installments;
      TextView installments = ViewBindings.findChildViewById(rootView, id);
      if (installments == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new CardBrandsFragmentBinding((ConstraintLayout) rootView, cardsRecyclerView, installmentWarning, installments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
