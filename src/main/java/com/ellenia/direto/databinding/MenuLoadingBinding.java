/*
 * Plain view binding for the menu loading layout: it holds the root LinearLayout and returns it
 * from getRoot, with no variables and no data binding behind it.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MenuLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
