/*
 * Holds the search input, the result RecyclerView and the toolbar of a menu search screen,
 * together with its SearchMenuViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.SearchMenuViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class SearchMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final MaterialToolbar searchToolbar;

  @Bindable
  protected SearchMenuViewModel mViewModel;

  protected SearchMenuFragmentBinding(Object _bindingComponent, View _root, EditText searchInput, RecyclerView menuList, MaterialToolbar searchToolbar) {
    // The watched count is 0, so nothing inside the model is observed. The views change only when
    // a rebind is requested.
    super(_bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.menuList = menuList;
    this.searchToolbar = searchToolbar;
  }

  public abstract void setViewModel(@Nullable SearchMenuViewModel viewModel);

  @Nullable
  public SearchMenuViewModel getViewModel() {
    return mViewModel;
  }
}
