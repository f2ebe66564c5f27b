/*
 * Routes LiveData changes to one of three presenters, chosen by the observer type given at
 * construction. The presenter passed in must match that type, or the cast throws. Null values are
 * ignored on every branch.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.User

class ObserverDispatcher(
    private val presenter: SimplePresenter<*>,
    private val observerType: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (observerType) {
            // Type 0 treats any non-null value as a successful login; the value itself is not
            // read.
            TYPE_LOGIN -> {
                it?.let {
                    (presenter as LoginPresenter).runWithView(LoginSuccessAction.instance)
                }
            }
            TYPE_DELIVERY_FEES -> {
                it?.let {
                    (presenter as DeliveryFeesMapPresenter).requestDeliveryFees(it as BasicStore)
                }
            }
            else -> {
                // Any type other than 0 or 1 treats the value as a User and hands it to the
                // profile view.
                it?.let {
                    (presenter as ProfilePresenter).runWithView(ProfilePresenterSetupObserversClosure1x1x1(it as User))
                }
            }
        }
    }

    companion object {
        private const val TYPE_LOGIN = 0
        private const val TYPE_DELIVERY_FEES = 1
    }
}
