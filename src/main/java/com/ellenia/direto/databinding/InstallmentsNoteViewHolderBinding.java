/*
 * Binds a note row in the installments list, made of a container and an action text, to an
 * InstallmentsNoteViewModel. The model is stored in the @Bindable viewModel field and assigned
 * through the abstract setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.InstallmentsNoteViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class InstallmentsNoteViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView actionButton;

  @Bindable
  protected InstallmentsNoteViewModel viewModel;

  protected InstallmentsNoteViewHolderBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView actionButton) {
    // Two observable fields are tracked here, fewer than in the installment row bindings.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable InstallmentsNoteViewModel viewModel);

  @Nullable
  public InstallmentsNoteViewModel getViewModel() {
    // Returns null when no model has been bound yet.
    return viewModel;
  }
}
