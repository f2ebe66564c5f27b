/*
 * Binds the item options screen to an ItemOptionsViewModel. It holds the toolbar, the item image
 * with its overlay, a background view, a list, an empty-state container, a coordinator layout and
 * two nested bindings. The model is stored in the @Bindable viewModel field through the abstract
 * setViewModel and read back by getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenia.direto.viewmodel.ItemOptionsViewModel;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ItemOptionsFragmentBinding extends ViewDataBinding {
  /**
   * Typed as another binding class rather than a view, so the bottom bar's views are reached
   * through this object's own fields.
   */
  @NonNull
  public final ActionsWrapperBinding bottomBar;

  @NonNull
  public final View background;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * Also a nested binding, so its root and children come from that binding, not from this one.
   */
  @NonNull
  public final OptionsLoadingBinding loading;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ItemOptionsViewModel viewModel;

  protected ItemOptionsFragmentBinding(Object _bindingComponent, View _root, ActionsWrapperBinding bottomBar, View background, CoordinatorLayout coordinatorLayout, ConstraintLayout emptyView, ImageView itemImage, View imageOverlay, RecyclerView itemRecyclerView, OptionsLoadingBinding loading, MaterialToolbar toolbar) {
    // Two observable fields are registered with the framework.
    super(_bindingComponent, _root, 2);
    this.bottomBar = bottomBar;
    this.background = background;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.itemImage = itemImage;
    this.imageOverlay = imageOverlay;
    this.itemRecyclerView = itemRecyclerView;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ItemOptionsViewModel viewModel);

  @Nullable
  public ItemOptionsViewModel getViewModel() {
    return viewModel;
  }
}
