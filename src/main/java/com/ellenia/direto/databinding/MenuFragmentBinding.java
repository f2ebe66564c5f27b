/*
 * Binds the main menu screen to a MenuViewModel. The screen has an app bar with tabs, toolbar and
 * toolbar container, a header, a banner, a recycler view, cart count views, footers and two
 * included sub-layouts. AlertBinding and MenuLoadingBinding are child binding objects, so their
 * views are reached through those objects, not directly from this class. All references are final
 * and set in the constructor. The model is written by the subclass's setViewModel and read by
 * getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.MenuViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class MenuFragmentBinding extends ViewDataBinding {
  /**
   * Child binding for an included alert layout; the alert's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final AlertBinding alert;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CoordinatorLayout itemCountView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView cartCountView;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView actionButton;

  /**
   * Child binding of the included loading layout. MenuLoadingBinding is a plain ViewBinding, so it
   * carries no variables and only exposes its root.
   */
  @NonNull
  public final MenuLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed only as View, as are placeholderView and footerContainer, so anything beyond base View
   * methods needs a cast.
   */
  @NonNull
  public final View freeDeliveryFooter;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final View footerContainer;

  @Bindable
  protected MenuViewModel mViewModel;

  protected MenuFragmentBinding(Object _bindingComponent, View _root, AlertBinding alert, AppBarLayout appbar, TabLayout tabLayout, LinearLayout header, CoordinatorLayout itemCountView, ConstraintLayout toolbarContainer, TextView cartCountView, ConstraintLayout banner, ImageView actionButton, MenuLoadingBinding loading, RecyclerView recyclerView, ImageView searchButton, MaterialToolbar toolbar, CoordinatorLayout coordinatorLayout, View freeDeliveryFooter, View placeholderView, View footerContainer) {
    // Seven observable local fields are reserved; the subclass registers observers by index within
    // that range.
    super(_bindingComponent, _root, 7);
    this.alert = alert;
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.header = header;
    this.itemCountView = itemCountView;
    this.toolbarContainer = toolbarContainer;
    this.cartCountView = cartCountView;
    this.banner = banner;
    this.actionButton = actionButton;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.freeDeliveryFooter = freeDeliveryFooter;
    this.placeholderView = placeholderView;
    this.footerContainer = footerContainer;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }
}
