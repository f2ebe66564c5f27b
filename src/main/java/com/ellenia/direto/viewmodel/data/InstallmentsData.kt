/*
 * Defines the rows of an installment list as a sealed interface: a title, a selectable installment
 * and a note about reaching the maximum count. Only Installment is Parcelable; it writes the
 * Splitting first through its own parcel code, then two booleans as ints, and CREATOR reads them
 * back in that same order.
 */
package com.ellenia.direto.viewmodel.data

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.model.entity.Splitting

sealed interface InstallmentsData {

    data class Installment(val installment: Splitting,
                           val isSelectable: Boolean,
                           val showDivider: Boolean): InstallmentsData, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            installment.writeToParcel(out, flags)
            out.writeInt(if (isSelectable) 1 else 0)
            out.writeInt(if (showDivider) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Installment> = object : Parcelable.Creator<Installment> {
                override fun createFromParcel(src: Parcel): Installment { return Installment(
                    Splitting.CREATOR.createFromParcel(src),
                    src.readInt() != 0,
                    src.readInt() != 0
                )
                }

                override fun newArray(size: Int): Array<Installment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    data class Note(val textToReachMaximumInstallments: CharSequence,
                    val maxNumberOfInstallments: Int,
                    val showAdviceNote: Boolean): InstallmentsData
    data class Title(val isSelectable: Boolean): InstallmentsData
}
