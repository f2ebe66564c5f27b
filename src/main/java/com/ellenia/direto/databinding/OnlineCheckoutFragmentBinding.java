/*
 * Holds the checkout screen's loader image and a nullable OnlineCheckoutViewModel. The
 * data-binding base class drives view updates, and getViewModel reads back whatever a subclass's
 * setViewModel has stored.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OnlineCheckoutViewModel;

public abstract class OnlineCheckoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loaderImage;

  @Bindable
  protected OnlineCheckoutViewModel mViewModel;

  protected OnlineCheckoutFragmentBinding(Object _bindingComponent, View _root, ImageView loaderImage) {
    // Zero tells ViewDataBinding that this layout observes no local fields, so it reserves no
    // listener slots.
    super(_bindingComponent, _root, 0);
    this.loaderImage = loaderImage;
  }

  public abstract void setViewModel(@Nullable OnlineCheckoutViewModel viewModel);

  @Nullable
  public OnlineCheckoutViewModel getViewModel() {
    return mViewModel;
  }
}
