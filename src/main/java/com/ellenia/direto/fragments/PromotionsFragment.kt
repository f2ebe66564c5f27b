/*
 * Shows the promotions list in a vertical RecyclerView and connects the promotions view model to
 * the screen. observeViewModel registers a PromotionsObserver, tagged with an integer code, on
 * each LiveData stream and then binds the view model to the layout. onViewCreated attaches the
 * lazily built adapter and tints the background. checkLoyaltyPromotions, an override from
 * NavigationTabInterface, pushes the loyalty opt-in and the session promotion into their LiveData
 * at most once each. Flags kept on the view model enforce that limit.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.PromotionsAdapter
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.databinding.PromotionsFragmentBinding
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.PromotionsViewModel
import com.ellenia.direto.widgets.CustomToolTip
import com.ellenia.hashtagAcai.R

class PromotionsFragment : BaseFragment<PromotionsViewModel, PromotionsFragmentBinding>(), NavigationTabInterface {

    override val layoutId = R.layout.promotions_fragment

    override val viewModelClass = PromotionsViewModel::class.java

    var toolTip: CustomToolTip? = null

    override fun observeViewModel() {

        // Each stream gets its own PromotionsObserver with an integer code; openReferralStatus and
        // openReferFriends below share code 6.
        viewModel.promotions.observe(this, PromotionsObserver(this, 0))
        viewModel.refreshingPromotions.observe(this, PromotionsObserver(this, 1))
        viewModel.verifyPromotion.observe(this, PromotionsObserver(this, 2))
        viewModel.verifyCoupon.observe(this, PromotionsObserver(this, 3))
        viewModel.sessionPromotion.observe(this, PromotionsObserver(this, 4))
        viewModel.loyaltyOptin.observe(this, PromotionsObserver(this, 5))
        viewModel.openReferralStatus.observe(this, PromotionsObserver(this, 6))
        viewModel.openReferFriends.observe(this, PromotionsObserver(this, 6))
        viewModel.openLogin.observe(this, PromotionsObserver(this, 7))

        binding.setViewModel(viewModel)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promotionsList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.promotionsList.adapter = adapter
        binding.promotionsBackground.setBackgroundColor(AppSettings.primaryColor)
    }

    override fun dismissToolTip() {
        toolTip?.dismissIfShowing()
    }

    override fun checkLoyaltyPromotions() {

        // Returns early when the fragment is not attached to an activity, so no view model or
        // preference work runs.
        if (!isAdded) {
            return
        }

        // request loyalty optin once
        viewModel.loyaltySnackBarData.value?.apply {
            val isSignUpFromPf = AppPreferences.instance.preferences.getBoolean("sign_up_from_pf", false)
            // The shown flag is set before setValue so that a later call does not post the opt-in
            // again; the flag lasts as long as the view model does.
            if (isSignUpFromPf && !viewModel.loyaltyOptinShown) {
                viewModel.loyaltyOptinShown = true
                viewModel.loyaltyOptin.setValue(this)
            }
        }

        // only open the promotion once
        val loggedIn = UserRepository.isLogged
        // All four conditions must hold: a logged-in user, not shown yet, a session promotion
        // flagged and a non-empty code, so an empty code skips it.
        if (loggedIn && !viewModel.sessionPromotionShown && viewModel.hasSessionPromotion && viewModel.sessionPromotionCode.isNotEmpty()) {
            viewModel.sessionPromotionShown = true
            viewModel.sessionPromotion.setValue(viewModel.sessionPromotionCode)
        }

        // log loyalty menu display
        val promotions = viewModel.promotions.value
        // Unlike the two blocks above, this is not limited to once, so every call with loyalty
        // data present logs a menu_display event.
        if (promotions?.loyalty != null) {
            viewModel.analytics.trackEventWithData("loyalty", "menu_display", emptyMap())
        }

    }

    override fun onRefreshEmpty() {}

    /**
     * Lazy, so the adapter, which takes the view model, is built on first access in onViewCreated
     * rather than when the fragment is constructed.
     */
    val adapter by lazy { PromotionsAdapter(viewModel) }

    companion object {

    }

}
