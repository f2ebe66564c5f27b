package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import extensions.scheduleOn
import rx.Subscription

class ZipCodePresenter : SimplePresenter<ZipCodeFragment>() {
    var searchSubscription: Subscription? = null
    fun onSearchZip(zip: String) {
        runWithView(ClearZipErrorAction)
        if(zip.length > 5) {
            searchSubscription?.let{
                if (!it.h()) {
                    it.g()
                }
            }
            runWithView(ShowZipLoadingAction)
            val observable = if (AppSettings.storeEncoded.isNullOrEmpty() || AppSettings.storeId == 0L) {
                application.service().addressByZipcode(AppSettings.brandEncoded, zip, "1")
            } else {
                application.service().addressByZipcode(AppSettings.brandEncoded, AppSettings.storeEncoded ?: return, zip, "1")
            }

            searchSubscription = observable
                    .scheduleOn(observable)
                    .n(ZipCodeResponseSubscriber(this))
        }else{
            runWithView { fragment ->
                fragment.showZipError(application.getString(R.string.invalid_zip))
            }
        }
    }

    override fun onDestroy() {
        searchSubscription?.let {
            it.g()
            searchSubscription = null
        }
        super.onDestroy()
    }
}
