/*
 * Binds a layout holding an action button and back and close image buttons to an OptionsViewModel.
 * It keeps the views and the variable, and the concrete class supplies setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.OptionsViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class ActionsWrapperBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @Bindable
  protected OptionsViewModel viewModel;

  protected ActionsWrapperBinding(Object _bindingComponent, View _root, Button actionButton, ImageButton backButton, ImageButton closeButton) {
    // The third argument is the number of observed fields; 0 means no observable values are
    // watched for changes.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.closeButton = closeButton;
  }

  public abstract void setViewModel(@Nullable OptionsViewModel viewModel);

  @Nullable
  public OptionsViewModel getViewModel() {
    return viewModel;
  }
}
