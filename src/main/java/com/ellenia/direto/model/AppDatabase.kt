/*
 * Declares the app's Room database, its DAO accessors and how it is opened. Callers get an
 * instance from build and take their DAOs from it. The migrations listed there carry a file made
 * by an older schema version forward to the current one.
 */
package com.ellenia.direto.model

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ellenia.direto.base.Migrations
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

/**
 * Abstract because Room generates the concrete class and the DAO implementations behind these
 * accessors.
 */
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

    /**
     * Room runs the listed steps as a chain, so a file at version 60 goes through every step from
     * 60 to 61 up to 67 to 68. A file older than 57 has no path here.
     */
    companion object {
        /**
         * A different name would open a new, empty database and leave the old file's data unread.
         */
        const val NAME = "direto.db"

        // The app's database file, opened with the migrations from the older versions still installed.
        @JvmStatic
        fun build(context: Context): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, NAME)
            .addMigrations(
                Migrations.migration57To58, Migrations.migration58To59, Migrations.migration59To60,
                Migrations.migration60To61, Migrations.migration61To62, Migrations.migration62To63,
                Migrations.migration63To64, Migrations.migration64To65, Migrations.migration65To66,
                Migrations.migration66To67, Migrations.migration67To68
            )
            .build()
    }
}
