/*
 * Loads one Item and its Properties and turns them into an ItemWithProperties for the option
 * screen. It fetches the Properties again from ItemRepository and copies the Option amounts chosen
 * before onto the fresh list. It then builds a cart copy of the Item and hands the result to
 * setItem. onActivityCreated supplies the Item, either from the saved bundle or from a cart entry
 * looked up by id. The loading, content and error LiveData flags inherited from OptionsViewModel
 * carry the screen state throughout.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.repositories.ItemRepository
import kotlin.random.Random

open class ItemOptionsViewModel : OptionsViewModel() {

    val itemRepository by lazy { ItemRepository() }

    val item = MutableLiveData<Item?>()
    @JvmField val hasItemName = MutableLiveData<Boolean>()
    val addedToShoppingCart get() = loadingVisible
    val itemImageUpdated get() = errorVisible
    val itemChanged get() = contentVisible
    var itemImage : String = ""

    /**
     * A null Item or an id of 0 only calls showLoading and returns, so item, itemImage and the
     * request are left untouched.
     */
    fun loadItem(item: Item?) {
        val itemId : Long = item?.id ?: 0
        if (itemId == 0L) {
            showLoading()
            return
        }

        itemImage = item?.coverPhoto ?: ""

        this.item.value = item
        hasItemName.value = itemImage.isNotEmpty()
        errorVisible.value = true

        // Requests the Item's Properties again, keeping the amounts chosen before:
        itemRepository.loadItem(itemId)
            .observeOnce {
                // observeOnce handles a single emission, and a null response falls back to
                // showLoading.
                itemPropertiesResponse ->
                    if (itemPropertiesResponse != null) {

                        val savedItemProperties: List<Property> = item?.properties ?: emptyList()

                        // Saved Properties are matched to fresh ones by name and their Options by
                        // id. For example, a saved Option with id 7 and amount 2 sets amount 2 on
                        // the fresh Option with id 7. Saved entries with no match are skipped.
                        for (savedProperty in savedItemProperties) {

                            val hasChosenProperty = itemPropertiesResponse.properties?.firstOrNull {
                                return@firstOrNull it.name == savedProperty.name
                            }

                            val propertyOptions: List<Option> = savedProperty.options ?: emptyList()

                            for (propertyOption in propertyOptions) {

                                val hasChosenPropertyOption = hasChosenProperty?.options?.firstOrNull {
                                    return@firstOrNull it.id == propertyOption.id
                                }

                                //Keep the selected Option amount
                                hasChosenPropertyOption?.amount = propertyOption.amount

                            }
                        }

                        // The response list replaces the Item's Properties, so saved Properties
                        // missing from the response are dropped. This must run after the amount
                        // copy above.
                        item?.properties = itemPropertiesResponse.properties?.toMutableList() ?: mutableListOf()

                        // A uid of 0 or null gets a random Long, and an amount of 0 or null
                        // becomes 1. For example, amount null gives a cart amount of 1.
                        val cartItem = item?.run {
                            copy(
                                uid = if ((uid ?: 0L) == 0L) Random.nextLong() else uid,
                                amount = if ((amount ?: 0) == 0) 1 else amount,
                                comments = comments
                            )
                        }

                        val itemWithProperties =
                            ItemWithProperties(
                                cartItem,
                                availabilityHours = item?.itemsAvailability,
                                properties = item?.properties?.sortedWith(ItemOptionsViewModelGetCartItemInlinedSortedByClosure())?.map {
                                    // Each Property is tied to the cart copy's uid, or to 0L if
                                    // there is no cart copy.
                                    it.toCartProperty(cartItem?.uid ?: 0L)
                                } ?: emptyList()
                            )

                        this.setItem(itemWithProperties)
                        this.loadingVisible.value = false
                        this.contentVisible.value = true
                        this.errorVisible.value = false

                    } else {
                        showLoading()
                    }
            }

    }

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)

        // getLong yields 0 for a missing key, so 0 means a plain Item is opened. Any other value
        // is the id of a cart entry being edited.
        val cartItemToEdit : Long = savedInstanceState?.getLong("cart_item_to_edit") ?: 0L

        errorVisible.value = true

        if (cartItemToEdit == 0L) {
            loadItem(savedInstanceState?.getParcelable<Item>("item"))
        } else {
            // The stored Item is looked up by that id, and the closure handles the single result.
            itemRepository.itemDao.findItemById(cartItemToEdit).observeOnce(ItemOptionsViewModelLoadFromCartClosure(this))
        }

    }
}
