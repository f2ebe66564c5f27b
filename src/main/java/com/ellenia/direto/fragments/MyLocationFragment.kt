/*
 * The "my location" tab: it asks for the GPS permission when the view is set up and on the empty
 * view's button, lists the addresses near the device, and opens the second step for the one
 * chosen. The presenter drives the view through onLocationFound, showAddresses,
 * onLocationPermissionDenied and showErrorState. The location settings dialog's answer arrives as
 * request 1 and either resumes location updates or shows the error state.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.handlers.FragmentObserver
import com.ellenia.direto.adapters.NearbyAddressAdapter
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyLocationPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar

// the address screen's "my location" tab: the addresses near the device's location, then the second step of the one chosen
class MyLocationFragment : AddressStepFragment() {

    /**
     * Created on first access in setupViews, with this fragment passed to the adapter.
     */
    val adapter by lazy { NearbyAddressAdapter(this) }

    override fun createPresenter(): BasePresenter = MyLocationPresenter()

    override fun setupViews() {
        binding.moveButtonToEmptyView()
        binding.streetSearchContainer.visibility = View.GONE
        binding.titleText.setText(R.string.tab_my_location)
        binding.addressesList.adapter = adapter
        binding.descriptionText.setText(R.string.we_need_your_address_to_verify_if_we_can_deliver_your_order)
        binding.emptyViewButton.setText(R.string.tab_my_location)
        binding.emptyViewButton.setOnClickListener { askLocation() }
        // The app color is observed only for the life of the view.
        AppSettings.colorLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 6))
        // once the pager's transaction is done: asking adds the permission fragment to the same manager
        binding.root.post { askLocation() }
    }

    private fun askLocation() {
        // Every ask is tracked as "my_location", whether it comes from setup or from the button.
        trackEvent("my_location")
        (getPresenter() as MyLocationPresenter).askForGpsPermission()
    }

    // the answer to the location settings dialog (ResolveLocationSettingsAction, request 1)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Any result other than RESULT_OK, such as a cancel, ends in the error state.
            if (resultCode == Activity.RESULT_OK) (getPresenter() as MyLocationPresenter).startLocationUpdates() else showErrorState()
        }
    }

    fun onLocationFound() {
        // Loading shows while the nearby addresses are still coming in.
        binding.emptyView.visibility = View.GONE
        showLoading()
    }

    fun onLocationPermissionDenied() = showErrorState()

    fun showAddresses(addresses: List<Address>) {
        binding.emptyView.visibility = View.GONE
        binding.addressesList.visibility = View.VISIBLE
        // The list replaces the empty view.
        adapter.setAddresses(addresses)
    }

    fun clearAddresses() {
        adapter.setAddresses(emptyList())
    }

    fun selectAddress(address: Address) {
        binding.addressesList.visibility = View.GONE
        // An address with a null or empty street opens the complete form.
        showSecondStep(address, address.street.isNullOrEmpty())
    }

    fun showErrorState() {
        hideLoading()
        // Hides loading and the list and shows the empty view, whose button asks for the location
        // again.
        binding.addressesList.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    fun showRetrySnackbar(retry: View.OnClickListener) {
        // Without a view no snackbar is shown; the snackbar stays until its action is tapped or it
        // is dismissed.
        val root = view ?: return
        Snackbar.make(root, R.string.generic_network_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry, retry)
            .setActionTextColor(AppSettings.primaryColor)
            .show()
    }
}
