/*
 * Extends the raw RequestBuilder, so TranscodeType exists only on this subclass and is not tied by
 * the type system to the transcode class passed to the constructor. Each override calls the
 * superclass method of the same name and casts the result back, so builder state stays in
 * RequestBuilder and only the declared return type changes.
 */
package com.ellenia.direto.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose builder calls return GlideRequest.
 *
 * @param <TranscodeType> the type of the loaded resource
 */
public class GlideRequest<TranscodeType> extends RequestBuilder {

  /**
   * Instances come from GlideRequests.as, which passes its own Glide, itself as the manager, the
   * resource class and its context.
   */
  public GlideRequest(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final GlideRequest<TranscodeType> transform(Transformation transformation) {
    // Each cast relies on the superclass returning this builder or a copy of it; any other result
    // would raise ClassCastException.
    return (GlideRequest) super.transform(transformation);
  }

  @Override
  public final GlideRequest<TranscodeType> load(Object model) {
    // The three load overloads set the model to fetch: any object, a string such as a URL or path,
    // or an Android resource id.
    return (GlideRequest) super.load(model);
  }

  @Override
  public final GlideRequest<TranscodeType> load(String model) {
    return (GlideRequest) super.load(model);
  }

  @Override
  public final GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest) super.dontAnimate();
  }

  @Override
  public final GlideRequest<TranscodeType> set(Option option, Object value) {
    return (GlideRequest) super.set(option, value);
  }

  @Override
  public final GlideRequest<TranscodeType> signature(Key key) {
    return (GlideRequest) super.signature(key);
  }

  @Override
  public final GlideRequest<TranscodeType> addListener(final RequestListener listener) {
    // addListener adds to the listeners already set, whereas listener below replaces them.
    return (GlideRequest) super.addListener(listener);
  }

  @Override
  public final GlideRequest<TranscodeType> apply(final BaseRequestOptions options) {
    return (GlideRequest) super.apply(options);
  }

  @Override
  public final GlideRequest<TranscodeType> listener(final RequestListener listener) {
    return (GlideRequest) super.listener(listener);
  }

  @Override
  public final GlideRequest<TranscodeType> load(final Integer resourceId) {
    return (GlideRequest) super.load(resourceId);
  }

  @Override
  public final GlideRequest<TranscodeType> transition(final TransitionOptions options) {
    // Sets the animation used when the resource is shown; dontAnimate above turns animation off.
    return (GlideRequest) super.transition(options);
  }

  @Override
  public final GlideRequest<TranscodeType> clone() {
    // Returns an independent copy, so one configured builder can serve several loads.
    return (GlideRequest) super.clone();
  }

  @Override
  public final GlideRequest<TranscodeType> decode(Class resourceClass) {
    return (GlideRequest) super.decode(resourceClass);
  }

  @Override
  public final GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequest) super.diskCacheStrategy(strategy);
  }

  @Override
  public final GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest) super.downsample(strategy);
  }

  @Override
  public final GlideRequest<TranscodeType> error(Drawable drawable) {
    return (GlideRequest) super.error(drawable);
  }

  @Override
  public final GlideRequest<TranscodeType> optionalCenterCrop() {
    // These optional variants skip resource types that have no matching transformation instead of
    // failing.
    return (GlideRequest) super.optionalCenterCrop();
  }

  @Override
  public final GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest) super.optionalCenterInside();
  }

  @Override
  public final GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest) super.optionalFitCenter();
  }

  @Override
  public final GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest) super.override(width, height);
  }

  @Override
  public final GlideRequest<TranscodeType> placeholder(int value) {
    // The placeholder is shown while the load runs; the int overload takes a resource id.
    return (GlideRequest) super.placeholder(value);
  }

  @Override
  public final GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    return (GlideRequest) super.placeholder(drawable);
  }
}
