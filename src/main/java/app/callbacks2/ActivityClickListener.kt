/*
 * On click, mode 0 loads brands near target as a nullable Location; other modes sort the brands by
 * location, casting target to Activity.
 */
package app.callbacks2

import android.app.Activity
import android.location.Location
import android.view.View
import com.ellenia.direto.viewmodel.BrandViewModel

class ActivityClickListener(val viewModel: BrandViewModel, val target: Any?, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> viewModel.loadBrands(target as Location?)
            else -> viewModel.listBrandSortedByLocation(target as Activity)
        }
    }
}
