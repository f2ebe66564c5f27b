/*
 * Data binding base for the card_security_info_fragment layout, holding references to its three
 * images and its close text view. The static inflate methods hand inflation to
 * ViewDataBinding.inflateInternal with the app's default binding component, and a concrete
 * subclass fills the fields through the protected constructor.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.hashtagAcai.R;

public abstract class CardSecurityInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView closeButton;

  protected CardSecurityInfoFragmentBinding(Object _bindingComponent, View _root, ImageView check, ImageView circle, ImageView lockIcon, TextView closeButton) {
    // Zero is the count of local observable fields, so the base class watches nothing for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.check = check;
    this.circle = circle;
    this.lockIcon = lockIcon;
    this.closeButton = closeButton;
  }

  @NonNull
  public static CardSecurityInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_security_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSecurityInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching, so the caller adds the
    // root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_security_info_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
