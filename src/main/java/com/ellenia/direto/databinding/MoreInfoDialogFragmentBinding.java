/*
 * Binds the store's more-info dialog to a MoreInfoDialogViewModel. The dialog shows minimum order,
 * delivery fee, delivery time and notes, a progress bar, and WhatsApp, phone and email contact
 * channels. Each channel has its own Group and icon; email and WhatsApp also have a text field,
 * and separator views sit between channels. The variable here is named model, so it is set through
 * setModel and read through getModel, not setViewModel and getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MoreInfoDialogViewModel;

public abstract class MoreInfoDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView minimumOrder;

  @NonNull
  public final ConstraintLayout minimumOrderContainer;

  @NonNull
  public final View phoneAndEmailSeparator;

  @NonNull
  public final View whatsAppOrPhoneSeparator;

  @NonNull
  public final ConstraintLayout contactChannelsContainer;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView callToOrderTitle;

  /**
   * Setting a Group's visibility applies it to each view the group references, so one call on
   * emailGroup, phoneGroup or whatsAppGroup covers all of that group's members.
   */
  @NonNull
  public final Group emailGroup;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView email;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ImageView deliveryTimeIcon;

  @NonNull
  public final ConstraintLayout deliveryTimeContainer;

  @NonNull
  public final TextView whatsApp;

  @NonNull
  public final Group whatsAppGroup;

  @NonNull
  public final AppCompatImageView whatsAppIcon;

  @Bindable
  protected MoreInfoDialogViewModel mModel;

  protected MoreInfoDialogFragmentBinding(Object _bindingComponent, View _root, TextView minimumOrder, ConstraintLayout minimumOrderContainer, View phoneAndEmailSeparator, View whatsAppOrPhoneSeparator, ConstraintLayout contactChannelsContainer, TextView deliveryFee, ConstraintLayout contentContainer, ImageView deliveryIcon, TextView callToOrderTitle, Group emailGroup, AppCompatImageView emailIcon, ProgressBar progressBar, TextView notes, TextView email, Group phoneGroup, AppCompatImageView phoneIcon, TextView deliveryTime, ImageView deliveryTimeIcon, ConstraintLayout deliveryTimeContainer, TextView whatsApp, Group whatsAppGroup, AppCompatImageView whatsAppIcon) {
    // Fifteen observable local fields are reserved; the subclass registers observers by index
    // within that range.
    super(_bindingComponent, _root, 15);
    this.minimumOrder = minimumOrder;
    this.minimumOrderContainer = minimumOrderContainer;
    this.phoneAndEmailSeparator = phoneAndEmailSeparator;
    this.whatsAppOrPhoneSeparator = whatsAppOrPhoneSeparator;
    this.contactChannelsContainer = contactChannelsContainer;
    this.deliveryFee = deliveryFee;
    this.contentContainer = contentContainer;
    this.deliveryIcon = deliveryIcon;
    this.callToOrderTitle = callToOrderTitle;
    this.emailGroup = emailGroup;
    this.emailIcon = emailIcon;
    this.progressBar = progressBar;
    this.notes = notes;
    this.email = email;
    this.phoneGroup = phoneGroup;
    this.phoneIcon = phoneIcon;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeIcon = deliveryTimeIcon;
    this.deliveryTimeContainer = deliveryTimeContainer;
    this.whatsApp = whatsApp;
    this.whatsAppGroup = whatsAppGroup;
    this.whatsAppIcon = whatsAppIcon;
  }

  public abstract void setModel(@Nullable MoreInfoDialogViewModel model);

  /**
   * Null until setModel has stored a model.
   */
  @Nullable
  public MoreInfoDialogViewModel getModel() {
    return mModel;
  }
}
