/*
 * Data binding base for the change_address_view layout, exposing the address text, its label, the
 * change text, a ConstraintLayout container and a delivery type icon. bind attaches to an already
 * inflated view through ViewDataBinding.bind with the default binding component, and the protected
 * constructor stores the views and registers no observable fields.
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
import com.ellenia.hashtagAcai.R;

public abstract class ChangeAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deliveryTypeIcon;

  protected ChangeAddressViewBinding(Object _bindingComponent, View _root, TextView addressText, TextView addressLabel, TextView changeText, ConstraintLayout container, ImageView deliveryTypeIcon) {
    super(_bindingComponent, _root, 0);
    this.addressText = addressText;
    this.addressLabel = addressLabel;
    this.changeText = changeText;
    this.container = container;
    this.deliveryTypeIcon = deliveryTypeIcon;
  }

  public static ChangeAddressViewBinding bind(@NonNull View view) {
    // The cast expects the binding produced for this layout id to be a subclass of this type; any
    // other result throws ClassCastException.
    return (ChangeAddressViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_address_view);
  }
}
