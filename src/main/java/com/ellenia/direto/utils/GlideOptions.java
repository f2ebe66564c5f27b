package com.ellenia.direto.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder calls return GlideOptions.
 */
public final class GlideOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions K(Transformation transformation) {
        return (GlideOptions) I(transformation, true);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final BaseRequestOptions L(Transformation... transformations) {
        return (GlideOptions) I(new MultiTransformation<>(transformations), true);
    }

    @Override
    public final BaseRequestOptions B(Option option, Object value) {
        return (GlideOptions) super.B(option, value);
    }

    @Override
    public final BaseRequestOptions D(Key key) {
        return (GlideOptions) super.D(key);
    }

    @Override
    public final BaseRequestOptions F() {
        return (GlideOptions) super.F();
    }

    @Override
    public final BaseRequestOptions M() {
        return (GlideOptions) super.M();
    }

    public final GlideOptions applyOptions(BaseRequestOptions<?> options) {
        return (GlideOptions) super.b(options);
    }

    @Override
    public final BaseRequestOptions b(BaseRequestOptions options) {
        return (GlideOptions) super.b(options);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideOptions) super.j_2();
    }

    @Override
    public final BaseRequestOptions e() {
        return (GlideOptions) super.e();
    }

    @Override
    public final BaseRequestOptions g() {
        return (GlideOptions) super.g();
    }

    @Override
    public final BaseRequestOptions j_2() {
        return (GlideOptions) super.j_2();
    }

    @Override
    public final BaseRequestOptions k(Class resourceClass) {
        return (GlideOptions) super.k(resourceClass);
    }

    @Override
    public final BaseRequestOptions l(DiskCacheStrategy strategy) {
        return (GlideOptions) super.l(strategy);
    }

    @Override
    public final BaseRequestOptions n(DownsampleStrategy strategy) {
        return (GlideOptions) super.n(strategy);
    }

    @Override
    public final BaseRequestOptions o(Drawable drawable) {
        return (GlideOptions) super.o(drawable);
    }

    @Override
    public final BaseRequestOptions q() {
        N = true;
        return this;
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideOptions) super.r();
    }

    @Override
    public final BaseRequestOptions s() {
        return (GlideOptions) super.s();
    }

    @Override
    public final BaseRequestOptions t() {
        return (GlideOptions) super.t();
    }

    @Override
    public final BaseRequestOptions v(int width, int height) {
        return (GlideOptions) super.v(width, height);
    }

    @Override
    public final BaseRequestOptions w(int value) {
        return (GlideOptions) super.w(value);
    }

    @Override
    public final BaseRequestOptions x(Drawable drawable) {
        return (GlideOptions) super.x(drawable);
    }

    @Override
    public final BaseRequestOptions y() {
        return (GlideOptions) super.y();
    }
}
