/*
 * Binds an address row by finding its street, icon, in-use label and title views under a given
 * root and keeping them, with the root, as typed fields. bind throws an exception that names the
 * first required child it cannot find.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.hashtagAcai.R;

public final class ItemAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMultiStreet;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final TextView inUseLabel;

  @NonNull
  public final TextView tvAddressTitle;

  public ItemAddressesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMultiStreet,
      @NonNull ImageView ivAddressIcon, @NonNull TextView inUseLabel, @NonNull TextView tvAddressTitle) {
    this.rootView = rootView;
    this.tvMultiStreet = tvMultiStreet;
    this.ivAddressIcon = ivAddressIcon;
    this.inUseLabel = inUseLabel;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the missing view, which the message then reports.
    missingId: {
      id = R.id.tvMultiStreet;
      TextView tvMultiStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiStreet == null) {
        break missingId;
      }

      id = R.id.ivAddressIcon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.inUseLabel;
      TextView inUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (inUseLabel == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new ItemAddressesBinding((ConstraintLayout) rootView, tvMultiStreet, ivAddressIcon, inUseLabel,
          tvAddressTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
