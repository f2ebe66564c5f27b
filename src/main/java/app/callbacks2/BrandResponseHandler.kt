/*
 * Routes RxJava results for the brand screen into BrandViewModel, and the constructor's kind
 * decides how the untyped value is read. Kind 0 reads an address reply, 1 reads a paged brand-info
 * reply, 2 posts a fixed error, and any other kind reads a Throwable and maps it to a message
 * resource. The kind-1 path saves brand data only on page 1, then advances the page and appends
 * stores across calls. It picks its outcome from the accumulated store count. A value of the wrong
 * type for the kind fails its cast.
 */
package app.callbacks2

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.hashtagAcai.R
import com.google.android.gms.common.ConnectionResult
import pl.charmas.android.reactivelocation.observables.GoogleAPIConnectionException
import rx.functions.Action1

class BrandResponseHandler(val viewModel: BrandViewModel, val kind: Int) : Action1<Any?> {

    override fun call(t: Any?) {
        when (kind) {
            0 -> {
                // Both client_address and stores must be non-null for setAddressAndStores to run;
                // if either is missing, the reply is dropped without any message.
                val addressResponse = t as AddressResponse?
                addressResponse?.data?.client_address?.let { address ->
                    addressResponse.data?.stores?.let { stores ->
                        viewModel.setAddressAndStores(address, stores)
                    }
                }
            }

            1 -> {
                val response = t as BrandInfoResponse?

                if (response?.statusType != BaseResponseOld.Status.Success) {
                    // A null response also lands here, because null?.statusType is not Success,
                    // and showError then receives a null message.
                    viewModel.showError(response?.message)
                    return
                }

                // Brand, settings persistence and the encoded name are taken only from page 1;
                // later pages keep that brand and only add stores.
                if (viewModel.page == 1) {
                    // response is non-null here, because the return above covers the null case.
                    viewModel.brand = response.data?.brand
                    viewModel.applyBrandSettings()
                    viewModel.brand?.brandSetting?.let { setting ->
                        viewModel.brandSettingRepository.value.saveBrandSetting(setting)
                    }
                    viewModel.brand?.encodedName?.let { encodedName ->
                        with(AppPreferences.instance) {
                            // Written only when the brand has an encodedName; otherwise any
                            // earlier value under brand_encoded stays in place.
                            putString("brand_encoded", encodedName)
                        }
                    }
                }

                // A non-empty store list on this page resets locationFetched to false, while an
                // empty or missing list leaves the flag unchanged.
                response.data?.brand?.stores?.size?.let { storeCount ->
                    if (storeCount > 0) {
                        viewModel.locationFetched = false
                    }
                }
                // page advances on every successful reply, so the page-1 block runs again only if
                // page is set back to 1.
                viewModel.page += 1
                // Without a brand the header falls back to the nearest-store text, while
                // secondStepTitle below stays null.
                viewModel.header =
                    viewModel.brand?.let {
                        if (it.redirectTypeEnum.nearest) DeliveryApplication.instance.getString(R.string.nearest_store_header)
                        else DeliveryApplication.instance.getString(R.string.cheapest_store_header)
                    } ?: viewModel.app.getString(R.string.nearest_store_header)
                viewModel.secondStepTitle =
                    viewModel.brand?.let {
                        if (it.redirectTypeEnum.nearest) DeliveryApplication.instance.getString(R.string.stores_close_to_you)
                        else DeliveryApplication.instance.getString(R.string.stores_with_cheapest_delivery)
                    }
                viewModel.brandSetting = viewModel.brand?.brandSetting
                viewModel.name = viewModel.brand?.name
                viewModel.buttonText = viewModel.brand?.logoPhoto
                val stores = response.data?.brand?.stores
                // Stores accumulate across pages: page 1 with 3 stores and page 2 with 2 leave 5
                // in fetchedStores.
                viewModel.fetchedStores.addAll(stores ?: emptyList())
                viewModel.stores = viewModel.fetchedStores
                // No stores shows a generic error, one store is selected directly with no list
                // shown, and two or more are shown as a list after a brand view analytics event.
                when (viewModel.stores.size) {
                    0 -> viewModel.showError(null)

                    // single() cannot throw here, since the count was just checked to be 1.
                    1 -> viewModel.selectStore(viewModel.fetchedStores.single())

                    else -> {
                        viewModel.analytics.trackEventWithData(
                            "brand",
                            "view",
                            mapOf()
                        )
                        viewModel.showBrandData(
                            BrandViewModel.BrandData(
                                viewModel.fetchedStores, viewModel.header, viewModel.secondStepTitle, viewModel.name,
                                viewModel.brand?.searchStoreLabel, logo = viewModel.buttonText, brandSetting = viewModel.brandSetting,
                                redirectType = viewModel.brand?.redirectTypeEnum
                            )
                        )
                    }
                }
            }

            2 -> {
                // The argument is ignored, and postValue lets this run off the main thread.
                viewModel.messageResId.postValue(R.string.brand_info_error)
            }

            else -> {
                // A null value or any throwable other than GoogleAPIConnectionException gets the
                // generic connection message.
                val throwable = t as Throwable?

                viewModel.messageResId.postValue(
                    when (throwable) {
                        is GoogleAPIConnectionException -> with(throwable.connectionResult?.errorCode) {
                            // errorCode is nullable; a null code matches no comparison and falls
                            // to the generic message.
                            when {
                                // These error codes keep the generic connection message
                                this == 16 || this == 9 || this == 3 || this == 1 || this == 19 -> R.string.play_services_connection_error
                                this == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> R.string.please_update_play_services
                                this == ConnectionResult.SERVICE_UPDATING -> R.string.play_services_updating_wait
                                else -> R.string.play_services_connection_error
                            }
                        }

                        else -> R.string.play_services_connection_error
                    }
                )
            }
        }
    }

}
