/*
 * Holds the text view that shows an order section title and the bindable OrderTitleViewModel
 * behind it; getViewModel returns null until a subclass's setViewModel stores one.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderTitleViewModel;

public abstract class OrderTitleViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected OrderTitleViewModel mViewModel;

  protected OrderTitleViewHolderBinding(Object _bindingComponent, View _root, TextView titleView) {
    // One observed field, so the base class keeps one listener slot.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable OrderTitleViewModel viewModel);

  @Nullable
  public OrderTitleViewModel getViewModel() {
    return mViewModel;
  }
}
