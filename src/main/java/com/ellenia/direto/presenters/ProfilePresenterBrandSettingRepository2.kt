/*
 * Factory function that builds a new BrandSettingRepository on every call to invoke.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.BrandSettingRepository

internal object ProfilePresenterBrandSettingRepository2 : Function0<BrandSettingRepository> {
    override fun invoke() = BrandSettingRepository()
}
