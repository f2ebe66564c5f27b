/*
 * Shows the online checkout screen with a processing loader that starts once the view is created.
 * The view model's errorInfo and missingFields go to OnlineCheckoutObserver handlers, and the
 * retry and finish actions call back into this fragment.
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

    override val viewModelClass = OnlineCheckoutViewModel::class.java
    override val layoutId = R.layout.online_checkout_fragment

    /**
     * Both observers use the fragment itself as lifecycle owner, so they stay registered until the
     * fragment is destroyed, not just its view.
     */
    override fun observeViewModel() {
        binding.s()

        viewModel.errorInfo.observe(this, OnlineCheckoutObserver.ShowError(this))
        viewModel.missingFields.observe(this, OnlineCheckoutObserver.RequestInfo(this))
    }

    fun loadProcessingLoader() {
        // Skips loading when the fragment is detached and has no context.
        val context = context ?: return
        Glide.e(context)
            .l()
            .Y(R.raw.processing_payment_loader)
            .W(binding.loaderImage)
    }


    /**
     * Built once on first access. If there is no activity at that moment, the lazy stores null and
     * keeps returning null.
     */
    val errorDialog: OnlineErrorFragment? by lazy {
        val context = activity ?: return@lazy null
        Fragment.instantiate(context, OnlineErrorFragment::class.java.name) as OnlineErrorFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadProcessingLoader()
    }

    override fun onBackPressed(): Boolean {
        //Disable Back Press
        return true
    }

    companion object {
        const val DEFAULT_VALUE4 = 0

    }
}
