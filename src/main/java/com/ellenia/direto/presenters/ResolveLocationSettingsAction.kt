/*
 * Action that starts the resolution flow carried by the given Status.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyLocationFragment
import com.google.android.gms.common.api.Status

class ResolveLocationSettingsAction(val status: Status) : (MyLocationFragment) -> Unit {
    override fun invoke(fragment: MyLocationFragment) {
        // The flow starts from the host activity, so nothing happens while the fragment is
        // detached.
        fragment.activity?.let {
            status.startResolutionForResult(it, 1)
        }
    }
}
