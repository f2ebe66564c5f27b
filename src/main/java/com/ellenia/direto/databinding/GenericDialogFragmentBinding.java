/*
 * Binds a dialog layout of title, message and two buttons to a GenericDialogViewModel held in mVm.
 * Callers set the model through the abstract setVm, which the concrete binding implements, and
 * read it back with getVm.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.GenericDialogViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class GenericDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected GenericDialogViewModel mVm;

  protected GenericDialogFragmentBinding(Object _bindingComponent, View _root, Button primaryButton, TextView secondaryButton, TextView messageText, TextView titleText) {
    // Five observable fields are tracked by this binding.
    super(_bindingComponent, _root, 5);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setVm(@Nullable GenericDialogViewModel vm);

  @Nullable
  public GenericDialogViewModel getVm() {
    return mVm;
  }
}
