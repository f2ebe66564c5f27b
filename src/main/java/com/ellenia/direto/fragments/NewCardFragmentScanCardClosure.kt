/*
 * Handles the camera permission result for card scanning. Code 1 logs the event and starts the
 * scan, and code 0 requests the permission again with this same subscriber so the next result
 * returns here. Code 2 shows a warning dialog, and any other code is ignored.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.FragmentActivity
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R
import app.ui.handlers.OkClickListeners

class NewCardFragmentScanCardClosure(val fragment: NewCardFragment, val activity: FragmentActivity) : OnNextSubscriber<Ask.PermissionResult>() {

        override fun onNext(result: Ask.PermissionResult) {
            when (result.code) {
                1 -> {
                    fragment.analytics.trackEventWithData("add_card", "scan_card", emptyMap())
                    fragment.viewModel.scanCard()
                }
                0 -> result.request(activity, this)
                2 -> DialogBuilder(activity, false)
                        .also { builder ->
                            builder.setTitle(R.string.warning)
                            builder.setMessage(R.string.advise_to_allow_camera)
                                    .setPositiveButton(R.string.ok, OkClickListeners.instance)
                                    .show()
                        }
            }
        }
    }
