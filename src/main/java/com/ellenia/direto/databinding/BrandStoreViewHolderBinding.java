/*
 * Abstract data binding for a store row in the brand list. It holds seven views, including a
 * ConstraintLayout badge and a RoundCornersImageView logo, plus a BrandStoreViewModel. The vm
 * accessors are aliases of the viewModel ones and share one field.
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
import com.ellenia.direto.holders.viewmodel.BrandStoreViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;
import com.ellenia.hashtagAcai.R;

public abstract class BrandStoreViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deliveryBadge;

  @NonNull
  public final TextView categoriesText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final RoundCornersImageView logoImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView statusLabel;

  /**
   * Stays null until setViewModel is called, and is read back through getViewModel or getVm.
   */
  @Bindable
  protected BrandStoreViewModel viewModel;

  protected BrandStoreViewHolderBinding(Object _bindingComponent, View _root, ConstraintLayout deliveryBadge, TextView categoriesText, TextView hoursText, ImageView infoIcon, RoundCornersImageView logoImage, TextView infoText, TextView statusLabel) {
    // Reserves 8 observable local fields for the subclass to track.
    super(_bindingComponent, _root, 8);
    this.deliveryBadge = deliveryBadge;
    this.categoriesText = categoriesText;
    this.hoursText = hoursText;
    this.infoIcon = infoIcon;
    this.logoImage = logoImage;
    this.infoText = infoText;
    this.statusLabel = statusLabel;
  }

  public abstract void setViewModel(@Nullable BrandStoreViewModel viewModel);

  @Nullable
  public BrandStoreViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Goes through the abstract setter so a subclass implementation sees every assignment.
   */
  public void setVm(@Nullable BrandStoreViewModel vm) {
    setViewModel(vm);
  }

  @Nullable
  public BrandStoreViewModel getVm() {
    return viewModel;
  }
}
