/*
 * Holds a generic dialog's content as a Parcelable data class so it can pass through a Bundle or
 * Intent. writeToParcel and CREATOR must handle the same fields in the same order: the flag as an
 * int, the UUID as a Serializable, four CharSequences through TextUtils, then the color int.
 */
package com.ellenia.direto.viewmodel.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.UUID

interface GenericDialogData {
    data class ViewModel(val isObligatory: Boolean,
                         val actionKey: UUID,
                         val title: CharSequence,
                         val description: CharSequence,
                         val actionText: CharSequence,
                         val cancelText: CharSequence,
                         val cancelTextColor: Int) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Boolean travels as 1 or 0; reading treats any nonzero value as true.
            out.writeInt(if (isObligatory) 1 else 0)
            out.writeSerializable(actionKey)
            // TextUtils keeps CharSequence styling spans that a plain string write would drop.
            TextUtils.writeToParcel(title, out, flags)
            TextUtils.writeToParcel(description, out, flags)
            TextUtils.writeToParcel(actionText, out, flags)
            TextUtils.writeToParcel(cancelText, out, flags)
            out.writeInt(cancelTextColor)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewModel> = object : Parcelable.Creator<ViewModel> {
                override fun createFromParcel(src: Parcel): ViewModel { return ViewModel(
                        src.readInt() != 0,
                    src.readSerializable() as UUID,
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(src),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(src),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(src),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(src),
                    src.readInt()
                )
                }

                override fun newArray(size: Int): Array<ViewModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
