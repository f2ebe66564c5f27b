/*
 * Validates the street, neighborhood and city of an address entered in the second address step. It
 * then sends the address to the web service and routes the reply back to the
 * AddressSecondStepFragment it presents. Bundle arguments, read before any submission, set the
 * ignore-delivery-area flag and an optional scheduling value for each request. A submission
 * disables the form fields, cancels a previous request still running, and picks a brand-level or
 * store-level endpoint from the store saved in AppSettings; the call runs on the IO scheduler and
 * results come back on the main thread. A successful reply updates AppSettings and hands the
 * confirmed address to the fragment's step parent, while failure codes open a store-unavailable
 * dialog, a map screen asking for more detail, or an error message.
 */
package com.ellenia.direto.presenters

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.AddressMapFragment
import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R
import com.google.android.gms.maps.model.LatLng
import kotlin.Lazy
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddressSecondStepPresenter : SimplePresenter<AddressSecondStepFragment>() {
    /**
     * Built only on first access, which onCreate triggers through storeRepository.value.
     */
    private val storeRepository: Lazy<StoreRepository> = lazy { StoreRepository() }

    /**
     * Sent as the delivery-area flag: "1" or "0" once initializeBundle has read the arguments, and
     * its initial value when the arguments bundle is null.
     */
    private var ignoreDeliveryAreaFlag = ""
    /**
     * Optional scheduling value copied from the arguments; it is added to the request params only
     * when non-empty.
     */
    private var scheduling: String? = null

    /**
     * Handle for the request in flight; submitAddress unsubscribes a still-active one before
     * starting another, so a stale reply cannot reach the view after a newer submission.
     */
    var subscription: Subscription? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        CachedLiveData(StoreRepository.getCurrentStore(storeRepository.value))
    }

    override fun initializeBundle(arguments: Bundle?) {
        // With no arguments, both fields keep their initial values.
        arguments ?: return
        ignoreDeliveryAreaFlag = if (arguments.getBoolean("ignore_delivery_area",
                    false)) "1" else "0"
        scheduling = arguments.getString("scheduling")
    }

    /**
     * checkOnly is passed to setAddress unchanged, and when a store is saved it selects the
     * checkAddress endpoint instead.
     */
    fun submitAddress(address: Address, checkOnly: Boolean) {
        // Errors from a previous attempt are cleared first, so only the fields failing this
        // attempt end up marked.
        withView { it.binding.secondStepFields.run { numberWrapper.error = null; streetWrapper.error = null; neighborhoodWrapper.error = null } }
        var result: Boolean

        val streetAddress = address.street
        // The first check assigns result directly and the later checks can only turn it false.
        // None of them returns early, so every empty field is flagged in one pass, and a street
        // made only of spaces counts as empty.
        result = (streetAddress ?: "").trim().isNotEmpty()
        if (!result) {
            withView(AddressSecondStepPresenterValidateFormClosure2(this))
        }


        val neighborhood = address.neighborhood
        val possibleNeighborhood = TextHelper.firstNonEmpty(neighborhood)
        // trim { it <= ' ' } also strips control characters below the space, so a value made only
        // of tabs or newlines fails as well.
        if (possibleNeighborhood.trim { it <= ' ' }.isEmpty()) {
            withView(AddressSecondStepPresenterValidateFormClosure4(this))
            result = false
        }


        val cityAddress = address.city
        // A null city yields null from the safe call, which isNullOrEmpty treats as empty.
        if (cityAddress?.trim { it <= ' ' }.isNullOrEmpty()) {
            withView(AddressSecondStepPresenterValidateFormClosure6(this))
            result = false
        }

        if (result) {
            if (subscription != null && !subscription!!.isUnsubscribed) {
                subscription?.unsubscribe()
            }

            // refreshAddressCoords and scheduling go into these params only; the checkAddress
            // branch builds its own map without them.
            val params = address.toParams("address")
            params.put("refreshAddressCoords", 1)
            if (!scheduling.isNullOrEmpty()) {
                params.put("scheduling", scheduling ?: "")
            }
            // Fields stay disabled until onCompleted or onError enables them again.
            withView { fragment: AddressSecondStepFragment -> fragment.disableFields() }

            val observable: Observable<AddressResponse>

            // No saved store, shown by an empty encoded name or an id of 0, means the address is
            // set against the brand alone.
            if (AppSettings.storeEncoded.isNullOrEmpty() || AppSettings.storeId == 0L) {
                observable = app.webservices.setAddress(
                    AppSettings.brandEncoded,
                    ignoreDeliveryAreaFlag,
                    checkOnly,
                    params)
            } else {
                val storeEncoded = AppSettings.storeEncoded ?: return
                if (checkOnly) {
                    observable = app.webservices.checkAddress(
                        AppSettings.brandEncoded,
                        storeEncoded,
                        address.toParams("address").mapValues { it.value.toString() })
                } else {
                    observable = app.webservices.setAddress(
                        AppSettings.brandEncoded,
                        storeEncoded,
                        ignoreDeliveryAreaFlag,
                        checkOnly,
                        params)
                }
            }

            // The call runs on the IO scheduler and its callbacks arrive on the main thread, where
            // the view is touched.
            subscription =
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : OnNextSubscriber<AddressResponse>() {
                    // On normal completion this runs after onNext, so the fields come back even
                    // when onNext showed an error or returned early.
                    public override fun onCompleted() {
                        withView { fragment: AddressSecondStepFragment ->
                            fragment.trackEvent("done")
                            fragment.enableFields()
                        }
                    }

                    // The presenter's context supplies the generic network message.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        withView { fragment: AddressSecondStepFragment ->
                            fragment.showError(context.getString(R.string.generic_network_error))
                        }
                        withView { fragment: AddressSecondStepFragment -> fragment.enableFields() }
                    }

                    override fun onNext(addressResponse: AddressResponse) {
                        // A success reply without data falls through to the failure checks below.
                        if (addressResponse.statusType == BaseResponseOld.Status.Success && addressResponse.data != null) {
                            val data = addressResponse.data ?: return

                            // save AppSettings before finishing
                            AppSettings.brandEncoded =
                                addressResponse.data?.brandEncodedName
                                    ?: AppSettings.brandEncoded

                            // A returned address means the store is confirmed. The store name, id
                            // and colour are refreshed, and each keeps its saved value when the
                            // reply omits it.
                            data.address?.let { payloadAddress ->

                                AppSettings.storeEncoded =
                                    addressResponse.data?.storeEncodedName
                                        ?: AppSettings.storeEncoded
                                AppSettings.storeId =
                                    addressResponse.data?.storeId ?: AppSettings.storeId
                                // The reply's secondaryColor string is parsed into
                                // AppSettings.primaryColor.
                                val primaryColor =
                                    addressResponse.data?.secondaryColor?.run { Color.parseColor(this) }
                                AppSettings.primaryColor = primaryColor ?: AppSettings.primaryColor

                                // Only the complement, coordinates and delivery fee come from the
                                // reply; every other field keeps what the user entered.
                                val completeAddress = address.copy(complement = payloadAddress.complement,
                                    lat = payloadAddress.lat,
                                    lng = payloadAddress.lng,
                                    deliveryFee = payloadAddress.deliveryFee)

                                // hand back the address with the returned coordinates and delivery fee
                                withView { fragment: AddressSecondStepFragment ->
                                    fragment.stepParent.onAddressConfirmed(completeAddress, null)
                                }
                                return

                            } ?: run {

                                // Without an address, the reply may carry a client address with
                                // candidate stores. An empty store list confirms nothing and
                                // continues to the failure checks.
                                addressResponse.data?.client_address?.let { addressWithStores ->
                                    addressResponse.data?.stores?.let { stores ->
                                        if (stores.isNotEmpty()) {
                                            withView { fragment: AddressSecondStepFragment ->
                                                fragment.stepParent
                                                    .onAddressConfirmed(addressWithStores, stores)
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }

                        // Once the encoded store name is present, this branch returns whether or
                        // not the dialog is shown, so the message fallback at the end is skipped.
                        if (AddressResponse.Code.OtherStoreCanDeliver == addressResponse.failCode) {
                            if (addressResponse.data?.store?.encodedName != null) {

                                // Any missing store field ends onNext without showing anything.
                                val otherStoreAddress = addressResponse.data?.address ?: return
                                val storeId = addressResponse.data?.store?.id ?: return
                                val storeEncodedName =
                                    addressResponse.data?.store?.encodedName ?: return
                                val storeColor =
                                    addressResponse.data?.store?.secondary_color ?: return
                                val storePhone = addressResponse.data?.storeFormattedPhone ?: ""
                                withView { fragment: AddressSecondStepFragment ->
                                    fragment.context?.let {
                                        // The store name is shown when present; otherwise the
                                        // formatted phone is shown, which itself defaults to an
                                        // empty string.
                                        DialogHelper.showStoreUnavailableDialog(it,
                                            storeEncodedName,
                                            addressResponse.data?.store?.storeName ?: storePhone,
                                            storeId,
                                            storeColor,
                                            otherStoreAddress,
                                            fragment.from)
                                    }
                                }
                                return
                            }
                        }

                        if (AddressResponse.Code.MoreInfoNeeded == addressResponse.failCode) {
                            // Both coordinates must be non-empty; the fragment then opens a map
                            // screen so the user can refine the location.
                            if (!addressResponse.data?.address?.lat.isNullOrEmpty() && !addressResponse.data?.address?.lng.isNullOrEmpty()) {
                                val latitude = addressResponse.data?.address?.lat?.toDouble() ?: return
                                val longitude = addressResponse.data?.address?.lng?.toDouble() ?: return
                                withView { fragment: AddressSecondStepFragment ->
                                    val latLng = LatLng(latitude, longitude)
                                    // The round trip through Double normalises the text: "-23.5"
                                    // stays "-23.5", while "-23" becomes "-23.0".
                                    fragment.mAddress = fragment.mAddress!!.copy(lat = latLng.latitude.toString(),
                                        lng = latLng.longitude.toString())
                                    val intent = Intent(fragment.requireActivity(),
                                        DeliveryActivity::class.java)
                                    intent.putExtra("fragment_name",
                                        AddressMapFragment::class.java.name)
                                    intent.putExtra("address",
                                        fragment.mAddress)
                                    // Request code 2 identifies this map result when it returns to
                                    // the fragment.
                                    fragment.startActivityForResult(intent,
                                        2)
                                }
                                return
                            }
                        }

                        // Any other outcome shows the server message, tracked as out_of_reach, or
                        // a generic error when no message came.
                        if (!addressResponse.message.isNullOrEmpty()) {
                            withView { fragment: AddressSecondStepFragment ->
                                fragment.trackEvent("out_of_reach")
                                fragment.showError(addressResponse.message ?: "")
                            }
                        } else {
                            withView { fragment: AddressSecondStepFragment ->
                                fragment.showError(context.getString(R.string.generic_error))
                            }
                        }
                    }
                })
        }

    }
}
