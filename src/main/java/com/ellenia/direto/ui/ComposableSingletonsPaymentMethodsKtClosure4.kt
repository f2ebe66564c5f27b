/*
 * Builds the row for the new-credit-card option: an outlined credit card icon, a label in
 * primaryText, and a gray50 trailing chevron. The icon vector is built lazily and stored in
 * CreditCardKt.a, so later invocations reuse the same ImageVector instead of rebuilding its paths.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.icons.outlined.ChevronRightKt
import androidx.compose.material.icons.outlined.CreditCardKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import com.ellenia.hashtagAcai.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsPaymentMethodsKtClosure4 : Lambda<Unit>(3), Function3<RowScope,
        Composer, Int, Unit> {
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // Record whether the row scope changed, then skip when nothing did
    var dirty = changed
    if ((changed and 14) == 0) {
      dirty = dirty or (if (composer.M(scope)) 4 else 2)
    }
    if ((dirty and 91) != 18 || !composer.r()) {
      // Credit card icon, built once and cached
      var creditCardIcon = CreditCardKt.a
      // Only a run that finds the field null reaches the builder. The 24 by 24 size and viewport
      // define the coordinate space the path points below are drawn in.
      if (creditCardIcon == null) {
        val builder = ImageVector.Builder("Outlined.CreditCard", 24.0f, 24.0f, 24.0f, 24.0f,
            0L, 0, 96)
        val fill = SolidColor(Color.c_2)
        val pathBuilder = PathBuilder()
        pathBuilder.g(20.0f, 4.0f)
        pathBuilder.e(4.0f, 4.0f)
        pathBuilder.c(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
        pathBuilder.e(2.0f, 18.0f)
        pathBuilder.c(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
        pathBuilder.d(16.0f)
        pathBuilder.c(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
        pathBuilder.e(22.0f, 6.0f)
        pathBuilder.c(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
        pathBuilder.b()
        pathBuilder.g(20.0f, 18.0f)
        pathBuilder.e(4.0f, 18.0f)
        pathBuilder.i(-6.0f)
        pathBuilder.d(16.0f)
        pathBuilder.i(6.0f)
        pathBuilder.b()
        pathBuilder.g(20.0f, 8.0f)
        pathBuilder.e(4.0f, 8.0f)
        pathBuilder.e(4.0f, 6.0f)
        pathBuilder.d(16.0f)
        pathBuilder.i(2.0f)
        pathBuilder.b()
        ImageVector.Builder.c(builder, pathBuilder.a, fill)
        creditCardIcon = builder.e()
        // Storing the built vector makes the null check above fail on later runs, so the path
        // building happens once.
        CreditCardKt.a = creditCardIcon
      }
      val modifier = Modifier.Companion
      // The icon's modifier applies the 3f padding first, then the 16f padding, then a 26f by 21f
      // size. Its tint reads the gray50 colour resource.
      IconKt.b(creditCardIcon, null, SizeKt.l(PaddingKt.f(PaddingKt.e(modifier, 3f, 0.0f, 2),
          0.0f, 0.0f, 16f, 0.0f, 11), 26f, 21f), ColorResources_androidKt.a(R.color.gray50, composer), composer,
          432, 0)
      // The label is the only place the scope is used, with 1.0f and true. This use is why dirty
      // tracks the scope.
      TextKt.b(StringResources_androidKt.b(R.string.new_credit_card, composer),
          scope.a(modifier, 1.0f, true), AppColors.primaryText, TextUnitKt.b(14), null, null, null,
          0L, null, TextAlign(5), 0L, 0, false, 0, null, null, composer, 3456, 0, 65008)
      // The chevron matches the Pix row's trailing icon: the same outlined ChevronRight vector and
      // gray50 tint.
      IconKt.b(ChevronRightKt.a(), null, null, ColorResources_androidKt.a(R.color.gray50, composer), composer,
          48, 4)
    } else {
      composer.y()
    }
  }

  companion object {
    @JvmField
    val INSTANCE = ComposableSingletonsPaymentMethodsKtClosure4()
  }
}
