/*
 * Holds a header block of four text views for an options list, together with a bindable
 * OptionsHeaderViewModel that the data-binding base class uses to refresh them. getViewModel
 * returns null until a subclass's setViewModel stores a model.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OptionsHeaderViewModel;

public abstract class OptionsHeaderViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView optionSection;

  @NonNull
  public final TextView flavorsText;

  @NonNull
  public final TextView pizzaNameText;

  @Bindable
  protected OptionsHeaderViewModel mViewModel;

  protected OptionsHeaderViewHolderBinding(Object _bindingComponent, View _root, TextView description, TextView optionSection, TextView flavorsText, TextView pizzaNameText) {
    // Four observed fields means the base class keeps four listener slots for this layout's
    // expressions.
    super(_bindingComponent, _root, 4);
    this.description = description;
    this.optionSection = optionSection;
    this.flavorsText = flavorsText;
    this.pizzaNameText = pizzaNameText;
  }

  public abstract void setViewModel(@Nullable OptionsHeaderViewModel viewModel);

  @Nullable
  public OptionsHeaderViewModel getViewModel() {
    return mViewModel;
  }
}
