/*
 * Data binding base for the dummy_view_holder layout, which exposes no child views; its inflate
 * methods hand inflation to ViewDataBinding.inflateInternal with the default binding component.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.hashtagAcai.R;

public abstract class DummyViewHolderBinding extends ViewDataBinding {
  protected DummyViewHolderBinding(Object _bindingComponent, View _root) {
    // Zero local observable fields, so nothing is observed for this layout.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DummyViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dummy_view_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DummyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form, with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dummy_view_holder, null, false, DataBindingUtil.getDefaultComponent());
  }
}
