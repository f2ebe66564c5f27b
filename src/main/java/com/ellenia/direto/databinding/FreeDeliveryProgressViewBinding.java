/*
 * Holds typed references to the six views of the free delivery progress layout so callers reach
 * them without view lookups. The only entry point is bind, which hands an existing view to the
 * data binding framework and receives the generated subclass for that layout. The constructor only
 * stores the views it is given.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.hashtagAcai.R;

public abstract class FreeDeliveryProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkOutline;

  @NonNull
  public final TextView freeDeliveryMinimumValue;

  @NonNull
  public final TextView freeDeliveryProgress;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar freeDeliveryProgressbar;

  @NonNull
  public final TextView freeDeliveryValue;

  protected FreeDeliveryProgressViewBinding(Object _bindingComponent, View _root, ImageView checkOutline, TextView freeDeliveryMinimumValue, TextView freeDeliveryProgress, ConstraintLayout rootLayout, ProgressBar freeDeliveryProgressbar, TextView freeDeliveryValue) {
    // The third argument is the count of observable fields the binding tracks, and zero means none
    // are registered.
    super(_bindingComponent, _root, 0);
    this.checkOutline = checkOutline;
    this.freeDeliveryMinimumValue = freeDeliveryMinimumValue;
    this.freeDeliveryProgress = freeDeliveryProgress;
    this.rootLayout = rootLayout;
    this.freeDeliveryProgressbar = freeDeliveryProgressbar;
    this.freeDeliveryValue = freeDeliveryValue;
  }

  public static FreeDeliveryProgressViewBinding bind(@NonNull View view) {
    // The framework picks the generated implementation by the layout id, so the cast holds only
    // when the view came from free_delivery_progress_view.
    return (FreeDeliveryProgressViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.free_delivery_progress_view);
  }
}
