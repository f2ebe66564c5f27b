/*
 * Gson model of an order as the server returns it, covering flags, address, contact, invoice,
 * items, voucher, status, timestamps and preformatted totals. Several flags arrive as Int rather
 * than Boolean. The created and approved_time values parse into java.util.Date using the Gson
 * instance's date format.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Voucher
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * isTakeout is derived from is_takeout only when Kotlin code calls the constructor: 1 gives true,
 * while 0 or null gives false. Gson fills fields by reflection and skips that default, so the
 * value then comes from a JSON isTakeout key, or is false if that key is absent.
 */
data class Order (
		@SerializedName("is_from_admin") val is_from_admin: Int?,
		@SerializedName("is_online_payment") val is_online_payment: Boolean?,
		@SerializedName("is_takeout") val is_takeout: Int?,
		@SerializedName("is_scheduled") val is_scheduled: Boolean?,
		@SerializedName("isTakeout") val isTakeout: Boolean = is_takeout != null && is_takeout > 0,
		@SerializedName("can_be_repeated") var can_be_repeated: Boolean?,
		@SerializedName("id") var id: Long?,
		@SerializedName("address") var address: Address?,
		@SerializedName("contact") var contact: Contact?,
		@SerializedName("invoice") var invoice: Invoice?,
		@SerializedName("has_reward") var has_reward: Int?,
		@SerializedName("items") var items: List<Item>?,
		@SerializedName("notes") var notes: String?,
		@SerializedName("voucher") var voucher: Voucher?,
		@SerializedName("status") var status: String?,
		@SerializedName("created") var created: Date?,
		@SerializedName("approved_time") var approved_time: Date?,
		@SerializedName("type") var type: String?,
		@SerializedName("formatted_total") var formatted_total: String?,
		@SerializedName("formatted_delivery_fee") var formatted_delivery_fee : String?,
		@SerializedName("text_items") var text_items: String?,
		@SerializedName("original_status") var original_status: String?
)
