/*
 * Holds typed references to the views of one last-order row and to the LastOrderInfoViewModel
 * bound to it. The constructor receives views that are already resolved and stores each one once
 * in a final field. The view model comes in through setViewModel, which the concrete subclass
 * implements, and is read back through getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class LastOrderInfoViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView storeNameText;

  @Bindable
  protected LastOrderInfoViewModel viewModel;

  protected LastOrderInfoViewHolderBinding(Object _bindingComponent, View _root, ImageView chevronView, TextView dateText, TextView deliveryTypeText, TextView orderNumberText, ImageView iconView, TextView priceText, TextView storeNameText) {
    // The 6 is how many observable local fields the data binding base class tracks for this
    // layout; the subclass registers its observers by index within that range.
    super(_bindingComponent, _root, 6);
    this.chevronView = chevronView;
    this.dateText = dateText;
    this.deliveryTypeText = deliveryTypeText;
    this.orderNumberText = orderNumberText;
    this.iconView = iconView;
    this.priceText = priceText;
    this.storeNameText = storeNameText;
  }

  public abstract void setViewModel(@Nullable LastOrderInfoViewModel viewModel);

  /**
   * Returns the model last stored by the subclass, or null before any call to setViewModel.
   */
  @Nullable
  public LastOrderInfoViewModel getViewModel() {
    return viewModel;
  }
}
