/*
 * Builds the display state for one loyalty program card from PromotionData.LoyaltyProgramData. It
 * covers the progress bar data, a footer that counts redeemable rewards, a description that
 * depends on the linked order's status, and the colors, padding, icon and background. bind runs
 * once from init and can be called again, and each call overwrites every LiveData field. Its
 * output depends on UserRepository.isLogged and AppSettings.primaryColor, both read at bind time.
 */
package com.ellenia.direto.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.PromotionsCallout
import com.ellenia.direto.model.entity.Reward
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.direto.widgets.DoubleProgressBar
import com.ellenia.hashtagAcai.R
import kotlin.math.roundToInt

class LoyaltyViewModel(item: PromotionData.LoyaltyProgramData) : BaseViewModel() {

    @JvmField val title = MutableLiveData<String>()
    @JvmField val description = MutableLiveData<CharSequence>()

    @JvmField val progressText = MutableLiveData<CharSequence>()
    val progressData = MutableLiveData<DoubleProgressBar.ProgressData>()
    @JvmField val progressVisible = MutableLiveData<Boolean>()

    @JvmField val footerText = MutableLiveData<CharSequence>()
    val footerColor = MutableLiveData<Int>()

    val textColor = MutableLiveData<Int>()
    val padding = MutableLiveData<Int>()
    @JvmField val iconResource = MutableLiveData<Int>()
    @JvmField val rewardLayoutState = MutableLiveData<Int>()
    @JvmField val backgroundResource = MutableLiveData<Int>()

    init {
        bind(item)
    }

