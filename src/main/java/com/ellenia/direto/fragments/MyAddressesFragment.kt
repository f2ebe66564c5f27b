/*
 * The "my addresses" tab: it hides the street search, lists the logged user's saved addresses
 * under a header row, and offers a login hint that opens authentication. setupViews asks the
 * presenter to load; showAddresses, showLoginPrompt and showErrorState then set the list, the hint
 * or the empty view.
 */
package com.ellenia.direto.fragments

import android.view.View
import com.ellenia.direto.adapters.MyAddressAdapter
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyAddressesPresenter
import com.ellenia.hashtagAcai.R

// the address screen's "my addresses" tab: the logged user's saved addresses
class MyAddressesFragment : AddressStepFragment() {

    /**
     * Created on first access in setupViews, with this fragment passed to the adapter.
     */
    val adapter by lazy { MyAddressAdapter(this) }

    override fun createPresenter(): BasePresenter = MyAddressesPresenter()

    override fun setupViews() {
        binding.streetSearchContainer.visibility = View.GONE
        binding.titleText.setText(R.string.tab_my_addresses)
        binding.addressesList.adapter = adapter
        binding.loginHint.setText(R.string.access_account)
        binding.loginHint.setOnClickListener {
            // Opens authentication with "address" as its origin.
            startActivity(IntentsFactory.authIntent(context, "address", false, false))
        }
        (getPresenter() as MyAddressesPresenter).onLoadAddresses()
    }

    fun showLoginPrompt() {
        // The hint replaces the list.
        binding.loginHint.visibility = View.VISIBLE
        binding.addressesList.visibility = View.GONE
    }

    fun showContent() {
        binding.addressesList.visibility = View.VISIBLE
    }

    @Suppress("UNCHECKED_CAST")
    fun showAddresses(addresses: List<Address>) {
        // The list is rebuilt each time: the header first, then one row per address, so two
        // addresses give three items.
        adapter.items.clear()
        adapter.items.add(adapter.headerItem)
        addresses.forEach { address ->
            adapter.items.add(MyAddressAdapter.MyAddress().apply {
                this.address = address
                // The title prefers the user's description of the address and falls back to the
                // street.
                title = address.userAddress?.description ?: address.street
                subtitle = address.simpleFormattedAddress
            })
        }
        adapter.notifyDataSetChanged()
        // The empty view shows when there are no addresses, while the header row stays in the
        // list.
        binding.emptyView.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
    }

    fun showErrorState() {
        // Hides loading and shows the empty view; the list's visibility is left unchanged.
        hideLoading()
        binding.emptyView.visibility = View.VISIBLE
    }
}
