/*
 * Binds a product row, with header image, add icon, title, subtitle, price and amount views, to an
 * ItemViewModel. The model is held in the @Bindable viewModel field and assigned through the
 * abstract setViewModel. getViewModel returns it unchanged, or null before any assignment.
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
import com.ellenia.direto.viewmodel.ItemViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class ItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ItemViewModel viewModel;

  protected ItemViewHolderBinding(Object _bindingComponent, View _root, ImageView addIcon, TextView amountView, ImageView imageHeader, TextView priceView, TextView subtitleView, TextView titleView) {
    // Four observable fields are registered for this row.
    super(_bindingComponent, _root, 4);
    this.addIcon = addIcon;
    this.amountView = amountView;
    this.imageHeader = imageHeader;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);

  @Nullable
  public ItemViewModel getViewModel() {
    return viewModel;
  }
}
