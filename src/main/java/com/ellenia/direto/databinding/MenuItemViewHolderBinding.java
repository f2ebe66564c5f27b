/*
 * Binds one menu item row to a MenuItemViewModel. The row has name, price and area texts, an
 * availability view, a rounded image, and a count text with a badge container. The view references
 * are fixed by the constructor. The model is supplied through the subclass's setViewModel and read
 * through getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuItemViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;

public abstract class MenuItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaView;

  @NonNull
  public final View availabilityView;

  @NonNull
  public final RoundCornersImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final FrameLayout badge;

  @Bindable
  protected MenuItemViewModel mViewModel;

  protected MenuItemViewHolderBinding(Object _bindingComponent, View _root, TextView areaView, View availabilityView, RoundCornersImageView image, ConstraintLayout container, TextView nameView, TextView priceView, TextView countView, FrameLayout badge) {
    // Ten observable local fields are reserved; the subclass registers observers by index within
    // that range.
    super(_bindingComponent, _root, 10);
    this.areaView = areaView;
    this.availabilityView = availabilityView;
    this.image = image;
    this.container = container;
    this.nameView = nameView;
    this.priceView = priceView;
    this.countView = countView;
    this.badge = badge;
  }

  public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public MenuItemViewModel getViewModel() {
    return mViewModel;
  }
}
