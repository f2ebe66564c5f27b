/*
 * Binds a layout through its root alone, with no named views, no model and nothing observed.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashScreenFragmentBinding extends ViewDataBinding {
  protected SplashScreenFragmentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
