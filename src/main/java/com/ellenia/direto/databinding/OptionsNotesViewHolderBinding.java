/*
 * Holds the text input for an item's notes together with a bindable OptionsNotesViewModel;
 * getViewModel returns null until a subclass's setViewModel stores a model.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OptionsNotesViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class OptionsNotesViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText notesInput;

  @Bindable
  protected OptionsNotesViewModel mViewModel;

  protected OptionsNotesViewHolderBinding(Object _bindingComponent, View _root, TextInputEditText notesInput) {
    // Zero means the layout has no observable local fields, so no listener slots are reserved.
    super(_bindingComponent, _root, 0);
    this.notesInput = notesInput;
  }

  public abstract void setViewModel(@Nullable OptionsNotesViewModel viewModel);

  @Nullable
  public OptionsNotesViewModel getViewModel() {
    return mViewModel;
  }
}
