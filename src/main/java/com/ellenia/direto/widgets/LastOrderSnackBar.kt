/*
 * Fills a snackbar view with one order's number, store name and status, then colours it and sets
 * its tap action according to that status. The init block runs bindStatus once. bindStatus writes
 * into the binding that inflateBinding creates, then places that binding's root inside container.
 * Every listed status sends taps to onOrderSelected with orderNumber, and a Done status also
 * triggers that tap by itself after a short delay.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.LastOrderSnackbarBinding
import com.ellenia.direto.extensions.applyTint
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.hashtagAcai.R

class LastOrderSnackBar(
    private val context: Context,
    var onOrderSelected: (Long) -> Unit,
    var orderNumber: Long,
    private var isPickup: Boolean,
    private var status: BasicOrder.StatusType,
    private var storeName: String,
    private var statusIconRes: Int,
    view: View
) : CustomSnackBar<LastOrderSnackbarBinding>(context, -2, view) {

    /**
     * The superclass has finished constructing before this block runs, so binding and container
     * are ready, and the constructor properties are already assigned.
     */
    init {
        bindStatus()
    }

    /**
     * Passing false for attach leaves adding the root to a parent to the end of bindStatus.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): LastOrderSnackbarBinding {
        return LastOrderSnackbarBinding.inflate(layoutInflater, parent, false)
    }

    private fun bindStatus() {
        // With orderNumber 42 and storeName "Centro", the text reads "#42 - Centro".
        binding.orderNumberText.text = "#$orderNumber - $storeName"
        // Statuses in the first branch replace this image with a pickup or delivery icon, so
        // statusIconRes stays visible only for the other statuses.
        binding.statusIcon.setImageResource(statusIconRes)
        when (status) {
            BasicOrder.StatusType.Waiting,
            BasicOrder.StatusType.Approved,
            BasicOrder.StatusType.InTransit,
            BasicOrder.StatusType.Scheduled,
            BasicOrder.StatusType.WaitingPayment,
            BasicOrder.StatusType.Warning,
            BasicOrder.StatusType.NotSpecified -> {
                binding.statusIcon.drawable.applyTint(
                    ContextCompat.getColor(
                        context,
                        R.color.dark_gray
                    )
                )
                // isPickup picks the store icon; otherwise the motorcycle icon is shown.
                binding.statusIcon.setImageResource(if (isPickup) R.drawable.ic_store_status else R.drawable.ic_motorcycle)
                binding.chevronUp.drawable.applyTint(ContextCompat.getColor(context, R.color.dark_gray))

                binding.snackbar.setOnClickListener { onOrderSelected(orderNumber) }
            }

            // Done uses white icons and text on a light green background.
            BasicOrder.StatusType.Done -> {
                binding.chevronUp.drawable.applyTint(ContextCompat.getColor(context, R.color.white))
                binding.statusIcon.drawable.applyTint(ContextCompat.getColor(context, R.color.white))
                binding.orderNumberText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.snackbar.applyColor(ContextCompat.getColor(context, R.color.light_green))
                binding.snackbar.setOnClickListener { onOrderSelected(orderNumber) }
                // After 300 ms the snackbar clicks itself, which runs onOrderSelected(orderNumber)
                // with no user action. The listener set on the line above must exist before this
                // fires.
                Handler().postDelayed({ binding.snackbar.callOnClick() }, 300)
            }

            // These end states use white content on a red background.
            BasicOrder.StatusType.Rejected,
            BasicOrder.StatusType.Canceled,
            BasicOrder.StatusType.CanceledByUser,
            BasicOrder.StatusType.NotPaid -> {
                binding.chevronUp.drawable.applyTint(ContextCompat.getColor(context, R.color.white))
                binding.statusIcon.drawable.applyTint(ContextCompat.getColor(context, R.color.white))
                binding.orderNumberText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.snackbar.applyColor(ContextCompat.getColor(context, R.color.red))
                binding.snackbar.setOnClickListener { onOrderSelected(orderNumber) }
            }

            // Hidden reverses the colours: dark gray content on a white background.
            BasicOrder.StatusType.Hidden -> {
                binding.chevronUp.drawable.applyTint(ContextCompat.getColor(context, R.color.dark_gray))
                binding.statusIcon.drawable.applyTint(ContextCompat.getColor(context, R.color.dark_gray))
                binding.orderNumberText.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                binding.snackbar.applyColor(ContextCompat.getColor(context, R.color.white))
                binding.snackbar.setOnClickListener { onOrderSelected(orderNumber) }
            }

            else -> {
            }
        }

        // indexOfChild returns -1 when the root is not a child of container. If the root is
        // already at index 2, it is removed and added back at index 2, keeping its place among
        // siblings. Otherwise it is appended at the end.
        val index = container.indexOfChild(binding.root)
        if (index > -1) {
            container.removeView(binding.root)
            container.addView(binding.root, index)
        } else {
            container.addView(binding.root)
        }
    }
}
