/*
 * Holds the views of a pizza item search row: a search EditText with search, clear and back
 * buttons, a categories Spinner inside its own ConstraintLayout, and an icon. It also holds the
 * PizzaItemSearchViewModel that the layout's expressions read. Every view field is fixed at
 * construction. The model is swapped through the abstract setViewModel and read back, possibly
 * null, through getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.PizzaItemSearchViewModel;

public abstract class PizzaItemSearchViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  /**
   * categoriesGroup is a ConstraintLayout Group, which only lists member ids; changing its
   * visibility changes every referenced view at once.
   */
  @NonNull
  public final Group categoriesGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Spinner categoriesSpinner;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ConstraintLayout categoriesLayout;

  @NonNull
  public final EditText search;

  @NonNull
  public final ConstraintLayout searchGroup;

  @NonNull
  public final Button searchButton;

  @Bindable
  protected PizzaItemSearchViewModel mViewModel;

  protected PizzaItemSearchViewHolderBinding(Object _bindingComponent, View _root, Button backButton, Group categoriesGroup, ImageView iconImage, Spinner categoriesSpinner, Button clearButton, ConstraintLayout categoriesLayout, EditText search, ConstraintLayout searchGroup, Button searchButton) {
    // The 1 tells ViewDataBinding how many observable values the binding expressions listen to. It
    // sizes the listener table, so it has to match the indexes the implementation registers.
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.categoriesGroup = categoriesGroup;
    this.iconImage = iconImage;
    this.categoriesSpinner = categoriesSpinner;
    this.clearButton = clearButton;
    this.categoriesLayout = categoriesLayout;
    this.search = search;
    this.searchGroup = searchGroup;
    this.searchButton = searchButton;
  }

  public abstract void setViewModel(@Nullable PizzaItemSearchViewModel viewModel);

  @Nullable
  public PizzaItemSearchViewModel getViewModel() {
    return mViewModel;
  }
}
