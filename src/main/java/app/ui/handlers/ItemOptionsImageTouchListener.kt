/*
 * Opens the full-screen photo view when a press starts above the first entry of the item options
 * list. The listener starts no activity itself: it hands the launch request to the view model
 * through intentForResult, together with the photo address.
 */
package app.ui.handlers

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.ellenia.direto.activities.PhotoActivity
import com.ellenia.direto.extensions.setStatusBarColor
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.hashtagAcai.R

class ItemOptionsImageTouchListener(private val fragment: ItemOptionsFragment) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.activity.setStatusBarColor(R.color.white)

            val firstChildLocation = IntArray(2)
            // Both positions are screen coordinates, so they can be compared directly. For
            // example, if the first entry's top is at y=600, a press at rawY 420 counts as an
            // image tap.
            fragment.binding.itemRecyclerView.getChildAt(0).getLocationOnScreen(firstChildLocation)
            // A touch above the first list entry lands on the header image
            if (event.rawY.toInt() < firstChildLocation[1]) {
                fragment.viewModel.apply {
                    trackEvent("view_image")
                    val intent = Intent(deliveryApplication, PhotoActivity::class.java)
                    intent.putExtra("image_url", itemImage)
                    intentForResult.postValue(BaseViewModel.IntentForResult(intent, 452, null))
                }
            }
        }

        // Returning false leaves the event unconsumed, so the list still scrolls with the same
        // gesture.
        return false
    }

}
