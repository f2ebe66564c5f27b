/*
 * Gathers the views of a sign-up form. These include masked birthday and phone inputs, a
 * CpfOrCnpjInput, and name, email and password fields, each paired with a TextInputLayout. There
 * are also terms and offers checkboxes, several buttons and a progress bar. Four nested bindings
 * cover included layouts: FacebookButtonBinding, GoogleButtonBinding and two ButtonBarBindings. A
 * SignUpViewModel feeds the layout expressions, and every view field is set once in the
 * constructor.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.SignUpViewModel;
import com.ellenia.direto.widgets.CpfOrCnpjInput;
import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.direto.widgets.GenericMaskedInput;
import com.ellenia.direto.widgets.RoundCornersButton;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignUpFragmentBinding extends ViewDataBinding {
  /**
   * Inputs come in pairs: the editable widget and its TextInputLayout. Error text and hints are
   * shown by the TextInputLayout, so errors are set on the layout field, not on the input.
   */
  @NonNull
  public final GenericMaskedInput birthday;

  @NonNull
  public final TextInputLayout birthdayLayout;

  @NonNull
  public final ImageButton birthdayButton;

  @NonNull
  public final CpfOrCnpjInput document;

  @NonNull
  public final TextInputLayout documentLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * facebookButton and googleButton are bindings, not views; call getRoot on them to reach the
   * included layout's root.
   */
  @NonNull
  public final FacebookButtonBinding facebookButton;

  @NonNull
  public final GoogleButtonBinding googleButton;

  /**
   * loadingLayout is a ProgressBar and cellphoneLayout a NestedScrollView. Go by these types, not
   * the names, when deciding which methods apply.
   */
  @NonNull
  public final ProgressBar loadingLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final DeliveryTextView receivePromotions;

  @NonNull
  public final CheckBox receivePromotionsCheckbox;

  @NonNull
  public final ConstraintLayout receivePromotionsWrapper;

  @NonNull
  public final TextInputEditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  @NonNull
  public final Button duplicateDocumentLayout;

  @NonNull
  public final Button duplicateEmailLayout;

  @NonNull
  public final NestedScrollView cellphoneLayout;

  @NonNull
  public final RoundCornersButton submitButton;

  @NonNull
  public final GenericMaskedInput telephone;

  @NonNull
  public final TextInputLayout telephoneLayout;

  @NonNull
  public final DeliveryTextView terms;

  /**
   * termsLayout is the CheckBox and termsWrapper a ConstraintLayout, while terms is a separate
   * DeliveryTextView. The receivePromotions fields follow the same three-part pattern.
   */
  @NonNull
  public final CheckBox termsLayout;

  @NonNull
  public final ConstraintLayout termsWrapper;

  /**
   * mViewModel sits among the view fields but is the only mutable one; every view field is final.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  @NonNull
  public final ImageButton btnPasswordVisibility;

  @NonNull
  public final TextView loginLink;

  /**
   * appBar and bottomBar are two separate ButtonBarBinding instances, so a listener set on one
   * leaves the other untouched.
   */
  @NonNull
  public final ButtonBarBinding appBar;

  @NonNull
  public final ButtonBarBinding bottomBar;

  @NonNull
  public final Button cancelBtn;

  /**
   * checkBoxReceiveOffers is a CheckBox distinct from receivePromotionsCheckbox, and the state of
   * one says nothing about the other.
   */
  @NonNull
  public final CheckBox checkBoxReceiveOffers;

  @NonNull
  public final Button continueButton;

  protected SignUpFragmentBinding(Object _bindingComponent, View _root, GenericMaskedInput birthday, TextInputLayout birthdayLayout, ImageButton birthdayButton, CpfOrCnpjInput document, TextInputLayout documentLayout, TextInputEditText email, TextInputLayout emailLayout, FacebookButtonBinding facebookButton, GoogleButtonBinding googleButton, ProgressBar loadingLayout, TextInputEditText name, TextInputLayout nameLayout, TextInputEditText password, TextInputLayout passwordLayout, DeliveryTextView receivePromotions, CheckBox receivePromotionsCheckbox, ConstraintLayout receivePromotionsWrapper, TextInputEditText repeatPassword, TextInputLayout repeatPasswordLayout, Button duplicateDocumentLayout, Button duplicateEmailLayout, NestedScrollView cellphoneLayout, RoundCornersButton submitButton, GenericMaskedInput telephone, TextInputLayout telephoneLayout, DeliveryTextView terms, CheckBox termsLayout, ConstraintLayout termsWrapper, ImageButton btnPasswordVisibility, TextView loginLink, ButtonBarBinding appBar, ButtonBarBinding bottomBar, Button cancelBtn, CheckBox checkBoxReceiveOffers, Button continueButton) {
    // The expressions watch eighteen observable values in the view model. This count sizes
    // ViewDataBinding's listener slots and has to agree with the indexes the implementation
    // registers.
    super(_bindingComponent, _root, 18);
    // Each parameter goes into the field of the same name, so argument order alone maps views to
    // fields. Swapping two parameters of the same type, such as appBar and bottomBar, would still
    // compile and bind the wrong view.
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.birthdayButton = birthdayButton;
    this.document = document;
    this.documentLayout = documentLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.loadingLayout = loadingLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.receivePromotions = receivePromotions;
    this.receivePromotionsCheckbox = receivePromotionsCheckbox;
    this.receivePromotionsWrapper = receivePromotionsWrapper;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.duplicateDocumentLayout = duplicateDocumentLayout;
    this.duplicateEmailLayout = duplicateEmailLayout;
    this.cellphoneLayout = cellphoneLayout;
    this.submitButton = submitButton;
    this.telephone = telephone;
    this.telephoneLayout = telephoneLayout;
    this.terms = terms;
    this.termsLayout = termsLayout;
    this.termsWrapper = termsWrapper;
    this.btnPasswordVisibility = btnPasswordVisibility;
    this.loginLink = loginLink;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.cancelBtn = cancelBtn;
    this.checkBoxReceiveOffers = checkBoxReceiveOffers;
    this.continueButton = continueButton;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.sign_up_fragment with the default binding component. With attachToRoot
    // false, root only supplies layout params and the caller adds the view, as a fragment's
    // onCreateView does.
    return ViewDataBinding.<SignUpFragmentBinding>inflateInternal(inflater, R.layout.sign_up_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
