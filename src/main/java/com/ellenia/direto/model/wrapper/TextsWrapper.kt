/*
 * Holds the Text entities Gson reads from a JSON "texts" array, which may be null.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Text
import com.google.gson.annotations.SerializedName

data class TextsWrapper(
  @SerializedName("texts") var texts: List<Text>?
)
