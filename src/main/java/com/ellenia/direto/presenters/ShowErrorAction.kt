/*
 * Action that puts either the location screen or the pay-on-delivery screen into its error
 * display, with the branch chosen by the runtime type of the view.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.hashtagAcai.R

// Error state of the location screen, and the connection error of the pay-on-delivery screen
class ShowErrorAction(val presenter: SimplePresenter<*>, private val error: Throwable? = null) : (BaseView) -> Unit {
    /**
     * Takes the error first so the pay-on-delivery presenter can be passed together with its
     * error.
     */
    constructor(error: Throwable, presenter: OfflinePaymentPresenter) : this(presenter, error)

    override fun invoke(view: BaseView) {
        // Any BaseView other than these two fragments is left unchanged.
        when (view) {
            is MyLocationFragment -> {
                view.showMessage(presenter.app.getString(R.string.generic_error))
                view.hideLoading()
                view.showErrorState()
            }
            is OfflinePaymentFragment -> view.showConnectionError(RetryLoadAfterErrorAction(presenter as OfflinePaymentPresenter))
        }
    }
}
