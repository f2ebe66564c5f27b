/*
 * Binds a title row for the installments list that exposes no child views. It holds only an
 * InstallmentsTitleViewModel in mViewModel, set through the abstract setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.InstallmentsTitleViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class InstallmentsTitleViewHolderBinding extends ViewDataBinding {
  @Bindable
  protected InstallmentsTitleViewModel mViewModel;

  protected InstallmentsTitleViewHolderBinding(Object _bindingComponent, View _root) {
    // With no child views, the constructor passes only the root and a count of one observable
    // field.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setViewModel(@Nullable InstallmentsTitleViewModel viewModel);

  @Nullable
  public InstallmentsTitleViewModel getViewModel() {
    return mViewModel;
  }
}
