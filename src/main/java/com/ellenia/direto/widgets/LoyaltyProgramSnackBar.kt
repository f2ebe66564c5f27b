/*
 * Shows a loyalty-program snackbar built during construction from the given data: a primary-color
 * background, the data's icon tinted white, and its content as the title. inflateBinding supplies
 * the layout, inflated without attaching it to a parent.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.PromotionSnackbarBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.LoyaltyProgramSnackBarData
import com.ellenia.hashtagAcai.R

class LoyaltyProgramSnackBar(
    context: Context,
    loyaltyProgramSnackBarData: LoyaltyProgramSnackBarData,
    view: View
) : CustomSnackBar<PromotionSnackbarBinding>(context, -1, view) {

    init {
        binding.background.setBackgroundColor(AppSettings.primaryColor)
        binding.loyaltyIcon.setBackgroundResource(loyaltyProgramSnackBarData.iconRes)
        binding.loyaltyIcon.applyColor(ContextCompat.getColor(context, R.color.white))
        binding.title.text = loyaltyProgramSnackBarData.content
        // The root is attached here, after its fields are filled, because inflateBinding inflates
        // with attachToParent set to false.
        container.addView(binding.root)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): PromotionSnackbarBinding {
        return PromotionSnackbarBinding.inflate(layoutInflater, parent, false)
    }
}
