/*
 * Shows a scheduling screen with two horizontal lists, one of dates and one of hours, each backed
 * by its own SchedulerAdapter over the same view model. observeViewModel attaches
 * SchedulerObserver with codes 0 to 2 to the date period, selected day and day availability
 * streams, then binds the view model to the layout. onViewCreated sets the layout managers and
 * adapters, tints the icon with the primary colour, sets up the toolbar and colours the status
 * bar.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.SchedulerAdapter
import com.ellenia.direto.databinding.SchedulerFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.hashtagAcai.R
import app.ui.handlers.SchedulerObserver

class SchedulerFragment : BaseFragment<SchedulerViewModel, SchedulerFragmentBinding>() {

    override val layoutId = R.layout.scheduler_fragment

    override val viewModelClass = SchedulerViewModel::class.java

    override fun observeViewModel() {
        viewModel.datePeriod.observe(this, SchedulerObserver(this, 0))
        viewModel.selectedDay.observe(this, SchedulerObserver(this, 1))
        viewModel.daySchedulerAvailable.observe(this, SchedulerObserver(this, 2))
        binding.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each list gets its own LinearLayoutManager, because a RecyclerView's layout manager
        // cannot be attached to a second RecyclerView at the same time.
        binding.dateList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.hourList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        binding.dateList.adapter = dateAdapter
        binding.hourList.adapter = hourAdapter
        binding.schedulerIcon.setColorFilter(AppSettings.primaryColor)
        setupToolbar(binding.schedulerToolbar, false)
        StatusBarColor.setColor(this.activity, AppSettings.primaryColor, true)
    }

    /**
     * Two separate adapter instances over one view model, both built lazily on their first access
     * in onViewCreated.
     */
    val hourAdapter by lazy { SchedulerAdapter(viewModel) }
    val dateAdapter by lazy { SchedulerAdapter(viewModel) }

    companion object {}

}
