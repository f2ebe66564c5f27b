/*
 * Builds a composable lambda with an AnimatedVisibilityScope receiver that lays out a column of
 * three label/value rows. Each label comes from a string resource and each value from the current
 * value of a view model property, so the caller only has to pass the view model and place the
 * lambda.
 */
package com.ellenia.direto.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel
import com.ellenia.hashtagAcai.R

// Order totals shown inside the AnimatedVisibility: one label/value row per amount.
internal fun FinishOrderWithDetailsFinishOrderWithDetailsClosure3x1x2(
    viewModel: FinishOrderWithDetailsViewModel
): @Composable AnimatedVisibilityScope.() -> Unit = { val scope = this
        Column(Modifier) {
            // Full width lets the weighted spacer stretch, pushing the label to the left edge and
            // the value to the right, while vertical centering lines both texts up.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.subtotal), color = AppColors.blackLight, fontSize = 14.sp)
                // With weight 1 and fill true, the spacer takes all the width left after both
                // texts are measured. On a 360-wide row with texts 80 and 60 wide, it gets 220.
                Spacer(Modifier.weight(1.0f, true))
                // The value is shown exactly as the view model's string holds it, with no
                // formatting here.
                Text(viewModel.itemsTotal.value, color = colorResource(R.color.dark_gray), fontSize = 14.sp)
            }
            // Same layout as the first row, so all amounts stay right-aligned in one column.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.delivery_fee), color = AppColors.blackLight, fontSize = 14.sp)
                Spacer(Modifier.weight(1.0f, true))
                Text(viewModel.deliveryFeeTotal.value, color = colorResource(R.color.dark_gray), fontSize = 14.sp)
            }
            // Third row, with the same label and value alignment as the rows above.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.discount_label), color = AppColors.blackLight, fontSize = 14.sp)
                Spacer(Modifier.weight(1.0f, true))
                Text(viewModel.cartTotal.value, color = colorResource(R.color.dark_gray), fontSize = 14.sp)
            }
        }
    }
