/*
 * Binds one date cell to a SchedulerDateViewModel: a day/month TextView, a weekday TextView and an
 * ImageView. Its inflate builds the cell from R.layout.scheduler_date_view_holder.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.SchedulerDateViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class SchedulerDateViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayMonthView;

  @NonNull
  public final ImageView dateView;

  @NonNull
  public final TextView weekdayView;

  @Bindable
  protected SchedulerDateViewModel mViewModel;

  protected SchedulerDateViewHolderBinding(Object _bindingComponent, View _root, TextView dayMonthView, ImageView dateView, TextView weekdayView) {
    // Two observable values inside the model are watched, so a change to either makes the binding
    // schedule a rebind.
    super(_bindingComponent, _root, 2);
    this.dayMonthView = dayMonthView;
    this.dateView = dateView;
    this.weekdayView = weekdayView;
  }

  public abstract void setViewModel(@Nullable SchedulerDateViewModel viewModel);

  @Nullable
  public SchedulerDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchedulerDateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. Inside a RecyclerView
    // adapter, pass false, because the list adds the item view itself.
    return ViewDataBinding.<SchedulerDateViewHolderBinding>inflateInternal(inflater, R.layout.scheduler_date_view_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
