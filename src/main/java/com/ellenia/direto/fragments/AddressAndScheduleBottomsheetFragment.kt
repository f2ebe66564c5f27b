/*
 * Hosts a Compose bottom sheet for choosing a delivery address and schedule, and turns view model
 * events into navigation. onBindView starts the view model's observers, then collects four event
 * flows on lifecycleScope. Confirm and address-selected events close the sheet, and select events
 * launch picker activities with request codes 700 and 701. onActivityResult matches those codes
 * and writes the returned address or schedule into the view model's repositories under
 * AppSettings.storeId.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.parseDate
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.ui.AddressAndScheduleBottomsheet
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.AddressAndScheduleBottomsheetViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

class AddressAndScheduleBottomsheetFragment : BaseComposeBottomSheetDialogFragment<AddressAndScheduleBottomsheetViewModel>() {

    override val viewModelClass: Class<AddressAndScheduleBottomsheetViewModel> =
        AddressAndScheduleBottomsheetViewModel::class.java

    @Composable
    override fun content() {
        AddressAndScheduleBottomsheet()
    }

    override fun onBindView() {
        // Called before the collectors are launched, so the view model's observers are running
        // before any of its events are collected.
        viewModel.startObservers()

        lifecycleScope.launch {
            viewModel.confirmEvents.collect { dismiss() }
        }

        lifecycleScope.launch {
            // The request code 700 must match the address branch in onActivityResult, or the
            // picked address is ignored.
            viewModel.selectAddressEvents.collect { startActivityForResult(IntentsFactory.addressIntent(context), 700) }
        }

        lifecycleScope.launch {
            viewModel.selectScheduleEvents.collect { startActivityForResult(IntentsFactory.scheduleIntent(context), 701) }
        }

        lifecycleScope.launch {
            viewModel.addressSelectedEvents.collect { dismiss() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // address picker result
            700 -> {
                val address = data?.getParcelableExtra<Address>("resultAddress")

                // A result is saved only when an address came back and the picker reported
                // RESULT_OK. A cancelled or empty result stores nothing.
                if (address != null && resultCode == Activity.RESULT_OK) {
                    viewModel.addressRepository.saveAddressWithTimestamp(address, AppSettings.storeId, null)
                }
            }
            // schedule picker result
            701 -> {
                val resultSchedule = data?.getStringExtra("resultSchedule")

                // Unlike the address branch, only the result code is checked here, so an OK result
                // with no schedule string still reaches the parse below.
                if (resultCode == Activity.RESULT_OK) {
                    // If parseDate yields null, the fallback Calendar is set to 0 ms, so the
                    // stored scheduled timestamp becomes 0.
                    val scheduleDate = Calendar.getInstance().parseDate(resultSchedule) ?: Calendar.getInstance().apply {
                        timeInMillis = 0
                    }

                    viewModel.cartRepository.setScheduledTimestamp(AppSettings.storeId, scheduleDate.timeInMillis)
                }
            }
        }
    }
}
