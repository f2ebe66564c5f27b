/*
 * A callable object that, given a list of business hours, shows a cancelable dialog listing them.
 * The schedule section is hidden, while its button is tinted with the primary color. The button's
 * listener is attached only after show() because it needs the dialog instance. The click is then
 * handed to a callback built from the options view model.
 */
package com.ellenia.direto.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ellenia.direto.adapters.BusinessHoursAdapter
import com.ellenia.direto.extensions.tintButton
import com.ellenia.direto.fragments.ActionClickListener
import com.ellenia.direto.model.wrapper.BusinessHoursWrapper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import com.ellenia.hashtagAcai.databinding.DialogBusinessHoursBinding

class OptionsViewModelOpenBusinessHoursClosure(private val context: Context, private val model: OptionsViewModel) : (List<BusinessHoursWrapper?>) -> Unit {

    override fun invoke(businessHours: List<BusinessHoursWrapper?>) {
        val callback = OptionsViewModelOpenBusinessHoursClosure1x1(model)
        val binding = DialogBusinessHoursBinding.inflate(LayoutInflater.from(context))
        binding.businessHoursRecyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            // Null entries in the list are passed to the adapter as they are.
            it.adapter = BusinessHoursAdapter(businessHours)
        }

        binding.scheduleButton.tintButton(AppSettings.primaryColor)
        binding.schedule.visibility = View.GONE

        val builder = DialogBuilder(context, false).apply {
            setTitle(R.string.business_hour_title)
            setView(binding.root)
            setCancelable(true)
        }

        val dialog = builder.show()
        binding.scheduleButton.setOnClickListener(ActionClickListener("item", callback, dialog, 2))
    }

}
