/*
 * Holds the views of an order summary block: subtotal, delivery fee, promotion and total values,
 * links to add items or edit the order, and a payment splitting row with chevron, loading spinner
 * and divider. It also holds buttons for scheduling and store hours. It declares no view model
 * field and no setViewModel, so nothing here routes a model into these views. The root passed to
 * the base class is separate from the rootLayout field.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreItems;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView deliveryFeeValue;

  @NonNull
  public final TextView editOrder;

  @NonNull
  public final LinearLayout orderSummary;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final TextView promotionValue;

  @NonNull
  public final ConstraintLayout splitting;

  @NonNull
  public final ImageView splittingChevron;

  @NonNull
  public final ProgressBar splittingLoading;

  @NonNull
  public final TextView splittingText;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final Button setScheduleButton;

  @NonNull
  public final View splittingDivider;

  @NonNull
  public final Button storeHoursButton;

  protected OrderSummaryViewBinding(Object _bindingComponent, View _root, TextView addMoreItems, TextView deliveryFee, TextView deliveryFeeValue, TextView editOrder, LinearLayout orderSummary, ConstraintLayout rootLayout, TextView promotion, TextView promotionValue, ConstraintLayout splitting, ImageView splittingChevron, ProgressBar splittingLoading, TextView splittingText, TextView subtotalValue, TextView totalValue, Button setScheduleButton, View splittingDivider, Button storeHoursButton) {
    // Zero observed fields: the layout's expressions watch no observable values, so no listener
    // slots are reserved.
    super(_bindingComponent, _root, 0);
    this.addMoreItems = addMoreItems;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeValue = deliveryFeeValue;
    this.editOrder = editOrder;
    this.orderSummary = orderSummary;
    this.rootLayout = rootLayout;
    this.promotion = promotion;
    this.promotionValue = promotionValue;
    this.splitting = splitting;
    this.splittingChevron = splittingChevron;
    this.splittingLoading = splittingLoading;
    this.splittingText = splittingText;
    this.subtotalValue = subtotalValue;
    this.totalValue = totalValue;
    this.setScheduleButton = setScheduleButton;
    this.splittingDivider = splittingDivider;
    this.storeHoursButton = storeHoursButton;
  }
}
