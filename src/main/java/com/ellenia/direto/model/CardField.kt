/*
 * Describes one input of the new-card form: its label, input type, step, mask and text observer,
 * plus the action run when the keyboard moves on. view starts out null.
 */
package com.ellenia.direto.model

import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.utils.TextChangeObserver
import com.ellenia.direto.viewmodel.NewCardViewModel

class CardField(
    @StringRes val initialTextResId: Int,
    val inputType: Int,
    val step: NewCardViewModel.Steps,
    val inputMask: InputMask,
    val textObserver: TextChangeObserver,
    val done: () -> Unit
) {
    var view: View? = null

    /**
     * labelRes, textWatcher and mask return the constructor values under other names.
     */
    val labelRes: Int get() = initialTextResId

    val textWatcher: TextWatcher get() = textObserver

    val mask: InputMask get() = inputMask

    // "next" and "done" on the keyboard move to the next step
    fun onEditorAction(actionId: Int): Boolean {
        // Other actions return false, leaving them to the keyboard's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            done()
            return true
        }
        return false
    }
}
