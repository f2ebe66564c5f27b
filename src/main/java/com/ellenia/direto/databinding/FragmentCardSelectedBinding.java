/*
 * Exposes the card payment screen's views and its installment view model to the code that drives
 * the screen. The constructor stores the plain widgets, two Compose hosts and two nested bindings
 * once in final fields, so the view model is the only mutable state. Callers hand the model over
 * through setVm, whose body a concrete subclass supplies. They read it back with getVm, which
 * returns whatever mVm currently holds.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel;
import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCardSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView addDocumentToInvoice;

  /**
   * Typed as a binding rather than a view, so this field wraps an included layout, and that
   * layout's widgets are reached through it; cardPreview below works the same way.
   */
  @NonNull
  public final ItemAddressesBinding billingAddress;

  @NonNull
  public final CheckBox billingAddressCheckbox;

  @NonNull
  public final TextView billingAddressTitle;

  @NonNull
  public final TextInputEditText cardCvv;

  @NonNull
  public final TextInputLayout cardCvvWrapper;

  @NonNull
  public final CardPreviewBinding cardPreview;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView finishOrder;

  @NonNull
  public final Group intallmentGroup;

  @NonNull
  public final ImageButton securityInfo;

  @NonNull
  public final ConstraintLayout installmentLayout;

  @NonNull
  public final DeliveryTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SelectInstallmentViewModel mVm;

  protected FragmentCardSelectedBinding(Object _bindingComponent, View _root, ComposeView addDocumentToInvoice, ItemAddressesBinding billingAddress, CheckBox billingAddressCheckbox, TextView billingAddressTitle, TextInputEditText cardCvv, TextInputLayout cardCvvWrapper, CardPreviewBinding cardPreview, ConstraintLayout rootLayout, ComposeView finishOrder, Group intallmentGroup, ImageButton securityInfo, ConstraintLayout installmentLayout, DeliveryTextView title, MaterialToolbar toolbar) {
    // The base class tracks one observable local field for this layout.
    super(_bindingComponent, _root, 1);
    this.addDocumentToInvoice = addDocumentToInvoice;
    this.billingAddress = billingAddress;
    this.billingAddressCheckbox = billingAddressCheckbox;
    this.billingAddressTitle = billingAddressTitle;
    this.cardCvv = cardCvv;
    this.cardCvvWrapper = cardCvvWrapper;
    this.cardPreview = cardPreview;
    this.rootLayout = rootLayout;
    this.finishOrder = finishOrder;
    this.intallmentGroup = intallmentGroup;
    this.securityInfo = securityInfo;
    this.installmentLayout = installmentLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract, so the subclass decides how the model is stored and pushed into the layout; the
   * parameter accepts null.
   */
  public abstract void setVm(@Nullable SelectInstallmentViewModel vm);

  @Nullable
  public SelectInstallmentViewModel getVm() {
    return mVm;
  }
}
