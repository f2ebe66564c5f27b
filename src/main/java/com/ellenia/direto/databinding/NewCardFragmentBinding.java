/*
 * Binds the new-card screen, which holds two variables at once: a NewCardViewModel and a
 * SelectInstallmentViewModel. It exposes form and card-flag views, the card preview front and
 * back, a hidden autofill form, and a pager. It also exposes floating action buttons, an options
 * overlay, a transition container, and two ComposeViews that host Compose content inside the view
 * layout. Each variable has its own abstract setter implemented by the subclass and a getter that
 * returns the stored field, or null until that setter has run.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.NewCardViewModel;
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel;
import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.direto.widgets.NonSwipableViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class NewCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acceptedBrandsButton;

  /**
   * A ComposeView hosts Jetpack Compose UI inside this view hierarchy; this class sets no content
   * on it.
   */
  @NonNull
  public final ComposeView contentComposeView;

  @NonNull
  public final ConstraintLayout cardFlagLayout;

  @NonNull
  public final ImageView cardFlagImage;

  @NonNull
  public final Group cardFlagImageBackground;

  @NonNull
  public final CheckBox cardNumber;

  @NonNull
  public final TextView cardholderName;

  /**
   * Child binding objects for included layouts: the card preview front and back and the hidden
   * autofill form are reached through these objects, not as direct fields.
   */
  @NonNull
  public final CardPreviewBinding cardPreview;

  @NonNull
  public final CardPreviewBackBinding cardPreviewBack;

  @NonNull
  public final ScrollView cardScrollView;

  @NonNull
  public final DeliveryTextView fieldError;

  @NonNull
  public final ComposeView bottomComposeView;

  @NonNull
  public final Group cardFlag;

  @NonNull
  public final FloatingActionButton confirmFab;

  @NonNull
  public final CardPhonyFormBinding hiddenAutofill;

  @NonNull
  public final FloatingActionButton nextFab;

  @NonNull
  public final CheckBox saveCardCheckBox;

  @NonNull
  public final ImageButton scanCardButton;

  @NonNull
  public final ImageButton securityInfoButton;

  @NonNull
  public final ConstraintLayout installmentsLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * NonSwipableViewPager is a project widget, so its paging behaviour lives in that widget, not in
   * this binding.
   */
  @NonNull
  public final NonSwipableViewPager viewPager;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final FloatingActionButton rightButton;

  @NonNull
  public final FloatingActionButton leftButton;

  /**
   * optionsContainer and optionsBackground are typed only as View, so anything beyond base View
   * methods needs a cast.
   */
  @NonNull
  public final View optionsContainer;

  @NonNull
  public final View optionsBackground;

  @NonNull
  public final FrameLayout transitionContainer;

  /**
   * Installment state for the same screen is kept in its own field, apart from mViewModel, so
   * setting one variable leaves the other unchanged.
   */
  @Bindable
  protected SelectInstallmentViewModel mInstallmentViewModel;

  @Bindable
  protected NewCardViewModel mViewModel;

  protected NewCardFragmentBinding(Object _bindingComponent, View _root, AppCompatButton acceptedBrandsButton, ComposeView contentComposeView, ConstraintLayout cardFlagLayout, ImageView cardFlagImage, Group cardFlagImageBackground, CheckBox cardNumber, TextView cardholderName, CardPreviewBinding cardPreview, CardPreviewBackBinding cardPreviewBack, ScrollView cardScrollView, DeliveryTextView fieldError, ComposeView bottomComposeView, Group cardFlag, FloatingActionButton confirmFab, CardPhonyFormBinding hiddenAutofill, FloatingActionButton nextFab, CheckBox saveCardCheckBox, ImageButton scanCardButton, ImageButton securityInfoButton, ConstraintLayout installmentsLayout, MaterialToolbar toolbar, NonSwipableViewPager viewPager, ConstraintLayout mboundView0, FloatingActionButton rightButton, FloatingActionButton leftButton, View optionsContainer, View optionsBackground, FrameLayout transitionContainer) {
    // Ten observable local fields are reserved for the whole layout; observers are registered by
    // index within that range.
    super(_bindingComponent, _root, 10);
    this.acceptedBrandsButton = acceptedBrandsButton;
    this.contentComposeView = contentComposeView;
    this.cardFlagLayout = cardFlagLayout;
    this.cardFlagImage = cardFlagImage;
    this.cardFlagImageBackground = cardFlagImageBackground;
    this.cardNumber = cardNumber;
    this.cardholderName = cardholderName;
    this.cardPreview = cardPreview;
    this.cardPreviewBack = cardPreviewBack;
    this.cardScrollView = cardScrollView;
    this.fieldError = fieldError;
    this.bottomComposeView = bottomComposeView;
    this.cardFlag = cardFlag;
    this.confirmFab = confirmFab;
    this.hiddenAutofill = hiddenAutofill;
    this.nextFab = nextFab;
    this.saveCardCheckBox = saveCardCheckBox;
    this.scanCardButton = scanCardButton;
    this.securityInfoButton = securityInfoButton;
    this.installmentsLayout = installmentsLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.mboundView0 = mboundView0;
    this.rightButton = rightButton;
    this.leftButton = leftButton;
    this.optionsContainer = optionsContainer;
    this.optionsBackground = optionsBackground;
    this.transitionContainer = transitionContainer;
  }

  public abstract void setInstallmentViewModel(@Nullable SelectInstallmentViewModel installmentViewModel);

  /**
   * Null until setInstallmentViewModel has stored a model; calling setViewModel does not fill it.
   */
  @Nullable
  public SelectInstallmentViewModel getInstallmentViewModel() {
    return mInstallmentViewModel;
  }

  public abstract void setViewModel(@Nullable NewCardViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public NewCardViewModel getViewModel() {
    return mViewModel;
  }
}
