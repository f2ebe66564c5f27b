package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable

// Parcel helpers shared by the hand-written Parcelable entities: nullable values are
// written as a presence flag followed by the value.

inline fun <reified T> parcelable(crossinline create: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = create(parcel)
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

fun Parcel.readNullableLong(): Long? = if (readInt() == 0) null else readLong()

fun Parcel.writeNullableLong(value: Long?) {
    if (value == null) writeInt(0) else {
        writeInt(1)
        writeLong(value)
    }
}

fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() == 0) null else creator.createFromParcel(this)

fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) writeInt(0) else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}
