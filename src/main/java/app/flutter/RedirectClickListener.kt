/*
 * Handles the redirect button: logs an analytics event, closes the dialog and opens the store
 * screen.
 */
package app.flutter

import android.content.Context
import android.content.DialogInterface
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.model.entity.Address

// The store is closed: "redirect" opens the other store that can deliver to the address.
class RedirectClickListener(
    private val from: String,
    private val storeCode: String?,
    private val context: Context,
    private val storeId: Long,
    private val storeCategory: String?,
    private val address: Address?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Sent first, so the event is recorded even if starting the activity fails.
        DialogHelper.getAnalytics().trackEventWithData(
            "store_unavailable", "redirect",
            mapOf("from" to from, "store_id" to storeId, "store_category" to storeCategory)
        )
        dialog.dismiss()
        // storeId and storeCategory only feed analytics; the intent is built from storeCode,
        // address and from.
        context.startActivity(IntentsFactory.storeIntent(context, storeCode, address, from = from))
    }
}
