/*
 * A Glide `RequestListener` that neither handles nor consumes any load. Both callbacks return
 * false, so Glide goes on with its own default handling of failure and success.
 */
package com.ellenia.direto.utils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideListenerIdlingResource {

  /**
   * The final overrides stop subclasses from changing this behaviour.
   */
  public static class Listener<T> implements RequestListener<T> {

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
      return false;
    }

    @Override
    public final boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
      return false;
    }
  }
}
