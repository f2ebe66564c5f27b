/*
 * Binds a divider row, whose dividerText is the only child exposed, to a
 * LastOrderDividerViewModel. The model is held in viewModel and set through the abstract
 * setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class LastOrderDividerViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerText;

  @Bindable
  protected LastOrderDividerViewModel viewModel;

  protected LastOrderDividerViewHolderBinding(Object _bindingComponent, View _root, TextView dividerText) {
    // One observable field is registered, and the divider text view is stored as given.
    super(_bindingComponent, _root, 1);
    this.dividerText = dividerText;
  }

  public abstract void setViewModel(@Nullable LastOrderDividerViewModel viewModel);

  @Nullable
  public LastOrderDividerViewModel getViewModel() {
    // Null until a model has been assigned.
    return viewModel;
  }
}
