/*
 * Fills the brand header's LiveData once, in init, from the header cell data and from the brand
 * view model's address when there is one. accountText and isLoggedIn return the same LiveData
 * objects as loginText and showUserIcon, so observers of either name see the same values.
 */
package com.ellenia.direto.holders.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import com.ellenia.hashtagAcai.R

class BrandHeaderViewModel(
        data: BrandCellData.Header,
        @JvmField val brandViewModel: BrandViewModel?) : BaseViewModel() {

    @JvmField
    val brandName = MutableLiveData<String>()
    @JvmField
    val showLogo = MutableLiveData<Boolean>()
    @JvmField
    val showBadge = MutableLiveData<Boolean>()
    @JvmField
    val address = MutableLiveData<String>()
    @JvmField
    val statusColor = MutableLiveData<Int>()
    @JvmField
    val statusText = MutableLiveData<String>()
    @JvmField
    val loginText = MutableLiveData<String>()
    @JvmField
    val showUserIcon = MutableLiveData<Boolean>()
    @JvmField
    val openProfile = MutableLiveData<Boolean>()
    @JvmField
    var user: User? = null

    val storeLogo = MutableLiveData<LayoutInfo>()
    val storeCover = MutableLiveData<LayoutInfo>()

    val accountText: MutableLiveData<String>
        get() = loginText
    val isLoggedIn: MutableLiveData<Boolean>
        get() = showUserIcon

    init {
        brandName.value = data.name
        showLogo.value = !data.logo.isNullOrEmpty()
        // The badge shows when there is no brand view model or when it has no address.
        showBadge.value = brandViewModel?.address == null
        // In those same cases the cell's button text takes the address's place.
        address.value = brandViewModel?.address?.simpleFormattedAddress ?: data.buttonText
        // Black when the cell has no settings or no primary colour.
        statusColor.value = data.settings?.primaryColorInt ?: Color.BLACK
        statusText.value = data.header
        loginText.value = app.getString(R.string.access_account)
        showUserIcon.value = false

        // Color.parseColor throws IllegalArgumentException on a string it can't parse, which fails
        // construction. A missing setting gives a null colour.
        val backgroundColor = data.settings?.headerBackgroundColor?.let { Color.parseColor(it) }
        // The logo counts as square unless settings say false, and also when there are no
        // settings.
        storeLogo.value = LayoutInfo(true, data.settings?.logoIsSquare ?: true, data.logo, data.settings?.headerBackgroundImage, backgroundColor)
    }

    fun getContext(): Context = app

    data class LayoutInfo(
        val isMainLogo: Boolean,
        val isSquare: Boolean,
        val logoUrl: String?,
        val backgroundUrl: String?,
        val backgroundColor: Int?
    )
}
