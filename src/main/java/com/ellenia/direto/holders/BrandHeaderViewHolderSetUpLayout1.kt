/*
 * Glide target for the brand header logo. A loaded image goes to the main logo view or to the
 * alternate logo view, depending on info.isMainLogo.
 */
package com.ellenia.direto.holders

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.hashtagAcai.R

class BrandHeaderViewHolderSetUpLayout1(
    private val info: BrandHeaderViewModel.LayoutInfo,
    private val holder: BrandHeaderViewHolder
    ) : SimpleTarget<Any>() {
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // The cast throws if Glide delivers anything other than a Drawable.
        val drawable = resource as Drawable

        when (info.isMainLogo) {
            true-> {
                holder.binding.brandLogo.setImageDrawable(drawable)
            }
            else -> {
                holder.binding.logoImageAlt.setImageDrawable(drawable)
            }
        }

    }

    /**
     * On failure a broken-image icon always goes into the main logo view, whatever isMainLogo
     * says, and errorDrawable is not used.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {

        val drawable = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_broken_image_black_96dp)
        holder.binding.brandLogo.setImageDrawable(drawable)
    }

}
