/*
 * Binds the offline payment screen: a coordinator layout holding a toolbar, a recycler view and a
 * ComposeView. It declares no variables, so callers fill the views directly. Its single inflate
 * overload always takes a parent and an attach flag.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class OfflinePaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CoordinatorLayout offlinePaymentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  protected OfflinePaymentFragmentBinding(Object _bindingComponent, View _root, ComposeView composeView, CoordinatorLayout offlinePaymentLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
    // Zero observable local fields, since the layout has no bound variable.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
    this.offlinePaymentLayout = offlinePaymentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OfflinePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.offline_payment_fragment with the default binding component, and the
    // explicit type argument fixes the return type. When attachToRoot is false, root only provides
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<OfflinePaymentFragmentBinding>inflateInternal(inflater, R.layout.offline_payment_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
