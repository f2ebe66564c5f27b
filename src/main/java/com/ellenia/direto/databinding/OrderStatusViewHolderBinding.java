/*
 * Holds an order status card: title, description, detail and action texts, a status icon and
 * image, and a ComposeView. It also has three stages named waiting, approved and ready. Each stage
 * has a marker view, a pulse view and a text, and the approved and ready stages add a progress
 * bar. Values come from the bindable OrderStatusViewModel through the data-binding base class.
 * getViewModel is null until a subclass's setViewModel stores one.
 */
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
  /**
   * ComposeView lets Jetpack Compose UI render inside this View-based layout; it shows nothing
   * until content is set on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView approvedText;

  @NonNull
  public final View readyView;

  @NonNull
  public final View readyViewPulse;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView statusIconView;

  @NonNull
  public final ProgressBar progressReady;

  @NonNull
  public final ProgressBar progressApproved;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView readyText;

  @NonNull
  public final View approvedView;

  @NonNull
  public final View approvedViewPulse;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView waitingStatusView;

  @NonNull
  public final View waitingView;

  @NonNull
  public final View waitingViewPulse;

  @Bindable
  protected OrderStatusViewModel mViewModel;

  protected OrderStatusViewHolderBinding(Object _bindingComponent, View _root, ComposeView composeView, TextView approvedText, View readyView, View readyViewPulse, TextView detailView, ImageView statusIconView, ProgressBar progressReady, ProgressBar progressApproved, ImageView statusImageView, TextView readyText, View approvedView, View approvedViewPulse, TextView actionButton, TextView descriptionView, TextView titleView, TextView waitingStatusView, View waitingView, View waitingViewPulse) {
    // The count of eleven observed fields is lower than the eighteen view fields because it tracks
    // observable values used in layout expressions, not views.
    super(_bindingComponent, _root, 11);
    this.composeView = composeView;
    this.approvedText = approvedText;
    this.readyView = readyView;
    this.readyViewPulse = readyViewPulse;
    this.detailView = detailView;
    this.statusIconView = statusIconView;
    this.progressReady = progressReady;
    this.progressApproved = progressApproved;
    this.statusImageView = statusImageView;
    this.readyText = readyText;
    this.approvedView = approvedView;
    this.approvedViewPulse = approvedViewPulse;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.waitingStatusView = waitingStatusView;
    this.waitingView = waitingView;
    this.waitingViewPulse = waitingViewPulse;
  }

  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }
}
