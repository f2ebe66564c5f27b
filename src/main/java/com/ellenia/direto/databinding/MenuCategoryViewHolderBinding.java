/*
 * Binds a menu category row to a MenuCategoryViewModel; the row holds a root ConstraintLayout plus
 * title and subtitle texts. The view references are fixed in the constructor. The model reaches
 * the binding only through the subclass's setViewModel and is readable through getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuCategoryViewModel;

public abstract class MenuCategoryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected MenuCategoryViewModel mViewModel;

  protected MenuCategoryViewHolderBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView subtitleText, TextView titleText) {
    // Seven observable local fields are reserved even though only three views are held, because
    // the count follows the layout's observed expressions, not its view count.
    super(_bindingComponent, _root, 7);
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable MenuCategoryViewModel viewModel);

  @Nullable
  public MenuCategoryViewModel getViewModel() {
    return mViewModel;
  }
}
