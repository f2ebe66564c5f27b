/*
 * Binding for the vouchers or rewards view: eight views, among them a title, a description, a
 * validity line, an icon, a progress bar and action texts. It has no bindable variables, and
 * bind() attaches it to an already inflated view.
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

public abstract class AddVouchersOrRewardsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOrRemove;

  @NonNull
  public final ConstraintLayout rewardsContainer;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final TextView rewardValidity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rewardsIcon;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView actionText;

  /**
   * Every view is passed in already resolved, and the constructor only stores them.
   */
  protected AddVouchersOrRewardsViewBinding(Object _bindingComponent, View _root, TextView addOrRemove, ConstraintLayout rewardsContainer, TextView rewardDescription, TextView rewardValidity, ProgressBar progressBar, ImageView rewardsIcon, TextView rewardTitle, TextView actionText) {
    // Zero observed fields: nothing here rebinds on its own.
    super(_bindingComponent, _root, 0);
    this.addOrRemove = addOrRemove;
    this.rewardsContainer = rewardsContainer;
    this.rewardDescription = rewardDescription;
    this.rewardValidity = rewardValidity;
    this.progressBar = progressBar;
    this.rewardsIcon = rewardsIcon;
    this.rewardTitle = rewardTitle;
    this.actionText = actionText;
  }

  public static AddVouchersOrRewardsViewBinding bind(@NonNull View view) {
    // Looks up the binding for add_vouchers_or_rewards_view with the default component; the cast
    // fails if view was inflated from another layout.
    return (AddVouchersOrRewardsViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_vouchers_or_rewards_view);
  }
}
