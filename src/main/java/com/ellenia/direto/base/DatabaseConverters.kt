/*
 * Room type converters that store lists as JSON text with one shared Gson, in to-text and
 * from-text pairs for ItemFilter, Long and Reward lists; null text always reads back as null.
 */
package com.ellenia.direto.base

import androidx.room.TypeConverter
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.model.entity.Reward
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DatabaseConverters {

    @JvmField
    val gson = Gson()

    @TypeConverter
    fun fromStringToItemFilter(value: String?): List<ItemFilter>? {
        // The TypeToken keeps the element type, so Gson builds ItemFilter objects rather than
        // untyped maps.
        val type = object : TypeToken<List<ItemFilter>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun fromItemFilterToString(filters: List<ItemFilter>?): String? {
        val type = object : TypeToken<List<ItemFilter>>() {}.type
        // An empty filter list is stored as null and reads back as null, while an empty Long or
        // Reward list is stored as "[]".
        return if (filters.isNullOrEmpty()) null else gson.toJson(filters, type)
    }

    @TypeConverter
    fun toJson(list: List<Long>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toLongList(value: String?): List<Long>? {
        val type = object : TypeToken<List<Long>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun fromRewardList(rewards: List<Reward>?): String? = rewards?.let { gson.toJson(it) }

    @TypeConverter
    fun toRewardList(value: String?): List<Reward>? {
        val type = object : TypeToken<List<Reward>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }
}
