/*
 * Requests Android runtime permissions through a headless PermissionFragment attached to the
 * activity. Before any request, the subscriber is stored in PermissionFragment.pendingSubscribers
 * under the fragment's id. Permissions that need a rationale are reported to the subscriber at
 * once with code 0 instead of being requested.
 */
package com.ellenia.direto.utils

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.ellenia.direto.fragments.PermissionFragment
import rx.Subscriber

object Ask {
    fun createBuilder(activity: FragmentActivity): AskBuilder {
        return AskBuilder(activity)
    }

    class AskBuilder(val activity: FragmentActivity) {
        /**
         * Must be assigned before askPermissions; reading this lateinit property while unset
         * throws.
         */
        lateinit var permissions: Array<String>

        fun getPermissionFragment(): PermissionFragment {
            // The tag is the activity class string plus ~ask, so repeated calls for the same
            // activity class reuse the attached fragment.
            val tag = activity.javaClass.toString() + "~ask"
            val fragmentManager = activity.supportFragmentManager
            var permFragment = fragmentManager.findFragmentByTag(tag) as PermissionFragment?
            if (permFragment == null) {
                permFragment = PermissionFragment()
                fragmentManager.beginTransaction().add(permFragment, tag).commit()
                // Runs the add immediately so the new fragment is attached and its activity is
                // non-null for the rationale check in askPermissions.
                fragmentManager.executePendingTransactions()
            }
            return permFragment
        }

        fun askPermissions(subscriber: Subscriber<PermissionResult>) {
            val permFragment = getPermissionFragment()

            val requestPermissions = permissions

            PermissionFragment.pendingSubscribers.put(permFragment.subscriberId, subscriber)
            val requestList = ArrayList<String>(requestPermissions.size)

            for (permission in requestPermissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(permFragment.activity!!, permission)) {
                    subscriber.onNext(PermissionResult(0, permission))
                } else {
                    requestList.add(permission)
                }
            }

            // When every permission needs a rationale, no system request is made and the
            // subscriber receives only the code 0 results.
            if (requestList.size > 0) {
                val array = requestList.toTypedArray<String>()
                permFragment.requestPermissions(array, 101)
            }
        }
    }

    class PermissionResult(var code: Int, var permission: String) {
        /**
         * Requests this result's permission again without the rationale check, using the same
         * fragment lookup and request code 101 as askPermissions.
         */
        fun request(activity: FragmentActivity, subscriber: Subscriber<PermissionResult>) {
            val askBuilder = Ask.createBuilder(activity)
            askBuilder.permissions = arrayOf<String>(permission)

            val permFragment = askBuilder.getPermissionFragment()

            val requestPermissions = askBuilder.permissions

            PermissionFragment.pendingSubscribers.put(permFragment.subscriberId, subscriber)

            permFragment.requestPermissions(requestPermissions, 101)
        }
    }
}
