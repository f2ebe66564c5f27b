/*
 * Pairs an icon resource with the text for a loyalty program snack bar.
 */
package com.ellenia.direto.viewmodel.data

data class LoyaltyProgramSnackBarData(
    val iconRes: Int,
    val content: String
)
