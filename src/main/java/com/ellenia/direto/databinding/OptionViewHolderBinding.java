package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OptionViewModel;

public abstract class OptionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Group groupCounter;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final Button subButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OptionViewModel mViewModel;

  protected OptionViewHolderBinding(Object _bindingComponent, View _root, Group groupCounter, TextView counterText, CheckBox checkBox, TextView subtitleText, TextView priceText, RadioButton radioButton, Button subButton, TextView titleText) {
    super(_bindingComponent, _root, 7);
    this.groupCounter = groupCounter;
    this.counterText = counterText;
    this.checkBox = checkBox;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.radioButton = radioButton;
    this.subButton = subButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable OptionViewModel viewModel);

  @Nullable
  public OptionViewModel getViewModel() {
    return mViewModel;
  }
}
