/*
 * Clears the zip input's error text on a ZipCodeFragment when run as a view action.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment

object ClearZipErrorAction: (ZipCodeFragment) -> Unit{
    override fun invoke(fragment: ZipCodeFragment) {
        fragment.binding!!.zipInput.error = ""
    }

}
