/*
 * Binds the last-orders screen to a LastOrdersViewModel: a coordinator layout with toolbar, list,
 * progress bar, menu button, bell icon and two constraint groups. The view fields are fixed at
 * construction. The view model comes in through the abstract setViewModel, which the concrete
 * subclass implements. getViewModel reads it back and yields null before any set.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenia.direto.viewmodel.LastOrdersViewModel;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LastOrdersFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so contentGroup
   * and headerGroup each show or hide their members with one call.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final CoordinatorLayout lastOrdersLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button menuButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected LastOrdersViewModel viewModel;

  protected LastOrdersFragmentBinding(Object _bindingComponent, View _root, Group contentGroup, Group headerGroup, ImageView bellIcon, CoordinatorLayout lastOrdersLayout, RecyclerView recyclerView, Button menuButton, ProgressBar progressBar, MaterialToolbar toolbar) {
    // Five observable local fields are tracked by the base class; observers are registered by
    // index within that range.
    super(_bindingComponent, _root, 5);
    this.contentGroup = contentGroup;
    this.headerGroup = headerGroup;
    this.bellIcon = bellIcon;
    this.lastOrdersLayout = lastOrdersLayout;
    this.recyclerView = recyclerView;
    this.menuButton = menuButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LastOrdersViewModel viewModel);

  @Nullable
  public LastOrdersViewModel getViewModel() {
    return viewModel;
  }
}
