/*
 * Holds the single text view that shows an order's identifier and the bindable OrderIdViewModel
 * feeding it; getViewModel returns null until a subclass stores a model.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderIdViewModel;

public abstract class OrderIdViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderIdText;

  @Bindable
  protected OrderIdViewModel mViewModel;

  protected OrderIdViewHolderBinding(Object _bindingComponent, View _root, TextView orderIdText) {
    // One observable field is watched, so the base class keeps one listener slot.
    super(_bindingComponent, _root, 1);
    this.orderIdText = orderIdText;
  }

  public abstract void setViewModel(@Nullable OrderIdViewModel viewModel);

  @Nullable
  public OrderIdViewModel getViewModel() {
    return mViewModel;
  }
}
