/*
 * Draws a bottom panel for finishing an order, taking every piece of state from a
 * FinishOrderWithDetailsViewModel obtained through viewModel(), which keeps one instance per owner
 * and class. Taps on the panel background go to the view model's onClick. Edits to the amount
 * field and the checkbox go to closure objects built around that view model. The action button
 * calls the caller's onClickFinishOrder instead. Two top-level composable lambdas at the end show
 * a change-input label and a currency-formatted zero.
 */
package com.ellenia.direto.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ellenia.direto.utils.CurrencyMaskVisualTransformation
import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel
import com.ellenia.hashtagAcai.R
import java.util.Locale
import com.ellenia.direto.extensions.formatCurrency

@Composable
internal fun FinishOrderWithDetails(
    onClickFinishOrder: () -> Unit
) {
    // The instance is scoped to the nearest ViewModelStoreOwner, so its state survives
    // recomposition.
    val viewModel = viewModel<FinishOrderWithDetailsViewModel>()
    // Returning before any child is emitted leaves nothing on screen. Reading .value here also
    // subscribes this composition, so it recomposes when visible flips.
    if (!viewModel.visible.value) return

    // The Surface and its shadow use the same top-rounded shape so the shadow follows the corners.
    // Because indication is null, taps show no ripple, and remember keeps one interaction source
    // across recompositions.
    Surface(
        shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp),
        color = Color.Transparent,
        modifier = Modifier
            .shadow(
                shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp),
                elevation = 16.dp
            )
            .testTag("finishOrderWithDetails")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = viewModel::onClick
            )
    ) {
        // Arrangement.Bottom stacks the children against the bottom edge of the filled area.
        Column(
            modifier = Modifier.fillMaxSize().padding(all = 16.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // This if has no braces, so it guards only the Row below; the details row exists only
            // while isDetailsRequired is true.
            if (viewModel.isDetailsRequired.value)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The field is editable only while isCashSelected is true. The currency
                    // transformation changes only how the amount is displayed, not the stored
                    // value.
                    TextField(
                        modifier = Modifier.weight(.5f, fill = true),
                        value = viewModel.amount.value,
                        onValueChange = FinishOrderWithDetailsFinishOrderWithDetailsClosure3x1x1x1(viewModel),
                        enabled = viewModel.isCashSelected.value,
                        visualTransformation = CurrencyMaskVisualTransformation(),
                        label = { Text(stringResource(R.string.amount)) },
                        placeholder = { Text("0,00") }
                    )
                    // The checked state is the inverse of isCashSelected, so the box shows as
                    // checked exactly when the amount field is disabled.
                    AppLabeledCheckbox(
                        label = stringResource(id = R.string.do_not_need_change),
                        checked = !viewModel.isCashSelected.value,
                        onCheckedChange = FinishOrderWithDetailsFinishOrderWithDetailsClosure3x1x1x2(viewModel),
                        modifier = Modifier.weight(.5f, fill = true)
                    )
                }
            // The content built from the view model enters and leaves with an animation, following
            // showDetails.
            AnimatedVisibility(
                viewModel.showDetails.value,
                content = FinishOrderWithDetailsFinishOrderWithDetailsClosure3x1x2(viewModel)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxSize()
            ) {
                Text(
                    text = stringResource(R.string.total).uppercase(Locale.ROOT),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.dark_gray)
                )
                // The rotation animates to 0 while the details are shown and to 180 while they are
                // hidden. For example, hiding the details turns the icon upside down over the
                // animation.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_up),
                    contentDescription = null,
                    modifier = Modifier.rotate(
                        animateFloatAsState(if (viewModel.showDetails.value) 0f else 180f).value
                    ),
                    tint = AppColors.BLACK
                )
                // Weight 1 takes up the remaining width, pushing the tip text to the end of the
                // row.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = viewModel.tip.value,
                    fontSize = 14.sp,
                    color = colorResource(R.color.dark_gray),
                    fontWeight = FontWeight.Medium
                )
            }
            // The title, enabled and loading states come from the view model, but a click goes
            // only to the caller's callback.
            AppActionButton(
                title = viewModel.title.value,
                enabled = viewModel.enabledButton.value,
                loading = viewModel.loadingButton.value,
                modifier = Modifier.testTag("finishOrder"),
                onClick = onClickFinishOrder
            )
        }
    }
}

/**
 * A composable lambda that shows the change-input label.
 */
val changeInputLabelLambda: @Composable () -> Unit = { Text(stringResource(R.string.input_change)) }

/**
 * Formats 0.0 through the formatCurrency extension and shows it as text.
 */
val totalLambda: @Composable () -> Unit = { Text(0.0.formatCurrency()) }
