/*
 * Holds the views of one option row, which carries both a checkbox and a radio button, a counter
 * shown through a Group, title, subtitle, price and an info button. The base ViewDataBinding
 * refreshes these views from the bindable OptionViewModel. getViewModel returns null until a
 * subclass's setViewModel stores one.
 */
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
  public final CheckBox checkButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RadioButton selectButton;

  @NonNull
  public final Button infoView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OptionViewModel mViewModel;

  protected OptionViewHolderBinding(Object _bindingComponent, View _root, Group groupCounter, TextView counterText, CheckBox checkButton, TextView subtitleText, TextView priceText, RadioButton selectButton, Button infoView, TextView titleText) {
    // Seven is the number of observable fields this layout's expressions watch, which sets how
    // many change listeners the base class keeps.
    super(_bindingComponent, _root, 7);
    this.groupCounter = groupCounter;
    this.counterText = counterText;
    this.checkButton = checkButton;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.selectButton = selectButton;
    this.infoView = infoView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable OptionViewModel viewModel);

  @Nullable
  public OptionViewModel getViewModel() {
    return mViewModel;
  }
}
