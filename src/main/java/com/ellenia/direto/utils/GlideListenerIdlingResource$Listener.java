package com.ellenia.direto.utils;

import com.bumptech.glide.request.RequestListener;

public class GlideListenerIdlingResource$Listener<T> implements RequestListener<T> {

  @Override
  public final void a() {}

  @Override
  public final void b() {}

}
