/*
 * Holds a payment method row of an order: an icon plus text views for method, installments and
 * payment status. These are filled from the bindable OrderPaymentMethodViewModel through the
 * data-binding base class. getViewModel returns null until a subclass's setViewModel stores a
 * model.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderPaymentMethodViewModel;

public abstract class OrderPaymentMethodViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView installmentsView;

  @NonNull
  public final TextView methodView;

  @NonNull
  public final TextView paymentStatusView;

  @Bindable
  protected OrderPaymentMethodViewModel mViewModel;

  protected OrderPaymentMethodViewHolderBinding(Object _bindingComponent, View _root, ImageView iconView, TextView installmentsView, TextView methodView, TextView paymentStatusView) {
    // Four is the count of observable fields the layout watches, which fixes how many change
    // listeners the base class registers.
    super(_bindingComponent, _root, 4);
    this.iconView = iconView;
    this.installmentsView = installmentsView;
    this.methodView = methodView;
    this.paymentStatusView = paymentStatusView;
  }

  public abstract void setViewModel(@Nullable OrderPaymentMethodViewModel viewModel);

  @Nullable
  public OrderPaymentMethodViewModel getViewModel() {
    return mViewModel;
  }
}
