/*
 * Glide target that places a loaded image into the brand header's background view. Only a
 * successful load is handled here.
 */
package com.ellenia.direto.holders

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BrandHeaderViewHolderSetUpLayout3(
    private val holder: BrandHeaderViewHolder
) : SimpleTarget<Any>() {
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // The cast throws if the resource is not a Drawable.
        val drawable = resource as Drawable
        holder.binding.headerBackground.setImageDrawable(drawable)
    }
}
