package com.ellenia.direto.activities

import android.os.Bundle
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.hashtagAcai.R

class StoreActivity : DeliveryActivity() {
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.bottom_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WebserviceHelper.trackPushCampaign(intent)
    }

    override fun getFragmentClassName(): String {
        return StoreParentFragment::class.java.name
    }
}
