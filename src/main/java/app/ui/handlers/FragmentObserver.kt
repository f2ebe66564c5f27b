/*
 * Routes each value from an observed stream to one of several fragments, choosing the fragment
 * type by the integer mode given at construction. On every change, onChanged casts the held
 * fragment and the incoming value to the types that mode expects, then updates that fragment's
 * views or state. If the mode does not match the fragment, or the value has the wrong type, the
 * cast throws. Modes 0 to 10 each name one fragment type, and every other mode falls through to
 * the zip code case. Modes 4, 5 and 8 ignore the value and treat the change only as a signal.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ellenia.direto.databinding.ItemAvailabilityDialogFragmentBinding
import com.ellenia.direto.databinding.ItemErrorDialogFragmentBinding
import com.ellenia.direto.extensions.dpToPx
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.fragments.AddDocumentToInvoiceBottomsheetFragment
import com.ellenia.direto.fragments.AddressMapFragment
import com.ellenia.direto.fragments.CameraFragment
import com.ellenia.direto.fragments.ItemAvailabilityDialogFragment
import com.ellenia.direto.fragments.ItemErrorDialogFragment
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.fragments.MoreInfoDialogFragment
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.fragments.SplashScreenFragment
import com.ellenia.direto.fragments.ToolBarWebViewFragment
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import com.ellenia.direto.viewmodel.data.ItemErrorData.View as ItemErrorDataView
import com.ellenia.hashtagAcai.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

// mode selects which fragment this observer serves
class FragmentObserver(val fragment: Fragment, val mode: Int) : Observer<Any?> {
    /**
     * Runs on every emission, and the branch depends only on mode, so one instance serves a single
     * fragment type for as long as it lives.
     */
    override fun onChanged(t: Any?) {
        when(mode) {
            // A null value keeps the previous defaultLocation, but the camera still moves to it,
            // so null re-centres on the last known point; with no googleMap the move is skipped.
            0 -> (fragment as AddressMapFragment).apply {
                (t as LatLng?)?.let { defaultLocation = it }
                googleMap?.moveCamera(CameraUpdateFactory.newLatLng(defaultLocation))
            }

            // A value that is not a HashMap throws here, while null leaves cardDetails null and
            // does nothing.
            1 -> (fragment as CameraFragment).apply {
                val cardDetails = t as HashMap<String, String>?
                val cardNumber: String? = cardDetails?.run {
                    // Only the "cardNumber" key decides success: a map without it, or with
                    // "cardNumber" mapped to "", leaves the camera running and the activity open.
                    this["cardNumber"]
                }
                if (!cardNumber.isNullOrEmpty()) {
                    // The camera and the picture timer are stopped before the result is set and
                    // the activity is finished.
                    releaseCamera()
                    pictureTimer.cancel()
                    activity?.let {
                        it.setResult(Activity.RESULT_OK, Intent().apply {
                            // The whole map is returned under "cardDetails", not just the number;
                            // HashMap is Serializable, so putExtra accepts it.
                            putExtra("cardDetails", cardDetails)
                        })
                        // Nothing is returned or finished if the fragment is no longer attached to
                        // an activity.
                        it.finish()
                    }
                }
            }

            // The value must be a non-null Map whose keys are Numbers, used as weekday indexes for
            // DateHelper, and whose values are CharSequences. Rows follow the map's iteration
            // order and are appended to whatever the table already holds, so a second emission
            // adds more rows.
            2 -> (fragment as ItemAvailabilityDialogFragment).apply {
                (t as Map<*, *>).let {
                    // Without a context nothing is built.
                    context?.let { ctx ->
                        var divider: View? = null
                        it.entries.forEach { (weekday, time) ->
                            val dayName = DateHelper.getWeekdayName((weekday as Number).toInt())
                            val dayTime = time as CharSequence
                            val dayColumn = TextView(ctx).apply {
                                text = dayName
                                // Only the 34dp end padding separates the day from its time; 8dp
                                // top and bottom set the row height.
                                setPadding(0.dpToPx(), 8.dpToPx(), 34.dpToPx(), 8.dpToPx())
                                setTextColor(ContextCompat.getColor(ctx, R.color.gray90))
                            }
                            val timeColumn = TextView(ctx).apply {
                                text = dayTime
                                setTextColor(ContextCompat.getColor(ctx, R.color.gray90))
                            }
                            val tableRow = TableRow(ctx).apply {
                                addView(dayColumn)
                                addView(timeColumn)
                            }
                            (binding as ItemAvailabilityDialogFragmentBinding).availabilityTable.addView(tableRow)
                            // A divider follows every row, but this variable keeps only the latest
                            // one. For three entries the table gets row, divider, row, divider,
                            // row, divider, and the removal below drops only the last divider,
                            // leaving two.
                            divider = View(ctx).apply {
                                // Full width and 1 pixel tall.
                                layoutParams = TableRow.LayoutParams(
                                    TableRow.LayoutParams.MATCH_PARENT,
                                    1
                                )
                                setBackgroundColor(ContextCompat.getColor(ctx, R.color.divider))
                            }
                            (binding as ItemAvailabilityDialogFragmentBinding).availabilityTable.addView(divider)
                        }
                        // No divider below the last row
                        divider?.let { _ ->
                            (binding as ItemAvailabilityDialogFragmentBinding).availabilityTable.removeView(divider)
                        }
                    }
                }
            }

            // An optional button is shown only when its text is non-empty; otherwise it is set to
            // GONE so it takes no space.
            3 -> (fragment as ItemErrorDialogFragment).apply {
                (t as ItemErrorDataView).let { ev ->
                    val actionType: ItemErrorDialogViewModel.ActionType = ev.actionType
                    (binding as ItemErrorDialogFragmentBinding).apply {
                        titleText.text = ev.title
                        messageText.text = ev.description
                        // The items button depends on the availability collection being non-empty,
                        // not on a label text.
                        if (ev.availability.isNotEmpty()) {
                            itemsButton.setOnClickListener(View.OnClickListener {
                                onItemsClicked(ev)
                            })
                            itemsButton.visibility = View.VISIBLE
                        } else {
                            itemsButton.visibility = View.GONE
                        }
                        if (ev.actionButtonText.isNotEmpty()) {
                            primaryButton.text = ev.actionButtonText
                            primaryButton.visibility = View.VISIBLE
                            primaryButton.setOnClickListener(View.OnClickListener {
                                // Both action buttons pass the actionType read when the dialog was
                                // bound.
                                onPrimaryActionClicked(actionType)
                            })
                        } else {
                            primaryButton.visibility = View.GONE
                        }
                        if (ev.secondaryActionButtonText.isNotEmpty()) {
                            secondaryButton.text = ev.secondaryActionButtonText
                            secondaryButton.visibility = View.VISIBLE
                            secondaryButton.setOnClickListener(View.OnClickListener {
                                onSecondaryActionClicked(actionType)
                            })
                        } else {
                            secondaryButton.visibility = View.GONE
                        }
                        // The close button is always shown; cancelButtonColor is applied as a
                        // colour int.
                        closeButton.text = ev.cancelButtonText
                        closeButton.setTextColor(ev.cancelButtonColor)
                        closeButton.setOnClickListener(View.OnClickListener {
                            onCloseClicked(ev)
                        })
                    }
                }
            }

            // The emitted value is ignored; the colour comes from AppSettings.primaryColor as it
            // stands when the change arrives.
            4 -> (fragment as LoginFragment).apply {
                AppSettings.primaryColor.let { color ->
                    binding.signInButton.applyColor(color)
                    binding.progressBar.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
                }
            }

            // Any emission, including null, dismisses the dialog.
            5 -> (fragment as MoreInfoDialogFragment).dismiss()

            // The value must be a non-null Int colour, since null fails the cast.
            6 -> (fragment as MyLocationFragment).binding.apply {
                (t as Int).let { color ->
                    emptyViewImage.setColorFilter(color)
                    emptyViewButton.applyColor(color)
                    progressBar.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
                }
            }

            7 -> (fragment as MyStreetFragment).binding.apply {
                (t as Int).let { color ->
                    titleText?.setTextColor(color)
                    addressButton.applyColor(color)
                    progressBar.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
                }
            }

            // The value is ignored; the document text currently held by addDocumentViewModel is
            // passed under "param_add_document_document", and it may be null.
            8 -> (fragment as OfflinePaymentFragment).apply {
                val bundle = Bundle().apply {
                    putSerializable(
                        "param_add_document_document",
                        addDocumentViewModel.documentText.value as Serializable?
                    )
                }
                // Built through the activity's fragment factory rather than a constructor, so
                // whichever factory is set on that manager creates the sheet.
                appCompatActivity.supportFragmentManager
                    .fragmentFactory
                    .instantiate(
                        AddDocumentToInvoiceBottomsheetFragment::class.java.classLoader,
                        AddDocumentToInvoiceBottomsheetFragment::class.java.name
                    ).apply {
                        arguments = bundle
                        (this as AddDocumentToInvoiceBottomsheetFragment).apply {
                            // Shown on the observing fragment's child manager, so the sheet
                            // belongs to the OfflinePaymentFragment rather than to the activity.
                            show(fragment.childFragmentManager, tag)
                        }
                    }
            }

            // A string shows an error snackbar whose action does nothing; null dismisses any
            // snackbar currently shown.
            9 -> (fragment as SplashScreenFragment).apply {
                (t as String?)?.let {
                    showErrorSnackbar(it, View.OnClickListener { })
                } ?: run {
                    snackbar?.dismiss()
                }
            }

            // The same colour goes to the status bar and to the toolbar background.
            10 -> (fragment as ToolBarWebViewFragment).apply {
                (t as Int).let { color ->
                    StatusBarColor.setColor(activity, color, true)
                    viewBinding.toolbar.setBackgroundColor(color)
                }
            }

            else -> (fragment as ZipCodeFragment).binding.apply {
                (t as Int).let { color ->
                    zipButton.applyColor(AppSettings.primaryColor)
                    // The button always takes AppSettings.primaryColor, while the progress bar
                    // uses the emitted colour.
                    progressBar.indeterminateDrawable.setColorFilter(
                        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                    )
                }
            }
        }
    }
}
