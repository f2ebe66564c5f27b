package com.ellenia.direto.activities

import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.hashtagAcai.R

/** Hosts the pizza's flavour options (PizzaOptionsFragment, named by the extra `fragment_name`). */
class PizzaItemsActivity : DeliveryActivity() {

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.bottom_down)
    }
}
