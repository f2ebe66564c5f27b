/*
 * Shows a cancelable dialog that lists the given business hours and lets the user go on to add the
 * item to the cart. The layout is inflated through view binding, the hours fill a vertical
 * RecyclerView, and the schedule button is tinted with the primary color while the schedule view
 * is hidden.
 */
package com.ellenia.direto.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.BusinessHoursAdapter
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.fragments.ActionClickListener
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import com.ellenia.direto.databinding.DialogBusinessHoursBinding

internal class OptionsViewModelOpenBusinessHours(private val context: Context,
                                            private val viewModel: OptionsViewModel
) : (List<BusinessHour>) -> Unit {
    /**
     * The binding is inflated with no parent view because the dialog hosts the view.
     */
    @SuppressLint("InflateParams")
    override fun invoke(hours: List<BusinessHour>) {
        val callback = OptionsViewModelOpenBusinessHoursCallback(viewModel)
        val binding = DialogBusinessHoursBinding.inflate(LayoutInflater.from(context))
        binding.businessHoursRecyclerView.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = BusinessHoursAdapter(hours)
        }
        binding.scheduleButton.applyColor(AppSettings.primaryColor)
        binding.schedule.visibility = View.GONE
        val builder = DialogBuilder(context, false).apply {
            setTitle(R.string.business_hour_title)
            setView(binding.root)
            setCancelable(true)
        }

        val dialog = builder.show()
        // The listener is set only after show() because ActionClickListener takes the shown dialog
        // together with the callback that calls addToCart.
        binding.scheduleButton.setOnClickListener(ActionClickListener("item", callback, dialog, 2))
    }
}
