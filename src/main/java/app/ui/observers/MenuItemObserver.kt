/*
 * Updates one menu item row from LiveData, with the kind picking the meaning of each value. Kind 0
 * loads the image with a placeholder color, a broken-image icon on error and center cropping. Kind
 * 1, and every other kind, only ask the name and price views to lay out again so they measure
 * their content afresh.
 */
package app.ui.observers

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.holders.MenuItemViewHolder
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.hashtagAcai.R

class MenuItemObserver(val holder: MenuItemViewHolder, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
            // The cast is to non-null String, so a null value throws here before Glide can show
            // the error drawable.
            val imageUrl = value as String
            val requestOptions = RequestOptions()
            .placeholder(R.color.image_placeholder)
            .error(AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_broken_image_gray_small))
            .centerCrop()

            Glide.with(holder.itemView.context)
            .load(ImageUrlHandler.buildUrl(imageUrl))
            .apply(requestOptions)
            .into(holder.binding.image)
        }
        1 -> {
            // Only true triggers a new layout, and false changes nothing.
            val visible = value as Boolean
            if (visible) {
                // Both views are asked to measure again so their sizes match their current
                // content.
                holder.binding.nameView.requestLayout()
                holder.binding.priceView.requestLayout()
            }
        }
        else -> {
            val text = value as String?
            holder.binding.nameView.requestLayout()
            holder.binding.priceView.requestLayout()
        }
        }
    }

}
