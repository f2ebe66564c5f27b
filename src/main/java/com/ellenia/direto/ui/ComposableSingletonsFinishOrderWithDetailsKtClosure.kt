/*
 * Supplies a stateless composable body that shows the text of R.string.input_change, shared
 * through the single INSTANCE field so callers reuse one object instead of allocating a lambda
 * each time.
 */
package com.ellenia.direto.ui

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import com.ellenia.hashtagAcai.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsFinishOrderWithDetailsKtClosure : Lambda<Unit>(2), Function2<Composer, Int,
        Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 11) != 2 || !composer.r()) {
      // Trace: with changed = 2, 2 and 11 is 2, so composer.r() alone decides; with changed = 0
      // the masked value is 0, so the text is emitted.
      TextKt.b(StringResources_androidKt.b(R.string.input_change, composer), null, 0L, 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534)
    } else {
      composer.y()
    }
  }

  companion object {
    @JvmField
    val INSTANCE = ComposableSingletonsFinishOrderWithDetailsKtClosure()
  }
}
