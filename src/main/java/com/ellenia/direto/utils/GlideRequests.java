package com.ellenia.direto.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates GlideRequest builders and applies GlideOptions.
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public final RequestBuilder i(final Class resourceClass) {
    return new GlideRequest<>(u, this, resourceClass, v);
  }

  @Override
  public final RequestBuilder j() {
    return (GlideRequest) super.j();
  }

  @Override
  public final RequestBuilder k() {
    return (GlideRequest) i(Drawable.class);
  }

  @Override
  public final RequestBuilder l() {
    return (GlideRequest) i(GifDrawable.class).P_2(RequestManager.G);
  }

  @Override
  public final RequestBuilder o(final String model) {
    return (GlideRequest) super.o(model);
  }

  @Override
  public final void r(final RequestOptions options) {
    if (options instanceof GlideOptions) {
      super.r(options);
    } else {
      super.r(new GlideOptions().applyOptions(options));
    }
  }
}
