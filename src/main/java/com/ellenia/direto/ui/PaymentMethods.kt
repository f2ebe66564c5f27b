/*
 * Shows the checkout's list of payment choices, built from a PaymentMethodViewModel. While the
 * view model reports loading, only a centred spinner is shown. Otherwise a gray lazy list is built
 * from the view model's flags in a fixed order: a section header, the PIX row, one row per saved
 * card plus a trailing item, and the pay-on-delivery item. Click handlers and some item bodies
 * come from factory functions that take the view model, and a card where needed. The top-level
 * row-content values below are RowScope or LazyItemScope lambdas for 62dp rows.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.PaymentMethodViewModel
import com.ellenia.hashtagAcai.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight

@Composable
fun PaymentMethods(modifier: Modifier = Modifier) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model is reused across recompositions rather than recreated.
    val viewModel: PaymentMethodViewModel = viewModel()

    // The flags are read through .value during composition; the list layout is chosen from
    // whatever they hold at that moment.
    if (viewModel.isLoading.value) {
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // AppSettings.primaryColor is passed through the Color constructor, so the spinner
            // follows the configured brand colour rather than a theme colour.
            CircularProgressIndicator(color = Color(AppSettings.primaryColor))
        }
        // Returning here means the list is not built while loading, so the spinner and the list
        // never appear together.
        return
    }

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.gray30)),
    ) {
        // A single header covers both online choices, so it appears when either one is on and not
        // at all when only pay-on-delivery is offered.
        if (viewModel.showCards.value || viewModel.showOnlineOption.value) {
            item {
                SectionHeader(text = stringResource(R.string.payment_methods_for_online))
            }
        }

        if (viewModel.showOnlineOption.value) {
            item {
                AppRow(
                    onClick = PaymentMethodsPaymentMethodsClosure2x1x1(viewModel),
                    modifier = Modifier.height(62.dp),
                    content = {
                        Image(
                            painter = painterResource(R.drawable.ic_pix),
                            contentDescription = "PIX logo",
                            modifier = Modifier
                                .padding(end = 11.dp)
                                .size(32.dp, 20.dp),
                        )
                        Text(
                            modifier = Modifier.weight(1f),
                            text = "PIX",
                            color = AppColors.textColor,
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                )
                // The divider uses the same gray30 as the list background.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.gray30),
                    thickness = 1.dp,
                )
            }
        }
        if (viewModel.showCards.value) {
            // The card list is walked during composition, and each card gets its own item with no
            // key. The click handler is built from both the view model and that card.
            viewModel.cards.value.forEach { card ->
                item {
                    AppRow(
                        onClick = PaymentMethodsPaymentMethodsClosure2x2x1x1(viewModel, card),
                        modifier = Modifier.height(62.dp),
                        content = {
                            Image(
                                painter = rememberAsyncImagePainter(model = card.brandImage),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .size(32.dp, 20.dp),
                            )
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Center,
                            ) {
                                // The card's label is whatever its toString returns.
                                Text(
                                    text = card.toString(),
                                    color = AppColors.textColor,
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Start,
                                )
                                // The installment line is shown only when
                                // maxNumberOfInstallmentsWithoutRate is non-null.
                                card.maxNumberOfInstallmentsWithoutRate?.let {
                                    Text(
                                        text = if (it > 1) {
                                            // Both branches cap the count with minOf.
                                            stringResource(
                                                R.string.up_to_x_times_no_fee,
                                                minOf(
                                                    card.splittings?.size ?: 0,
                                                    it
                                                )
                                            )
                                        } else stringResource(
                                            R.string.up_to_x_times,
                                            minOf(
                                                card.splittings?.size ?: 0,
                                                card.maxNumberOfInstallments ?: 0
                                            )
                                        ),
                                        color = colorResource(R.color.green),
                                        fontSize = 12.sp,
                                        textAlign = TextAlign.Start,
                                    )
                                }
                            }
                            Icon(
                                imageVector = Icons.Outlined.ChevronRight,
                                contentDescription = null,
                                tint = colorResource(R.color.gray50),
                            )
                        }
                    )
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.gray30),
                        thickness = 1.dp,
                    )
                }
            }
            // This extra item is added once, after all the cards, and only when cards are shown.
            item(content = PaymentMethodsPaymentMethodsClosure2x3(viewModel))
        }
        // Pay-on-delivery is checked on its own, so it can appear even when neither online choice
        // does.
        if (viewModel.showPayOnDelivery.value) {
            item(content = PaymentMethodsPaymentMethodsClosure2x4(viewModel))
        }
    }
}

/**
 * weight(1f) exists only in RowScope, so this lambda must run inside a row. The bold
 * accent-coloured label then takes all the width the row has left.
 */
val payInAppContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.pay_in_app), Modifier.weight(1f), AppColors.accentColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)
}

/**
 * The 20dp spacer separates this block from the item above it, then the block hosts
 * payInAppContent in a 62dp AppRowContainer.
 */
val paymentMethodsItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
    AppRowContainer(
        modifier = Modifier.height(62.dp),
        content = payInAppContent)
}

/**
 * The PIX icon is loaded by Coil from a URL stored as a string resource, not from a bundled
 * drawable.
 */
val pixRowContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = rememberAsyncImagePainter(stringResource(R.string.pix_icon_url)),
        contentDescription = null,
        modifier = Modifier.padding(end = 16.dp).size(32.dp, 20.dp)
    )
    Column(modifier = Modifier.weight(1f)) {
        // The title and the smaller subtitle share the weighted column, so the chevron stays at
        // the right edge.
        Text(stringResource(R.string.pix), color = AppColors.textColor, fontSize = 14.sp, textAlign = TextAlign.Start)
        Text(stringResource(R.string.immediate_approval), color = AppColors.secondaryText, fontSize = 12.sp, textAlign = TextAlign.Start)
    }
    Icon(Icons.Outlined.ChevronRight, contentDescription = null, tint = colorResource(R.color.gray50))
}

/**
 * The paddings add up: 3dp at the start and 3 + 16 = 19dp at the end, around a 26×21dp card icon.
 */
val newCreditCardContent: @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Outlined.CreditCard,
        contentDescription = null,
        modifier = Modifier.padding(horizontal = 3.dp).padding(end = 16.dp).size(26.dp, 21.dp),
        tint = colorResource(R.color.gray50)
    )
    Text(stringResource(R.string.new_credit_card), Modifier.weight(1f), AppColors.textColor, fontSize = 14.sp, textAlign = TextAlign.Start)
    Icon(Icons.Outlined.ChevronRight, contentDescription = null, tint = colorResource(R.color.gray50))
}
