/*
 * Base binding for the bottom sheet that adds a document to an invoice. It holds a document input
 * and its text layout, a confirm button and a check box, plus two bindable variables: an
 * AddDocumentToInvoiceBottomsheetViewModel and a nullable Boolean for the invoice button. The
 * concrete class implements both setters.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceBottomsheetViewModel;
import com.ellenia.direto.widgets.CpfOrCnpjInput;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.Boolean;

public abstract class AddDocumentToInvoiceBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final CpfOrCnpjInput addDocument;

  @NonNull
  public final TextInputLayout documentLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected AddDocumentToInvoiceBottomsheetViewModel viewModel;

  /**
   * A boxed Boolean, so it stays null until setIsInvoiceButtonEnabled is called, which differs
   * from false.
   */
  @Bindable
  protected Boolean isInvoiceButtonEnabled;

  protected AddDocumentToInvoiceBottomsheetBinding(Object _bindingComponent, View _root, CpfOrCnpjInput addDocument, TextInputLayout documentLayout, Button confirmButton, CheckBox checkBox) {
    // Declares two observed fields, meaning up to two observable values can trigger rebinding
    // through the concrete class.
    super(_bindingComponent, _root, 2);
    this.addDocument = addDocument;
    this.documentLayout = documentLayout;
    this.confirmButton = confirmButton;
    this.checkBox = checkBox;
  }

  /**
   * Implementations store the value where getViewModel reads it.
   */
  public abstract void setViewModel(@Nullable AddDocumentToInvoiceBottomsheetViewModel viewModel);

  @Nullable
  public AddDocumentToInvoiceBottomsheetViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setIsInvoiceButtonEnabled(@Nullable Boolean isInvoiceButtonEnabled);

  @Nullable
  public Boolean getIsInvoiceButtonEnabled() {
    return isInvoiceButtonEnabled;
  }
}
