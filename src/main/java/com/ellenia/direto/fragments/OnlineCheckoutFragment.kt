/*
 * Shows the online payment-processing screen. It gives the base fragment its view model class and
 * layout, puts the view model into the layout, and sends errorInfo and missingFields events to
 * FragmentEventObserver. A looping GIF loader starts once the view exists, and back presses never
 * leave the screen.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ellenia.direto.databinding.OnlineCheckoutFragmentBinding
import com.ellenia.direto.viewmodel.OnlineCheckoutViewModel
import com.ellenia.hashtagAcai.R

class OnlineCheckoutFragment : BaseFragment<OnlineCheckoutViewModel, OnlineCheckoutFragmentBinding>() {

    override val viewModelClass: Class<OnlineCheckoutViewModel>
        get() = OnlineCheckoutViewModel::class.java

    override val layoutId: Int
        get() = R.layout.online_checkout_fragment

    /**
     * The lazy value is stored on first read, so if there is no activity at that moment it stays
     * null for this fragment's life.
     */
    val errorDialog by lazy {
        activity?.let { Fragment.instantiate(it, OnlineErrorFragment::class.java.name) as OnlineErrorFragment }
    }

    override fun onBackPressed(): Boolean {
        // Returning true stops the back press here.
        return true // Consume
    }

    override fun observeViewModel() {
        binding.viewModel = viewModel

        viewModel.errorInfo.observe(this, FragmentEventObserver(this, 0))
        viewModel.missingFields.observe(this, FragmentEventObserver(this, 1))
    }

    fun loadProcessingLoader() {
        // With no context, nothing is loaded and the loader image stays empty.
        val context = context ?: return
        Glide.with(context)
            .asGif()
            .load(R.raw.processing_payment_loader)
            .into(binding.loaderImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadProcessingLoader()
    }

    companion object {
        const val DEFAULT_VALUE4 = 0
    }
}
