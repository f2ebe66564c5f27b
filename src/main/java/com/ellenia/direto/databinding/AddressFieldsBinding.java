/*
 * View binding for the address form: street, number, neighborhood, complement and reference-point
 * inputs, three of them inside wrapper layouts. inflate always goes through bind, which resolves
 * every view by id and rejects a layout missing any of them. getRoot returns the LinearLayout the
 * form was inflated into.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressFieldsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText complement;

  @NonNull
  public final TextInputEditText neighborhood;

  @NonNull
  public final TextInputLayout neighborhoodWrapper;

  @NonNull
  public final TextInputEditText number;

  @NonNull
  public final TextInputLayout numberWrapper;

  @NonNull
  public final TextInputEditText referencePoint;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final TextInputLayout streetWrapper;

  /**
   * All nine views are non-null once constructed, because bind only calls this after every lookup
   * succeeded.
   */
  public AddressFieldsBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText complement, @NonNull TextInputEditText neighborhood, @NonNull TextInputLayout neighborhoodWrapper, @NonNull TextInputEditText number, @NonNull TextInputLayout numberWrapper, @NonNull TextInputEditText referencePoint, @NonNull TextInputEditText street, @NonNull TextInputLayout streetWrapper) {
    this.rootView = rootView;
    this.complement = complement;
    this.neighborhood = neighborhood;
    this.neighborhoodWrapper = neighborhoodWrapper;
    this.number = number;
    this.numberWrapper = numberWrapper;
    this.referencePoint = referencePoint;
    this.street = street;
    this.streetWrapper = streetWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with a null parent, so the root's layout params are not set from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so attaching is done explicitly below; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.address_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFieldsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each lookup saves its id first, so any failed lookup can break out knowing
    // which view is missing.
    missingId: {
      id = R.id.complement;
      // Searches below rootView, not rootView itself.
      TextInputEditText complement = ViewBindings.findChildViewById(rootView, id);
      if (complement == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      TextInputEditText neighborhood = ViewBindings.findChildViewById(rootView, id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.neighborhoodWrapper;
      TextInputLayout neighborhoodWrapper = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodWrapper == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberWrapper;
      TextInputLayout numberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (numberWrapper == null) {
        break missingId;
      }

      id = R.id.referencePoint;
      TextInputEditText referencePoint = ViewBindings.findChildViewById(rootView, id);
      if (referencePoint == null) {
        break missingId;
      }

      id = R.id.street;
      TextInputEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.streetWrapper;
      TextInputLayout streetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (streetWrapper == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AddressFieldsBinding((LinearLayout) rootView, complement, neighborhood, neighborhoodWrapper, number, numberWrapper, referencePoint, street, streetWrapper);
    }
    // id holds the last id tried; if street is missing, the message ends in id/street.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
