/*
 * Binds an installment selection layout together with the SelectInstallmentViewModel its
 * expressions read. The only view it exposes by name is a ConstraintLayout container.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.SelectInstallmentViewModel;

public abstract class SelectInstallmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout installmentContainer;

  @Bindable
  protected SelectInstallmentViewModel mViewModel;

  protected SelectInstallmentBinding(Object _bindingComponent, View _root, ConstraintLayout installmentContainer) {
    // Two observable values in the model are watched, so changes to them rebind the views without
    // another setViewModel call.
    super(_bindingComponent, _root, 2);
    this.installmentContainer = installmentContainer;
  }

  public abstract void setViewModel(@Nullable SelectInstallmentViewModel viewModel);

  @Nullable
  public SelectInstallmentViewModel getViewModel() {
    return mViewModel;
  }
}
