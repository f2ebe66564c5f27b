/*
 * Handles clicks for two screens, and kind chooses both the branch and the cast of viewModel. Kind
 * 0 confirms the map address, but if the map was never touched it first shows a warning dialog.
 * That dialog's positive button confirms and its negative button uses CancelClickListener. Any
 * other kind reloads brands with a null argument.
 */
package app.callbacks2

import android.view.View
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.viewmodel.AddressMapViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.hashtagAcai.R
import app.flutter.CancelClickListener
import android.content.DialogInterface

class ViewClickHandler(val viewModel: BaseViewModel, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is paired with a view model other
                // than AddressMapViewModel, and the same holds for BrandViewModel below.
                val viewModel = viewModel as AddressMapViewModel
                if (viewModel.mapTouched) {
                    viewModel.confirmAddress(view.findActivity())
                } else {
                    // When the view has no activity, no dialog appears and the click does nothing.
                    view.findActivity()?.let { activity ->
                        DialogBuilder(activity, false).apply {
                            setTitle(R.string.warning)
                            setMessage(R.string.you_havent_touched_the_map)
                                .setPositiveButton(R.string.confirm_position_yes, DialogInterface.OnClickListener { _, _ -> viewModel.confirmAddress(view.findActivity()) })
                                .apply {
                                    setNegativeOption(R.string.go_back, CancelClickListener.INSTANCE)
                                    show()
                                }
                        }
                    }
                }
            }

            else -> {
                val viewModel = viewModel as BrandViewModel
                viewModel.loadBrands(null)
            }
        }
    }

}
