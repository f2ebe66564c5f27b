/*
 * Loads a menu header's images from LiveData paths. Kind 0 fills the logo with a gray50
 * placeholder and makes it clickable, and any other kind fills the background view with the
 * image_placeholder color. Each change first stores a new idling-resource listener in the holder,
 * and the Glide load reports to that listener, so the holder always keeps the listener of the
 * latest request.
 */
package app.ui.observers

import app.ui.handlers.ViewClickListener
import androidx.lifecycle.Observer
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.holders.MenuHeaderViewHolder
import com.ellenia.direto.utils.GlideListenerIdlingResource
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.hashtagAcai.R

class MenuHeaderImageObserver(val holder: MenuHeaderViewHolder, val kind: Int) : Observer<Any?> {

    override fun onChanged(imagePath: Any?) {
        when (kind) {
            0 -> {
            val imagePath = imagePath as String?
            holder.firstListener = GlideListenerIdlingResource.Listener<Drawable>()

            // A null path loads nothing and leaves the old image and any earlier click listener in
            // place, although the holder's listener field was still replaced above.
            imagePath?.let {
            val options = RequestOptions().centerCrop().placeholder(R.color.gray50)

            Glide.with(holder.itemView.context)
            .load(ImageUrlHandler.buildUrl(it))
            .apply(options)
            .listener(holder.firstListener)
            .into(holder.binding.logoImage)

            // The click listener receives the holder, the raw path rather than the built URL, and
            // the code 1.
            holder.binding.logoImage.setOnClickListener(ViewClickListener(holder, it, 1))
        }
        }
        else -> {
            val imagePath = imagePath as String?
            holder.secondListener = GlideListenerIdlingResource.Listener<Drawable>()

            // Same flow as kind 0, without click handling.
            imagePath?.let {
            val options = RequestOptions().centerCrop().placeholder(R.color.image_placeholder)

            Glide.with(holder.itemView.context)
            .load(ImageUrlHandler.buildUrl(it))
            .apply(options)
            .listener(holder.secondListener)
            .into(holder.binding.backgroundView)
        }
        }
        }
    }

}
