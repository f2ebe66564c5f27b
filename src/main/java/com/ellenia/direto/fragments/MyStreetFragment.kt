/*
 * Searches addresses by the typed street and opens the second step for the one picked. The button
 * and the keyboard's search action both call search(), which hands the raw input to
 * MyStreetPresenter. showAddresses replaces the shared addresses list, which the inline adapter
 * reads on every bind, and shows the list. Holders get the fragment itself; onAddressSelected
 * passes a chosen address to the presenter, and showSelectedAddress hides the list and opens the
 * second step.
 */
package com.ellenia.direto.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.FragmentObserver
import com.ellenia.direto.databinding.ItemMyAddressBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.holders.AddressViewHolder
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyStreetPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

// the address screen's "street" tab: addresses matching the typed street, then the second step of the one chosen
class MyStreetFragment : AddressStepFragment() {

    /**
     * Rows the adapter shows. It is empty until the first showAddresses, so the list starts with
     * no items.
     */
    private var addresses: List<Address> = emptyList()

    override fun createPresenter(): BasePresenter = MyStreetPresenter()

    override fun setupViews() {
        binding.titleText.setText(R.string.tab_my_street)
        binding.streetInputLayout.hint = getString(R.string.tab_my_street)
        binding.addressButton.setText(R.string.menu_search)
        binding.addressButton.applyColor(AppSettings.primaryColor)
        binding.addressButton.setOnClickListener { search() }
        binding.input.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Consumes only the search action. Any other action returns false, so the keyboard handles
        // it as usual.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        binding.addressesList.adapter = object : RecyclerView.Adapter<AddressViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                AddressViewHolder(ItemMyAddressBinding.inflate(LayoutInflater.from(parent.context), parent), this@MyStreetFragment)

            // Reads the current list on every bind, so addresses must be replaced before the
            // adapter is notified.
            override fun onBindViewHolder(holder: AddressViewHolder, position: Int) = holder.bind(addresses[position])

            override fun getItemCount() = addresses.size
        }
        AppSettings.colorLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 7))
    }

    private fun search() {
        trackEvent("search_street")
        (getPresenter() as MyStreetPresenter).loadAutoCompleteAddresses(binding.input.text.toString())
    }

    fun showAddresses(found: List<Address>, query: String) {
        // The list is replaced as a whole. An empty result still makes the list visible, with no
        // rows.
        addresses = found
        binding.addressesList.visibility = View.VISIBLE
        binding.addressesList.adapter?.notifyDataSetChanged()
    }

    fun onAddressSelected(address: Address) {
        (getPresenter() as MyStreetPresenter).onSelectAddress(address)
    }

    fun showSelectedAddress(address: Address) {
        // The result list is hidden before the second step opens for the chosen address.
        binding.addressesList.visibility = View.GONE
        showSecondStep(address, true)
    }
}
