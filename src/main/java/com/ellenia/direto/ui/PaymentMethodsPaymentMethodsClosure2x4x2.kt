/*
 * Returns a RowScope lambda that holds on to the given view model instead of rendering directly.
 * The view model's isTakeout value is read each time the lambda composes, so the label can change
 * between recompositions. The label gets weight(1f) and pushes the gray50-tinted chevron drawable
 * to the row's right edge.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ellenia.direto.viewmodel.PaymentMethodViewModel
import com.ellenia.hashtagAcai.R

// Row content for paying on takeout or on delivery, followed by a chevron.
internal fun PaymentMethodsPaymentMethodsClosure2x4x2(
    viewModel: PaymentMethodViewModel
): @Composable RowScope.() -> Unit = { val scope = this
        Text(
            text = if (viewModel.isTakeout.value) {
                // Used while isTakeout is true.
                stringResource(R.string.pay_on_takeout)
            } else {
                // Used whenever isTakeout is false.
                stringResource(R.string.pay_on_delivery)
            },
            modifier = with(scope) {
                // weight is a RowScope extension. It is reached through scope, which holds the
                // lambda's own receiver.
                Modifier
                    .weight(1f)
            },
            color = AppColors.textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        Image(
            painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "Chevron right",
            colorFilter = ColorFilter.tint(color = colorResource(R.color.gray50))
        )
    }
