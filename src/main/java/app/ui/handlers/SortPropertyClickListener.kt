/*
 * Forwards every click to the fragment's onSortOptionClicked with the clicked view, so which is
 * stored but all modes behave the same.
 */
package app.ui.handlers

import android.view.View
import com.ellenia.direto.fragments.SortPropertyFragment

class SortPropertyClickListener : View.OnClickListener {

    @JvmField
    val fragment: SortPropertyFragment
    @JvmField
    val which: Int

    constructor(fragment: SortPropertyFragment, mode: Int) {
        this.fragment = fragment
        this.which = mode
    }

    override fun onClick(v: View) {

        when (which) {
            0 -> fragment.onSortOptionClicked(v)
            1 -> fragment.onSortOptionClicked(v)
            else -> fragment.onSortOptionClicked(v)
        }
    }
}
