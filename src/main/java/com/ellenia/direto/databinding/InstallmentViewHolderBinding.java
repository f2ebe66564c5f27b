/*
 * Binds one installment row, made of an icon, a title, a subtitle and a container, to an
 * InstallmentViewModel. The model is stored in the @Bindable viewModel field and assigned through
 * the abstract setViewModel. getViewModel reads it back and returns null until one is set.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.InstallmentViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class InstallmentViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView highlightIcon;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleLabel;

  @Bindable
  protected InstallmentViewModel viewModel;

  protected InstallmentViewHolderBinding(Object _bindingComponent, View _root, ImageView highlightIcon, TextView titleLabel, ConstraintLayout container, TextView subtitleLabel) {
    // The 5 passed on is the number of observable fields the framework registers for this row.
    super(_bindingComponent, _root, 5);
    this.highlightIcon = highlightIcon;
    this.titleLabel = titleLabel;
    this.container = container;
    this.subtitleLabel = subtitleLabel;
  }

  public abstract void setViewModel(@Nullable InstallmentViewModel viewModel);

  @Nullable
  public InstallmentViewModel getViewModel() {
    // Returns the stored reference itself, not a copy.
    return viewModel;
  }
}
