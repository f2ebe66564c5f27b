/*
 * Binds a button-bar view the caller already has: a FrameLayout root holding one Button. There is
 * no inflate method, so callers inflate the layout themselves and pass the root to bind.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  public ButtonBarBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Searches below rootView. If the button is absent, the error names R.id.button's resource,
    // and a root that is not a FrameLayout fails the cast below.
    Button button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button));
    }
    return new ButtonBarBinding((FrameLayout) rootView, button);
  }
}
