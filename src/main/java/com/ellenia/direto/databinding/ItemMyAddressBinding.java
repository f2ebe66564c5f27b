/*
 * Inflates an address row and keeps its incomplete indicator, pin icon, subtitle and title views
 * with the RelativeLayout root. Inflation fails with an exception that names the first of these
 * children that cannot be found.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.hashtagAcai.R;

public final class ItemMyAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DeliveryTextView incompleteIndicator;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final DeliveryTextView subtitle;

  @NonNull
  public final DeliveryTextView title;

  public ItemMyAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull DeliveryTextView incompleteIndicator, @NonNull ImageView pinIcon,
      @NonNull DeliveryTextView subtitle, @NonNull DeliveryTextView title) {
    this.rootView = rootView;
    this.incompleteIndicator = incompleteIndicator;
    this.pinIcon = pinIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated with attachToRoot false, so the row is not added to parent here and the caller must
    // attach it.
    View root = inflater.inflate(R.layout.item_my_address, parent, false);
    int id;
    missingId: {
      // The incompleteIndicator field is filled from the view with id notAvailableTextView, so
      // renaming that id in the layout means changing this lookup too.
      id = R.id.notAvailableTextView;
      DeliveryTextView incompleteIndicator = ViewBindings.findChildViewById(root, id);
      if (incompleteIndicator == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(root, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      DeliveryTextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      DeliveryTextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new ItemMyAddressBinding((RelativeLayout) root, incompleteIndicator, pinIcon,
          subtitle, title);
    }
    // id still holds the failed lookup's id, whose resource name is put into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
