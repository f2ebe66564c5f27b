/*
 * Exposes a RadioGroup and three RadioButtons with no view model and no watched values. The owner
 * of the binding reads the selection and sets listeners itself.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SortPropertyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSortDefault;

  @NonNull
  public final RadioButton rbSortName;

  @NonNull
  public final RadioButton rbSortPrice;

  @NonNull
  public final RadioGroup sortButton;

  protected SortPropertyFragmentBinding(Object _bindingComponent, View _root, RadioButton rbSortDefault, RadioButton rbSortName, RadioButton rbSortPrice, RadioGroup sortButton) {
    super(_bindingComponent, _root, 0);
    this.rbSortDefault = rbSortDefault;
    this.rbSortName = rbSortName;
    this.rbSortPrice = rbSortPrice;
    this.sortButton = sortButton;
  }
}
