/*
 * Edits a pizza's flavor selection in place and returns the same pizza object.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.model.entity.Pizza

class PizzaRepository {
    private val webservices: Webservices by lazy { DeliveryApplication.instance.webservices }

    fun unSelectItem(selectedItem: Pizza?, flavorId: Long): Pizza? {
        // Removes every flavor whose id matches, including duplicates; a null pizza or list leaves
        // nothing to change.
        selectedItem?.selectedItems?.removeAll { it.id == flavorId }
        return selectedItem
    }
}
