package com.ellenia.direto.viewmodel

import android.content.Intent
import android.graphics.Color

import androidx.lifecycle.MutableLiveData

import callbacks.StoreInfoResponseHandler
import app.callbacks2.ViewModelResponseHandler

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

import rx.Subscription

class SplashScreenViewModel : BaseViewModel() {
    private var subscription: Subscription? = null
    private var brand: Brand? = null
    private val webservices by lazy { deliveryApplication.webservices }
    val message = MutableLiveData<String?>()

    init {
        message.value = null
        AppSettings.storeEncoded = null
    }

    fun goToHome() {
        val homeIntent = IntentsFactory.homeIntent(deliveryApplication, false)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        navigationIntents.onNext(homeIntent)
    }

    fun openStore(store: Store) {
        val appSettings = AppSettings
        appSettings.storeEncoded = store.encodedName
        appSettings.deliveryDiretoId = store.deliverydiretoId ?: AppSettings.deliveryDiretoId
        AppSettings.primaryColor = Color.parseColor(store.displayName)
        appSettings.storeId = store.id
        IntentsFactory.storeIntent(deliveryApplication, from = null, store = store).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            navigationIntents.onNext(this)
        }
    }

    fun fetchBrand() {
        subscription = webservices.brandInfo(deliveryApplication.getString(R.string.BRAND), 1, 2)
                .compose(DefaultSchedulers())
                .subscribe(ViewModelResponseHandler(this, 0), ViewModelResponseHandler(this, 1))
    }

    fun fetchStoreInfo(storeEncoded: String?, openStore: Boolean, store: Store) {
        webservices.storeInfo(AppSettings.brandEncoded, storeEncoded ?: "")
                .compose(DefaultSchedulers())
                .subscribe(ViewModelResponseHandler(this, 2),
                        StoreInfoResponseHandler(openStore, this, store))
    }

    override fun onCleanup() {
        subscription?.unsubscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 400) {
            fetchBrand()
        }
    }
}
