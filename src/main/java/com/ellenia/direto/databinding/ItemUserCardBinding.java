/*
 * View binding for a stored card row with ten required children: name, holder, final number,
 * expiry date, billing address, an image, an expand button, an expanded section, a constraint
 * Group and a remove action. inflate builds item_user_card, and bind resolves every child by id in
 * a fixed order, throwing for the first one absent. The binding does no work after construction
 * and only exposes these public final fields.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;

public final class ItemUserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView billingAddress;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView finalNumber;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references, and
   * it is looked up like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView holder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView removeCard;

  public ItemUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView billingAddress, @NonNull TextView cardName, @NonNull ImageView expandButton, @NonNull LinearLayout expandedLayout, @NonNull TextView expiryDate, @NonNull TextView finalNumber, @NonNull Group group, @NonNull TextView holder, @NonNull ImageView image, @NonNull TextView removeCard) {
    this.rootView = rootView;
    this.billingAddress = billingAddress;
    this.cardName = cardName;
    this.expandButton = expandButton;
    this.expandedLayout = expandedLayout;
    this.expiryDate = expiryDate;
    this.finalNumber = finalNumber;
    this.group = group;
    this.holder = holder;
    this.image = image;
    this.removeCard = removeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent still supplies layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break leaves it naming the first missing
    // child. For instance, if billingAddress through expiryDate resolve but finalNumber does not,
    // the error names R.id.finalNumber and the later children are never searched.
    missingId: {
      id = R.id.billingAddress;
      TextView billingAddress = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandedLayout;
      LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.finalNumber;
      TextView finalNumber = ViewBindings.findChildViewById(rootView, id);
      if (finalNumber == null) {
        break missingId;
      }

      id = R.id.group;
      // Group extends View, so the same typed lookup works for it as for the text and image views.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.holder;
      TextView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.removeCard;
      TextView removeCard = ViewBindings.findChildViewById(rootView, id);
      if (removeCard == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout. Any other root type throws
      // ClassCastException before the binding is built.
      return new ItemUserCardBinding((ConstraintLayout) rootView, billingAddress, cardName, expandButton, expandedLayout, expiryDate, finalNumber, group, holder, image, removeCard);
    }
    // Resolving the name needs the root's Resources. The resulting NullPointerException carries
    // the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
