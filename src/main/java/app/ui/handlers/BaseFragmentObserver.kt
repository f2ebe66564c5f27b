/*
 * Turns each value emitted to an Observer into a navigation step on the held fragment, with the
 * integer which, fixed at construction, choosing how the value is read. Mode 0 ignores the value
 * and finishes the activity. The other modes cast the value to an Intent or a BaseViewModel
 * wrapper and skip null, so a null emission does nothing.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.BaseFragment
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.hashtagAcai.R

class BaseFragmentObserver : Observer<Any?> {

    @JvmField
    val fragment: BaseFragment<*, *>
    @JvmField
    val which: Int

    constructor(fragment: BaseFragment<*, *>, mode: Int) {
        this.fragment = fragment
        this.which = mode
    }

    override fun onChanged(any: Any?) {

        when (which) {
            0 -> {
                fragment.activity?.finish()
            }
            1 -> {
                // A non-null value of any other type throws ClassCastException on this cast; only
                // null passes through as a no-op.
                val value = any as Intent?
                if (value != null) {
                    fragment.startIntent(value)
                }
            }
            2 -> {
                val value = any as BaseViewModel.IntentWithStartAnimation?
                if (value != null) {
                    fragment.startIntent(value.intent)
                    // The wrapper supplies the incoming animation, while R.anim.hold plays on the
                    // outgoing screen.
                    fragment.activity?.overridePendingTransition(value.animationRes, R.anim.hold)
                }
            }
            3 -> {
                val value = any as Intent?
                if (value != null) {
                    fragment.activity?.setResult(Activity.RESULT_OK, value)
                    fragment.activity?.finish()
                }
            }
            else -> {
                val value = any as BaseViewModel.IntentForResult?
                if (value != null) {

                    fragment.startIntentForResult(value.intent, value.code)
                    value.animationRes?.let {
                        fragment.activity?.overridePendingTransition(it, 0)
                    }
                }
            }
        }
    }
}
