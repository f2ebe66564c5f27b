/*
 * Binds the second login step under a CoordinatorLayout root. The views are masked birthday and
 * telephone inputs, document and email fields each with a wrapper layout, a calendar icon,
 * promotion and terms checkboxes, a finish button, a progress bar, a container and a toolbar.
 * Callers either inflate the layout, which hands the new root to bind, or call bind on an existing
 * view. bind resolves seventeen children by ID in a fixed order and constructs the binding only
 * when every one is found; otherwise it stops at the first missing one and throws.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.ellenia.direto.widgets.GenericMaskedInput;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginSecondStepBinding implements ViewBinding {
  /**
   * The layout root, kept apart from the children so that getRoot can return it with its concrete
   * type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final GenericMaskedInput birthday;

  @NonNull
  public final TextInputLayout birthdayWrapper;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText document;

  @NonNull
  public final TextInputLayout documentWrapper;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView receivePromotions;

  @NonNull
  public final CheckBox receivePromotionsCheckbox;

  @NonNull
  public final GenericMaskedInput telephone;

  @NonNull
  public final TextInputLayout telephoneWrapper;

  @NonNull
  public final CheckBox terms;

  @NonNull
  public final LinearLayout termsWrapper;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentLoginSecondStepBinding(@NonNull CoordinatorLayout rootView, @NonNull GenericMaskedInput birthday, @NonNull TextInputLayout birthdayWrapper, @NonNull ImageView calendar, @NonNull LinearLayout container, @NonNull TextInputEditText document, @NonNull TextInputLayout documentWrapper, @NonNull TextInputEditText email, @NonNull TextInputLayout emailWrapper, @NonNull Button finishButton, @NonNull ProgressBar loading, @NonNull TextView receivePromotions, @NonNull CheckBox receivePromotionsCheckbox, @NonNull GenericMaskedInput telephone, @NonNull TextInputLayout telephoneWrapper, @NonNull CheckBox terms, @NonNull LinearLayout termsWrapper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayWrapper = birthdayWrapper;
    this.calendar = calendar;
    this.container = container;
    this.document = document;
    this.documentWrapper = documentWrapper;
    this.email = email;
    this.emailWrapper = emailWrapper;
    this.finishButton = finishButton;
    this.loading = loading;
    this.receivePromotions = receivePromotions;
    this.receivePromotionsCheckbox = receivePromotionsCheckbox;
    this.telephone = telephone;
    this.telephoneWrapper = telephoneWrapper;
    this.terms = terms;
    this.termsWrapper = termsWrapper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returning the concrete CoordinatorLayout type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentLoginSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSecondStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root rather than the
    // parent, and bind must receive that root to search beneath it.
    View root = inflater.inflate(R.layout.fragment_login_second_step, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; passing true together with a null parent throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSecondStepBinding bind(@NonNull View rootView) {
    // id is declared outside the block, so its last value survives the break and can name the
    // missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup. If birthday is missing, the break leaves id equal
      // to R.id.birthday, and the message names that view.
      id = R.id.birthday;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID. A view of another type with that ID instead fails the implicit cast with a
      // ClassCastException.
      GenericMaskedInput birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayWrapper;
      TextInputLayout birthdayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (birthdayWrapper == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.document;
      TextInputEditText document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.documentWrapper;
      TextInputLayout documentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (documentWrapper == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailWrapper;
      TextInputLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      // Lookups continue in declaration order, so when several views are missing, only the first
      // in this sequence is reported; for example, finishButton is reported before toolbar.
      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.receivePromotions;
      TextView receivePromotions = ViewBindings.findChildViewById(rootView, id);
      if (receivePromotions == null) {
        break missingId;
      }

      id = R.id.receivePromotionsCheckbox;
      CheckBox receivePromotionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (receivePromotionsCheckbox == null) {
        break missingId;
      }

      id = R.id.telephone;
      GenericMaskedInput telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephoneWrapper;
      TextInputLayout telephoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (telephoneWrapper == null) {
        break missingId;
      }

      id = R.id.terms;
      CheckBox terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsWrapper;
      LinearLayout termsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (termsWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the supplied root is not a CoordinatorLayout.
      return new FragmentLoginSecondStepBinding((CoordinatorLayout) rootView, birthday, birthdayWrapper, calendar, container, document, documentWrapper, email, emailWrapper, finishButton, loading, receivePromotions, receivePromotionsCheckbox, telephone, telephoneWrapper, terms, termsWrapper, toolbar);
    }
    // Reached through any break. The resource name of the last id tried is appended to the
    // NullPointerException's message, e.g. package:id/terms when the terms checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
