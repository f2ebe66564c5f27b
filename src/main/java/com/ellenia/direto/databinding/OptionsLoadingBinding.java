/*
 * Groups a LinearLayout root with six shimmer placeholders for a loading state. Unlike the other
 * view bindings here, it has no inflate or bind. A caller must build the view tree itself and pass
 * every view to the public constructor. getRoot returns the LinearLayout passed in.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class OptionsLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerLayout loadingHeader;

  @NonNull
  public final ShimmerLayout loadingNotes;

  @NonNull
  public final ShimmerLayout loadingOptionOne;

  @NonNull
  public final ShimmerLayout loadingOptionThree;

  @NonNull
  public final ShimmerLayout loadingOptionTwo;

  @NonNull
  public final ShimmerLayout loadingProperty;

  /**
   * Arguments are stored exactly as given, with no ID lookups or runtime checks, so the caller
   * decides which view fills each slot.
   */
  public OptionsLoadingBinding(@NonNull LinearLayout rootView, @NonNull ShimmerLayout loadingHeader,
      @NonNull ShimmerLayout loadingNotes, @NonNull ShimmerLayout loadingOptionOne,
      @NonNull ShimmerLayout loadingOptionThree, @NonNull ShimmerLayout loadingOptionTwo,
      @NonNull ShimmerLayout loadingProperty) {
    this.rootView = rootView;
    this.loadingHeader = loadingHeader;
    this.loadingNotes = loadingNotes;
    this.loadingOptionOne = loadingOptionOne;
    this.loadingOptionThree = loadingOptionThree;
    this.loadingOptionTwo = loadingOptionTwo;
    this.loadingProperty = loadingProperty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
