/*
 * Request manager whose builders are GlideRequest and whose default options are stored as
 * GlideOptions. The overridden as() is where builders are created; asDrawable goes through it
 * directly, while asBitmap, asGif and load cast what the superclass returns.
 */
package com.ellenia.direto.utils;

import android.content.Context;
import android.graphics.Bitmap;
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
  public final <ResourceType> GlideRequest<ResourceType> as(final Class<ResourceType> resourceClass) {
    // Builds the request from the manager's own glide and context fields with this manager as
    // owner, so its requests follow this manager's lifecycle.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public final GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest) super.asBitmap();
  }

  @Override
  public final GlideRequest<Drawable> asDrawable() {
    return (GlideRequest) as(Drawable.class);
  }

  @Override
  public final GlideRequest<GifDrawable> asGif() {
    return (GlideRequest) super.asGif();
  }

  @Override
  public final GlideRequest<Drawable> load(final String model) {
    return (GlideRequest) super.load(model);
  }

  @Override
  protected final void setRequestOptions(final RequestOptions options) {
    // Keeps the stored defaults a GlideOptions: any other RequestOptions is copied onto a new
    // GlideOptions instead of being stored as it is.
    if (options instanceof GlideOptions) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new GlideOptions().applyOptions(options));
    }
  }
}
