/*
 * Exposes the title, loyalty icon and background of a snackbar layout and builds it through
 * inflate. It has no model, so callers set text, image and colours on the fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.hashtagAcai.R;

public abstract class PromotionSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final ConstraintLayout background;

  protected PromotionSnackbarBinding(Object _bindingComponent, View _root, TextView title, ImageView loyaltyIcon, ConstraintLayout background) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.loyaltyIcon = loyaltyIcon;
    this.background = background;
  }

  @NonNull
  public static PromotionSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.promotion_snackbar through DataBindingUtil with the
    // default binding component. That component is whatever DataBindingUtil.setDefaultComponent
    // last stored, or null if nothing was stored.
    return ViewDataBinding.<PromotionSnackbarBinding>inflateInternal(inflater, R.layout.promotion_snackbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
