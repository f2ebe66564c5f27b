/*
 * Gives typed access to the login screen: email and password fields with their layouts, a sign-in
 * button, a keep-browsing button, a progress bar, a container and two nested bindings. Instances
 * come from the static inflate methods. These delegate to ViewDataBinding.inflateInternal with the
 * default binding component, and the abstract class itself only stores the views handed to its
 * constructor.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.widgets.RoundCornersButton;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * signUp and forgotPassword are typed as bindings, so each wraps an included layout, and its
   * widgets are reached through that binding rather than directly.
   */
  @NonNull
  public final FacebookButtonBinding signUp;

  @NonNull
  public final GoogleButtonBinding forgotPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundCornersButton signInButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppCompatButton keepBrowsingButton;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, LinearLayout container, TextInputEditText emailInput, TextInputLayout emailLayout, FacebookButtonBinding signUp, GoogleButtonBinding forgotPassword, ProgressBar progressBar, RoundCornersButton signInButton, TextInputEditText passwordInput, TextInputLayout passwordLayout, AppCompatButton keepBrowsingButton) {
    // The base class tracks two observable local fields for this layout and sizes its listener
    // storage from this count.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.signUp = signUp;
    this.forgotPassword = forgotPassword;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.keepBrowsingButton = keepBrowsingButton;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_login through data binding and returns the
    // concrete binding for that layout. When attachToRoot is true, the new view is also added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root gets
    // no layout parameters from a parent until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, DataBindingUtil.getDefaultComponent());
  }
}
