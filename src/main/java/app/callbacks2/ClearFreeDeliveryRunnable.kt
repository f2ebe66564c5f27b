package app.callbacks2

import com.ellenia.direto.viewmodel.MenuViewModel

/** Takes the "free delivery attained" message away a while after it was shown. */
class ClearFreeDeliveryRunnable(val viewModel: MenuViewModel) : Runnable {

    override fun run() {
        viewModel.titleText.postValue(null)
    }
}
