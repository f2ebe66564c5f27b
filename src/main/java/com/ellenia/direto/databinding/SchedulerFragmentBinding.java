/*
 * Exposes the scheduler screen's views together with the SchedulerViewModel that drives them
 * through layout expressions. The views are a toolbar, an icon, a title, separate date and hour
 * RecyclerViews, a progress bar, a confirm button and two ConstraintLayout Groups. Only views and
 * the model live here, so list adapters and listeners are attached by the code that holds the
 * binding.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.SchedulerViewModel;
import com.ellenia.direto.widgets.RoundCornersButton;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class SchedulerFragmentBinding extends ViewDataBinding {
  /**
   * group and dateGroup are Groups. Each one toggles the visibility of all the views it references
   * together, so hiding one can hide several views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Group dateGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final RecyclerView hourList;

  @NonNull
  public final ImageView schedulerIcon;

  @NonNull
  public final RoundCornersButton confirmButton;

  @NonNull
  public final MaterialToolbar schedulerToolbar;

  @Bindable
  protected SchedulerViewModel mViewModel;

  protected SchedulerFragmentBinding(Object _bindingComponent, View _root, Group group, TextView titleView, Group dateGroup, ProgressBar progressBar, RecyclerView dateList, RecyclerView hourList, ImageView schedulerIcon, RoundCornersButton confirmButton, MaterialToolbar schedulerToolbar) {
    // Ten observable values are watched, and a change to any of them schedules a rebind of the
    // expressions.
    super(_bindingComponent, _root, 10);
    this.group = group;
    this.titleView = titleView;
    this.dateGroup = dateGroup;
    this.progressBar = progressBar;
    this.dateList = dateList;
    this.hourList = hourList;
    this.schedulerIcon = schedulerIcon;
    this.confirmButton = confirmButton;
    this.schedulerToolbar = schedulerToolbar;
  }

  public abstract void setViewModel(@Nullable SchedulerViewModel viewModel);

  @Nullable
  public SchedulerViewModel getViewModel() {
    return mViewModel;
  }
}
