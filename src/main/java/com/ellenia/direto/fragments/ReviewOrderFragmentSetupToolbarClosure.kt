/*
 * Callback that sets the review-order toolbar title from resources, then makes that toolbar the
 * host activity's action bar; a null binding skips the title.
 */
package com.ellenia.direto.fragments

import com.ellenia.hashtagAcai.R

internal class ReviewOrderFragmentSetupToolbarClosure(val fragment : ReviewOrderFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding?.toolbar?.title = fragment.requireContext().getString(R.string.review_order_fragment_title)
        fragment.getHostActivity().setSupportActionBar(fragment.binding?.toolbar)
    }

}
