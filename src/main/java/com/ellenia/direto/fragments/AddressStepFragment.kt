/*
 * Base for the address screen's tabs, sharing the inflated AddressTabBinding, loading and message
 * views, and a child container for the second step. showSecondStep puts an
 * AddressSecondStepFragment into that container and shows it; close removes it and hides the
 * container again. A confirmed address travels from onAddressConfirmed (or returnAddress) to the
 * parent given through setParent. binding exists only after onCreateView, so subclasses touch it
 * from setupViews or later.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.databinding.AddressTabBinding
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store

// a tab of the address screen (AddressParentFragment): it finds an address, completes it in AddressSecondStepFragment
// (shown in its second-step container) and hands it to the parent
abstract class AddressStepFragment : BasePresenterFragment(), AddressInterface, AddressSecondStepParent {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddressTabBinding
    /**
     * While null, confirmed addresses go nowhere.
     */
    @JvmField var parent: AddressParentInterface? = null

    // the receiver of the address a dialog proposes (another store delivers there)
    val listener: AddressParentInterface?
        get() = parent

    override fun setParent(parent: AddressParentInterface?) {
        this.parent = parent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Forwarded only when the parent fragment is an AddressParentFragment; otherwise the event is
     * dropped.
     */
    fun trackEvent(action: String) {
        (parentFragment as? AddressParentFragment)?.trackEvent(action)
    }

    fun hideKeyboard() {
        // With no activity attached, the nullable-receiver hideKeyboard does nothing.
        activity.hideKeyboard(view)
    }

    // opens the second step for the address found
    fun showSecondStep(address: Address?, showCompleteForm: Boolean) {
        // Does nothing when the fragment is not attached to a context.
        val context = context ?: return
        // The tab's own arguments go along, or an empty Bundle when it has none.
        val fragment = AddressSecondStepFragment.newInstance(context, address, showCompleteForm, arguments ?: Bundle())
        binding.secondStepContainer.visibility = View.VISIBLE
        // commitAllowingStateLoss lets this run after the state was saved, at the price of the
        // change being lost if the state is restored.
        childFragmentManager.beginTransaction()
            .replace(com.ellenia.hashtagAcai.R.id.second_step_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgress() = showLoading()

    override fun hideProgress() = hideLoading()

    override fun showMessage(message: String?) {
        // A null message shows an empty toast.
        Toast.makeText(activity, message ?: "", Toast.LENGTH_LONG).show()
    }

    override fun showError(message: String) = showMessage(message)

    override fun close() {
        // When the container holds no fragment only the visibility changes.
        childFragmentManager.findFragmentById(com.ellenia.hashtagAcai.R.id.second_step_container)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        binding.secondStepContainer.visibility = View.GONE
    }

    override fun onClickBack() = close()

    override fun onAddressConfirmed(selectedAddress: Address, stores: List<Store>?) {
        // returnAddress below takes the same path.
        parent?.returnAddress(selectedAddress, stores)
    }

    fun returnAddress(address: Address, stores: List<Store>?) = onAddressConfirmed(address, stores)
}
