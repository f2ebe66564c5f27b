/*
 * Saves, clears and observes the address tied to a cart, keeping the address table and the cart's
 * own address reference in step. Local saves first make sure the cart exists, then write the
 * address and the updated cart inside a runAsync block whose returned address reaches the caller's
 * callback. The scheduled variant sends the address to the server instead and hands the reply to
 * MultiActionCallback along with this repository and the cart id.
 */
package com.ellenia.direto.repositories

import app.callbacks.MultiActionCallback
import app.text.UiHelpers
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.dao.AddressDao
import com.ellenia.direto.model.dao.CartDao
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import actions.ErrorActions

class AddressRepository {

    /**
     * These fields live in the companion, so every repository instance shares them; filterType
     * starts at Delivery.
     */
    companion object {
        var currentAddress: Address? = null
        val filterType = MutableStateFlow<ItemFilter.FilterType>(ItemFilter.FilterType.Delivery)
    }

    /**
     * Internal so that DeleteAllAddresses can reach the DAO through the repository.
     */
    internal val addressDao: AddressDao by lazy { DeliveryApplication.database.addressDao() }
    private val cartDao: CartDao by lazy { DeliveryApplication.database.cartDao() }
    private val cartRepository by lazy { CartRepository() }

    private val webservices: Webservices by lazy { DeliveryApplication.instance.webservices }

    fun deleteAll() = runAsync(DeleteAllAddresses(this), null)

    /**
     * The id passed is the cart id, the same value saved into selectedAtStore and given to
     * deleteById.
     */
    fun observeAddress(cartId: Long): Flow<Address?> = addressDao.observeById(cartId)

    fun saveAddressWithTimestamp(
        address: Address,
        cartId: Long,
        result: ((address: Address?) -> Unit)? = null
    ) {

        val currentTime = System.currentTimeMillis()
        // The type preference is written before any database work, so it changes even if the later
        // save fails.
        AppPreferences.instance.putString("address_type", if (address.isTakeout()) "takeout" else "delivery")
        // Copy address with cart id and timestamp
        val addressWithTimestamp = address.copy(
            selectedAtStore = cartId,
            timestamp = currentTime
        )

        // The cart is ensured first so the saved address can be attached to it; when cartWithItems
        // has no cart, only the address row is written.
        cartRepository.ensureCartExists(cartId) { cartWithItems ->
            runAsync({
                // The address row goes in before the cart that points at it.
                addressDao.insert(addressWithTimestamp)

                cartWithItems.cart?.let { cart ->
                    cart.address = addressWithTimestamp
                    cartDao.insert(cart)
                }

                // This copy, carrying the cart id and timestamp, is the value result receives.
                return@runAsync addressWithTimestamp
            }, result)
        }
    }

    fun saveOrDeleteAddress(address: Address?, cartId: Long, onResult: (address: Address?) -> Unit) {

        // A null address means clear: the address stored under the cart id is deleted, the cart's
        // address is set to null, and onResult gets null.
        if (address != null) {

            saveAddressWithTimestamp(address, cartId, onResult)
        } else {
            cartRepository.ensureCartExists(cartId) { cartWithItems ->

                runAsync({
                    addressDao.deleteById(cartId)

                    cartWithItems.cart?.let {
                        it.address = null
                        cartDao.insert(it)
                    }

                    return@runAsync null
                }, onResult)
            }
        }
    }

    /**
     * Save address with scheduling in the server
     */
    fun saveAddressWithScheduling(
        address: Address,
        cartId: Long,
        scheduledDate: String?,
        onResult: (address: Address?) -> Unit
    ) {
        val addressParams = address.toParams("address")

        // Scheduling is added only when a date is given; otherwise the request carries just the
        // address fields.
        if (scheduledDate != null) {
            addressParams["scheduling"] = scheduledDate
        }

        // Without a store id the method returns at once, and onResult is never called.
        val storeEncoded = AppSettings.storeEncoded ?: return
        val o = webservices.setAddress(
            AppSettings.brandEncoded,
            storeEncoded,
            "",
            false,
            addressParams
        )

        UiHelpers.applySchedulers(o, o).subscribe(
            MultiActionCallback(address, this, cartId, onResult), ErrorActions.ERROR_HANDLER)
    }
}
