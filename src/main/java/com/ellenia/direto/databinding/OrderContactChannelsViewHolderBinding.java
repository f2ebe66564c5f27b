/*
 * Holds the buttons and availability label through which an order's contact channels are shown.
 * The whatsapp, main and mail entries appear in both button and bar forms. Subclasses implement
 * setViewModel, and getViewModel returns the stored OrderContactChannelsViewModel, or null before
 * one is set.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel;

public abstract class OrderContactChannelsViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowWhatsapp;

  @NonNull
  public final TextView contactIsAvailable;

  @NonNull
  public final Button contactMainBar;

  @NonNull
  public final Button contactMainButton;

  @NonNull
  public final Button contactMainMailBar;

  @NonNull
  public final Button contactMainMailButton;

  @NonNull
  public final Button contactMainWhatsBar;

  @Bindable
  protected OrderContactChannelsViewModel mViewModel;

  protected OrderContactChannelsViewHolderBinding(Object _bindingComponent, View _root, Button btnShowWhatsapp, TextView contactIsAvailable, Button contactMainBar, Button contactMainButton, Button contactMainMailBar, Button contactMainMailButton, Button contactMainWhatsBar) {
    // Eight observed local fields: the base class keeps eight listener slots, so a change in any
    // of them schedules a rebind of this row.
    super(_bindingComponent, _root, 8);
    this.btnShowWhatsapp = btnShowWhatsapp;
    this.contactIsAvailable = contactIsAvailable;
    this.contactMainBar = contactMainBar;
    this.contactMainButton = contactMainButton;
    this.contactMainMailBar = contactMainMailBar;
    this.contactMainMailButton = contactMainMailButton;
    this.contactMainWhatsBar = contactMainWhatsBar;
  }

  public abstract void setViewModel(@Nullable OrderContactChannelsViewModel viewModel);

  @Nullable
  public OrderContactChannelsViewModel getViewModel() {
    return mViewModel;
  }
}
