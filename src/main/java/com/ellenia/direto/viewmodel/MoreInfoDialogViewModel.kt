/*
 * Loads the current store, the chosen address and the store's contact channels, and turns them
 * into LiveData and flags for the more-info dialog. onActivityCreated first shows a loading state
 * and hides every section. It then builds the loadInfo lambda and starts loading by observing the
 * current store through a closure chain. loadInfo fills the texts and sets the plain has* fields,
 * and only at its end copies them into the show* LiveData. onActivityResult handles one request
 * code and passes any returned address to the address repository.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.hashtagAcai.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class MoreInfoDialogViewModel : BaseViewModel() {
    /**
     * Plain working flags written inside loadInfo, so observers only see them once they are copied
     * into the matching show* LiveData at the end of a load.
     */
    var hasMinimumOrder = false
    var hasDeliveryTime = false
    var hasContactChannels = false
    /**
     * Created on first access, so a repository that no path uses is never built.
     */
    val storeRepository by lazy { StoreRepository() }
    val addressRepository by lazy { AddressRepository() }
    val cartRepository by lazy { CartRepository() }

    /**
     * These keep their previous values unless a load finds at least one contact channel, and an
     * absent channel is stored as an empty string.
     */
    var whatsappNumber = ""
    var phoneNumber = ""
    var emailAddress = ""
    val whatsAppNumber get() = whatsappNumber
    val contactOpened = MutableLiveData<Boolean>()

    val feeText = MutableLiveData<String>()
    val minimumOrderText = MutableLiveData<String>()
    val deliveryTimeText = MutableLiveData<String>()
    val notesText = MutableLiveData<String>()

    val isStoreOpen = MutableLiveData<Boolean>()

    val isLoading = MutableLiveData<Boolean>()
    val showMinimumOrder = MutableLiveData<Boolean>()
    val showDeliveryTime = MutableLiveData<Boolean>()
    val showContent = MutableLiveData<Boolean>()
    val showContactChannels = MutableLiveData<Boolean>()
    val showFeeWarning = MutableLiveData<Boolean>()

    val hasWhatsapp = MutableLiveData<Boolean>()
    val hasPhone = MutableLiveData<Boolean>()
    val hasEmail = MutableLiveData<Boolean>()
    val hasWhatsappOrPhoneCall = MutableLiveData<Boolean>()
    val hasPhoneAndEmail = MutableLiveData<Boolean>()

     override fun onActivityResult(
         requestCode: Int,
         resultCode: Int,
         data: Intent?
     ) {
        // Results with any other request code are ignored, and if the "resultAddress" extra is
        // missing nothing is saved.
        if (requestCode == 550) {
            data?.getParcelableExtra<Address>("resultAddress")?.let {
                addressRepository.saveAddressWithTimestamp(it, AppSettings.storeId, MoreInfoDialogViewModelOnGotAddressClosure(this))
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // Starts in the loading state with every section hidden until loadInfo publishes real
        // values.
        isLoading.value = true
        showMinimumOrder.value = false
        showDeliveryTime.value = false
        showContent.value = false
        showContactChannels.value = false

        // Each missing input falls back: texts become "", flags become false, and waiting times
        // come from the address fee first, then the store, then 0; e.g. a null address fee with a
        // store minWaitingTime of 20 gives 20.
        val loadInfo: (Store?, Address?, List<ContactChannel?>?) -> Unit = { store, address, contactChannels ->
            val freeDeliveryText = store?.freeDeliveryText ?: ""
            val storeFormattedAddress = store?.getFormattedAddress() ?: ""
            val storeHideAddress = store?.hideAddress ?: false
            val storeIsOnlyScheduled = store?.isOnlyScheduledOrders ?: false
            val storeCheapestDeliveryFee = store?.cheapestDeliveryFee
            val storeHasCheapestFee = store?.isOnlyScheduledOrders ?: false
            val minimumWaitingTime = address?.deliveryFee?.minWaitingTime ?: store?.minWaitingTime ?: 0
            val maximumWaitingTime = address?.deliveryFee?.maxWaitingTime ?: store?.maxWaitingTime ?: 0

            if (storeIsOnlyScheduled) {
                // For scheduled-only stores deliveryTimeText keeps whatever it held before, and
                // the section stays hidden.
                hasDeliveryTime = false
            } else {
                deliveryTimeText.value = TimeFrame(minimumWaitingTime, maximumWaitingTime).format()
                hasDeliveryTime = true
            }

            if (storeFormattedAddress.isNotEmpty() && !storeHideAddress) {
                // The store's formatted address is what fills minimumOrderText, so
                // showMinimumOrder follows whether the address exists and may be shown.
                minimumOrderText.value = storeFormattedAddress
                hasMinimumOrder = true
            } else {
                hasMinimumOrder = false
            }

            // Leaves the fee text untouched when the address' delivery fee disappears meanwhile
            run updateFee@{
                // Free-delivery text wins over any computed fee, and showFeeWarning is left
                // unchanged on this branch.
                if (freeDeliveryText.isNotEmpty()) {
                    feeText.value = freeDeliveryText
                } else {
                    // The "starting at" cheapest fee is only used when no address is chosen, the
                    // flag is set and the fee is non-null.
                    val result = if (storeHasCheapestFee && storeCheapestDeliveryFee != null && address == null) {
                        deliveryApplication.getString(R.string.starting_at_x, storeCheapestDeliveryFee.formatCurrency())
                    } else if (address != null) {
                        when {
                            // isFree is checked before the price type, so a free fee shows the
                            // free text whatever its pricing.
                            address.deliveryFee?.isFree(null) == true -> deliveryApplication.getString(R.string.free)
                            address.deliveryFee != null -> {
                                val fee = address.deliveryFee ?: return@updateFee
                                // Only price types containing "FIXED" show a currency amount; any
                                // other value, including a null price type, is treated as a
                                // percentage.
                                if (fee.priceType?.contains("FIXED") == true) {
                                    fee.price.formatCurrency()
                                } else {
                                    // A percent formatter multiplies by 100, so pricePercent is
                                    // divided first; e.g. 7.5 becomes 0.075, which prints as 7.5%
                                    // with at most two decimals, and a null percent shows 0%.
                                    val format = NumberFormat.getPercentInstance(Locale.getDefault())
                                    format.currency = Currency.getInstance(deliveryApplication.getString(R.string.currency))
                                    format.maximumFractionDigits = 2
                                    format.minimumFractionDigits = 0
                                    deliveryApplication.getString(R.string.starting_at_y, format.format((fee.pricePercent ?: 0.0) / 100))
                                }
                            }
                            else -> deliveryApplication.getString(R.string.we_do_not_deliver_in_this_address)
                        }
                    } else {
                        ""
                    }

                    // An empty result keeps the old feeText and shows the warning instead.
                    if (result.isNotEmpty()) {
                        feeText.value = result
                        showFeeWarning.value = false
                    } else {
                        showFeeWarning.value = true
                    }
                }
            }

            if (contactChannels != null && contactChannels.isNotEmpty()) {
                // Only the first channel of each type counts, and null entries never match.
                val whatsapp = contactChannels.firstOrNull { it?.contactType == ContactChannel.ContactType.WhatsApp }
                val phone = contactChannels.firstOrNull { it?.contactType == ContactChannel.ContactType.Phone }
                val email = contactChannels.firstOrNull { it?.contactType == ContactChannel.ContactType.Email }
                val notes = contactChannels.firstOrNull { it?.contactType == ContactChannel.ContactType.Notes }

                if (notes != null || email != null || phone != null || whatsapp != null) {
                    hasContactChannels = true
                    whatsappNumber = whatsapp?.value ?: ""
                    phoneNumber = phone?.value ?: ""
                    emailAddress = email?.value ?: ""
                    hasWhatsapp.value = whatsapp != null
                    hasPhone.value = phone != null
                    hasEmail.value = email != null
                    // True only when WhatsApp is present along with a phone or an email; WhatsApp
                    // alone gives false.
                    hasWhatsappOrPhoneCall.value = whatsapp != null && (phone != null || email != null)
                    hasPhoneAndEmail.value = phone != null && email != null
                    // Becomes null when there is no notes channel.
                    notesText.value = notes?.value
                } else {
                    hasContactChannels = false
                }
            } else {
                hasContactChannels = false
            }

            isLoading.value = false
            showMinimumOrder.value = hasMinimumOrder
            showDeliveryTime.value = hasDeliveryTime
            showContent.value = true
            showContactChannels.value = hasContactChannels
        }

        // The load starts from the current store observed through observeOnce, and the closure
        // carries loadInfo so that it can run with the loaded models.
        val onLoadModels = MoreInfoDialogViewModelOnLoadModelsClosure(this, loadInfo)
        StoreRepository.getCurrentStore(storeRepository).observeOnce(MoreInfoDialogViewModelOnLoadStoreClosure(onLoadModels))
    }
}
