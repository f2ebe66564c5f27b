/*
 * Abstract data binding for a brand header list item: ten views fixed at construction and one
 * BrandHeaderViewModel property. Callers can use either setViewModel/getViewModel or setVm/getVm.
 * Both pairs act on the same field, so a model set through one is returned by the other.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;
import com.ellenia.hashtagAcai.R;

public abstract class BrandHeaderViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RoundCornersImageView brandLogo;

  @NonNull
  public final ImageView logoImageAlt;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected BrandHeaderViewModel viewModel;

  protected BrandHeaderViewHolderBinding(Object _bindingComponent, View _root, TextView addressText, TextView brandNameText, TextView statusText, ImageView headerBackground, LinearLayout loginLayout, ImageView userIcon, ImageView badgeIcon, Button actionButton, RoundCornersImageView brandLogo, ImageView logoImageAlt) {
    // 8 is the number of observable local fields the subclass may attach listeners to.
    super(_bindingComponent, _root, 8);
    this.addressText = addressText;
    this.brandNameText = brandNameText;
    this.statusText = statusText;
    this.headerBackground = headerBackground;
    this.loginLayout = loginLayout;
    this.userIcon = userIcon;
    this.badgeIcon = badgeIcon;
    this.actionButton = actionButton;
    this.brandLogo = brandLogo;
    this.logoImageAlt = logoImageAlt;
  }

  public abstract void setViewModel(@Nullable BrandHeaderViewModel viewModel);

  @Nullable
  public BrandHeaderViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Forwards to the abstract setter instead of writing the field, so whatever the subclass does on
   * set also runs for vm.
   */
  public void setVm(@Nullable BrandHeaderViewModel vm) {
    setViewModel(vm);
  }

  @Nullable
  public BrandHeaderViewModel getVm() {
    return viewModel;
  }
}
