/*
 * Inflates the loading row layout, checks that it holds its loading label and exposes only the
 * LinearLayout root; the three-argument inflate adds the row to a parent on request.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.hashtagAcai.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and then adds the root to parent by hand when attachToParent is true; in
   * that case parent must be non-null, or addView throws NullPointerException.
   */
  public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    ItemLoadingBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the row to it.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    int id;
    missingId: {
      id = R.id.loading_label;
      // The label is only checked for presence and is not kept in the binding.
      DeliveryTextView loadingLabel = ViewBindings.findChildViewById(root, id);
      if (loadingLabel == null) {
        break missingId;
      }

      return new ItemLoadingBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
