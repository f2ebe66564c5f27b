/*
 * Binds one hour cell, made of an ImageView and a TextView, to a SchedulerHourViewModel. Its
 * inflate builds the cell from R.layout.scheduler_hour_view_holder.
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

import com.ellenia.direto.holders.viewmodel.SchedulerHourViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class SchedulerHourViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hourView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected SchedulerHourViewModel mViewModel;

  protected SchedulerHourViewHolderBinding(Object _bindingComponent, View _root, ImageView hourView, TextView textView) {
    // One observable value in the model is watched, and when it changes the binding schedules a
    // rebind of its expressions.
    super(_bindingComponent, _root, 1);
    this.hourView = hourView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable SchedulerHourViewModel viewModel);

  @Nullable
  public SchedulerHourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchedulerHourViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means binding adapters held on a component set through
    // DataBindingUtil.setDefaultComponent apply here too.
    return ViewDataBinding.<SchedulerHourViewHolderBinding>inflateInternal(inflater, R.layout.scheduler_hour_view_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
