/*
 * Backs the pizza flavour picker. `onActivityCreated` reads the item from the bundle and requests
 * its pizza from the web service. `setPizza` then fills the title, hints and price, and installs a
 * `PizzaQuantityObserver`. `selectCategory` switches between the savoury and sweet lists built by
 * `buildItems`. `selectFlavor` changes `pizza.selectedItems` and publishes the count in
 * `quantity`, which is how the observer learns of each change. Every failure path goes through
 * `showError`. The observer is registered with `observeForever` and removed in `onCleanup`.
 */
package com.ellenia.direto.viewmodel

import app.callbacks2.PizzaQuantityObserver

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Pizza
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.PizzaResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.PizzaItemData
import com.ellenia.hashtagAcai.R
import java.util.Locale

class PizzaItemsViewModel : BaseViewModel() {

    enum class State {
        Success,
        Error,
        HasValidItem,
        HasInvalidItem,
        MinFlavorsReached,
        MaxFlavorsReached
    }

    /**
     * Both tabs and every selection read and change this pizza. Methods return early while it is
     * null.
     */
    var pizza: Pizza? = null
    var itemWithProperties: ItemWithProperties? = null
    /**
     * 1 selects the sweet flavours. Any other value selects the savoury ones.
     */
    var categoryIndex = 0

    val items = MutableLiveData<List<PizzaItemData>>()
    val state = MutableLiveData<State?>()
    val price = MutableLiveData<Double>()
    val loading4 = MutableLiveData<Boolean>()

    /** How many flavours are chosen; PizzaQuantityObserver shows the count, the price and the state. */
    val quantity = MutableLiveData<Int>()
    private var quantityObserver: PizzaQuantityObserver? = null

    @JvmField
    val title = MutableLiveData<String>()
    @JvmField
    val description = MutableLiveData<String?>()
    @JvmField
    val flavorsHint = MutableLiveData<String>()
    @JvmField
    val settingAvailable = MutableLiveData<Boolean>()
    @JvmField
    val contentVisible = MutableLiveData<Boolean>()
    @JvmField
    val emptyVisible = MutableLiveData<Boolean>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A missing item or a missing store code ends straight away on the error state, without a
        // request.
        val item = savedInstanceState?.getParcelable<Item>("item") ?: return showError()
        val storeEncoded = AppSettings.storeEncoded ?: return showError()
        loading4.value = true
        // A null item id is sent as 0.
        deliveryApplication.webservices.pizzaItem(AppSettings.brandEncoded, storeEncoded, item.id ?: 0L)
            .compose(DefaultSchedulers<PizzaResponse>())
            .subscribe({ response: PizzaResponse? ->
                val data = response?.data
                // Only a `Success` status with non-null data counts. Any other response, and any
                // stream error, shows the error state.
                if (response?.statusType == BaseResponseOld.Status.Success && data != null) setPizza(data) else showError()
            }, { showError() })
    }

    /**
     * Java callers see this method as `loadPizza`.
     */
    @JvmName("loadPizza")
    fun setPizza(pizza: Pizza) {
        this.pizza = pizza
        // one pizza, as the item screen starts an item at one
        pizza.pizza?.let { if ((it.amount ?: 0) == 0) it.amount = 1 }
        // With no setting, the limit is one flavour.
        val maxFlavors = pizza.pizza?.pizzaSetting?.maximumFlavors ?: 1
        val flavors = app.getString(R.string.flavors)

        loading4.value = false
        // For example, one chosen flavour out of a maximum of 3 gives "1/3" through the
        // `x_slash_y` format.
        title.value = app.getString(R.string.x_slash_y, pizza.selectedItems.size, maxFlavors)
        description.value = pizza.pizza?.description
        // The plural form is chosen by `maxFlavors`, which is also the first format argument. The
        // lowercased "flavors" string is the second.
        flavorsHint.value = app.resources.getQuantityString(R.plurals.chose_up_to_x_options, maxFlavors, maxFlavors, flavors.lowercase(Locale.ROOT))
        settingAvailable.value = pizza.pizza?.pizzaSetting != null
        price.value = pizza.calculatePrice()

        // The previous observer is removed first. Otherwise a second `setPizza` would leave two
        // `observeForever` observers reacting to every count.
        quantityObserver?.let { quantity.removeObserver(it) }
        quantityObserver = PizzaQuantityObserver(this, maxFlavors, pizza).also { quantity.observeForever(it) }

        val data = buildItems(pizza)
        // An empty list, for example when every flavour is `HIDDEN`, shows the empty view instead
        // of the content.
        contentVisible.value = data.isNotEmpty()
        emptyVisible.value = data.isEmpty()
        items.value = data
    }

    fun buildItems(pizza: Pizza): List<PizzaItemData> {
        val flavors = if (categoryIndex == 1) pizza.sweetFlavors else pizza.savoryFlavors
        // A null flavour list is treated as empty, and `HIDDEN` flavours are never listed.
        val visible = flavors.orEmpty().filter { it.status != "HIDDEN" }
        if (visible.isEmpty()) return emptyList()

        // The list starts with a category header, then one row per flavour. A row is marked
        // selected when any chosen item has the same id.
        val data = mutableListOf<PizzaItemData>(PizzaItemData.Category(app.getString(R.string.flavors)))
        visible.mapTo(data) { flavor ->
            PizzaItemData.Item(flavor, pizza.selectedItems.any { it.id == flavor.id })
        }
        return data
    }

    /** Lists the flavours of the category tab [index] (0 savoury, 1 sweet). */
    fun selectCategory(index: Int) {
        // Nothing happens before a pizza is loaded, or when the tab does not change.
        val pizza = pizza ?: return
        if (categoryIndex != index) {
            categoryIndex = index
            items.value = buildItems(pizza)
        }
    }

    /** Chooses or drops [flavor]; a flavour more than the setting's maximum is refused. */
    fun selectFlavor(flavor: Item, selected: Boolean): Boolean {
        val pizza = pizza ?: return false
        if (selected) {
            // For example, with a maximum of 2 and two flavours already chosen, a third is
            // refused: the state becomes `MaxFlavorsReached` and the method returns false without
            // changing `quantity`.
            if (pizza.selectedItems.size >= (pizza.pizza?.pizzaSetting?.maximumFlavors ?: 1)) {
                state.value = State.MaxFlavorsReached
                return false
            }
            // The given `Item` object itself is changed: a null or zero amount becomes 1 before it
            // is added.
            pizza.selectedItems.add(flavor.apply { if ((amount ?: 0) == 0) amount = 1 })
        } else {
            // Every entry with the same id is removed, so duplicates go too.
            pizza.selectedItems.removeAll { it.id == flavor.id }
        }
        // Setting the count triggers `PizzaQuantityObserver`.
        quantity.value = pizza.selectedItems.size
        return true
    }

    override fun onCleanup() {
        quantityObserver?.let { quantity.removeObserver(it) }
    }

    /**
     * Stops the loading indicator, shows the empty view and publishes `Error` for the screen to
     * react to.
     */
    private fun showError() {
        loading4.value = false
        contentVisible.value = false
        emptyVisible.value = true
        state.value = State.Error
    }
}
