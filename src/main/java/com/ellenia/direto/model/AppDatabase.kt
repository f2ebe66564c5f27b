package com.ellenia.direto.model

import androidx.room.RoomDatabase
import com.ellenia.direto.model.dao.AddressDao
import com.ellenia.direto.model.dao.BrandSettingDao
import com.ellenia.direto.model.dao.CartDao
import com.ellenia.direto.model.dao.InvoiceDao
import com.ellenia.direto.model.dao.ItemAvailabilityHourDao
import com.ellenia.direto.model.dao.ItemDao
import com.ellenia.direto.model.dao.OptionDao
import com.ellenia.direto.model.dao.OrderDao
import com.ellenia.direto.model.dao.PromotionsDao
import com.ellenia.direto.model.dao.PropertyDao
import com.ellenia.direto.model.dao.StoreDao
import com.ellenia.direto.model.dao.TextDao
import com.ellenia.direto.model.dao.UserDao
import com.ellenia.direto.model.dao.UserMessageDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun addressDao(): AddressDao
    abstract fun brandSettingDao(): BrandSettingDao
    abstract fun cartDao(): CartDao
    abstract fun invoiceDao(): InvoiceDao
    abstract fun itemAvailabilityHourDao(): ItemAvailabilityHourDao
    abstract fun itemDao(): ItemDao
    abstract fun optionDao(): OptionDao
    abstract fun orderDao(): OrderDao
    abstract fun promotionsDao(): PromotionsDao
    abstract fun propertyDao(): PropertyDao
    abstract fun storeDao(): StoreDao
    abstract fun textDao(): TextDao
    abstract fun userDao(): UserDao
    abstract fun userMessageDao(): UserMessageDao

    companion object {
        const val NAME = "direto.db"
    }
}
