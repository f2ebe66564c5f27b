package app.ui.handlers

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.ellenia.direto.fragments.SignUpSecondStepFragment

// mode 1: the date picked in the birthday dialog of SignUpSecondStepFragment, written dd/MM/yyyy
class SignUpBirthdayDateListener(val fragment: SignUpSecondStepFragment, val mode: Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = String.format("%02d/%02d/%04d", dayOfMonth, month + 1, year)
        fragment.mBirthdayString = date
        fragment.binding.birthday.setText(date)
    }
}
