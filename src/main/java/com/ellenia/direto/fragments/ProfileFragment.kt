/*
 * Shows the user's profile as one list, with each user action held as a lambda field that logs an
 * analytics event where needed and forwards the action to a ProfilePresenter. onCreateView
 * inflates and binds the layout, and setupViews then builds the ProfileAdapter over the recycler
 * view. Until that happens, the lambdas and update methods that go through the adapter skip the
 * adapter work. Public methods such as updateAddress, showUserInfoError, showMessage and the
 * progress toggles let other code change what the screen shows.
 */
package com.ellenia.direto.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.databinding.FragmentUserProfileBinding
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.ProfilePresenter
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import app.ui.handlers.DialogOkClickListener
import app.ui.handlers.OkClickListeners

class ProfileFragment : BasePresenterFragment(), NavigationTabInterface {

    /**
     * Set in onCreateView; any access before that throws, because the property is lateinit.
     */
    lateinit var binding: FragmentUserProfileBinding
    /**
     * Stays null until setupViews runs, so every adapter call uses a safe call.
     */
    var adapter: ProfileAdapter? = null

    /**
     * Collects userInfo from each INFO-section row, skips rows where it is null, and sends the
     * list to the presenter. With no adapter, an empty list is sent. The save button is disabled
     * afterwards.
     */
    val onSaveUserInfo: () -> Unit = {
        (requirePresenter() as ProfilePresenter).onSaveUserInfo(adapter?.items?.filter { it.section == ProfileAdapter.Sections.INFO }
                ?.mapNotNull { it.userInfo } ?: emptyList())
        adapter?.disableSaveButton()
    }

    /**
     * Serves as the row click action and is also passed to the adapter by updateAddress.
     */
    val onSelectAddress: (Address) -> Unit = { address: Address ->
        this@ProfileFragment.analytics.trackEvent("profile", "select_address")
        (requirePresenter() as ProfilePresenter).onClickAddress(address)
    }

    val onRemoveCard: (Card) -> Unit = { card: Card ->
        (requirePresenter() as ProfilePresenter).removeCard(card)
    }

    val onChangePassword: () -> Unit = {
        this@ProfileFragment.analytics.trackEvent("profile", "password")
        (requirePresenter() as ProfilePresenter).changePassword()
    }

    val onChangeOptouts: () -> Unit = {
        this@ProfileFragment.analytics.trackEvent("profile", "optouts")
        (requirePresenter() as ProfilePresenter).loadOptouts()
    }

    /**
     * The event is tracked even when there is no context, but in that case no dialog is shown. The
     * positive button is handled by DialogOkClickListener with 0, and the negative button uses the
     * shared OkClickListeners instance.
     */
    val onLogout: () -> Unit = {
        this@ProfileFragment.analytics.trackEvent("profile", "logout")
        context?.let {
            val builder = DialogBuilder(it, false)
            builder.setTitle(R.string.would_you_like_to_logout)
            builder
                .setMessage(R.string.you_will_need_to_login_again_to_order)
                .setPositiveButton(R.string.logout, DialogOkClickListener(this@ProfileFragment, 0))
                .setNegativeButton(R.string.go_back, OkClickListeners.instance)
                .show()
        }
    }

    val onDeleteAccount: () -> Unit = {
        (requirePresenter() as ProfilePresenter).deleteAccount()
    }

    /**
     * Creates a new DeleteUserFragment on every call and shows it through the child fragment
     * manager if it is not already added.
     */
    val onShowDeleteAccountWarning: () -> Unit = {
        val fragment = activity?.let {
            Fragment.instantiate(it, DeleteUserFragment::class.java.name)
        } as DeleteUserFragment
        if (!fragment.isAdded) {
            fragment.show(childFragmentManager, fragment.tag)
        }
    }

    override fun createPresenter(): BasePresenter = ProfilePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_profile, container, false)
        binding = FragmentUserProfileBinding.bind(view)
        return binding.root
    }

    /**
     * setUserVisibleHint can run before onCreateView, so the toolbar setup waits on initialization
     * instead of touching the binding straight away. Each visible event subscribes again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            initialization.first { it }.subscribe {
                binding.toolbar.title = getString(R.string.my_profile)
                (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
            }
        }
    }

    /**
     * Hides the soft keyboard using the field's window token, then dismisses the dialog if one was
     * given. Each step is skipped when the activity or the dialog is null.
     */
    fun hideKeyboard(text: EditText, di: DialogInterface?) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(text.windowToken, 0)
        di?.dismiss()
    }

    /**
     * Item animations are turned off for the profile list.
     */
    override fun setupViews() {
        adapter = ProfileAdapter(this, binding.recyclerView)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.itemAnimator = null
    }

    /**
     * A null address is ignored. Otherwise the adapter marks the address as selected and receives
     * onSelectAddress as its click action.
     */
    fun updateAddress(address: Address?) {
        address?.let {
            adapter?.selectAddress(it, onSelectAddress)
        }
    }

    fun showUserInfoError(userInfo: ProfileAdapter.UserInfoValues, error: String) {
        adapter?.addUserInfoError(userInfo, error)
    }

    override fun showMessage(message: String?) {
        // The toast uses appCompatActivity as its context and the long duration.
        Toast.makeText(appCompatActivity, message, Toast.LENGTH_LONG).show()
    }

    override fun hideProgress() {
        binding.loading.visibility = View.GONE
    }

    override fun showProgress() {
        binding.loading.visibility = View.VISIBLE
    }

    /**
     * Tab selection needs no handling here; scrollToTop animates back to the first row.
     */
    override fun onTabSelected() {}
    override fun onTabUnselected() {}
    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
