/*
 * Exposes the views of a pizza options screen: toolbar, item image, a RecyclerView of options, a
 * flavors tab and an accent view. The bottom bar comes as its own ActionsWrapperBinding. It also
 * keeps the PizzaOptionsViewModel read by the layout expressions.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.PizzaOptionsViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PizzaOptionsFragmentBinding extends ViewDataBinding {
  /**
   * bottomBar is a nested binding for an included layout, so its views are reached through it, not
   * through this class.
   */
  @NonNull
  public final ActionsWrapperBinding bottomBar;

  @NonNull
  public final TextView flavorsTab;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RecyclerView pizzaOptionsRecyclerView;

  @NonNull
  public final View accentView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected PizzaOptionsViewModel mViewModel;

  protected PizzaOptionsFragmentBinding(Object _bindingComponent, View _root, ActionsWrapperBinding bottomBar, TextView flavorsTab, ImageView itemImage, RecyclerView pizzaOptionsRecyclerView, View accentView, MaterialToolbar toolbar) {
    // The expressions watch two observable values, and this count sizes ViewDataBinding's listener
    // table.
    super(_bindingComponent, _root, 2);
    this.bottomBar = bottomBar;
    this.flavorsTab = flavorsTab;
    this.itemImage = itemImage;
    this.pizzaOptionsRecyclerView = pizzaOptionsRecyclerView;
    this.accentView = accentView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PizzaOptionsViewModel viewModel);

  @Nullable
  public PizzaOptionsViewModel getViewModel() {
    return mViewModel;
  }
}
