/*
 * Binds a menu section title, a single text view, to a MenuSessionTitleViewModel that the concrete
 * subclass stores through setViewModel and getViewModel returns.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuSessionTitleViewModel;

public abstract class MenuSessionTitleViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected MenuSessionTitleViewModel mViewModel;

  protected MenuSessionTitleViewHolderBinding(Object _bindingComponent, View _root, TextView title) {
    // One observable local field is reserved for the subclass's expression observers.
    super(_bindingComponent, _root, 1);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MenuSessionTitleViewModel viewModel);

  @Nullable
  public MenuSessionTitleViewModel getViewModel() {
    return mViewModel;
  }
}
