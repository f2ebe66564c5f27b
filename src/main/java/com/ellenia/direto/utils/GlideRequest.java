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
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose builder calls return GlideRequest.
 *
 * @param <TranscodeType> the type of the loaded resource
 */
public class GlideRequest<TranscodeType> extends RequestBuilder {

  public GlideRequest(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final BaseRequestOptions K(Transformation transformation) {
    return (GlideRequest) I(transformation, true);
  }

  @Override
  public final RequestBuilder Z(Object model) {
    Z = model;
    b0 = true;
    return this;
  }

  @Override
  public final RequestBuilder b0(String model) {
    Z = model;
    b0 = true;
    return this;
  }

  @Override
  public final BaseRequestOptions m() {
    return (GlideRequest) B(GifOptions.b, Boolean.TRUE);
  }

  @Override
  public final BaseRequestOptions B(Option option, Object value) {
    return (GlideRequest) super.B(option, value);
  }

  @Override
  public final BaseRequestOptions D(Key key) {
    return (GlideRequest) super.D(key);
  }

  @Override
  public final BaseRequestOptions F() {
    return (GlideRequest) super.F();
  }

  @Override
  public final BaseRequestOptions M() {
    return (GlideRequest) super.M();
  }

  @Override
  public final RequestBuilder N(final RequestListener listener) {
    super.N(listener);
    return this;
  }

  @Override
  public final RequestBuilder P_2(final BaseRequestOptions options) {
    return (GlideRequest) super.P_2(options);
  }

  @Override
  public final RequestBuilder X(final RequestListener listener) {
    return (GlideRequest) super.X(listener);
  }

  @Override
  public final RequestBuilder Y(final Integer resourceId) {
    return (GlideRequest) super.Y(resourceId);
  }

  @Override
  public final BaseRequestOptions b(BaseRequestOptions options) {
    return (GlideRequest) super.P_2(options);
  }

  @Override
  public final RequestBuilder e0(final TransitionOptions options) {
    Y = options;
    return this;
  }

  @Override
  public final GlideRequest<TranscodeType> clone() {
    return (GlideRequest) super.clone();
  }

  @Override
  public final BaseRequestOptions j_2() {
    return clone();
  }

  @Override
  public final BaseRequestOptions k(Class resourceClass) {
    return (GlideRequest) super.k(resourceClass);
  }

  @Override
  public final BaseRequestOptions l(DiskCacheStrategy strategy) {
    return (GlideRequest) super.l(strategy);
  }

  @Override
  public final BaseRequestOptions n(DownsampleStrategy strategy) {
    return (GlideRequest) super.n(strategy);
  }

  @Override
  public final BaseRequestOptions o(Drawable drawable) {
    return (GlideRequest) super.o(drawable);
  }

  @Override
  public final BaseRequestOptions r() {
    return (GlideRequest) super.r();
  }

  @Override
  public final BaseRequestOptions s() {
    return (GlideRequest) super.s();
  }

  @Override
  public final BaseRequestOptions t() {
    return (GlideRequest) super.t();
  }

  @Override
  public final BaseRequestOptions v(int width, int height) {
    return (GlideRequest) super.v(width, height);
  }

  @Override
  public final BaseRequestOptions w(int value) {
    return (GlideRequest) super.w(value);
  }

  @Override
  public final BaseRequestOptions x(Drawable drawable) {
    return (GlideRequest) super.x(drawable);
  }

  @Override
  public final BaseRequestOptions y() {
    return (GlideRequest) super.y();
  }
}
