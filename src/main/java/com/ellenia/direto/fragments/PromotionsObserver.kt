/*
 * Reacts to PromotionsFragment's LiveData, picking its action by the mode fixed at construction,
 * so each observed source gets its own instance. Mode 0 rebuilds the adapter's items and the view
 * models bound to them, then rechecks loyalty promotions. Modes 2 and 3 recheck only on true, and
 * mode 1 toggles the progress bar. Modes 4, 6 and 7 open other screens. Any other mode treats the
 * value as snackbar data.
 */
package com.ellenia.direto.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.viewmodel.LoyaltyViewModel
import com.ellenia.direto.viewmodel.MemberGetMemberViewModel
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.direto.viewmodel.data.LoyaltyProgramSnackBarData
import com.ellenia.direto.widgets.LoyaltyProgramSnackBar

// PromotionsFragment: 0 the promotions, 1 refreshing, 2/3 a promotion or coupon to check again, 4 the session's
// promotion to open, 5 the loyalty opt-in snackbar, 6 the member-get-member module, 7 the log-in
class PromotionsObserver(val fragment: PromotionsFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null value leaves the adapter empty. Otherwise there are at most two items,
                // loyalty first and then member-get-member, each only when present.
                val promotions = value as Promotions?
                fragment.adapter.items = ArrayList(listOfNotNull(promotions?.loyalty?.let { PromotionData.LoyaltyProgramData(it, false, null) },
                    promotions?.memberGetMember?.let { PromotionData.MemberGetMemberData(it) }))
                // Built from items in the same order, so position i of boundItems belongs to
                // position i of items. The cast holds because mode 0 adds only these two kinds.
                fragment.adapter.boundItems = ArrayList(fragment.adapter.items.map {
                    if (it is PromotionData.LoyaltyProgramData) LoyaltyViewModel(it)
                    else MemberGetMemberViewModel(it as PromotionData.MemberGetMemberData, fragment.viewModel)
                })
                fragment.adapter.notifyDataSetChanged()
                fragment.checkLoyaltyPromotions()
            }
            // Only true shows the bar; false and null both hide it.
            1 -> fragment.binding.progressBar.visibility = if (value == true) View.VISIBLE else View.GONE
            2, 3 -> if (value == true) fragment.checkLoyaltyPromotions()
            4 -> fragment.activity?.let { FlutterHelper.instance.startLoyaltyProgram(it, "session_promotion") }
            6 -> fragment.activity?.let { FlutterHelper.instance.startMemberGetMember(it, "promotions") }
            7 -> fragment.startActivity(IntentsFactory.authIntent(fragment.context, "promotions", true, false))
            else -> {
                // Each return stops quietly: on a null value, on a fragment with no context, or
                // when there is no view to anchor on. The parent's view is preferred over this
                // fragment's own.
                val data = value as LoyaltyProgramSnackBarData? ?: return
                val context = fragment.context ?: return
                val anchor = fragment.parentFragment?.view ?: fragment.view ?: return
                LoyaltyProgramSnackBar(context, data, anchor).apply {
                    (fragment.parentFragment as? StoreParentFragment)?.let {
                        snackBar.addCallback(LoyaltyProgramSnackBarCallback(it))
                    }
                    show()
                }
            }
        }
    }
}
