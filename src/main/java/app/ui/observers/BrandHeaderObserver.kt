/*
 * Fills a brand header view holder in response to LiveData-style changes, and the constructor's
 * kind selects the behaviour. Kind 0 reads the value as layout info and loads the logo and header
 * background with Glide, falling back to a plain color and then to a fixed placeholder image.
 * Every other kind reads the value as a flag and, when it is true, opens a popup anchored under
 * the holder's address text.
 */
package app.ui.observers

import app.ui.handlers.ViewClickListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellenia.direto.extensions.dpToPx
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.BrandHeaderViewHolder
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.direto.utils.GlideListenerIdlingResource
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.hashtagAcai.R

/**
 * For kind 0 the value must be a LayoutInfo or null, and for any other kind a Boolean or null, or
 * the cast throws.
 */
class BrandHeaderObserver(val holder: BrandHeaderViewHolder, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
            val layoutInfo = value as BrandHeaderViewModel.LayoutInfo?
            layoutInfo?.let { info ->
            val options = if (info.isSquare) RequestOptions().centerCrop().transform(RoundedCorners(30)) else RequestOptions()

            // A null or empty logo URL skips loading, so the logo view keeps whatever it already
            // shows.
            if (!info.logoUrl.isNullOrEmpty()) {
                Glide.with(holder.itemView.context)
                        .load(ImageUrlHandler.buildUrl(info.logoUrl))
                        .apply(options)
                        .listener(GlideListenerIdlingResource.Listener())
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                holder.binding.brandLogo.setImageDrawable(resource)
                            }
                        })
            }

            // The background check uses isNullOrBlank, so a whitespace-only URL also falls through
            // to the color or placeholder.
            if (!info.backgroundUrl.isNullOrBlank()) {
                Glide.with(holder.itemView.context)
                        .load(ImageUrlHandler.buildUrl(info.backgroundUrl))
                        .listener(GlideListenerIdlingResource.Listener())
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                holder.binding.headerBackground.background = resource
                            }
                        })
            } else {
                // The elvis applies to the result of let, which is Unit whenever a color exists,
                // so the placeholder loads only when backgroundColor is null.
                info.backgroundColor?.let {
                    holder.binding.headerBackground.setBackgroundColor(it)
                } ?: Glide.with(holder.itemView.context)
                        .load(ImageUrlHandler.buildUrl("https://static.example/img/placeholder_background_app.png"))
                        .listener(GlideListenerIdlingResource.Listener())
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                holder.binding.headerBackground.background = resource
                            }
                        })
            }
        }
        }
        else -> {
            // A null or false value does nothing. A popup is built only when an activity can be
            // found from the item view.
            val shown = value as Boolean?
            if (shown == true) holder.itemView.findActivity()?.let {
            val window = PopupWindow(it).also { popup ->
            val view = it.layoutInflater.inflate(R.layout.brand_header_popup_window, null)
            popup.contentView = view
            popup.isFocusable = true
            // The transparent background drawable leaves only the inflated layout visible around
            // the popup content.
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

            // If the anchor is 400 px wide and 170.dpToPx() yields 340, the popup starts 60 px
            // right of the anchor's left edge. A narrower anchor gives a negative offset, which
            // shifts the popup left.
            val xOffset = holder.binding.addressText.width - 170.dpToPx()
            val yOffset = 8.dpToPx()
            window.showAsDropDown(holder.binding.addressText, xOffset, yOffset)
            // A tap on the popup content passes the window, the holder and 0 to ViewClickListener.
            window.contentView.setOnClickListener(ViewClickListener(window, holder, 0))
        }
        }
        }
    }
}
