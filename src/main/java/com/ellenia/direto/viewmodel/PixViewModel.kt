/*
 * Submits the Pix order and turns each outcome into screen state. finishOrder logs a submit
 * checkout event, then hands a fixed online PaymentOrder to the presenter component with two
 * callbacks. The failure callback shows a generic error snackbar. The success callback passes the
 * response to handleSubmitResponse along with a dialog-maker object, whose methods write the
 * dialog, message, missing-field and remaining-time LiveData that the screen observes.
 */
package com.ellenia.direto.viewmodel

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.interfaces.CheckoutDialogMakerInterface
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

class PixViewModel : BaseComposeViewModel() {
    /**
     * Keeping the host in Compose state lets the screen and the failure callback share one
     * SnackbarHostState instance.
     */
    val snackbarHostState = mutableStateOf(SnackbarHostState())

    val isLoading = mutableStateOf(true)
    val totalLiveData = MutableLiveData<Long>(null)
    val messageLiveData = MutableLiveData<String>(null)
    val missingFieldsLiveData = MutableLiveData<List<String>>(listOf())
    val dialogLiveData = MutableLiveData<Pair<String, String>>(null)
    private val paymentComponent: PaymentPresenterComponent by lazy {
        PaymentPresenterComponent(
            viewModelScope
        )
    }

    fun finishOrder() {
        getPresenterComponent().sendCheckoutEvent("submit", mapOf())
        isLoading.value = false
        getPresenterComponent().finishOrder(
            PaymentOrder(
                PaymentOrder.PaymentType.Online,
                true, 975
            ),
            {
                println(it)
                isLoading.value = true
                // showSnackbar is a suspend function, so it runs in a coroutine on viewModelScope
                // instead of directly inside the callback.
                viewModelScope.launch {
                    snackbarHostState.value.showSnackbar(
                        app.getString(R.string.generic_error),
                        null,
                        SnackbarDuration.Short
                    )
                }
            },
            {
                getPresenterComponent().handleSubmitResponse(object : CheckoutDialogMakerInterface {
                    override fun onOrderNotFinished(map: Map<String, CharSequence>) {
                        isLoading.value = true
                        // Missing map entries fall back to localized strings. Both values are
                        // CharSequence and are converted to String for the Pair.
                        val title = map["title"]
                            ?: app.getString(R.string.order_not_finished)
                        val description = map["description"]
                            ?: app.getString(R.string.generic_error)
                        dialogLiveData.value = Pair(title.toString(), description.toString())
                    }

                    override fun onDeliveryFeeChanged(map: Map<String, CharSequence>) {
                        isLoading.value = true
                        messageLiveData.value =
                            (map["description"]
                                ?: app.getString(R.string.generic_delivery_fee_has_changed_description)).toString()
                    }

                    // Unlike the other outcomes, this one leaves isLoading unchanged and stores
                    // the time in totalLiveData.
                    override fun onTimeRemaining(time: Long) {
                        totalLiveData.value = time
                    }

                    override fun onMissingFields(missingFields: List<MissingField>) {
                        isLoading.value = true
                        // Fields with a null name are dropped, so this list can be shorter than
                        // missingFields.
                        missingFieldsLiveData.value = missingFields.mapNotNull { it.name }
                    }
                }, it)
            }
        )
    }

    fun getPresenterComponent(): PaymentPresenterComponent {
        return paymentComponent
    }
}
