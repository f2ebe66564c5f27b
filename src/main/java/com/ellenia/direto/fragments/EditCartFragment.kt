/*
 * Shows the cart's items in a bottom sheet list backed by an EditCartAdapter that holds this
 * fragment. While the sheet is open it observes the summaries of the parent ReviewOrderFragment's
 * orderViewModel, replacing cartItems and refreshing the adapter on each change. A one-shot layout
 * listener caps the list height at the display height minus the toolbar height. Increase and
 * decrease requests go to the parent's presenter and cart repository, and decreasing an item whose
 * amount is 1 or unknown asks the parent to delete it.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.EditCartAdapter
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.hashtagAcai.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditCartFragment : BottomSheetDialogFragment() {

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: EditCartAdapter
    /**
     * Stays empty until the first summaries value arrives; the observer replaces the whole list
     * each time.
     */
    var cartItems: List<OrderSummaryData> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView: View = View.inflate(context, R.layout.bottom_sheet_cart, null)

        dialog.setContentView(contentView)

        adapter = EditCartAdapter(this)

        recyclerView = contentView.findViewById(R.id.storeRecyclerView) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.setHasFixedSize(true)
        recyclerView.setAdapter(adapter)
        // the sheet follows the cart while it is open
        (parentFragment as? ReviewOrderFragment)?.orderViewModel?.summaries?.observe(this) { cartItems = it; adapter.notifyDataSetChanged() }

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed only once the list has a real height, and until then
                    // it runs on every layout pass.
                    if (recyclerView.height > 0) {
                        recyclerView!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    }

                    val display = this@EditCartFragment.requireActivity().windowManager.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    // With a display 1920 px tall and a 168 px toolbar, maxHeight is 1752, and a
                    // taller list is clamped to that.
                    var maxHeight = size.y - this@EditCartFragment.getResources().getDimensionPixelSize(R.dimen.store_toolbar_height)

                    if (recyclerView.height > maxHeight) {
                        val params: ViewGroup.LayoutParams = recyclerView.layoutParams
                        // Copies the current params into RelativeLayout params, so the list keeps
                        // its size fields and only the height changes.
                        val layoutParams = RelativeLayout.LayoutParams(params)

                        layoutParams.height = maxHeight

                        recyclerView.setLayoutParams(layoutParams)
                    }
                }
            })

        return dialog
    }

    fun onIncreaseItem(summary: OrderSummaryData?) {
        // Returns quietly when the parent is not a ReviewOrderFragment or the summary's uid
        // matches no cart item.
        val presenter = (parentFragment as? ReviewOrderFragment)?.presenter ?: return
        val item = presenter.findItem(summary?.uid) ?: return
        presenter.cartWithItems?.let { presenter.cartRepository.increaseItem(it, item) }
    }

    fun onDecreaseItem(summary: OrderSummaryData?) {
        val presenter = (parentFragment as? ReviewOrderFragment)?.presenter ?: return
        val item = presenter.findItem(summary?.uid) ?: return
        // A null amount counts as 1, so an item at 1 or with no amount is deleted through the
        // parent, while an amount of 3 is only decreased.
        if ((item.item?.amount ?: 1) > 1) presenter.cartWithItems?.let { presenter.cartRepository.decreaseItem(it, item) }
        else (parentFragment as? ReviewOrderFragment)?.onItemDeleted(summary?.uid)
    }

    /**
     * Gives the sheet its own bottom sheet dialog style instead of the default theme.
     */
    override fun getTheme(): Int {
        return R.style.SystemDefaultBottomSheetDialogTheme
    }
}
