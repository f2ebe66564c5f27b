/*
 * Shows the R.string.change text, styled through a single TextStyle rather than the individual
 * text arguments.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsPixInfoKtClosure : Lambda<Unit>(3), Function3<RowScope, Composer, Int,
        Unit> {
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 81) != 16 || !composer.r()) {
      // The style carries AppSettings.primaryColor, size 14 and FontWeight.B. The colour is read
      // each time this branch runs, so it reflects AppSettings at that moment, not when INSTANCE
      // was made. With changed = 16, the skip check falls to composer.r().
      TextKt.b(StringResources_androidKt.b(R.string.change, composer), null, 0L, 0L, null, null, null,
          0L, null, null, 0L, 0, false, 0, null,
          TextStyle(ColorKt.b(AppSettings.primaryColor), TextUnitKt.b(14), FontWeight.B, null, null, 0L,
              null, null, 0L, 262136), composer, 0, 0, 32766)
    } else {
      composer.y()
    }
  }

  companion object {
    @JvmField
    val INSTANCE = ComposableSingletonsPixInfoKtClosure()
  }
}
