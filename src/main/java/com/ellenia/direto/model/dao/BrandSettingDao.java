/*
 * Data access for the stored BrandSetting; observe() only returns what getBrandSetting() returns,
 * as the same LiveData.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.BrandSetting;

public interface BrandSettingDao {
    long insert(BrandSetting brandSetting);

    LiveData<BrandSetting> getBrandSetting();

    default LiveData<BrandSetting> observe() { return getBrandSetting(); }
}
