package handlers

import android.view.View
import com.ellenia.direto.fragments.MenuFragment

// MenuFragment animations: 1 the free-delivery footer slid away; 2-4 header, list and footer faded in; 5 the loading faded out
class EndActionRunnable(val fragment: MenuFragment, val mode: Int) : Runnable {
    override fun run() {
        fragment.binding.apply {
            when (mode) {
                1 -> freeDeliveryFooter.visibility = View.GONE
                2 -> header.visibility = View.VISIBLE
                3 -> recyclerView.visibility = View.VISIBLE
                4 -> footerContainer.visibility = View.VISIBLE
                else -> loading.root.visibility = View.GONE
            }
        }
    }
}
