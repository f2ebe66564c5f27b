/*
 * Holds the views of the address map screen and the AddressMapViewModel they are bound to, as a
 * data binding base whose subclass supplies setViewModel. Callers reach the finish button,
 * progress bar, loading overlay, pin and toolbar through final fields that are fixed at
 * construction.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.AddressMapViewModel;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AddressMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton finishButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected AddressMapViewModel viewModel;

  protected AddressMapFragmentBinding(Object _bindingComponent, View _root, AppCompatButton finishButton, ProgressBar progressBar, View loadingOverlay, ImageView pin, MaterialToolbar toolbar) {
    // The 2 is the count of observable local fields for which the base class keeps listener slots.
    super(_bindingComponent, _root, 2);
    this.finishButton = finishButton;
    this.progressBar = progressBar;
    this.loadingOverlay = loadingOverlay;
    this.pin = pin;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AddressMapViewModel viewModel);

  @Nullable
  public AddressMapViewModel getViewModel() {
    return viewModel;
  }
}
