package com.ellenia.direto.fragments

// "add more items" of the minimum-order sheet: back to the menu tab
internal class ReviewOrderFragmentOnClickPaymentClosure(val fragment: ReviewOrderFragment) : () -> Unit {

    override fun invoke() {
        (fragment.parentFragment as? StoreParentFragment)?.selectMenuTab()
    }

}
