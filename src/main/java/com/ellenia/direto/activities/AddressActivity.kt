/*
 * Forwards each activity result to the hosted fragment after the base class handles it.
 */
package com.ellenia.direto.activities

import android.content.Intent

import com.ellenia.direto.base.DeliveryActivity

class AddressActivity : DeliveryActivity() {

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Throws if no fragment is set when a result arrives.
        fragment!!.onActivityResult(requestCode, resultCode, data)
    }
}
