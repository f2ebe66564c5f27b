/*
 * Abstract data binding for the brand screen: six views fixed at construction and a BrandViewModel
 * property whose setter BrandFragmentBindingImpl implements. This class only stores references,
 * and rebinding is left to the subclass and ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ellenia.direto.viewmodel.BrandViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;
import com.ellenia.hashtagAcai.R;

public abstract class BrandFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView askGpsTextView;

  @NonNull
  public final TextView brandNameTextView;

  @NonNull
  public final TextView findNearestStoreTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundCornersImageView roundLogoImageView;

  /**
   * Null until setViewModel runs. getViewModel returns the stored reference.
   */
  @Bindable
  protected BrandViewModel viewModel;

  protected BrandFragmentBinding(Object _bindingComponent, View _root, TextView askGpsTextView, TextView brandNameTextView, TextView findNearestStoreTextView, ImageView logoImageView, RecyclerView recyclerView, RoundCornersImageView roundLogoImageView) {
    // A local field count of 0 means no observable fields are tracked, which matches the
    // implementation's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.askGpsTextView = askGpsTextView;
    this.brandNameTextView = brandNameTextView;
    this.findNearestStoreTextView = findNearestStoreTextView;
    this.logoImageView = logoImageView;
    this.recyclerView = recyclerView;
    this.roundLogoImageView = roundLogoImageView;
  }

  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public BrandViewModel getViewModel() {
    return viewModel;
  }
}
