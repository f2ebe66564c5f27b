/*
 * Holds an order line's titleView, imageUrlView and bodyView, all TextViews, plus the bindable
 * OrderItemViewModel. The base class refreshes them from the model, and getViewModel is null until
 * a subclass stores one.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderItemViewModel;

public abstract class OrderItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView imageUrlView;

  @NonNull
  public final TextView bodyView;

  @Bindable
  protected OrderItemViewModel mViewModel;

  protected OrderItemViewHolderBinding(Object _bindingComponent, View _root, TextView titleView, TextView imageUrlView, TextView bodyView) {
    // Three observed fields give the base class three listener slots.
    super(_bindingComponent, _root, 3);
    this.titleView = titleView;
    this.imageUrlView = imageUrlView;
    this.bodyView = bodyView;
  }

  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  @Nullable
  public OrderItemViewModel getViewModel() {
    return mViewModel;
  }
}
