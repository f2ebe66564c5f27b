/*
 * Binds one loyalty row to a LoyaltyViewModel. The row has title, description and message texts,
 * icons, and a reward section made of a DoubleProgressBar, a Group and an info container. Views
 * are handed in once through the constructor and kept as final fields. The model is stored by the
 * subclass's setViewModel and returned by getViewModel.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.LoyaltyViewModel;
import com.ellenia.direto.widgets.DoubleProgressBar;
import com.ellenia.hashtagAcai.R;

public abstract class LoyaltyViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final DoubleProgressBar rewardProgress;

  /**
   * A Group's visibility is applied to each view it references, so toggling rewardGroup shows or
   * hides all of its members as one unit.
   */
  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ConstraintLayout rewardInfo;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected LoyaltyViewModel viewModel;

  protected LoyaltyViewHolderBinding(Object _bindingComponent, View _root, ImageView chevronImageView, TextView descriptionTextView, ImageView iconImageView, ConstraintLayout rootLayout, TextView messageTextView, DoubleProgressBar rewardProgress, Group rewardGroup, ConstraintLayout rewardInfo, TextView titleTextView) {
    // Eight observable local fields are reserved for the layout; the subclass registers observers
    // by index within that range.
    super(_bindingComponent, _root, 8);
    this.chevronImageView = chevronImageView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
    this.messageTextView = messageTextView;
    this.rewardProgress = rewardProgress;
    this.rewardGroup = rewardGroup;
    this.rewardInfo = rewardInfo;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable LoyaltyViewModel viewModel);

  /**
   * Null until the subclass has stored a model through setViewModel.
   */
  @Nullable
  public LoyaltyViewModel getViewModel() {
    return viewModel;
  }
}
