/*
 * Holds a Pix payment's QR code path, payment path and expiration string as read by Gson, turns
 * the expiration into a Calendar through parseDate, and carries all three strings across Android
 * components as a Parcelable whose write and read orders must match.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.extensions.parseDate
import com.google.gson.annotations.SerializedName
import java.util.Calendar

class PixPaymentData(
        @SerializedName("qrcode_path") private val qrCodePath: String?,
        @SerializedName("payment_path") private val paymentPath: String?,
        @SerializedName("pix_expiration_time") private val _pixExpirationTime: String?): Parcelable {

    fun getQrCodePath() = qrCodePath
    fun getPaymentPath() = paymentPath
    fun getPixExpirationTime() = _pixExpirationTime
    /**
     * Stays null when parseDate returns null, so callers can tell a missing expiration from a real
     * one.
     */
    val expirationDate: Calendar? get() = Calendar.getInstance().parseDate(_pixExpirationTime)
    /**
     * Does the same parse but falls back to the current moment, so a null result reads as expiring
     * now.
     */
    fun getExpirationCalendar(): Calendar = Calendar.getInstance().parseDate(_pixExpirationTime) ?: Calendar.getInstance()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the three readString calls in createFromParcel, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(qrCodePath)
        dest.writeString(paymentPath)
        dest.writeString(_pixExpirationTime)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PixPaymentData) return false

        if (qrCodePath != other.qrCodePath) return false
        if (paymentPath != other.paymentPath) return false
        if (_pixExpirationTime != other._pixExpirationTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin gives a null String? the hash 0, so null fields still hash in step with equals.
        var result = qrCodePath.hashCode()
        result = 31 * result + paymentPath.hashCode()
        result = 31 * result + _pixExpirationTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "PixPaymentData(qrCodePath=$qrCodePath, paymentPath=$paymentPath, _pixExpirationTime=$_pixExpirationTime)"
    }

    companion object CREATOR : Parcelable.Creator<PixPaymentData> {
        override fun createFromParcel(parcel: Parcel): PixPaymentData {
            return PixPaymentData(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PixPaymentData?> {
            return arrayOfNulls(size)
        }
    }

}
