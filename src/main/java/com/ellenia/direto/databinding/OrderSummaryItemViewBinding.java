/*
 * Binds one item of an order summary: title, properties and price text views, plus an error box
 * with its own text. inflate builds the layout with no parent and passes the root to bind. bind
 * resolves each child by ID and either returns them all or throws, naming the first one missing.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.hashtagAcai.R;

public final class OrderSummaryItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemProperties;

  @NonNull
  public final TextView itemTitle;

  private OrderSummaryItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout error,
      @NonNull TextView errorText, @NonNull TextView itemPrice, @NonNull TextView itemProperties,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.error = error;
    this.errorText = errorText;
    this.itemPrice = itemPrice;
    this.itemProperties = itemProperties;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not resolved against any
    // container, and the view comes back unattached, so the caller must add it.
    return bind(inflater.inflate(R.layout.order_summary_item_view, null, false));
  }

  @NonNull
  public static OrderSummaryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that failed. If
    // itemPrice is absent, error and errorText were already found and the exception ends with the
    // resource name of R.id.itemPrice.
    missingId: {
      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemProperties;
      TextView itemProperties = ViewBindings.findChildViewById(rootView, id);
      if (itemProperties == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderSummaryItemViewBinding((LinearLayout) rootView, error, errorText, itemPrice,
          itemProperties, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
