/*
 * Binds the user profile layout: a progress bar, a recycler view and a toolbar inside a
 * ConstraintLayout root. Both inflate overloads create the layout without attaching it, add it to
 * the parent when asked, and hand the root to bind. bind looks up the three children in order and
 * either builds the binding or throws for the first one missing.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views as bind found them; no check is repeated here.
   */
  public FragmentUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loading, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new ConstraintLayout root, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the missing view's ID in it.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this ID that is not a RecyclerView fails the implicit cast with a
      // ClassCastException rather than reaching the throw below.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, loading, recyclerView, toolbar);
    }
    // If the recycler view is missing, id is R.id.recyclerView and the message ends with a name of
    // the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
