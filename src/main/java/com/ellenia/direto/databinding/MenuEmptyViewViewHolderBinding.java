/*
 * Binds the menu's empty-result row, which exposes a single clear-search text view, to a
 * MenuEmptyViewViewModel that is set through the abstract setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuEmptyViewViewModel;

public abstract class MenuEmptyViewViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearSearchText;

  @Bindable
  protected MenuEmptyViewViewModel mViewModel;

  protected MenuEmptyViewViewHolderBinding(Object _bindingComponent, View _root, TextView clearSearchText) {
    // Zero observable local fields: a model can be bound, but no observable value inside it is
    // watched.
    super(_bindingComponent, _root, 0);
    this.clearSearchText = clearSearchText;
  }

  public abstract void setViewModel(@Nullable MenuEmptyViewViewModel viewModel);

  @Nullable
  public MenuEmptyViewViewModel getViewModel() {
    return mViewModel;
  }
}
