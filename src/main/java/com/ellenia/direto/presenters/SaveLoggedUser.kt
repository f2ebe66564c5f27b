/*
 * Signs the user in through the presenter's repository; when the initial callback fires, it sets
 * RESULT_OK, reports app info, tracks "done" and may finish the activity.
 */
package com.ellenia.direto.presenters

import android.app.Activity
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.model.entity.User

suspend fun LoginPresenter.saveLoggedUser(user: User, login: String, password: String){
    var repo = mUserRepository
    repo.login(user, login, password, initial = { _: User? ->
        runWithView { view ->
            view.requireActivity().setResult(Activity.RESULT_OK)
            FlutterHelper.instance.reportAppInfo()
            view.trackEvent("done")
            // When inside a store parent, the activity is left open.
            if (!view.isInsideStoreParent) {
                view.requireActivity().finish()
            }
        }
    })
}
