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
  public final TextView addressText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView inUseLabel;

  @NonNull
  public final TextView title;

  public ItemAddressesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView icon, @NonNull TextView inUseLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.icon = icon;
    this.inUseLabel = inUseLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inUseLabel;
      TextView inUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (inUseLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAddressesBinding((ConstraintLayout) rootView, addressText, icon, inUseLabel,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
