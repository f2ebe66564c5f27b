/*
 * Binds a layout with a toolbar, a web view and a connection-issue panel, all children of a
 * LinearLayout root. inflate builds the layout detached, optionally attaches it, and passes the
 * root to bind. bind finds the three children in order and returns the binding, or throws naming
 * the first absent one.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentToolbarWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectionIssue;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webview;

  public FragmentToolbarWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout connectionIssue, @NonNull MaterialToolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.connectionIssue = connectionIssue;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself, which is the view bind
    // searches.
    View root = inflater.inflate(R.layout.fragment_toolbar_web_view, parent, false);
    if (attachToParent) {
      // The layout is attached afterwards; passing true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and keeps the failing ID in id.
    missingId: {
      id = R.id.connectionIssue;
      LinearLayout connectionIssue = ViewBindings.findChildViewById(rootView, id);
      if (connectionIssue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      // If a view with this ID exists but is not a WebView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentToolbarWebViewBinding((LinearLayout) rootView, connectionIssue, toolbar, webview);
    }
    // With the web view missing, id is R.id.webview and the message ends with its resource name,
    // of the form package:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
