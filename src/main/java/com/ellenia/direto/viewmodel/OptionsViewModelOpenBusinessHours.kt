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
    @SuppressLint("InflateParams")
    override fun invoke(hours: List<BusinessHour>) {
        val callback = OptionsViewModelOpenBusinessHoursCallback(viewModel)
        val binding = DialogBusinessHoursBinding.inflate(LayoutInflater.from(context))
        binding.businessHoursRecyclerView.also {
            it.layoutManager = LinearLayoutManager(RecyclerView.VERTICAL)
            it.adapter = BusinessHoursAdapter(hours)
        }
        binding.scheduleButton.applyColor(AppSettings.primaryColor)
        binding.schedule.visibility = View.GONE
        DialogBuilder(context, false)
            .e(R.string.business_hour_title)
            .f(binding.root)
            // flag set directly on the builder's alert params
            .also { it.a.k = true }
            .g().also { dialog -> ActionClickListener("item", callback, dialog, 2).also {
                    binding.scheduleButton.setOnClickListener(
                            it
                    )
                } }
    }
}
