/*
 * Binds a LinearLayout holding four ShimmerLayout placeholders to typed fields. There is no
 * inflate here: the caller inflates the view and hands its root to bind. bind looks each
 * placeholder up by id and fails fast with the resource name of the first one that is absent.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.hashtagAcai.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class PizzaLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerLayout shimmer1;

  @NonNull
  public final ShimmerLayout shimmer2;

  @NonNull
  public final ShimmerLayout shimmer3;

  @NonNull
  public final ShimmerLayout shimmer4;

  /**
   * shimmerContainer and rootView point at the same LinearLayout, because bind passes the root for
   * both.
   */
  @NonNull
  public final LinearLayout shimmerContainer;

  private PizzaLoadingBinding(@NonNull LinearLayout rootView, @NonNull ShimmerLayout shimmer1,
      @NonNull ShimmerLayout shimmer2, @NonNull ShimmerLayout shimmer3,
      @NonNull ShimmerLayout shimmer4, @NonNull LinearLayout shimmerContainer) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // was missing. For example, with shimmer1 and shimmer2 present and shimmer3 absent, the
      // thrown message carries the resource name of R.id.shimmer3.
      id = R.id.shimmer1;
      ShimmerLayout shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }
      id = R.id.shimmer2;
      ShimmerLayout shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }
      id = R.id.shimmer3;
      ShimmerLayout shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }
      id = R.id.shimmer4;
      ShimmerLayout shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }
      // The root is cast rather than searched, because findChildViewById looks only below
      // rootView. A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout shimmerContainer = (LinearLayout) rootView;
      return new PizzaLoadingBinding((LinearLayout) rootView, shimmer1, shimmer2, shimmer3, shimmer4, shimmerContainer);
    }
    // getResourceName turns the int id into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
