/*
 * Applies each observed value to the item options layout, and the constructor's mode chooses which
 * part it changes. Modes 0 to 2 take a nullable Boolean and show or hide the loading overlay, the
 * empty view, or the list with its action button. Any other mode takes an Item and builds the
 * header: either a photo layout or a plain white toolbar. It then tints the navigation icon and
 * attaches scroll behaviors to the image, background, toolbar and list. Each value is cast
 * according to the mode, so an instance only works on a source emitting that type.
 */
package app.ui.handlers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ellenia.direto.behaviors.ItemOptionsImageBehavior
import com.ellenia.direto.behaviors.ItemRecyclerViewBehavior
import com.ellenia.direto.behaviors.ItemToolbarBehavior
import com.ellenia.direto.extensions.setBehavior
import com.ellenia.direto.extensions.setStatusBarColor
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.hashtagAcai.R

class ItemOptionsObserver(
    private val fragment: ItemOptionsFragment,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val result = o as Boolean?
                val defaultInt = 0

                // A null value counts as true, so the loading overlay stays visible until a
                // definite false arrives.
                fragment.binding.loading.root.visibility = if (result ?: true) View.VISIBLE
                else View.GONE
            }

            1 -> {
                val result = o as Boolean?
                val defaultInt = 0
                // The same rule applies here: a null value shows the empty view.
                val bool = result ?: true

                fragment.binding.apply {
                    emptyView.visibility = if (bool) View.VISIBLE else View.GONE
                }
            }

            2 -> {
                val result = o as Boolean?
                val defaultInt = 0

                fragment.binding.apply {
                    // The list and the bottom action button share one flag, so they always appear
                    // or hide together.
                    itemRecyclerView.visibility = if (result ?: true) View.VISIBLE else View.GONE
                    bottomBar.actionButton.visibility = if (result ?: true) View.VISIBLE else View.GONE
                }
            }

            else -> {
                val result = o as Item?
                val defaultInt = 0

                fragment.binding.apply {
                    toolbar.title = result?.name
                    // The title text is set but drawn fully transparent, so it does not show at
                    // this point.
                    toolbar.setTitleTextColor(Color.argb(0, 0, 0, 0))

                    val image = result?.coverPhoto

                    // All header setup is skipped when the fragment has no context or the toolbar
                    // has no navigation icon, because both are needed for colors and tinting.
                    fragment.context?.let { ctx ->
                        toolbar.navigationIcon?.let { drawable ->
                            val hasImage = !image.isNullOrEmpty()

                            // A null or empty cover photo takes the plain branch. For example,
                            // coverPhoto "" gives hasImage false, a white toolbar and a black
                            // icon.
                            if (hasImage) {
                                fragment.activity?.window?.decorView?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.transparent
                                    )
                                )

                                itemImage.setBehavior(ItemOptionsImageBehavior(itemRecyclerView))

                                // The non-null assertion holds because hasImage has already ruled
                                // out null. ImageUrlHandler builds the address that Glide loads.
                                Glide.with(ctx)
                                    .load(ImageUrlHandler.buildUrl(image!!))
                                    .into(itemImage)

                                // The photo-opening touch listener is attached only when a photo
                                // exists.
                                itemRecyclerView.setOnTouchListener(ItemOptionsImageTouchListener(fragment))
                            } else {
                                toolbar.background = ColorDrawable(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.white
                                    )
                                )

                                (loading.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    // The loading overlay is pushed down by the toolbar's current
                                    // height so that it starts below the toolbar.
                                    topMargin = toolbar.height
                                }

                                // Only the top padding is cleared; the left, right and bottom
                                // padding keep their values.
                                itemRecyclerView.setPadding(
                                    itemRecyclerView.paddingLeft,
                                    0,
                                    itemRecyclerView.paddingRight,
                                    itemRecyclerView.paddingBottom
                                )

                            }

                            // The icon is tinted white over a photo and black over the white
                            // toolbar, and the tinted copy replaces the original drawable.
                            toolbar.navigationIcon = DrawableHelper.tint(
                                drawable,
                                ContextCompat.getColor(
                                    ctx,
                                    if (hasImage) R.color.white else R.color.black
                                )
                            )

                            // These behaviors are attached in both branches; the toolbar behavior
                            // also receives hasImage.
                            background.setBehavior(ItemOptionsImageBehavior(itemRecyclerView))
                            toolbar.setBehavior(
                                ItemToolbarBehavior(
                                    itemRecyclerView,
                                    toolbar,
                                    ctx,
                                    hasImage
                                )
                            )
                            itemRecyclerView.setBehavior(ItemRecyclerViewBehavior(itemRecyclerView))

                            // The status bar turns transparent once the header is set up; the
                            // touch listener switches it back to white on each press.
                            fragment.activity.setStatusBarColor(R.color.transparent)
                        }
                    }
                }
            }
        }

    }

}
