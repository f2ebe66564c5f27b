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
  public final Button actionButton;

  @NonNull
  public final LinearLayout availability;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  protected ItemErrorDialogFragmentBinding(Object _bindingComponent, View _root, Button actionButton, LinearLayout availability, TextView cancelButton, TextView description, TextView textView, TextView title) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.availability = availability;
    this.cancelButton = cancelButton;
    this.description = description;
    this.textView = textView;
    this.title = title;
  }

  public abstract void bindViewModel();
}
