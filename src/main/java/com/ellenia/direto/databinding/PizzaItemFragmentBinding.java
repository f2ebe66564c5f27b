/*
 * Binds the pizza item screen: a toolbar, an image and title, a recycler view of items, a tab
 * label with indicator, status texts, and primary and secondary buttons. Two Groups, contentGroup
 * and emptyGroup, show or hide whole sets of views at once, and a nested loading binding covers
 * the loading state. The bindable PizzaItemsViewModel drives these views through the data-binding
 * base class. getViewModel returns null until a subclass's setViewModel stores one.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.PizzaItemsViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PizzaItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView flavorsHintText;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView extrasTab;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ImageView itemImage;

  /**
   * A nested binding for an included layout, so its views are reached as fields of loading rather
   * than as fields of this class.
   */
  @NonNull
  public final PizzaLoadingBinding loading;

  @NonNull
  public final Button nextStepButton;

  @NonNull
  public final RecyclerView pizzaItemRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusBadge;

  @NonNull
  public final Button secondaryButton;

  @Bindable
  protected PizzaItemsViewModel mViewModel;

  protected PizzaItemFragmentBinding(Object _bindingComponent, View _root, Group contentGroup, TextView flavorsHintText, Group emptyGroup, TextView extrasTab, ConstraintLayout settingLayout, ImageView itemImage, PizzaLoadingBinding loading, Button nextStepButton, RecyclerView pizzaItemRecyclerView, TextView titleText, View tabIndicator, MaterialToolbar toolbar, TextView statusLabel, TextView statusBadge, Button secondaryButton) {
    // Six observed fields set this binding's listener slot count, a number independent of the
    // fifteen view and binding fields stored below.
    super(_bindingComponent, _root, 6);
    this.contentGroup = contentGroup;
    this.flavorsHintText = flavorsHintText;
    this.emptyGroup = emptyGroup;
    this.extrasTab = extrasTab;
    this.settingLayout = settingLayout;
    this.itemImage = itemImage;
    this.loading = loading;
    this.nextStepButton = nextStepButton;
    this.pizzaItemRecyclerView = pizzaItemRecyclerView;
    this.titleText = titleText;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.statusLabel = statusLabel;
    this.statusBadge = statusBadge;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(@Nullable PizzaItemsViewModel viewModel);

  @Nullable
  public PizzaItemsViewModel getViewModel() {
    return mViewModel;
  }
}
