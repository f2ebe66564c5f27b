/*
 * Splash screen that queries the in-app update state on startup and then lets the view model's
 * brand fetch start the app. onViewCreated registers success and failure listeners on the update
 * info task, and both receive the same startApp lambda. onResume adds a further success listener
 * each time the screen resumes. Messages from the view model go to a FragmentObserver.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.handlers.AppUpdateFailureListener
import app.ui.handlers.AppUpdateSuccessListener
import app.ui.handlers.FragmentObserver
import com.ellenia.direto.databinding.SplashScreenFragmentBinding
import com.ellenia.direto.viewmodel.SplashScreenViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.ellenia.hashtagAcai.R

class SplashScreenFragment : BaseFragment<SplashScreenViewModel, SplashScreenFragmentBinding>() {

    /**
     * Created on first access, which happens in onViewCreated; requireActivity throws if the
     * fragment is not attached at that point.
     */
    val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(requireActivity())
    }

    companion object {
        const val defaultValue = 0
    }

    override fun observeViewModel() {
        viewModel.message.observe(this, FragmentObserver(this, 9))
    }

    override val layoutId = R.layout.splash_screen_fragment

    override val viewModelClass: Class<SplashScreenViewModel>
        get() = SplashScreenViewModel::class.java

    /**
     * requestCode is ignored, so the intent is started as a plain activity. The zero transition
     * arguments switch off the enter and exit animations.
     */
    override fun startIntentForResult(intent: Intent, requestCode: Int) {
        activity?.startActivity(intent)
        activity?.overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // If the fragment has no activity, this returns before adding a listener.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener(this, activity ?: return, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fetchBrand is deferred inside a lambda, so it runs only when one of the update listeners
        // calls it.
        val startApp = { viewModel.fetchBrand() }
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener(this, startApp, 1))
        appUpdateInfo.addOnFailureListener(AppUpdateFailureListener(startApp, 6))
    }
}
