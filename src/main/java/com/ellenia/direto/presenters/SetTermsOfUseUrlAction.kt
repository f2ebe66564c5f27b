/*
 * Keeps a store and, when invoked with a fragment, passes that store's legal terms URL to the
 * fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.model.entity.Store

internal class SetTermsOfUseUrlAction(private val store: Store) : (SignUpSecondStepFragment) -> Unit {
    override fun invoke(fragment: SignUpSecondStepFragment) {
        fragment.setTermsOfUseUrl(store.legalTermsUrl)
    }
}
