/*
 * Parcelable address mapped from JSON by Gson, carrying street parts, coordinates, a takeout flag,
 * a delivery fee and the store it is selected at. isComplete tests the parts a street address
 * needs. toParams flattens a subset of fields into a request map. toDisplayString builds the text
 * shown for the address.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Address(
    // local id
    var uid: Long? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("street") var street: String? = null,
    @SerializedName("zipcode") var zipcode: String? = null,
    @SerializedName("zip_code") var zipCode: String? = null,
    @SerializedName("number") var number: String? = null,
    @SerializedName("complement") var complement: String? = null,
    @SerializedName("reference_point") var referencePoint: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("neighborhood") var neighborhood: String? = null,
    @SerializedName("lat") var lat: String? = null,
    @SerializedName("lng") var lng: String? = null,
    @SerializedName("geo_lat") var geoLat: String? = null,
    @SerializedName("geo_lng") var geoLng: String? = null,
    @SerializedName("is_takeout") var is_takeout: Int? = null,
    @SerializedName("simple_formatted_address") var simpleFormattedAddress: String? = null,
    @SerializedName("availability_area") var availabilityArea: Boolean? = null,
    // the store this address is selected at
    var selectedAtStore: Long = 0,
    @SerializedName("user_address") var userAddress: UserAddress? = null,
    @SerializedName("delivery_fee") var deliveryFee: DeliveryFee? = null,
    var timestamp: Long? = null
) : Parcelable {

    /**
     * is_takeout is an integer flag: only 1 means takeout; null, 0 or any other value gives false.
     */
    fun isTakeout(): Boolean = is_takeout == 1

    /**
     * Street, number, neighborhood, city and state must all be non-null and non-blank; complement,
     * zip code and coordinates are not checked.
     */
    fun isComplete(): Boolean = listOf(street, number, neighborhood, city, state).all { !it.isNullOrBlank() }

    /**
     * Only entries with a non-null value are kept, and zipcode falls back to zipCode when it is
     * null. With prefix "address", a street "Main St" becomes "address[street]" -> "Main St"; with
     * an empty prefix the key stays "street". Each call returns a new mutable map.
     */
    fun toParams(prefix: String): MutableMap<String, Any> = mapOf(
        "id" to id, "street" to street, "zipcode" to (zipcode ?: zipCode), "number" to number,
        "complement" to complement, "reference_point" to referencePoint, "city" to city, "state" to state,
        "neighborhood" to neighborhood, "lat" to lat, "lng" to lng, "is_takeout" to is_takeout
    ).mapNotNull { (key, value) -> value?.let { (if (prefix.isEmpty()) key else "$prefix[$key]") to it } }.toMap(mutableMapOf())

    fun toDisplayString(hideAddress: Boolean): String {
        // With hideAddress only neighborhood and city show, joined by " - ", e.g. "Downtown -
        // Springfield", so street and number never appear; blank parts are dropped, so a lone city
        // yields just the city.
        if (hideAddress) return listOfNotNull(neighborhood, city).filter { it.isNotBlank() }.joinToString(" - ")
        // A server-formatted address wins; otherwise the non-blank street, number, neighborhood
        // and city are joined by commas, e.g. "Main St, 10, Downtown, Springfield".
        return simpleFormattedAddress ?: listOfNotNull(street, number, neighborhood, city)
            .filter { it.isNotBlank() }.joinToString(", ")
    }
}
