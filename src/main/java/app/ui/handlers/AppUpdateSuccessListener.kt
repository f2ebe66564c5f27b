/*
 * Acts on Play Core's update info for the splash screen: mode 0 re-enters a developer-triggered
 * immediate update, and other modes start an immediate update or else run the app-start callback.
 */
package app.ui.handlers

import android.app.Activity
import com.ellenia.direto.fragments.SplashScreenFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

// mode 0: resume an update already under way (onResume); mode 1: start the update, or the app when there is none
class AppUpdateSuccessListener(val fragment: SplashScreenFragment, val target: Any, val mode: Int) :
    OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(info: AppUpdateInfo) {
        when (mode) {
            // Any other availability in mode 0 does nothing.
            0 -> if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // target must be an Activity here; 400 is the request code under which the flow's
                // result returns.
                fragment.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, target as Activity, 400)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val startApp = target as () -> Unit
                val activity = fragment.activity
                // Needs an attached activity; a detached fragment, no update, or one not allowed
                // as IMMEDIATE runs startApp instead.
                if (activity != null && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    fragment.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 400)
                } else {
                    startApp()
                }
            }
        }
    }
}
