/*
 * Abstract data binding for the second-step header item: five views fixed at construction, plus a
 * BrandSecondStepHeaderViewModel property reachable under two names, viewModel and vm, backed by
 * one field.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class BrandSecondStepHeaderViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button addressButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final TextView searchText;

  @Bindable
  protected BrandSecondStepHeaderViewModel viewModel;

  protected BrandSecondStepHeaderViewHolderBinding(Object _bindingComponent, View _root, TextView headerTitle, Button addressButton, TextView descriptionText, ImageView primaryIcon, TextView searchText) {
    // Reserves 5 observable local fields for the subclass's listeners.
    super(_bindingComponent, _root, 5);
    this.headerTitle = headerTitle;
    this.addressButton = addressButton;
    this.descriptionText = descriptionText;
    this.primaryIcon = primaryIcon;
    this.searchText = searchText;
  }

  public abstract void setViewModel(@Nullable BrandSecondStepHeaderViewModel viewModel);

  @Nullable
  public BrandSecondStepHeaderViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates to setViewModel instead of assigning, so both setter names behave the same.
   */
  public void setVm(@Nullable BrandSecondStepHeaderViewModel vm) {
    setViewModel(vm);
  }

  /**
   * Returns the same field as getViewModel, and null before any model is set.
   */
  @Nullable
  public BrandSecondStepHeaderViewModel getVm() {
    return viewModel;
  }
}
