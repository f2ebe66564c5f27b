/*
 * Binds a dismissible user message in the menu list, made of an icon, title, body and dismiss
 * button, to a MenuUserMessageViewModel. The subclass's setViewModel stores the model in
 * mViewModel, and getViewModel returns it as it is.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuUserMessageViewModel;

public abstract class MenuUserMessageViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected MenuUserMessageViewModel mViewModel;

  protected MenuUserMessageViewHolderBinding(Object _bindingComponent, View _root, ImageView dismissButton, TextView bodyView, TextView titleView, ImageView icon) {
    // Two observable local fields are reserved for the subclass's observers.
    super(_bindingComponent, _root, 2);
    this.dismissButton = dismissButton;
    this.bodyView = bodyView;
    this.titleView = titleView;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable MenuUserMessageViewModel viewModel);

  @Nullable
  public MenuUserMessageViewModel getViewModel() {
    return mViewModel;
  }
}
