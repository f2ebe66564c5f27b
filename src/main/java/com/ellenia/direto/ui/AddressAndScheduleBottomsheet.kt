/*
 * A Compose sheet backed by AddressAndScheduleBottomsheetViewModel. Two mode buttons switch
 * between the model's delivery and takeout filters, the address and schedule rows open the model's
 * respective selections, and the confirm button calls finish. Takeout is derived from the model's
 * selected address, so with no address the delivery button shows as selected. Texts, the address
 * icon and the button colors come from the model's state values, so changes there redraw the
 * sheet.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.AddressAndScheduleBottomsheetViewModel
import com.ellenia.hashtagAcai.R

/** The delivery/takeout switch with the chosen address and time, shown from the menu header. */
@Composable
fun AddressAndScheduleBottomsheet() {
    // viewModel() returns the instance scoped to the nearest ViewModel owner, so the same model
    // survives recomposition.
    val model: AddressAndScheduleBottomsheetViewModel = viewModel()
    val isTakeout = model.selectedAddress?.isTakeout() == true

    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Both buttons derive from the same isTakeout flag, so exactly one of them is styled
            // as selected.
            ModeButton(stringResource(R.string.delivery), !isTakeout, model) { model.filterByDelivery() }
            Spacer(modifier = Modifier.width(8.dp))
            ModeButton(stringResource(R.string.takeout), isTakeout, model) { model.filterByTakeout() }
        }

        SectionHeader(model.headerText.value)

        // The testTag gives UI tests a stable handle on this row, as do the tags on the schedule
        // row and the confirm button.
        AppRow(onClick = { model.selectAddress() }, modifier = Modifier.testTag("address row")) {
            Icon(model.icon.value, contentDescription = null, tint = Color(AppSettings.primaryColor))
            Spacer(modifier = Modifier.width(12.dp))
            RowTexts(model.addressTitle.value, model.address.value)
            ActionText(model.addressAction.value)
        }

        AppDivider()

        AppRow(onClick = { model.selectSchedule() }, modifier = Modifier.testTag("schedule row")) {
            Icon(Icons.Filled.Schedule, contentDescription = null, tint = Color(AppSettings.primaryColor))
            Spacer(modifier = Modifier.width(12.dp))
            RowTexts(model.modeLabel.value, model.scheduleTime.value)
            ActionText(model.scheduleAction.value)
        }

        AppActionButton(
            title = "Confirmar",
            modifier = Modifier.padding(horizontal = 16.dp).testTag("confirm button"),
            onClick = { model.finish() }
        )
    }
}

/**
 * The selected mode gets the model's selected color and bold weight, so it stays distinguishable
 * even if both colors match.
 */
@Composable
private fun ModeButton(text: String, selected: Boolean, model: AddressAndScheduleBottomsheetViewModel, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(
            text = text,
            color = if (selected) model.selectedTextColor.value else model.unselectedTextColor.value,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            fontSize = 16.sp
        )
    }
}

/**
 * The RowScope receiver is what allows weight(1f), letting the texts fill the space between the
 * icon and the action text; an empty title is dropped along with its 2dp spacer.
 */
@Composable
private fun RowScope.RowTexts(title: String, text: String) {
    Column(modifier = Modifier.weight(1f).padding(vertical = 12.dp)) {
        if (title.isNotEmpty()) {
            Text(text = title, fontSize = 12.sp, color = AppColors.secondaryText)
            Spacer(modifier = Modifier.height(2.dp))
        }
        Text(text = text, fontSize = 14.sp, color = AppColors.textColor)
    }
}

/**
 * Draws nothing for an empty string, so a row with no action shows only its icon and texts.
 */
@Composable
private fun ActionText(text: String) {
    if (text.isNotEmpty()) {
        Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color(AppSettings.primaryColor))
    }
}
