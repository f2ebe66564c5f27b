/*
 * Binds the installments screen, made of a toolbar, a list, a progress bar and an empty-state
 * container, to an InstallmentsViewModel. The model lives in mViewModel and is set through the
 * abstract setViewModel. Every view field is final, so the views are fixed at construction and
 * never reassigned.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenia.direto.viewmodel.InstallmentsViewModel;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class InstallmentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected InstallmentsViewModel mViewModel;

  protected InstallmentsFragmentBinding(Object _bindingComponent, View _root, ConstraintLayout emptyView, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
    // Five observable fields are registered with the framework.
    super(_bindingComponent, _root, 5);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InstallmentsViewModel viewModel);

  @Nullable
  public InstallmentsViewModel getViewModel() {
    return mViewModel;
  }
}
