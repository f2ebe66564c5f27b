/*
 * Builds the display texts for a member-get-member promotion from PromotionData and exposes them
 * as LiveData. The constructor runs updateFromData once, and calling it again with new data
 * refreshes every text, the rewards visibility and canRefer together. Login state is read from
 * UserRepository on each update. Because most fields are set with value, updates must run on the
 * main thread.
 */
package com.ellenia.direto.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.model.entity.Reward.RewardType
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.hashtagAcai.R

class MemberGetMemberViewModel(data: PromotionData.MemberGetMemberData,
                               val promotionsModel: PromotionsViewModel) : BaseViewModel() {
    val descriptionText = MutableLiveData<CharSequence>()
    val rewardsText = MutableLiveData<CharSequence>()
    val referText = MutableLiveData<CharSequence>()

    val rewardsVisible = MutableLiveData<Boolean>()

    var canRefer: Boolean = false
    val isReferred get() = canRefer

    init {
        updateFromData(data)
    }

    fun updateFromData(data: PromotionData.MemberGetMemberData) {
        val reward = data.memberGetMember.reward

        val isLoggedIn = UserRepository.isLogged

        val hasRewards = data.memberGetMember.isRewardActive()
        // A null order flag counts as no order made, so referring stays disabled.
        canRefer = data.memberGetMember.userHasMadeAnOrder ?: false

        // postValue is delivered later on the main thread, so referText can change after the
        // fields set directly with value below.
        referText.postValue(if (isLoggedIn) {
            if(canRefer)
                getDeliveryApplication().getString(R.string.refer_friends)
            else {
                getDeliveryApplication().getString(R.string.make_an_order_to_refer).applyBoldSpan()
            }
        } else {
            getDeliveryApplication().getString(R.string.login_or_sign_up_to_refer)
        })

        if (hasRewards && isLoggedIn) {
            rewardsVisible.value = true

            // The count is fixed at 1, so the singular plural form with the number 1 is always
            // used.
            val rewardString = getDeliveryApplication().resources.getQuantityString(R.plurals.rewards, 1, 1)

            val rewardSpan = rewardString.applyColorSpan(AppSettings.primaryColor, 0, rewardString.length)

            val rewardAwaitingString = getDeliveryApplication().getString(R.string.awaiting_you)

            rewardsText.value = TextUtils.concat(rewardSpan, " " + rewardAwaitingString)
        } else {
            rewardsVisible.value = false
        }

        val rewardDescription = reward?.let { r ->
            val isInteger = r.benefitValueNumber % 1 == 0.0
            when(r.rewardType) {
                RewardType.Percent -> {
                    val value = r.benefitValueNumber
                    when {
                        isInteger -> value.toInt().toString()
                        else -> value.toString()
                    } + "%"
                }
                RewardType.FixedValue -> {
                    r.benefitValueNumber.formatCurrency()
                }
                else -> {
                    r.benefitText.orEmpty()
                }
            }
        } ?: ""
        // The bold range uses fixed offsets: "10%" bolds characters 5 to 9, and a null reward
        // gives "" and the range 5 to 6.
        descriptionText.value = getDeliveryApplication().getString(R.string.member_get_member_description, rewardDescription).applyBoldSpan(5, 5 + 1 + rewardDescription.length)
    }
}
