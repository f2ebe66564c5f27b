/*
 * Renders the pickup or delivery address for an order, using state from the screen's view model.
 * The address sits over a remote background image with a darkening gradient. An action area below
 * it depends on the address type and, for delivery, on the order status. Two button-content
 * lambdas, for route and tracking, are also defined here.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.OrderStatusAddressViewModel
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.RowScope

/**
 * Nothing is drawn for AddressType.None. Takeout shows the address plus a button that emits the
 * stored coordinates. Delivery shows the address plus either a tracking button or an informational
 * banner, and only when a pending address exists.
 */
@Composable
fun OrderStatusAddress() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so this
    // composable shares state with anything else on that owner that asks for the same view model
    // class.
    val viewModel: OrderStatusAddressViewModel = viewModel()
    val coroutine = rememberCoroutineScope()

    // addressType is read through .value, so the whole composable recomposes when it changes.
    // Returning early here means the None case leaves no empty box or spacing in the layout.
    if (viewModel.addressType.value == OrderStatusAddressViewModel.AddressType.None) {
        return
    }

    // The image and the gradient both use matchParentSize, so the Column alone decides the box's
    // size. The gradient's infinite end offset is resolved by Compose to the drawing area's
    // height, giving a top-to-bottom fade from transparent to gray30.
    Box(contentAlignment = Alignment.Center) {
        Image(
            painter = rememberAsyncImagePainter(stringResource(R.string.order_address_background_url)),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .testTag("background image"),
            contentScale = ContentScale.Crop,
        )
        // Gradient overlay drawn over the background image
        Box(modifier = Modifier
            .matchParentSize()
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        colorResource(id = R.color.gray30)
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY)
                )))
        // The fixed 32dp top spacer and the 16dp bottom spacer set the vertical padding inside the
        // background area.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // Only Takeout and Delivery can reach this point. Any other value gets an empty label
            // instead of failing.
            Text(
                text = when(viewModel.addressType.value) {
                    OrderStatusAddressViewModel.AddressType.Takeout -> "Você retira seu pedido em:"
                    OrderStatusAddressViewModel.AddressType.Delivery -> "Seu pedido será entregue em:"
                    else -> ""
                },
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = viewModel.addressText.value,
                fontSize = 14.sp,
                color = colorResource(id = R.color.gray90),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The action area varies by type. Takeout always gets a button. Delivery may get a
            // button, a banner, or nothing. Every other type adds nothing.
            when (viewModel.addressType.value) {
                OrderStatusAddressViewModel.AddressType.Takeout -> {
                    // The click emits a (latitude, longitude) pair to statusEvents from a
                    // coroutine in the composition's scope. Whoever collects that flow decides
                    // what to do with the coordinates.
                    AppSecondaryButton(
                        modifier = Modifier
                            .testTag("takeout button"),
                        onClick = {
                            coroutine.launch { viewModel.statusEvents.emit(Pair(viewModel.latitude, viewModel.longitude)) }
                        },
                    ) { Text("Ver pedido") }
                }
                OrderStatusAddressViewModel.AddressType.Delivery -> {
                    // If there is no pending address, the delivery case shows no action at all,
                    // only the label and the address text.
                    if (viewModel.pendingAddress != null) {
                        // orderStatus is read as state, so the banner turns into the tracking
                        // button once the order becomes InTransit. trackOrder is launched in the
                        // composable's coroutine scope.
                        if (viewModel.orderStatus.value == BasicOrder.StatusType.InTransit) {
                            AppSecondaryButton(
                                modifier = Modifier
                                    .testTag("tracking button"),
                                onClick = {
                                    coroutine.launch { viewModel.trackOrder() }
                                },
                            ) { Text("Rastrear pedido") }
                        } else {
                            // For every status other than InTransit, this banner explains that
                            // tracking will become available once the order leaves for delivery.
                            Row(
                                modifier = Modifier
                                    .background(
                                        color = colorResource(id = R.color.gray100),
                                        shape = RoundedCornerShape(12.dp)
                                    )
                                    .padding(12.dp)
                                    .testTag("tracking banner"),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // padding(4.dp) comes before size(24.dp), so the white circle
                                // measures 32dp and holds a 24dp icon. The tint follows the app's
                                // configured primary color.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_motoboy),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .background(color = Color.White, shape = CircleShape)
                                        .padding(4.dp)
                                        .size(24.dp),
                                    tint = Color(AppSettings.primaryColor),
                                )
                                Spacer(modifier = Modifier.width(12.dp))
                                Text(
                                    text = "Entrega rastreável: você poderá acompanhá-la quando seu pedido sair para entrega.",
                                    color = Color.White,
                                )
                            }
                        }
                    }
                }
                else -> {}
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * RowScope content for a button with a route icon and label. Because it is a RowScope extension,
 * it can be passed as the content slot of a Row-based button.
 */
val routeButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_route),
        contentDescription = null,
        tint = Color(AppSettings.primaryColor)
    )
    Spacer(modifier = Modifier.size(4.dp))
    Text("TRAÇAR ROTA", fontSize = 14.sp, fontWeight = FontWeight.Bold)
}

/**
 * Same layout as routeButtonLambda, but with a pin-drop icon and a tracking label, both tinted
 * with the app's primary color.
 */
val trackButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_pin_drop),
        contentDescription = null,
        tint = Color(AppSettings.primaryColor)
    )
    Spacer(modifier = Modifier.size(4.dp))
    Text("RASTREAR ENTREGA", fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
