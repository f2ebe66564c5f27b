/*
 * Copies the captured store's id into the fragment's mStoreId field whenever invoked with a
 * fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Store

internal class StoreIdUpdater(private val store: Store) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.mStoreId = store.id
    }
}