    fun bind(item: PromotionData.LoyaltyProgramData) {

        val program: LoyaltyProgram = item.loyaltyProgram
        val type: LoyaltyProgram.LoyaltyType? = program.loyaltyType
        // The bar shows for every type except SpentMoneyMinimumValue and Points, and only for a
        // logged-in user.
        val hasProgressBar: Boolean =
            (type != LoyaltyProgram.LoyaltyType.SpentMoneyMinimumValue
                    && type != LoyaltyProgram.LoyaltyType.Points)

        val hasRedeemable: Boolean = program.isUserRewardAvailable
        val availableRewardsCount: Int = program.redeemableRewards?.count() ?: 0

        val loggedIn: Boolean = UserRepository.isLogged
        val order: BasicOrder? = item.order
        val status: BasicOrder.StatusType? = order?.statusType
        // The bottom padding is twenty_dp in pixels when addMargin is set, and 0 otherwise.
        val marginBottom = if (item.addMargin) deliveryApplication.resources.getDimensionPixelSize(
            R.dimen.twenty_dp
        ) else 0

        if (hasProgressBar && loggedIn) {
            progressVisible.value = true
            progressText.value = program.userProgress?.approvedText

            val approvedProgress: Double = program.userProgress?.approvedPercent ?: 0.0
            val pendingProgress: Double = program.userProgress?.pendingPercent ?: 0.0
            val max: Double = program.valueBaseCount ?: 0.0
            val loyaltyType: LoyaltyProgram.LoyaltyType? = program.loyaltyType

            // rewardPoints maps a position on the bar to its label. missingRewards lists the
            // positions that have no reward.
            val rewardPoints: MutableMap<Double, String> = mutableMapOf()
            val missingRewards: MutableList<Double> = mutableListOf()
            if (loyaltyType == LoyaltyProgram.LoyaltyType.Progressive) {
                val loyaltyProgress = max.toInt()
                val loyaltyProgramRewards: List<Reward> = program.availableRewards ?: emptyList()
                // Every integer from 0 to max, inclusive, is visited, and max is truncated by
                // toInt. A reward is matched by requirementCount but keyed by requirementValue.
                // For example, max 3.0 with rewards at counts 1 and 3 gives two labels and missing
                // positions [0.0, 2.0].
                for (index: Int in 0..loyaltyProgress) {
                    val reward: Reward? =
                        loyaltyProgramRewards.firstOrNull { r -> r.requirementCount == index }
                    if (reward != null) {
                        rewardPoints[reward.requirementValue] = reward.stepText.orEmpty()
                    } else {
                        missingRewards.add(index.toDouble())
                    }
                }
            } else if (loyaltyType == LoyaltyProgram.LoyaltyType.Returning) {
                // A single label goes at max, and every step below it is marked missing. For
                // example, max 5.0 gives missing positions 0.0 to 4.0 and a label at 5.0.
                val loyaltyProgress = max.toInt()
                val reward: String? = program.availableRewards?.firstOrNull()?.benefitValueString
                rewardPoints[max] = reward.orEmpty()
                for (index: Int in 0 until loyaltyProgress) {
                    missingRewards.add(index.toDouble())
                }
            } else {
                // Other types with a bar get one label at max and no missing positions.
                val reward: String? = program.availableRewards?.firstOrNull()?.benefitValueString
                rewardPoints[max] = reward.orEmpty()
            }

            progressData.value = DoubleProgressBar.ProgressData(
                approvedProgress,
                pendingProgress,
                max,
                rewardPoints,
                missingRewards
            )
        } else {
            progressVisible.value = false
        }


        // A logged-in user with a redeemable reward sees the pluralized count in the primary color
        // followed by the awaiting text. Everyone else sees the program details text in dark gray
        // on white.
        footerText.value = if (hasRedeemable && loggedIn) {
            val rewardsTextBase: String =
                deliveryApplication.resources.getQuantityString(
                    R.plurals.rewards,
                    availableRewardsCount,
                    availableRewardsCount
                )


            val rewardsText: CharSequence = rewardsTextBase.applyColorSpan(
                AppSettings.primaryColor,
                0,
                rewardsTextBase.length
            )

            val awaitText: CharSequence = deliveryApplication.getString(R.string.awaiting_you)

            // Only the alpha is scaled, to 6%. An opaque primary color with alpha 255 gives 0.06 ×
            // 255 = 15.3, which rounds to 15, and the RGB values stay the same.
            footerColor.value = with(AppSettings.primaryColor) {
                Color.argb(
                    (0.06f * Color.alpha(this)).roundToInt(),
                    Color.red(this),
                    Color.green(this),
                    Color.blue(this)
                )
            }

            TextUtils.concat(rewardsText, " ", awaitText)

        } else {
            val text: String =
                deliveryApplication.getString(R.string.see_more_program_details)
            footerColor.value = deliveryApplication.resources.getColor(R.color.white)

            text.applyColorSpan(
                deliveryApplication.resources.getColor(R.color.darkGray),
                0,
                text.length
            )
        }

        // Waiting or Scheduled orders get the awaiting-approval message in the primary color, with
        // its first three characters bold, followed by a blank line and the description. The
        // Points case below applies only when the order price is positive, userProgress exists and
        // the status is not Hidden. Every other case shows the description alone.
        val descriptionText =
            if (order?.statusType == BasicOrder.StatusType.Waiting || order?.statusType == BasicOrder.StatusType.Scheduled) {
                val text: String =
                    DeliveryApplication.instance.getString(R.string.order_waiting_approve)

                val desc: CharSequence = program.displayDescription

                val poinTextSpan: CharSequence =
                    text.applyColorSpan(
                        AppSettings.primaryColor,
                        0,
                        text.length
                    )

                TextUtils.concat(
                    poinTextSpan.applyBoldSpan(0, 3),
                    "\n\n",
                    desc
                )
            } else if (
                (order?.priceValue ?: 0.0) > 0.0
                && program.loyaltyType == LoyaltyProgram.LoyaltyType.Points
                && program.userProgress != null
                && status != null
                && status.value != BasicOrder.StatusType.Hidden.value
            ) {

                val prog: CharSequence = program.userProgress?.pointsText ?: ""

                val desc: CharSequence = program.displayDescription

                TextUtils.concat(prog, "\n\n", desc)
            } else {
                program.displayDescription
            }

        padding.value = marginBottom
        // The icon resource is resolved through a PromotionsCallout built from the program icon
        // alone.
        iconResource.value = PromotionsCallout(icon = program.icon).iconRes
        // The reward layout and the highlighted background use the same condition as the footer,
        // so all three change together.
        rewardLayoutState.value = if (hasRedeemable && loggedIn) View.VISIBLE else View.GONE
        backgroundResource.value = if (hasRedeemable && loggedIn) R.drawable.rounded_border_item_available else R.drawable.round_border_10
        // A null program name is shown as an empty title.
        title.value = program.name ?: ""
        description.value = descriptionText
        textColor.value = AppSettings.primaryColor

    }
}
