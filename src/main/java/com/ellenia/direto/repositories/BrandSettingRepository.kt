/*
 * Reads and writes the stored brand setting: reads come back from the DAO as observable LiveData,
 * and saves go through runAsync with no result callback.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.entity.BrandSetting

class BrandSettingRepository {

    private val brandSettingDao by lazy { DeliveryApplication.database.brandSettingDao() }

    fun getBrandSetting(): LiveData<BrandSetting?> {
        return brandSettingDao.observe()
    }

    fun saveBrandSetting(v: BrandSetting) {
        runAsync({ brandSettingDao.insert(v) }, null)
    }
}
