/*
 * Wraps a divider layout that has no looked-up child views. inflate builds it from the layout
 * resource, and bind only records the root, so getRoot returns the very view that was passed in or
 * inflated.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellenia.hashtagAcai.R;

public final class OptionsDividerViewHolderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private OptionsDividerViewHolderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsDividerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the inflated view; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.options_divider_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsDividerViewHolderBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails fast with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OptionsDividerViewHolderBinding(rootView);
  }
}
