package app.profile

import android.content.DialogInterface

// keeps the opt-out choices of the profile dialog as the user ticks them
class OptOutSelectionListener(val checkedItems: BooleanArray) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
        checkedItems[which] = isChecked
    }
}
