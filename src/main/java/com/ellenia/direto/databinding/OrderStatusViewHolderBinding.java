package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel;

public abstract class OrderStatusViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView preparingStatusView;

  @NonNull
  public final View backgroundView1;

  @NonNull
  public final View backgroundView2;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView statusIconView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView deliveryStatusView;

  @NonNull
  public final View backgroundView3;

  @NonNull
  public final View backgroundView4;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView waitingStatusView;

  @NonNull
  public final View backgroundView5;

  @NonNull
  public final View backgroundView6;

  @Bindable
  protected OrderStatusViewModel mViewModel;

  protected OrderStatusViewHolderBinding(Object _bindingComponent, View _root, ComposeView composeView, TextView preparingStatusView, View backgroundView1, View backgroundView2, TextView detailView, ImageView statusIconView, ProgressBar progressBar1, ProgressBar progressBar2, ImageView statusImageView, TextView deliveryStatusView, View backgroundView3, View backgroundView4, TextView actionButton, TextView descriptionView, TextView titleView, TextView waitingStatusView, View backgroundView5, View backgroundView6) {
    super(_bindingComponent, _root, 11);
    this.composeView = composeView;
    this.preparingStatusView = preparingStatusView;
    this.backgroundView1 = backgroundView1;
    this.backgroundView2 = backgroundView2;
    this.detailView = detailView;
    this.statusIconView = statusIconView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.statusImageView = statusImageView;
    this.deliveryStatusView = deliveryStatusView;
    this.backgroundView3 = backgroundView3;
    this.backgroundView4 = backgroundView4;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.waitingStatusView = waitingStatusView;
    this.backgroundView5 = backgroundView5;
    this.backgroundView6 = backgroundView6;
  }

  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }
}
