/*
 * Reacts to observed values for the brand screen, with type choosing how each value is read and
 * used. Type 0 takes a BrandInfo, colors the status bar with the brand color and shows either the
 * logo image or the brand name, then fills two texts with the name. Type 1 takes a nullable
 * BrandData and rebuilds the recycler adapter's cell list from it. Type 2 shows or dismisses an
 * error snackbar, and any other type scrolls the list. The value is cast to the class its type
 * implies, so a mismatched payload throws ClassCastException.
 */
package app.ui.handlers

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.databinding.BrandFragmentBinding
import com.ellenia.direto.extensions.smoothScrollTo
import com.ellenia.direto.fragments.BrandFragment
import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import com.ellenia.hashtagAcai.R

class BrandFragmentObserver(val fragment: BrandFragment, val type: Int): Observer<Any?>
{
    override fun onChanged(value: Any?)
    {
        when (type)
        {
            0 ->
            {
                val brandFragment = fragment
                val v = value as BrandViewModel.BrandInfo

                StatusBarColor.setColor(brandFragment.activity, v.color, true)

                val imageUrl: String? = v.logo
                // The logo counts as missing when the URL is null, empty or contains the
                // placeholder file name; in that case the brand name text is shown in its place.
                val showLogo = imageUrl != null && imageUrl.isNotEmpty() && !imageUrl.contains(
                        "placeholder_logo.png")

                if (showLogo)
                {
                    (brandFragment.binding as BrandFragmentBinding).roundLogoImageView.visibility = View.VISIBLE
                    (brandFragment.binding as BrandFragmentBinding).brandNameTextView.visibility = View.GONE

                    val safeImageUrl: String? = v.logo
                    // A logo that is not square is drawn in the round view with the square view
                    // hidden, and a square logo is the reverse. Both views are set here because
                    // the line above only made the round view visible.
                    val isLogoCircular: Boolean = !v.logoIsSquare
                    val imageView: ImageView = (brandFragment.binding as BrandFragmentBinding).logoImageView
                    val roundView: ImageView = (brandFragment.binding as BrandFragmentBinding).roundLogoImageView

                    (brandFragment.binding as BrandFragmentBinding).logoImageView.visibility = if (isLogoCircular) View.GONE else View.VISIBLE
                    (brandFragment.binding as BrandFragmentBinding).roundLogoImageView.visibility = if (isLogoCircular) View.VISIBLE else View.GONE

                    // Glide ties the request to the fragment's lifecycle, center-crops, rounds the
                    // corners by 30 pixels, cross-fades in and loads into whichever of the two
                    // views was just made visible.
                    Glide.with(brandFragment)
                                    .load(ImageUrlHandler.buildUrl(safeImageUrl))
                                    .apply(RequestOptions()
                                            .centerCrop()
                                            .transform(RoundedCorners(30)))
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(if (isLogoCircular) roundView else imageView)
                }
                else
                {
                    (brandFragment.binding as BrandFragmentBinding).roundLogoImageView.visibility = View.GONE
                    (brandFragment.binding as BrandFragmentBinding).brandNameTextView.visibility = View.VISIBLE
                    (brandFragment.binding as BrandFragmentBinding).brandNameTextView.text = v.name
                }

                (brandFragment.binding as BrandFragmentBinding).findNearestStoreTextView.text = brandFragment.getString(R.string.find_nearest_store, v.name)

                (brandFragment.binding as BrandFragmentBinding).askGpsTextView.text = brandFragment.getString(R.string.ask_gps_for_order, v.name)
            }

            1 ->
            {
                val brandFragment = fragment

                // The cast is nullable; a null value leaves the adapter unchanged, and the status
                // bar is still reset to the app's primary color.
                val v = value as BrandViewModel.BrandData?

                StatusBarColor.setColor(brandFragment.activity, AppSettings.primaryColor, true)

                val stores = v?.stores

                // Both the data and its store list must be present before anything is rebuilt.
                if (v != null && stores != null)
                {
                    val result = ArrayList<BrandCellData>()

                    v.let {

                        // Cells are added in a fixed order: the header at index 0, the second-step
                        // header at index 1, then one StoreCell per store from index 2 on.
                        result.add(BrandCellData.Header(it.buttonText, it.header, it.logo, it.brandSetting, it.name))

                        // This flag is true only when an address is set.
                        val address = when
                        {
                            it.address != null -> true

                            else -> false
                        }

                        // The title falls back in order: the address display string, then the
                        // brand name, then an empty text.
                        val brandName = it.address?.toDisplayString(false) ?: it.name ?: ""

                        result.add(BrandCellData.SecondStepHeader(address, brandName, it.secondStepTitle))

                        stores.forEach { store ->

                            val brandSetting: BrandSetting? = it.brandSetting
                            // Brands without a redirect type default to FilterByNearest.
                            val redirectType = it.redirectType ?: Brand.RedirectType.FilterByNearest

                            // Distance is shown only when an address is known, and the store name
                            // is highlighted only when a brand setting says so; without a brand
                            // setting it is not.
                            result.add(BrandCellData.StoreCell(store = store,
                                    showDistance = it.address != null,
                                    showByName = brandSetting?.isTypeHighlightStoreName ?: false,
                                    redirectType = redirectType))
                        }
                    }

                    brandFragment.adapter.also { adapter ->
                        adapter.viewModels = adapter.buildViewModels(result)
                        // cellData and viewModels are both taken from the same list before
                        // notifyDataSetChanged, so the whole list is redrawn from the new cells.
                        adapter.cellData = result
                        adapter.viewModels = adapter.buildViewModels(result)
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            2 ->
            {
                val brandFragment = fragment

                (value as Int?)?.let { errorMessage ->

                    val viewModel = (brandFragment.viewModel as BrandViewModel)
                    // A non-null value is a string resource id, resolved through the application
                    // instance and passed with the view model's click listener; a null value
                    // dismisses the current snackbar, if there is one.
                    brandFragment.showErrorSnackbar(DeliveryApplication.instance.getString(errorMessage), viewModel.clickListener)
                } ?: brandFragment.snackbar?.dismiss()
            }

            else ->
            {
                // Position 1 is the second-step header that type 1 places after the brand header.
                val brandFragment = fragment
                (brandFragment.binding as BrandFragmentBinding).recyclerView.smoothScrollTo(1)
            }
        }
    }

}
