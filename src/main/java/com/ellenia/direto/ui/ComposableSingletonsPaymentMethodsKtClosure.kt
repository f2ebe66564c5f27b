/*
 * Shows the R.string.pay_in_app label in bold at size 16 in AppColors.primaryText. Unlike the
 * closures that ignore their scope, this one builds the label's modifier from the RowScope, so the
 * scope feeds into the skip decision.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import com.ellenia.hashtagAcai.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsPaymentMethodsKtClosure : Lambda<Unit>(3), Function3<RowScope,
        Composer, Int, Unit> {
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // Record whether the row scope changed, then skip when nothing did
    var dirty = changed
    if ((changed and 14) == 0) {
      // Trace: changed = 0 with M false gives dirty = 2, and 2 and 91 is 2, not 18, so the label
      // is emitted; changed = 16 with M false gives 18, which leaves the choice to composer.r().
      dirty = dirty or (if (composer.M(scope)) 4 else 2)
    }
    if ((dirty and 91) != 18 || !composer.r()) {
      TextKt.b(StringResources_androidKt.b(R.string.pay_in_app, composer), scope.a(Modifier.Companion, 1.0f, true),
          AppColors.primaryText, TextUnitKt.b(16), null, FontWeight.B, null, 0L, null, TextAlign(5),
          0L, 0, false, 0, null, null, composer, 200064, 0, 64976)
    } else {
      composer.y()
    }
  }

  companion object {
    @JvmField
    val INSTANCE = ComposableSingletonsPaymentMethodsKtClosure()
  }
}
