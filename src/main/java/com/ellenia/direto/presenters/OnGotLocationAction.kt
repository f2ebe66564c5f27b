/*
 * Stateless action telling the location fragment that a location has been found.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyLocationFragment

object OnGotLocationAction : (MyLocationFragment) -> Unit {
    override fun invoke(fragment: MyLocationFragment) {
        fragment.onLocationFound()
    }
}
