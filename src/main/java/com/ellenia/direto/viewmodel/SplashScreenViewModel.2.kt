/*
 * Drives the splash screen: it loads the brand named by the app's BRAND string, or a store's info,
 * from the web services, and navigates by posting an intent to navigationIntents. Responses arrive
 * through ViewModelResponseHandler instances that each get a different integer argument, and store
 * errors go to StoreErrorAction. openStore writes the chosen store into the AppSettings singleton
 * before posting its intent, so the next screen sees those settings.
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

class SplashScreenViewModel : BaseViewModel() {

    val message: MutableLiveData<String?> = MutableLiveData()
    val webservices = lazy { deliveryApplication.webservices }
    private var subscription: Subscription? = null
    var brand: Brand? = null

    init {
        // Starts with no message and clears any previously selected store; openStore sets the
        // store again.
        message.value = null
        AppSettings.instance.storeEncoded = null
    }

    fun goToHome() {
        val intent = IntentsFactory.instance.createHomeIntent(deliveryApplication, false)
        // NEW_TASK with CLEAR_TASK makes home the only activity in a fresh task, so back does not
        // return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        navigationIntents.post(intent)
    }

    fun openStore(store: Store) {
        val appSettings = AppSettings.instance
        appSettings.storeEncoded = store.encodedName
        appSettings.deliveryDiretoId = (store.deliverydiretoId?: AppSettings.defaultDeliveryDiretoId)
        AppSettings.primaryColor = Color.parseColor(store.displayName)
        appSettings.storeId = store.id
        val storeIntent = IntentsFactory.instance.createStoreIntent(deliveryApplication, store, null)
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        navigationIntents.post(storeIntent)
    }

    @SuppressLint("CheckResult")
    fun fetchBrand() {
        // The subscription is kept so onCleanup can cancel it.
        subscription = webservices.value.brandInfoWithDefaults(
            deliveryApplication.getString(R.string.BRAND),
            1,
            2
        ).compose(DefaultSchedulers())
            .subscribe(ViewModelResponseHandler(this, 0),
                ViewModelResponseHandler(this, 1))
    }

    @SuppressLint("CheckResult")
    fun fetchStoreInfo(encodedName: String?, containsBrand: Boolean, brand: Store?) {
        val webservices1 = webservices.value
        val deliverydiretoId = AppSettings.instance.deliveryDiretoId
        webservices1.storeInfo(deliverydiretoId, encodedName ?: "")
            .compose(DefaultSchedulers())
            .subscribe(ViewModelResponseHandler(this, 2), StoreErrorAction(containsBrand, this, brand))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for request code 400 triggers a new brand fetch, whatever resultCode or data
        // hold.
        if (requestCode == 400) {
            fetchBrand()
        }
    }

    override fun onCleanup() {
        if (subscription != null) {
            subscription!!.unsubscribe()
        }
    }


}
