/*
 * Holds the views of one property header in an options list: several text views, a group counter,
 * a mandatory label, an availability icon inside a frame, and a background button. The
 * data-binding base class refreshes them from the bindable OptionsPropertyViewModel. getViewModel
 * returns null until a subclass's setViewModel stores one, so callers must handle the null before
 * a model is set.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OptionsPropertyViewModel;

public abstract class OptionsPropertyViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Button drawableBackgroundButton;

  @NonNull
  public final ImageView iconOptionAvailable;

  @NonNull
  public final TextView txtGroupCounter;

  @NonNull
  public final TextView txtPropertyDescription;

  @NonNull
  public final FrameLayout availableLayout;

  @NonNull
  public final TextView mandatoryText;

  @NonNull
  public final TextView txtPropertySubtitle;

  @NonNull
  public final TextView txtPropertyName;

  @Bindable
  protected OptionsPropertyViewModel mViewModel;

  protected OptionsPropertyViewHolderBinding(Object _bindingComponent, View _root, Button drawableBackgroundButton, ImageView iconOptionAvailable, TextView txtGroupCounter, TextView txtPropertyDescription, FrameLayout availableLayout, TextView mandatoryText, TextView txtPropertySubtitle, TextView txtPropertyName) {
    // Six sets how many observable fields the layout's expressions track, and therefore how many
    // change listeners the base class keeps for this binding.
    super(_bindingComponent, _root, 6);
    this.drawableBackgroundButton = drawableBackgroundButton;
    this.iconOptionAvailable = iconOptionAvailable;
    this.txtGroupCounter = txtGroupCounter;
    this.txtPropertyDescription = txtPropertyDescription;
    this.availableLayout = availableLayout;
    this.mandatoryText = mandatoryText;
    this.txtPropertySubtitle = txtPropertySubtitle;
    this.txtPropertyName = txtPropertyName;
  }

  public abstract void setViewModel(@Nullable OptionsPropertyViewModel viewModel);

  @Nullable
  public OptionsPropertyViewModel getViewModel() {
    return mViewModel;
  }
}
