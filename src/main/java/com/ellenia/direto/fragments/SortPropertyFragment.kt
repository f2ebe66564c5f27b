/*
 * Shows a bottom sheet of three radio buttons for picking how the parent OptionsFragment sorts its
 * entries under the key in sortKey. onCreateDialog reads the parent's current flag for that key to
 * pre-check a button, and each click goes through onSortOptionClicked, which passes the chosen
 * flag back to the parent and then closes the sheet after a short delay. sortKey is read in both
 * places, so it should be set before the dialog is shown.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ellenia.direto.databinding.SortPropertyFragmentBinding
import com.ellenia.direto.extensions.setButtonTint
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Timer
import java.util.TimerTask

class SortPropertyFragment : BottomSheetDialogFragment() {

    /**
     * The second argument makes the timer thread a daemon, so a pending dismiss never keeps the
     * process alive.
     */
    var dismissTimer: Timer = Timer("schedule", true)

    /**
     * Maps the clicked button's id to a SortFlag and applies it at once; the parent cast is
     * safe-called, so nothing is sorted if the parent is not an OptionsFragment, but the dismiss
     * is still scheduled.
     */
    fun onSortOptionClicked(radioButton: View) {
        when (radioButton.id) {
            R.id.rbSortName -> {
                (parentFragment as? OptionsFragment<*, *>)?.sortOptions(sortKey, OptionsFragment.SortFlag.Name)
            }
            R.id.rbSortPrice -> {
                (parentFragment as? OptionsFragment<*, *>)?.sortOptions(sortKey, OptionsFragment.SortFlag.Price)
            }
            R.id.rbSortDefault -> {
                (parentFragment as? OptionsFragment<*, *>)?.sortOptions(sortKey, OptionsFragment.SortFlag.Default)
            }
        }

        // The 500 ms delay leaves the new selection visible briefly before the sheet closes.
        dismissTimer.schedule(object : TimerTask() {
            override fun run() {
                dialog?.dismiss()
            }
        }, 500)

    }

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.sort_property_fragment,
            null,
            false
        )

        val view = binding.root
        // Setup runs only when the parent is an OptionsFragment; otherwise the dialog is returned
        // with no content view set.
        val optionsParent = parentFragment
        if (optionsParent is OptionsFragment<*, *>) {

            dialog.setContentView(view)
            (binding as SortPropertyFragmentBinding).apply {
                rbSortName.setButtonTint(AppSettings.primaryColor)
                rbSortPrice.setButtonTint(AppSettings.primaryColor)
                rbSortDefault.setButtonTint(AppSettings.primaryColor)
                // A null sortKey is used as the lookup key as it stands.
                val sortFlag = optionsParent.sortFlags[sortKey]

                when (sortFlag) {
                    OptionsFragment.SortFlag.Name -> sortButton.check(R.id.rbSortName)
                    OptionsFragment.SortFlag.Price -> sortButton.check(R.id.rbSortPrice)
                    OptionsFragment.SortFlag.Default -> sortButton.check(R.id.rbSortDefault)
                    // No stored flag for the key leaves every button unchecked.
                    null -> {}
                }

                rbSortName.setOnClickListener(View.OnClickListener { view ->
                    onSortOptionClicked(view)
                })

                rbSortPrice.setOnClickListener { view ->
                    onSortOptionClicked(view)
                }

                rbSortDefault.setOnClickListener { view ->
                    onSortOptionClicked(view)
                }
            }

        }

        return dialog
    }

    var sortKey: String? = null
}
