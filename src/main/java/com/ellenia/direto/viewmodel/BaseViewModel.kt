/*
 * Base view model that exposes LiveData channels for loading state and for intents to start
 * (plain, animated, or for a result), and gives access to the application singleton. It also
 * routes lifecycle hooks: clearing calls onCleanup, the activity-aware result callback forwards to
 * the three-argument one, and activity creation calls onLoadExtras.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.hashtagAcai.R

open class BaseViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    val intentEvents = MutableLiveData<Intent>()
    val navigationIntents = MutableLiveData<Intent>()
    val animatedIntents = MutableLiveData<IntentWithStartAnimation>()
    val resultIntents = MutableLiveData<IntentForResult>()

    /**
     * Returns the same object as resultIntents, so both names reach the same observers.
     */
    val intentForResult: MutableLiveData<IntentForResult>
        get() = resultIntents
    val intentWithStartAnimation: MutableLiveData<IntentWithStartAnimation>
        get() = animatedIntents

    /**
     * Renaming the JVM getter avoids a signature clash with the explicit getDeliveryApplication()
     * function below.
     */
    @get:JvmName("deliveryApplicationInstance")
    val deliveryApplication: DeliveryApplication
        get() = DeliveryApplication.instance

    val app: DeliveryApplication
        get() = deliveryApplication

    fun getDeliveryApplication(): DeliveryApplication = deliveryApplication

    /**
     * Final, so subclasses put their teardown in onCleanup.
     */
    final override fun onCleared() {
        onCleanup()
    }

    open fun onCleanup() {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * By default the activity is ignored and the call is forwarded, so subclasses override
     * whichever overload they need.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity?) {
        onActivityResult(requestCode, resultCode, data)
    }

    open fun canGoBack() : Boolean = false

    /**
     * A subclass that overrides this without calling super skips onLoadExtras.
     */
    open fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onLoadExtras(activity, savedInstanceState)
    }

    open fun onLoadExtras(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * An [Intent] to start together with the enter animation [animationRes].
     */
    data class IntentWithStartAnimation(
        val intent: Intent,
        val animationRes: Int = R.anim.bottom_up
    )

    /**
     * An [Intent] to start for a result with the request [code].
     */
    data class IntentForResult(
        val intent: Intent,
        val code: Int,
        val animationRes: Int? = null
    )
}
