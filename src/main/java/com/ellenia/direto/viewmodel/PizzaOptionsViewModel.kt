/*
 * Sets up the options screen for a pizza. An item passed in for editing wins. Otherwise an item is
 * built from the pizza in the bundle: the pizza's own item, its chosen flavours, its availability
 * hours and its properties, each paired with its options. The parent's setup runs first. With
 * neither an edit item nor a pizza, the screen shows loading.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import com.ellenia.direto.model.entity.Pizza
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions

class PizzaOptionsViewModel : OptionsViewModel() {

    var pizza: Pizza? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // `pizza` is set from the bundle before it is read below, and is null when the bundle or
        // the key is missing.
        pizza = savedInstanceState?.getParcelable("param_pizza")

        val item = savedInstanceState?.getParcelable<ItemWithProperties>("param_edit_item")
            ?: pizza?.let { pizza ->
                ItemWithProperties(
                    item = pizza.pizza,
                    items = pizza.selectedItems,
                    availabilityHours = pizza.pizza?.itemsAvailability,
                    properties = pizza.properties?.map { PropertyWithOptions(it, it.options) }
                )
            }

        // `setItem` receives either the edit item or the one built from the pizza.
        if (item != null) setItem(item) else showLoading()
    }
}
