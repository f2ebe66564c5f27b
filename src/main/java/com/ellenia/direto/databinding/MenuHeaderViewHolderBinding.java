/*
 * Binds the menu header to a MenuHeaderViewModel. The header has store name, logo, background and
 * status views, address and delivery information, a callout row, and an order-type area with
 * delivery and takeout buttons. Each view is passed to the constructor once and stored in a final
 * field, so the set of views is fixed for the binding's life. The model comes in through the
 * subclass's setViewModel and is read back through getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuHeaderViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;

public abstract class MenuHeaderViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView deliveryInfoTextView;

  @NonNull
  public final ImageView backgroundView;

  /**
   * The callout row is exposed as separate fields: container, start icon, text, end icon and
   * chevron. Callers reach each part directly without a view lookup.
   */
  @NonNull
  public final ConstraintLayout calloutLayout;

  @NonNull
  public final ImageView calloutIcon;

  @NonNull
  public final TextView calloutTextView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final ImageView calloutEndIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This class attaches no listeners to deliveryButton or takeoutButton, so any click handling
   * must be set on these fields from outside.
   */
  @NonNull
  public final AppCompatButton deliveryButton;

  @NonNull
  public final ConstraintLayout storeOpenLayout;

  @NonNull
  public final RoundCornersImageView logoImage;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final ConstraintLayout orderTypeLayout;

  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final AppCompatButton takeoutButton;

  @NonNull
  public final TextView statusTextView;

  @Bindable
  protected MenuHeaderViewModel mViewModel;

  protected MenuHeaderViewHolderBinding(Object _bindingComponent, View _root, TextView addressTextView, TextView deliveryInfoTextView, ImageView backgroundView, ConstraintLayout calloutLayout, ImageView calloutIcon, TextView calloutTextView, ImageView chevronImage, ImageView calloutEndIcon, ImageView statusIcon, ConstraintLayout rootLayout, AppCompatButton deliveryButton, ConstraintLayout storeOpenLayout, RoundCornersImageView logoImage, TextView storeNameTextView, ConstraintLayout orderTypeLayout, ImageView orderTypeIcon, AppCompatButton takeoutButton, TextView statusTextView) {
    // Seventeen observable local fields are reserved in the base class; the subclass registers its
    // observers by index within that range.
    super(_bindingComponent, _root, 17);
    this.addressTextView = addressTextView;
    this.deliveryInfoTextView = deliveryInfoTextView;
    this.backgroundView = backgroundView;
    this.calloutLayout = calloutLayout;
    this.calloutIcon = calloutIcon;
    this.calloutTextView = calloutTextView;
    this.chevronImage = chevronImage;
    this.calloutEndIcon = calloutEndIcon;
    this.statusIcon = statusIcon;
    this.rootLayout = rootLayout;
    this.deliveryButton = deliveryButton;
    this.storeOpenLayout = storeOpenLayout;
    this.logoImage = logoImage;
    this.storeNameTextView = storeNameTextView;
    this.orderTypeLayout = orderTypeLayout;
    this.orderTypeIcon = orderTypeIcon;
    this.takeoutButton = takeoutButton;
    this.statusTextView = statusTextView;
  }

  public abstract void setViewModel(@Nullable MenuHeaderViewModel viewModel);

  /**
   * Returns whatever model the subclass last stored, or null before any call to setViewModel.
   */
  @Nullable
  public MenuHeaderViewModel getViewModel() {
    return mViewModel;
  }
}
