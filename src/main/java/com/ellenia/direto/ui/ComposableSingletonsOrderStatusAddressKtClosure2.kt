/*
 * Builds the row content for a delivery-tracking control: a pin icon tinted with
 * AppSettings.primaryColor, a 4f spacer, then a bold label at size 14. The RowScope argument is
 * never read, so the row that invokes this singleton decides the layout.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsOrderStatusAddressKtClosure2 : Lambda<Unit>(3), Function3<RowScope,
        Composer, Int, Unit> {
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 81) != 16 || !composer.r()) {
      // The tint is read from AppSettings each time this branch runs, not when INSTANCE is
      // created. With changed = 16 the masked value is 16, so composer.r() decides; changed = 17
      // gives 17 and forces the content.
      IconKt.a(PainterResources_androidKt.a(R.drawable.ic_pin_drop, composer), null, null,
          ColorKt.b(AppSettings.primaryColor), composer, 56, 4)
      SpacerKt.a(SizeKt.n(Modifier.Companion, 4f), composer, 6)
      TextKt.b("RASTREAR ENTREGA", null, 0L, TextUnitKt.b(14), null, FontWeight.B, null, 0L, null,
          null, 0L, 0, false, 0, null, null, composer, 199686, 0, 65494)
    } else {
      composer.y()
    }
  }

  companion object {
    @JvmField
    val INSTANCE = ComposableSingletonsOrderStatusAddressKtClosure2()
  }
}
