/*
 * Runs one of eleven view or model updates each time an observed value changes, choosing the
 * update by the integer type fixed at construction. The same class serves a web activity, several
 * list view holders, a header view model and a progress bar, so both the target and the incoming
 * value are held untyped and cast inside each branch. Callers must pair each type with the
 * matching target class and value type, or the first change throws ClassCastException. Nothing is
 * kept between calls beyond what each branch writes into its target.
 */
package app.text

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.activities.WebviewActivity
import com.ellenia.direto.extensions.setStrokeColor
import com.ellenia.direto.helpers.VersionHelper
import com.ellenia.direto.holders.BrandSecondStepHeaderViewHolder
import com.ellenia.direto.holders.BrandStoreViewHolder
import com.ellenia.direto.holders.InstallmentViewHolder
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.holders.MenuCategoryViewHolder
import com.ellenia.direto.holders.OptionsPropertyViewHolder
import com.ellenia.direto.holders.SchedulerDateViewHolder
import com.ellenia.direto.holders.SchedulerHourViewHolder
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.GlideListenerIdlingResource
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel
import com.ellenia.direto.widgets.DoubleProgressBar
import com.ellenia.hashtagAcai.R

// Shared observer that picks the update to run on the target by its type.
class TaggedObserver(val target: Any, val type: Int) : Observer<Any?> {
    /**
     * Each branch casts target and value before touching any view, so a wrong pairing fails before
     * anything is changed. Types 0 to 9 are matched exactly, and every other value, negative ones
     * included, falls through to the ProgressBar branch.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val actual = target as WebviewActivity
                // The cast is to a non-null Int, so a null value throws here.
                val theme = t as Int
                StatusBarColor.setColor(actual, theme, true)
            }
            1 -> {
                val actual = target as BrandSecondStepHeaderViewHolder
                val model = t as BrandSecondStepHeaderViewModel.IconSearchAddress
                actual.binding.primaryIcon.setImageResource(model.iconRes)
            }
            2 -> {
                val actual = target as BrandStoreViewHolder
                // A null url passes this cast and goes on to ImageUrlHandler.buildUrl as it is.
                val url = t as String?
                var placeholderColor = Color.LTGRAY
                val key = actual.viewModel?.placeholderKey?.value
                if (key != null) {
                    // Each third of the key gives one colour channel from the sum of its characters.
                    val third = key.length / 3
                    // Taking the sum modulo 256 keeps each channel in 0 to 255 however long the
                    // key is, so a part whose codes sum to 300 gives 44.
                    val red = key.substring(0, third).map { it.code }.sum() % 256
                    val green = key.substring(third, third * 2).map { it.code }.sum() % 256
                    val blue = key.substring(third * 2, key.length).map { it.code }.sum() % 256
                    // An alpha of 200 out of 255 leaves the placeholder slightly see-through.
                    placeholderColor = Color.argb(200, red, green, blue)
                }
                // centerCrop scales the logo to fill the view and trims the overflow, and the
                // computed colour shows while the load runs.
                val options = RequestOptions().centerCrop().placeholder(ColorDrawable(placeholderColor))
                Glide.with(actual.itemView.context)
                    .load(ImageUrlHandler.buildUrl(url))
                    .apply(options)
                    .listener(GlideListenerIdlingResource.Listener())
                    .into(actual.binding.logoImage)
            }
            3 -> {
                val actual = target as InstallmentViewHolder
                val enabled = t as Boolean
                // A foreground on any view exists only from API 23, hence the version check. An
                // enabled value leaves the current foreground untouched.
                if (VersionHelper.companion.isMarshmallowOrLater() && !enabled) {
                    actual.binding.container.foreground = null
                }
            }
            4 -> {
                val actual = target as LoyaltyViewHolder
                val progressData = t as DoubleProgressBar.ProgressData
                actual.setupProgressBar(progressData)
            }
            5 -> {
                val actual = target as MenuCategoryViewHolder
                val enabled = t as Boolean
                // This is the same rule as type 3, applied to the root layout instead of the
                // container.
                if (!enabled && VersionHelper.companion.isMarshmallowOrLater()) {
                    actual.binding.rootLayout.foreground = null
                }
            }
            6 -> {
                val actual = target as OptionsPropertyViewHolder
                val status = t as OptionsPropertyViewModel.PropertyStatus?
                when (status) {
                    // Error turns the name, the mandatory label and the counter red, shows the
                    // mandatory label and hides the availability icon.
                    OptionsPropertyViewModel.PropertyStatus.Error -> {
                        actual.binding.txtPropertyName.setTextColor(actual.itemView.resources.getColor(R.color.red_warning))
                        actual.binding.mandatoryText.setTextColor(actual.itemView.resources.getColor(R.color.red_warning))
                        actual.binding.mandatoryText.background = actual.itemView.resources.getDrawable(R.drawable.round_border_10)
                        actual.binding.mandatoryText.setStrokeColor(actual.itemView.resources.getColor(R.color.red_warning))
                        actual.binding.txtGroupCounter.setTextColor(actual.itemView.resources.getColor(R.color.red_warning))
                        actual.binding.txtGroupCounter.background = actual.itemView.resources.getDrawable(R.drawable.round_border_10)
                        actual.binding.txtGroupCounter.setStrokeColor(actual.itemView.resources.getColor(R.color.red_warning))
                        actual.binding.mandatoryText.visibility = View.VISIBLE
                        actual.binding.iconOptionAvailable.visibility = View.GONE
                    }
                    // Success turns the name and counter green, keeps the hidden mandatory label
                    // warm gray, and shows the availability icon.
                    OptionsPropertyViewModel.PropertyStatus.Success -> {
                        val color = ContextCompat.getColor(actual.itemView.context, R.color.warmGray)
                        actual.binding.txtPropertyName.setTextColor(actual.itemView.resources.getColor(R.color.jadeGreen))
                        actual.binding.mandatoryText.setTextColor(color)
                        actual.binding.mandatoryText.background = actual.itemView.resources.getDrawable(R.drawable.round_border_10)
                        actual.binding.mandatoryText.setStrokeColor(color)
                        actual.binding.txtGroupCounter.setTextColor(actual.itemView.resources.getColor(R.color.jadeGreen))
                        actual.binding.txtGroupCounter.background = actual.itemView.resources.getDrawable(R.drawable.round_border_10)
                        actual.binding.txtGroupCounter.setStrokeColor(actual.itemView.resources.getColor(R.color.jadeGreen))
                        actual.binding.mandatoryText.visibility = View.GONE
                        actual.binding.iconOptionAvailable.visibility = View.VISIBLE
                    }
                    else -> {
                        // In the neutral state the name is dark gray, the label and counter are
                        // warm gray, the label is shown and the icon is hidden.
                        val color = ContextCompat.getColor(actual.itemView.context, R.color.warmGray)
                        actual.binding.txtPropertyName.setTextColor(actual.itemView.resources.getColor(R.color.darkGray))
                        actual.binding.mandatoryText.setTextColor(color)
                        actual.binding.mandatoryText.background = actual.itemView.resources.getDrawable(R.drawable.round_border_10)
                        actual.binding.mandatoryText.setStrokeColor(color)
                        actual.binding.txtGroupCounter.setTextColor(color)
                        actual.binding.txtGroupCounter.background = actual.itemView.resources.getDrawable(R.drawable.round_border_10)
                        actual.binding.txtGroupCounter.setStrokeColor(color)
                        actual.binding.mandatoryText.visibility = View.VISIBLE
                        actual.binding.iconOptionAvailable.visibility = View.GONE
                    }
                }
            }
            7 -> {
                val actual = target as SchedulerDateViewHolder
                val selected = t as Boolean?
                if (selected != null) {
                    if (selected) {
                        // mutate gives this view its own drawable state, so changing the stroke
                        // does not recolour other views whose background came from the same
                        // resource. The cast requires the background to be a GradientDrawable.
                        val drawable = actual.binding.dateView.background.mutate() as GradientDrawable
                        // Selected and unselected borders share a 5 pixel width and differ only in
                        // colour: the primary colour from AppSettings versus clear gray.
                        drawable.setStroke(5, AppSettings.primaryColor)
                        actual.binding.dateView.background = drawable
                    } else {
                        val drawable = actual.binding.dateView.background.mutate() as GradientDrawable
                        drawable.setStroke(5, ContextCompat.getColor(actual.itemView.context, R.color.clearGray))
                        actual.binding.dateView.background = drawable
                    }
                }
            }
            8 -> {
                val actual = target as SchedulerHourViewHolder
                val selected = t as Boolean?
                if (selected != null) {
                    if (selected) {
                        // This uses the same border handling as type 7, applied to the hour view.
                        val drawable = actual.binding.hourView.background.mutate() as GradientDrawable
                        drawable.setStroke(5, AppSettings.primaryColor)
                        actual.binding.hourView.background = drawable
                    } else {
                        val drawable = actual.binding.hourView.background.mutate() as GradientDrawable
                        drawable.setStroke(5, ContextCompat.getColor(actual.itemView.context, R.color.clearGray))
                        actual.binding.hourView.background = drawable
                    }
                }
            }
            9 -> {
                val actual = target as BrandHeaderViewModel
                val user = t as User?
                actual.user = user
                if (user == null) {
                    // Without a user, the account text falls back to the access_account string and
                    // the logged-in flag is false.
                    actual.accountText.postValue(actual.getContext().getString(R.string.access_account))
                    actual.isLoggedIn.postValue(false)
                } else {
                    // A user without a full name shows empty text but still counts as logged in.
                    actual.accountText.postValue(user.fullName ?: "")
                    actual.isLoggedIn.postValue(true)
                }
            }
            else -> {
                // Any type not matched above ends up here, so the target must be a ProgressBar.
                val actual = target as ProgressBar
                val color = t as Int
                // SRC_IN paints the given colour over the indeterminate drawable's shape, keeping
                // its alpha and dropping its own colours.
                actual.indeterminateDrawable.colorFilter = (PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }
        }
    }
}
