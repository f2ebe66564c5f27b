/*
 * Reacts to each camera permission result.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.FragmentActivity
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R

class ScanCardSubscriber(private val fragment:NewCardFragment, private val activity: FragmentActivity):
    OnNextSubscriber<Ask.PermissionResult>() {
    override fun onNext(t: Ask.PermissionResult) {
        val permissionResult = t
        // 0: not requested yet, 1: granted, 2: denied
        when(permissionResult.code){
            // Requests the permission with this subscriber, so the next result comes back to
            // onNext.
            0 -> permissionResult.request(
                activity,
                this
            )

            // On a granted result it records the scan_card analytics event and then asks the view
            // model to start a scan.
            1 -> {
                fragment.analytics.trackEvent("add_card", "scan_card")
                fragment.viewModel.scanCard()
            }

            // A denied result shows a warning dialog that only has an OK button, which dismisses
            // it. Any other code is ignored.
            2 -> {
                val builder = DialogBuilder(
                    activity,
                    false
                )
                builder.setTitle(R.string.warning)
                builder.setMessage(R.string.advise_to_allow_camera)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }

        }

    }

}
