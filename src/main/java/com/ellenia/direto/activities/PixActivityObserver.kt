/*
 * Turns each value emitted to it into a UI action on the Pix screen, choosing the branch by the
 * type index fixed at construction, so one instance always handles one kind of payload. An order
 * id starts the Pix payment through FlutterHelper with the activity's paymentLauncher. A message
 * opens a fee-change sheet whose confirm action updates the delivery fee. A title and message pair
 * opens a plain notice, and a list of field ids opens a form sheet. Any other index opens the
 * add-document sheet from the view model's text. The first four branches ignore null payloads.
 */
package com.ellenia.direto.activities

import android.os.Bundle

import androidx.lifecycle.Observer

import com.ellenia.direto.extensions.toSerializableList
import com.ellenia.direto.fragments.AddDocumentToInvoiceBottomsheetFragment
import com.ellenia.direto.fragments.FillAdditionalUserInfoBottomsheetFragment
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.utils.GenericBottomsheetBuilder
import com.ellenia.hashtagAcai.R

import java.io.Serializable

import kotlin.Pair

class PixActivityObserver(private val activity: PixActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(callbackData: Any?) {
        when (type) {
            DEFAULT_INDEX -> {
                // A null value does nothing, while a non-null value that is not a Long throws
                // ClassCastException here.
                val orderId = callbackData as Long?
                if (orderId != null) {
                    FlutterHelper.instance.startPix(
                        activity, orderId, activity.paymentLauncher
                    )
                }
            }

            // Fee
            1 -> {
                val message = callbackData as String?

                val fm = activity.supportFragmentManager

                message?.let {
                    GenericBottomsheetBuilder(fm).apply {
                        title = activity.getString(R.string.delivery_fee_has_changed)
                        description = message
                        positiveText = activity.getString(R.string.apply_fee)
                        negativeText = activity.getString(R.string.cancel)
                        // The confirm action is registered in the builder class's shared
                        // primaryActions map under this builder's id, not on the instance. It
                        // passes finishOrder as the callback to updateDeliveryFee.
                        GenericBottomsheetBuilder.primaryActions[id] = { activity.pixViewModel.getPresenterComponent().updateDeliveryFee { activity.pixViewModel.finishOrder() } }
                    }.show()
                }
            }

            2 -> {
                // Generic arguments are not checked at runtime, so a pair of other types passes
                // this cast and fails later when title or message is used as a String.
                val contentPair = callbackData as Pair<String, String>?

                contentPair?.let { (title, message) ->
                    GenericBottomsheetBuilder(activity.supportFragmentManager).apply {
                        setTitle(title)
                        setDescription(message)
                        positiveText = activity.getString(R.string.ok)
                    }.show()
                }
            }

            // Missing fields
            3 -> {
                // An empty list shows nothing, the same as null.
                val missingFields = callbackData as List<Int>?
                if (missingFields != null && missingFields.isNotEmpty()) {
                    val bundle = Bundle().apply {
                        // Converted because putSerializable needs a Serializable, and a List<Int>
                        // is not typed as one.
                        putSerializable(
                            "param_missing_fields",
                            missingFields.toSerializableList()
                        )
                    }

                    // Built through the manager's fragmentFactory so a custom factory is honoured,
                    // and the arguments are attached before show so they are in place when the
                    // fragment is created.
                    val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(
                        activity.classLoader,
                        FillAdditionalUserInfoBottomsheetFragment::class.java.name
                    )
                    fragment.arguments = bundle
                    (fragment as? FillAdditionalUserInfoBottomsheetFragment)?.apply {
                        show(this@PixActivityObserver.activity.supportFragmentManager, tag)
                    }
                }
            }

            // Add document
            else -> {
                // Reached for every index above 3 and for negative ones. The payload is ignored
                // and the document text comes from addDocumentViewModel, which may be null.
                val bundle = Bundle().apply {
                    putSerializable(
                        "param_add_document_document",
                        activity.addDocumentViewModel.documentText.value as Serializable?
                    )
                }

                val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(
                    activity.classLoader,
                    AddDocumentToInvoiceBottomsheetFragment::class.java.name
                )
                fragment.arguments = bundle
                (fragment as AddDocumentToInvoiceBottomsheetFragment).apply {
                    show(this@PixActivityObserver.activity.supportFragmentManager, tag)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
