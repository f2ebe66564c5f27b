/*
 * Holds direct references to the authentication screen's views: a progress bar with a covering
 * loading view, a tab strip, a toolbar and a view pager. The class is abstract, so instances come
 * from a concrete subclass, whose constructor passes these views in to be stored once in final
 * fields.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentAuthenticationBinding(Object _bindingComponent, View _root, ProgressBar progressBar, View loadingView, TabLayout tabs, MaterialToolbar toolbar, ViewPager viewpager) {
    // The third argument is the number of observable local fields the ViewDataBinding base tracks
    // for this layout, and the base class sizes its listener storage from it; here one slot is
    // reserved.
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.loadingView = loadingView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }
}
