/*
 * Data binding base holding a single AppCompatButton, filled in by a subclass through the
 * protected constructor; it defines no inflate or bind methods of its own.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.hashtagAcai.R;

public abstract class FacebookButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  protected FacebookButtonBinding(Object _bindingComponent, View _root, AppCompatButton button) {
    // Zero observable local fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
