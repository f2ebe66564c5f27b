/*
 * View binding for the dialog_edit_address_name layout: a LinearLayout root with Material text
 * input layouts and edit texts for an address name. inflate creates the tree detached and
 * optionally attaches it. bind looks up each field by id in order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class DialogEditAddressNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout addressNameLayout;

  @NonNull
  public final TextInputEditText addressNameText;

  @NonNull
  public final TextInputEditText nameText;

  @NonNull
  public final TextInputLayout nameTextInput;

  /**
   * Stores the four views positionally, so the order of arguments must match the order in which
   * bind passes them.
   */
  public DialogEditAddressNameBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout addressNameLayout, @NonNull TextInputEditText addressNameText, @NonNull TextInputEditText nameText, @NonNull TextInputLayout nameTextInput) {
    this.rootView = rootView;
    this.addressNameLayout = addressNameLayout;
    this.addressNameText = addressNameText;
    this.nameText = nameText;
    this.nameTextInput = nameTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditAddressNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAddressNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. addView
    // attaches it afterward, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_address_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAddressNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id first, so a break leaves id set to the view that was not found. If
    // addressNameLayout is absent, the first check breaks and none of the later lookups run.
    missingId: {
      id = R.id.addressNameLayout;
      TextInputLayout addressNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressNameLayout == null) {
        break missingId;
      }

      id = R.id.addressNameText;
      TextInputEditText addressNameText = ViewBindings.findChildViewById(rootView, id);
      if (addressNameText == null) {
        break missingId;
      }

      id = R.id.addressNameText;
      TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.addressNameLayout;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new DialogEditAddressNameBinding((LinearLayout) rootView, addressNameLayout, addressNameText, nameText, nameTextInput);
    }
    // getResourceName maps the stored id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
