package handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.GenericDialogFragment
import com.ellenia.direto.viewmodel.BaseViewModel

// BaseDialogFragment: 0 open a screen, 1 return a result and close, 2 open a screen for a result;
// GenericDialogFragment: 3 whether it shows its close button, 4 whether it must be answered (not cancelable), 5 close it
class DialogObserver(val fragment: Fragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> (value as Intent?)?.let { fragment.startActivity(it) }
            1 -> (value as Intent?)?.let {
                fragment.activity?.setResult(Activity.RESULT_OK, it)
                fragment.activity?.finish()
            }
            2 -> (value as BaseViewModel.IntentForResult?)?.let { fragment.startActivityForResult(it.intent, it.code) }
            3 -> (fragment as GenericDialogFragment).binding.secondaryButton.visibility =
                if (value == true) View.VISIBLE else View.GONE
            4 -> (fragment as GenericDialogFragment).isCancelable = value != true
            else -> if (value == true) (fragment as GenericDialogFragment).dismiss()
        }
    }
}
