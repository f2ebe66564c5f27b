/*
 * Serves two LiveData sources of an item row, chosen by kind. Kind 0 treats the value as an image
 * path and loads it into the header with Glide, using the holder's options. Any other kind treats
 * the value as a selection flag and swaps the add icon between a green check and a grey add
 * circle.
 */
package app.ui.observers

import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ellenia.direto.holders.ItemViewHolder
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.hashtagAcai.R

class ItemViewObserver(val holder: ItemViewHolder, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // The value is cast to String?, so a value of any other type throws
            // ClassCastException.
            0 -> {
            val imageUrl = value as String?
            Glide.with(holder.itemView.context)
            .load(ImageUrlHandler.buildUrl(imageUrl))
            .apply(holder.options)
            .into(holder.binding.imageHeader)
        }
        else -> {
            // Null counts as not selected, so an unset flag shows the grey add icon.
            val selected = value as Boolean?
            if (selected == true) {
                val addCircle = holder.itemView.context.resources.getDrawable(R.drawable.ic_check_circle)
                // The tint is set on the drawable returned by DrawableCompat.wrap, which is then
                // placed on the icon.
                val drawable = DrawableCompat.wrap(addCircle)
                DrawableCompat.setTint(drawable, holder.itemView.context.resources.getColor(R.color.jadeGreen))
                holder.binding.addIcon.setImageDrawable(drawable)
            } else {
                val addCircle = holder.itemView.context.resources.getDrawable(R.drawable.ic_add_circle)
                val drawable = DrawableCompat.wrap(addCircle)
                DrawableCompat.setTint(drawable, holder.itemView.context.resources.getColor(R.color.pinkishGrey))
                holder.binding.addIcon.setImageDrawable(drawable)
            }
        }
        }
    }

}
