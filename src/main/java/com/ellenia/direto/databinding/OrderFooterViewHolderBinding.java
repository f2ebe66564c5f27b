/*
 * Holds the price summary at the foot of an order: subtotal, delivery fee, discount, total, notes
 * and a free-delivery label. Two Groups toggle the discount and note rows as single units. A
 * subclass stores the bindable OrderFooterViewModel through setViewModel, and the base class
 * refreshes these views from it; getViewModel returns null until then.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel;

public abstract class OrderFooterViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderFooterLayout;

  @NonNull
  public final TextView deliveryFeeLabel;

  @NonNull
  public final TextView deliveryFeeValue;

  /**
   * A ConstraintLayout Group applies one visibility to every view it references, so changing it
   * shows or hides the whole discount row together.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView observationText;

  @NonNull
  public final Group noteGroup;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView freeDeliveryText;

  @Bindable
  protected OrderFooterViewModel mViewModel;

  protected OrderFooterViewHolderBinding(Object _bindingComponent, View _root, ConstraintLayout orderFooterLayout, TextView deliveryFeeLabel, TextView deliveryFeeValue, Group discountGroup, TextView discountValue, TextView observationText, Group noteGroup, TextView noteText, TextView subtotalValue, TextView totalValue, TextView freeDeliveryText) {
    // This layout watches ten observable fields, so the base class keeps ten listener slots.
    super(_bindingComponent, _root, 10);
    this.orderFooterLayout = orderFooterLayout;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryFeeValue = deliveryFeeValue;
    this.discountGroup = discountGroup;
    this.discountValue = discountValue;
    this.observationText = observationText;
    this.noteGroup = noteGroup;
    this.noteText = noteText;
    this.subtotalValue = subtotalValue;
    this.totalValue = totalValue;
    this.freeDeliveryText = freeDeliveryText;
  }

  public abstract void setViewModel(@Nullable OrderFooterViewModel viewModel);

  @Nullable
  public OrderFooterViewModel getViewModel() {
    return mViewModel;
  }
}
