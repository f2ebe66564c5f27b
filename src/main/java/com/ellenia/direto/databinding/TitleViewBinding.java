/*
 * Abstract binding base that exposes one TextView, titleView. The 2 passed to the superclass tells
 * it to track two local observable fields.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleViewBinding extends ViewDataBinding {

  public final TextView titleView;

  public TitleViewBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 2);
    this.titleView = titleView;
  }
}
