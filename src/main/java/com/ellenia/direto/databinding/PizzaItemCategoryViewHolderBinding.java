/*
 * Holds the text view for a category heading in a pizza item list and the bindable
 * PizzaItemCategoryViewModel that fills it; getViewModel returns null until a subclass's
 * setViewModel stores a model.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.PizzaItemCategoryViewModel;

public abstract class PizzaItemCategoryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryView;

  @Bindable
  protected PizzaItemCategoryViewModel mViewModel;

  protected PizzaItemCategoryViewHolderBinding(Object _bindingComponent, View _root, TextView categoryView) {
    // One observable field is tracked, which gives the base class one listener slot.
    super(_bindingComponent, _root, 1);
    this.categoryView = categoryView;
  }

  public abstract void setViewModel(@Nullable PizzaItemCategoryViewModel viewModel);

  @Nullable
  public PizzaItemCategoryViewModel getViewModel() {
    return mViewModel;
  }
}
