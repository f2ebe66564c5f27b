/*
 * Holds only the root view and a PromotionPeriodSixHoursViewModel. With an observed-value count of
 * 0, the layout's expressions listen to no observable inside the model.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel;

public abstract class PromotionPeriodSixHoursViewHolderBinding extends ViewDataBinding {
  @Bindable
  protected PromotionPeriodSixHoursViewModel mViewModel;

  protected PromotionPeriodSixHoursViewHolderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(@Nullable PromotionPeriodSixHoursViewModel viewModel);

  @Nullable
  public PromotionPeriodSixHoursViewModel getViewModel() {
    return mViewModel;
  }
}
