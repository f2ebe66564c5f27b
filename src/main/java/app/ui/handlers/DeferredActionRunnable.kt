/*
 * Defers one UI action as a Runnable that holds two untyped arguments, which it reads according to
 * which. Mode 0 opens an item through the menu fragment's MenuViewModel. Modes 1 and 2 dismiss a
 * dialog and then either call the error fragment's acceptUnit or finish the checkout activity. Any
 * other mode places the promotions tooltip under a loyalty row.
 */
package app.ui.handlers

import android.app.Dialog
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.direto.fragments.OnlineCheckoutFragment
import com.ellenia.direto.fragments.OnlineErrorFragment
import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.hashtagAcai.R

class DeferredActionRunnable(@JvmField val first: Any?,
                             @JvmField val second: Any?,
                             @JvmField val which: Int) : Runnable {
    override fun run() {
        when (which) {
            0 -> {
                val fragment = first as MenuFragment
                val item = second as Item
                (fragment.viewModel as MenuViewModel).openItem(item)
            }
            1 -> {
                val dialog = first as Dialog
                val fragment = second as OnlineErrorFragment
                dialog.dismiss()
                fragment.acceptUnit.invoke()
            }
            2 -> {
                val dialog = first as Dialog
                // Only this fragment may be null; the dialog is still dismissed and the finish is
                // skipped.
                val fragment = second as OnlineCheckoutFragment?
                dialog.dismiss()
                fragment?.activity?.finish()
            }
            else -> {
                val fragment = first as PromotionsFragment
                val viewHolder = second as RecyclerView.ViewHolder
                val toolTip = fragment.toolTip
                if (toolTip != null) {
                    val view: View = (viewHolder as LoyaltyViewHolder).itemView.findViewById(R.id.description)
                    toolTip.popupWindow.isOutsideTouchable = true
                    // Measuring with zero specs, which mean UNSPECIFIED, makes measuredWidth
                    // report the content's own width before the popup is shown.
                    toolTip.popupWindow.contentView.measure(0, 0)
                    val measuredWidth = toolTip.popupWindow.contentView.measuredWidth
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    // The rect covers the view in screen pixels. For a view at x 100 that is 200
                    // wide and a tooltip 120 wide, centerX is 200, so the popup's left edge lands
                    // at 140.
                    val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
                    // Centers the tooltip horizontally just below the description view
                    toolTip.popupWindow.showAtLocation(view, 0, rect.centerX() - measuredWidth / 2, rect.bottom)
                }
            }
        }
    }
}
