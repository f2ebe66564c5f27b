/*
 * View binding for the dialog_change_password layout. It exposes three password fields (current,
 * new and repeat), each as a Material TextInputEditText with its enclosing TextInputLayout, plus
 * an error view with its text. inflate creates the tree detached and optionally attaches it; bind
 * then resolves all eight children by id in declaration order and constructs the binding only when
 * none is missing. A missing view ends binding with a NullPointerException naming that view's
 * resource.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText repeatPasswordInput;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  /**
   * Takes the nine views positionally, so the argument order must match the field list; the
   * constructor itself does no null checks.
   */
  public DialogChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText currentPasswordInput, @NonNull TextInputLayout currentPasswordLayout, @NonNull TextView errorText, @NonNull LinearLayout errorView, @NonNull TextInputEditText newPasswordInput, @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputEditText repeatPasswordInput, @NonNull TextInputLayout repeatPasswordLayout) {
    this.rootView = rootView;
    this.currentPasswordInput = currentPasswordInput;
    this.currentPasswordLayout = currentPasswordLayout;
    this.errorText = errorText;
    this.errorView = errorView;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.repeatPasswordInput = repeatPasswordInput;
    this.repeatPasswordLayout = repeatPasswordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the dialog's LinearLayout root instead of the
    // parent, which is what bind and the root cast expect. Attaching afterward with addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: every lookup first sets id, and a null result
    // breaks straight to the error path. If the first five views are found but newPasswordLayout
    // is not, id is left as R.id.newPasswordLayout and the two repeat password lookups never run.
    missingId: {
      id = R.id.currentPasswordInput;
      TextInputEditText currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInput == null) {
        break missingId;
      }

      id = R.id.currentPasswordLayout;
      TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.repeatPasswordInput;
      TextInputEditText repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.repeatPasswordLayout;
      TextInputLayout repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new DialogChangePasswordBinding((LinearLayout) rootView, currentPasswordInput, currentPasswordLayout, errorText, errorView, newPasswordInput, newPasswordLayout, repeatPasswordInput, repeatPasswordLayout);
    }
    // getResourceName turns the remembered numeric id back into its resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
