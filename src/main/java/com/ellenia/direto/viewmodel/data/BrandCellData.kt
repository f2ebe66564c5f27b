/*
 * Lists the three kinds of rows a brand list can hold, so a when over BrandCellData covers every
 * case without an else: a brand header, a second-step address-search header, and one cell per
 * store with display flags and redirect type.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.entity.Store

sealed class BrandCellData {
    data class Header(val buttonText: String?,
                      val header: String?,
                      val logo: String?,
                      val settings: BrandSetting?,
                      val name: String?): BrandCellData()
    data class SecondStepHeader(val hasAddress: Boolean,
                                val searchAddressText: String?,
                                val title: String?): BrandCellData()
    data class StoreCell(val store: Store,
                         val showDistance: Boolean,
                         val showByName: Boolean,
                         val redirectType: Brand.RedirectType): BrandCellData()
}
