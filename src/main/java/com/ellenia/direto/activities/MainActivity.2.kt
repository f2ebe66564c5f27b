/*
 * Launch screen that shows the splash fragment in the MainActivity style and reports the launching
 * intent for push-campaign tracking. The style is applied on every getTheme call, in applyTheme,
 * and again before the fragment is built.
 */
package com.ellenia.direto.activities

import android.content.res.Resources
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.SplashScreenFragment
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.hashtagAcai.R

class MainActivity constructor() : DeliveryActivity() {
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // Passing true lets the style override attributes already set in the theme.
        theme.applyStyle(R.style.MainActivity, true)
        return theme
    }

    override fun applyTheme() {
        this.setTheme(R.style.MainActivity)
    }

    override fun createFragment(): Fragment {
        this.setTheme(R.style.MainActivity)
        val fragment = Fragment.instantiate(this, SplashScreenFragment::class.java.getName())!!
        // Gives the fragment a non-null, empty arguments bundle.
        fragment.arguments = Bundle()
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WebserviceHelper.trackPushCampaign(this.getIntent())
    }
}
