/*
 * One click listener type for three screens: mode decides whether target is a PopupWindow, a
 * MenuHeaderViewHolder or a MyLocationFragment, and extra is read only by mode 1.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.ellenia.direto.activities.PhotoActivity
import com.ellenia.direto.fragments.AddressParentFragment
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.holders.MenuHeaderViewHolder
import com.ellenia.direto.utils.ImageUrlHandler

// 0: close the brand header's popup; 1: open the menu header's photo; 2: no address found near, go to the zip code tab
class ViewClickListener(val target: Any, val extra: Any?, val mode: Int) : View.OnClickListener {

    /**
     * For modes that take no extra.
     */
    constructor(target: Any, mode: Int) : this(target, null, mode)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> (target as PopupWindow).dismiss()
            // Uses the holder's view context to start PhotoActivity, passing ImageUrlHandler's
            // result for extra under the image_url key that PhotoActivity reads.
            1 -> (target as MenuHeaderViewHolder).itemView.context.let {
                it.startActivity(
                    Intent(it, PhotoActivity::class.java).putExtra("image_url", ImageUrlHandler.buildUrl(extra as String))
                )
            }
            else -> ((target as MyLocationFragment).parentFragment as? AddressParentFragment)?.showZipCodeTab()
        }
    }
}
