/*
 * Builds the row for the Pix payment option: a remote icon, a two-line title column, and a
 * trailing chevron. The icon URL comes from a string resource and is loaded through Coil. The
 * column is assembled by hand. A measure policy and composition-local values are read first. The
 * node is set up and those values are written into it. Both texts are emitted before the closing
 * calls, and the chevron comes last.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.icons.outlined.ChevronRightKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import app.text.UiHelpers
import coil.compose.SingletonAsyncImagePainterKt
import com.ellenia.hashtagAcai.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsPaymentMethodsKtClosure3 : Lambda<Unit>(3), Function3<RowScope,
        Composer, Int, Unit> {
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // Record whether the row scope changed, then skip when nothing did
    var dirty = changed
    if ((changed and 14) == 0) {
      dirty = dirty or (if (composer.M(scope)) 4 else 2)
    }
    if ((dirty and 91) != 18 || !composer.r()) {
      // The URL is read from the R.string.pix_icon_url resource and handed to Coil, which loads
      // the image asynchronously.
      val painter = SingletonAsyncImagePainterKt.a(StringResources_androidKt.b(R.string.pix_icon_url,
          composer), composer)
      val companion = Modifier.Companion
      ImageKt.a(painter, null, SizeKt.l(PaddingKt.f(companion, 0.0f, 0.0f, 16f, 0.0f, 11), 32f, 20f), null,
          null, 0.0f, null, composer, 432, 120)
      // The column's modifier comes from the row scope with 1.0f and true, the same scope call the
      // other payment rows use for their label.
      val modifier = scope.a(companion, 1.0f, true)
      // Column holding the Pix title and its subtitle, laid out inline
      composer.e(-1113030915)
      val verticalArrangement = Arrangement.d
      val measurePolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.i, composer)
      composer.e(1376089394)
      val density = composer.z(CompositionLocalsKt.e)
      val layoutDirection = composer.z(CompositionLocalsKt.j)
      val viewConfiguration = composer.z(CompositionLocalsKt.n)
      val factory = ComposeUiNode.Companion.b
      val content = LayoutKt.a(modifier)
      val applier = composer.t()
      // Without an Applier the content stops here with a NullPointerException, and neither text
      // nor the chevron is emitted.
      if (applier !is Applier<*>) {
        ComposablesKt.b()
        throw NullPointerException()
      } else {
        composer.q()
        if (composer.l()) composer.v(factory) else composer.D()
        composer.s()
        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e)
        Updater.b(composer, density, ComposeUiNode.Companion.d)
        Updater.b(composer, layoutDirection, ComposeUiNode.Companion.f)
        // Unlike the three values above, the view configuration goes through
        // UiHelpers.createUpdaterSimple, and its result is the receiver passed into the layout
        // content on the next line.
        val updater = UiHelpers.createUpdaterSimple(composer, viewConfiguration,
            ComposeUiNode.Companion.g, composer)
        content.invoke(updater, composer, 0)
        composer.e(2058660585)
        composer.e(276693625)
        // Both texts use TextAlign(5) and differ only in string, colour and size: the title uses
        // primaryText at 14, and the subtitle uses secondaryText at 12.
        TextKt.b(StringResources_androidKt.b(R.string.pix, composer), null, AppColors.primaryText,
            TextUnitKt.b(14), null, null, null, 0L, null, TextAlign(5), 0L, 0, false, 0, null, null,
            composer, 3456, 0, 65010)
        TextKt.b(StringResources_androidKt.b(R.string.immediate_approval, composer), null,
            AppColors.secondaryText, TextUnitKt.b(12), null, null, null, 0L, null, TextAlign(5), 0L, 0,
            false, 0, null, null, composer, 3456, 0, 65010)
        // These closing calls come after both texts and before the chevron, so the icon is emitted
        // after the column rather than inside it.
        composer.J()
        composer.J()
        composer.K()
        composer.J()
        composer.J()
        IconKt.b(ChevronRightKt.a(), null, null, ColorResources_androidKt.a(R.color.gray50, composer),
            composer, 48, 4)
      }
    } else {
      composer.y()
    }
  }

  companion object {
    @JvmField
    val INSTANCE = ComposableSingletonsPaymentMethodsKtClosure3()
  }
}
