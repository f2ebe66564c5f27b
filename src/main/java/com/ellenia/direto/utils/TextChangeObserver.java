/*
 * Adapts a Kotlin (String) -> Unit function to Android's TextWatcher, calling it with the full
 * text after every change; the before and during callbacks do nothing.
 */
package com.ellenia.direto.utils;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class TextChangeObserver implements TextWatcher {

  public final Function1<String, Unit> onTextChange;

  public TextChangeObserver(Function1<? super String, Unit> function1) {
    // The unchecked cast holds because a function that accepts any supertype of String also
    // accepts String.
    onTextChange = (Function1<String, Unit>) function1;
  }

  @Override
  public final void afterTextChanged(final Editable s) {
    onTextChange.invoke(String.valueOf(s));
  }

  @Override
  public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

  }

  @Override
  public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

  }
}
