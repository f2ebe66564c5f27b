/*
 * Holds the views of an item error dialog: a primary button, secondary and close texts, a message,
 * a title and an items button container. It has no bindable field. Instead, the concrete binding
 * supplies bindViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.hashtagAcai.R;

public abstract class ItemErrorDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final LinearLayout itemsButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView titleText;

  protected ItemErrorDialogFragmentBinding(Object _bindingComponent, View _root, Button primaryButton, LinearLayout itemsButton, TextView closeButton, TextView messageText, TextView secondaryButton, TextView titleText) {
    // No observable fields are registered, since no model property is declared.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.itemsButton = itemsButton;
    this.closeButton = closeButton;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  /**
   * Takes no arguments, so the caller passes no model to it.
   */
  public abstract void bindViewModel();
}
