/*
 * Holds two payloads for the item error dialog: an input model carrying store state, the chosen
 * action and optional display strings, and a display model whose texts are all filled in.
 * ViewModel writes its fields to a Parcel in a fixed order, and its Creator reads them back in
 * exactly that order, so adding, removing or reordering a field means changing both methods
 * together. Nullable map and Int fields get a leading 0/1 presence flag, while nullable strings
 * rely on Parcel's own null handling in writeString and readString.
 */
package com.ellenia.direto.viewmodel.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import java.io.Serializable

class ItemErrorData {

    /**
     * Input state for the dialog. Most fields have defaults, so callers pass only storeIsOpen and
     * actionType when nothing else applies.
     */
    data class ViewModel(
        val storeIsOpen: Boolean,
        val actionType: ItemErrorDialogViewModel.ActionType,
        val actionData: Serializable? = null,
        val canSchedule: Boolean = false,
        val hasTakeout: Boolean = false,
        val nextBusinessHour: String? = null,
        val storeAddress: String? = null,
        val itemAvailability: Map<Int, CharSequence>? = null,
        val cancelButtonText: String? = null,
        val cancelButtonColor: Int? = null,
        val nextAvailability: String? = null,
        val hasScheduling: Boolean = false
    ) : Parcelable {
        /**
         * The order of writes here is the wire format that createFromParcel reads back one value
         * at a time. Booleans are stored as the Int values 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (storeIsOpen) 1 else 0)
            // The enum is stored by its name and rebuilt with valueOf, so a name that no longer
            // matches a constant makes reading throw.
            out.writeString(actionType.name)
            out.writeSerializable(actionData)
            out.writeInt(if (canSchedule) 1 else 0)
            out.writeInt(if (hasTakeout) 1 else 0)
            out.writeString(nextBusinessHour)
            out.writeString(storeAddress)
            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            val availability = itemAvailability
            if (availability == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The size goes before the entries so the reader knows how many pairs to read. For
                // example, {3 to "a", 7 to "b"} is written as 1, 2, 3, "a", 7, "b".
                out.writeInt(availability.size)
                for ((key, value) in availability) {
                    out.writeInt(key)
                    // TextUtils keeps any text spans of the CharSequence, which a plain
                    // writeString would drop.
                    TextUtils.writeToParcel(value, out, flags)
                }
            }
            out.writeString(cancelButtonText)
            // The property is copied into a local so the null check smart-casts it for writeInt.
            val color = cancelButtonColor
            if (color == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(color)
            }
            out.writeString(nextAvailability)
            out.writeInt(if (hasScheduling) 1 else 0)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ViewModel> {
            override fun createFromParcel(parcel: Parcel): ViewModel {
                val storeIsOpen = parcel.readInt() != 0
                // The !! holds because writeToParcel always writes a non-null enum name at this
                // position.
                val actionType = ItemErrorDialogViewModel.ActionType.valueOf(parcel.readString()!!)
                val actionData = parcel.readSerializable()
                val canSchedule = parcel.readInt() != 0
                val hasTakeout = parcel.readInt() != 0
                val nextBusinessHour = parcel.readString()
                val storeAddress = parcel.readString()
                val itemAvailability = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written, which is the
                    // source map's iteration order.
                    val map = LinkedHashMap<Int, CharSequence>(size)
                    repeat(size) {
                        map[parcel.readInt()] = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    }
                    map
                }
                val cancelButtonText = parcel.readString()
                // The presence flag is read first, and the colour value is read only when the flag
                // is not 0.
                val cancelButtonColor = if (parcel.readInt() == 0) null else parcel.readInt()
                val nextAvailability = parcel.readString()
                val hasScheduling = parcel.readInt() != 0
                return ViewModel(
                    storeIsOpen = storeIsOpen,
                    actionType = actionType,
                    actionData = actionData,
                    canSchedule = canSchedule,
                    hasTakeout = hasTakeout,
                    nextBusinessHour = nextBusinessHour,
                    storeAddress = storeAddress,
                    itemAvailability = itemAvailability,
                    cancelButtonText = cancelButtonText,
                    cancelButtonColor = cancelButtonColor,
                    nextAvailability = nextAvailability,
                    hasScheduling = hasScheduling
                )
            }

            override fun newArray(p0: Int): Array<ViewModel?> = arrayOfNulls(p0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewModel> = Creator()
        }
    }

    /**
     * Display model for the dialog. Unlike ViewModel, it requires the button texts, colour and
     * nextAvailability to be non-null.
     */
    data class View(
        val title: String,
        val description: CharSequence,
        val availability: Map<Int, CharSequence?>,
        val actionButtonText: String,
        val secondaryActionButtonText: String,
        val cancelButtonText: String,
        val cancelButtonColor: Int,
        val actionType: ItemErrorDialogViewModel.ActionType,
        val actionData: Serializable? = null,
        val nextAvailability: String
    )
}
