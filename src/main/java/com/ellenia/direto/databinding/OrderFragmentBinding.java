/*
 * Binds an order screen made of a toolbar, a recycler view for the order's rows, back and
 * repeat-order buttons, and a progress bar. progressGroup and contentGroup let the whole loading
 * set or the whole content set be shown or hidden in one step. The bindable OrderViewModel reaches
 * the views through the base class, and getViewModel is null until setViewModel stores one.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.OrderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class OrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button repeatOrder;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected OrderViewModel mViewModel;

  protected OrderFragmentBinding(Object _bindingComponent, View _root, Button back, Group progressGroup, Group contentGroup, ProgressBar progressBar, RecyclerView recyclerView, Button repeatOrder, MaterialToolbar toolbar) {
    // Seven observed fields set the base class's listener slot count for this layout.
    super(_bindingComponent, _root, 7);
    this.back = back;
    this.progressGroup = progressGroup;
    this.contentGroup = contentGroup;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.repeatOrder = repeatOrder;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }
}
