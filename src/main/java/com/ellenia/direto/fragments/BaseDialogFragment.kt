/*
 * Base class for plain dialog fragments that inflate a data-binding layout and route view model
 * streams to DialogObserver instances. onCreateView registers three observers, then calls
 * bindViewModel, and finally gives the view model the activity and arguments. onActivityResult
 * forwards every result to the view model.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import handlers.DialogObserver
import com.ellenia.direto.viewmodel.BaseViewModel
import kotlin.random.Random

abstract class BaseDialogFragment<T : BaseViewModel, U : ViewDataBinding> :
    DialogFragment() {

    protected abstract fun bindViewModel()
    protected abstract val layoutId: Int
    protected abstract val viewModelClass: Class<T>
    lateinit var binding: U

    val viewModel by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    private val requestCode by lazy {
        Random.nextInt(5000)
    }

    override final fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // activity is nullable and is passed as-is, so the view model receives null if the
        // fragment is detached.
        viewModel.onActivityResult(requestCode, resultCode, data, activity)
    }

    override final fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        // Each observer is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed, and a recreated view does not stack duplicates.
        viewModel.navigationIntents.observe(
            viewLifecycleOwner,
            DialogObserver(this, 0)
        )

        viewModel.intentEvents.observe(
            viewLifecycleOwner,
            DialogObserver(this, 1)
        )

        viewModel.resultIntents.observe(
            viewLifecycleOwner,
            DialogObserver(this, 2)
        )

        bindViewModel()

        viewModel.onActivityCreated(requireActivity(), arguments)

        return binding.root
    }
}
