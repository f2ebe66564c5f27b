/*
 * Drives the splash screen by loading brand and store data from the web services and then posting
 * a navigation intent to the home or store screen. Each request runs through DefaultSchedulers and
 * hands its result to ViewModelResponseHandler, tagged 0, 1 or 2, or to StoreErrorAction on a
 * store failure. Opening a store writes the global AppSettings before the intent is posted.
 */
package com.ellenia.direto.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color

import androidx.lifecycle.MutableLiveData

import app.callbacks2.StoreErrorAction
import app.callbacks2.ViewModelResponseHandler

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

import rx.Subscription
import rx.functions.Action1

class SplashScreenViewModel : BaseViewModel() {
    /**
     * Holds only the brand request, so that onCleanup can unsubscribe it.
     */
    private var subscription: Subscription? = null
    var brand: Brand? = null
    val webservices by lazy { deliveryApplication.webservices }
    val message = MutableLiveData<String?>()

    init {
        message.value = null
        // Clears any store chosen earlier, so a fresh splash starts with none.
        AppSettings.storeEncoded = null
    }

    fun goToHome() {
        val homeIntent = IntentsFactory.homeIntent(deliveryApplication, false)
        // CLEAR_TASK with NEW_TASK removes the splash and any older screens from the back stack.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        navigationIntents.postValue(homeIntent)
    }

    fun openStore(store: Store) {
        val appSettings = AppSettings
        appSettings.storeEncoded = store.encodedName
        // A store with no id keeps the id already stored.
        appSettings.deliveryDiretoId = store.deliverydiretoId ?: AppSettings.deliveryDiretoId
        // parseColor throws on an unparseable colour, leaving storeEncoded and deliveryDiretoId
        // already changed and storeId not.
        AppSettings.primaryColor = Color.parseColor(store.settings.primaryColor)
        appSettings.storeId = store.id
        IntentsFactory.storeIntent(deliveryApplication, from = null, store = store).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            navigationIntents.postValue(this)
        }
    }

    @SuppressLint("CheckResult")
    fun fetchBrand() {
        subscription = webservices.brandInfo(deliveryApplication.getString(R.string.BRAND), 1, 2, false, null, null)
                .compose(DefaultSchedulers())
                .subscribe(ViewModelResponseHandler(this, 0), ViewModelResponseHandler(this, 1) as Action1<Throwable>)
    }

    @SuppressLint("CheckResult")
    fun fetchStoreInfo(storeEncoded: String?, isStoreSelectorAllowed: Boolean, store: Store?) {
        // A null store name is sent as an empty string.
        webservices.storeInfo(AppSettings.brandEncoded, storeEncoded ?: "")
                .compose(DefaultSchedulers())
                .subscribe(ViewModelResponseHandler(this, 2),
                        StoreErrorAction(isStoreSelectorAllowed, this, store))
    }

    override fun onCleanup() {
        subscription?.unsubscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 400 fetches the brand again; other results are ignored.
        if (requestCode == 400) {
            fetchBrand()
        }
    }
}
