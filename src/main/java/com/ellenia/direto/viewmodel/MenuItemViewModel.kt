/*
 * Builds the display state for one menu entry as LiveData for binding: name, description, cover
 * photo, a styled price text and a badge. The init block fills the fixed fields once from
 * menuItem.item and composes the price with spans. It then launches a coroutine in viewModelScope
 * that collects the current store's cart flow. Each cart emission recomputes availability against
 * the cart's scheduled time and rewrites alpha and every badge field, so those values follow the
 * cart for as long as the scope lives.
 */
package com.ellenia.direto.viewmodel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.model.entity.Item.FeaturedItemEnum
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MenuItemViewModel(
    @JvmField val menuItem: MenuData.MenuItem,
    @JvmField val menuViewModel: MenuViewModel?
) : BaseViewModel() {

    @JvmField val name = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    /**
     * Returns the same LiveData instance as description, so setting or observing either name acts
     * on one value.
     */
    val subtitle get() = description
    @JvmField val available = MutableLiveData<Boolean>()
    @JvmField val formattedPrice = MutableLiveData<CharSequence>()
    @JvmField val alpha = MutableLiveData<Float>()
    @JvmField val badgeText = MutableLiveData<String>()
    val badgeColor = MutableLiveData<Int>()
    @JvmField val badgeVisible = MutableLiveData<Boolean>()
    @JvmField val coverPhoto = MutableLiveData<String>()
    @JvmField val hasCoverPhoto = MutableLiveData<Boolean>()
    @JvmField val drawableResource = MutableLiveData<Int>()
    @JvmField val badgeCount = MutableLiveData<Int>()
    val badgeHighlighted = MutableLiveData<Boolean>()
    val badgeHighlightColor = MutableLiveData<Int>()
    /**
     * Each view model creates its own repository, on first use, which is the cart observer
     * launched at the end of init.
     */
    private val cartRepository: CartRepository by lazy { CartRepository() }

    init {
        menuItem.apply {
            name.value = item.name
            description.value = item.description
            // A null or empty cover photo both set hasCoverPhoto to false and leave coverPhoto
            // unset, so bindings should check hasCoverPhoto before loading coverPhoto.
            item.coverPhoto?.let {
                if (it.isNotEmpty()) {
                    coverPhoto.value = it
                    hasCoverPhoto.value = true
                } else {
                    hasCoverPhoto.value = false
                }
            } ?: run {
                hasCoverPhoto.value = false
            }

            // The prefix is added only when totalPriceMayIncrease is true; otherwise an empty
            // string takes its place in the concatenation.
            val prefix = deliveryApplication.getString(R.string.starting_at_)
            val formattedOldPrice = item.formattedPromotionalOldPrice
            when {
                // With no promotional old price the text is just the gray prefix, if any, followed
                // by the bold gray100 price.
                formattedOldPrice.isNullOrEmpty() -> {
                    val prefixColor = ContextCompat.getColor(deliveryApplication, R.color.gray90)
                    val priceColor= ContextCompat.getColor(deliveryApplication, R.color.gray100)
                    formattedPrice.value = TextUtils.concat(
                        when (item.totalPriceMayIncrease) {
                            true -> prefix.applyColorSpan(prefixColor, 0, prefix.length)
                            else -> ""
                        },
                        item.formattedPrice.applyColorSpan(priceColor).applyBoldSpan(),
                    )
                }
                else -> {
                    val prefixColor = ContextCompat.getColor(deliveryApplication, R.color.gray90)
                    val priceColor = ContextCompat.getColor(deliveryApplication, R.color.accentDarkGreen)
                    val oldPriceColor = ContextCompat.getColor(deliveryApplication, R.color.gray50)

                    val oldPriceLength = formattedOldPrice.length
                    // The strikethrough covers the whole old price, from 0 to its length; with
                    // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start would also be struck
                    // and text appended at the end would not.
                    val sterilizeSpan = StrikethroughSpan()
                    val formattedOldPriceSpannable = SpannableStringBuilder(formattedOldPrice).apply {
                        setSpan(sterilizeSpan, 0, oldPriceLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    // The color span covers the same full range, so the old price renders both
                    // gray and struck through.
                    val coloredOldPrice = formattedOldPriceSpannable.applyColorSpan(oldPriceColor, 0, formattedOldPriceSpannable.length)

                    // The resulting order is prefix, bold green price, a space, then the struck
                    // old price.
                    formattedPrice.value = TextUtils.concat(
                        when (item.totalPriceMayIncrease) {
                            true -> prefix.applyColorSpan(prefixColor, 0, prefix.length)
                            else -> ""
                        },
                        item.formattedPrice.applyColorSpan(priceColor).applyBoldSpan(),
                        " ",
                        coloredOldPrice
                    )
                }
            }

            // The collector runs for every cart emission. A null cart gives a null
            // scheduledCalendar, which is passed to isAvailableAt unchanged.
            viewModelScope.launch {
                cartRepository.observeCart(AppSettings.storeId).collect { cart ->
                    val scheduledCalendar = cart?.scheduledCalendar
                    // The alpha is reset on each emission so that an item that becomes available
                    // again loses the 0.5 dimming set in the unavailable branch.
                    alpha.value = 1.0f

                    // A status of "SHORT_SUPPLY" makes the item unavailable whatever the schedule
                    // says.
                    available.value = item.status != "SHORT_SUPPLY" && item.isAvailableAt(scheduledCalendar)
                    if (available.value == true) {
                        // The "new" badge takes precedence over any featured type and uses the
                        // store's primary color with no highlight.
                        if (item.isNew) {
                            badgeColor.value = AppSettings.primaryColor
                            badgeText.value = deliveryApplication.getString(R.string.new_item)
                            badgeVisible.value = true
                            badgeHighlighted.value = false
                        } else {
                            // Each featured type uses its own color for both the badge and the
                            // highlight, with the item's tag as text, or an empty string when the
                            // tag is null.
                            when (item.getFeaturedItemEnum()) {
                                FeaturedItemEnum.MOST_ORDERED -> {
                                    val mostOrderedColor = ContextCompat.getColor(deliveryApplication, R.color.most_ordered)
                                    badgeColor.value = mostOrderedColor
                                    badgeText.value = item.tag ?: ""
                                    badgeVisible.value = true
                                    badgeHighlightColor.value = mostOrderedColor
                                    badgeHighlighted.value = true
                                }
                                FeaturedItemEnum.FOR_YOU -> {
                                    val forYouColor = ContextCompat.getColor(deliveryApplication, R.color.for_you)
                                    badgeColor.value = forYouColor
                                    badgeText.value = item.tag ?: ""
                                    badgeVisible.value = true
                                    badgeHighlightColor.value = forYouColor
                                    badgeHighlighted.value = true
                                }
                                FeaturedItemEnum.CUSTOM -> {
                                    val backgroundColor = ContextCompat.getColor(deliveryApplication, R.color.custom)
                                    badgeColor.value = backgroundColor
                                    badgeText.value = item.tag ?: ""
                                    badgeVisible.value = true
                                    badgeHighlightColor.value = backgroundColor
                                    badgeHighlighted.value = true
                                }
                                // With no featured type the badge is hidden, while badgeText and
                                // badgeColor keep whatever an earlier emission set.
                                null -> {
                                    badgeVisible.value = false
                                    badgeHighlighted.value = false
                                }
                            }
                        }
                    } else {
                        val backgroundColor = ContextCompat.getColor(deliveryApplication, R.color.item_unavailable_gray)
                        badgeColor.value = backgroundColor
                        // The text tells short supply apart from items that are unavailable only
                        // at the scheduled time.
                        val unavailable = if (item.status == "SHORT_SUPPLY") R.string.unavailable else R.string.unavailable_now
                        badgeText.value = deliveryApplication.getString(unavailable)
                        badgeVisible.value = true

                        alpha.value = 0.5f
                        badgeHighlighted.value = false
                    }

                }
            }

        }
    }
}
