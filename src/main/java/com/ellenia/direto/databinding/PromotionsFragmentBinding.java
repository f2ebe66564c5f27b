/*
 * Gives typed access to a promotions screen's toolbar, list, progress bar and background layout.
 * It holds the PromotionsViewModel that those views' expressions read. The model enters only
 * through the abstract setViewModel and is read back, possibly null, through getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.PromotionsViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PromotionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout promotionsBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView promotionsList;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected PromotionsViewModel mViewModel;

  protected PromotionsFragmentBinding(Object _bindingComponent, View _root, ConstraintLayout promotionsBackground, ProgressBar progressBar, RecyclerView promotionsList, MaterialToolbar toolbar) {
    // The layout expressions watch four observable values, and ViewDataBinding sizes its listener
    // slots from this count.
    super(_bindingComponent, _root, 4);
    this.promotionsBackground = promotionsBackground;
    this.progressBar = progressBar;
    this.promotionsList = promotionsList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PromotionsViewModel viewModel);

  @Nullable
  public PromotionsViewModel getViewModel() {
    return mViewModel;
  }
}
