/*
 * Marks a brand load's start or end: mode 0 shows loading and hides the error view, other modes
 * hide loading; postValue allows either from any thread.
 */
package app.callbacks2

import android.view.View
import com.ellenia.direto.viewmodel.BrandViewModel
import rx.functions.Action0

class BrandResponseMapper(val viewModel: BrandViewModel, val mode: Int) : Action0 {
    override fun call() {
        when (mode) {
            0 -> {
                viewModel.loadingVisibility.postValue(View.VISIBLE)
                viewModel.errorVisibility.postValue(View.GONE)
            }
            else -> viewModel.loadingVisibility.postValue(View.GONE)
        }
    }
}
