/*
 * Wraps the last-order snackbar layout and exposes its chevron, container, status icon and
 * order-number text as final fields, with static inflate entry points. The layout declares no
 * variable, so there is no view model setter and callers fill the views directly.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.hashtagAcai.R;

public abstract class LastOrderSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronUp;

  @NonNull
  public final ConstraintLayout snackbar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView orderNumberText;

  protected LastOrderSnackbarBinding(Object _bindingComponent, View _root, ImageView chevronUp, ConstraintLayout snackbar, ImageView statusIcon, TextView orderNumberText) {
    // Zero observable local fields, since nothing bound here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.chevronUp = chevronUp;
    this.snackbar = snackbar;
    this.statusIcon = statusIcon;
    this.orderNumberText = orderNumberText;
  }

  @NonNull
  public static LastOrderSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.last_order_snackbar with the default binding component. When attachToRoot
    // is true the inflated view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.last_order_snackbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LastOrderSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view gets no parent-derived layout parameters
    // and stays detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.last_order_snackbar, null, false, DataBindingUtil.getDefaultComponent());
  }
}
