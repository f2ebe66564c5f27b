/*
 * Runs the sign-up screen: it inflates the binding, gives it the view model, reads its launch
 * arguments and connects every form widget to handler objects that call back into this fragment.
 * Text edits reach SignUpInputAction handlers through RxTextView streams, taps reach ClickListener
 * and checkbox changes reach CheckedChangeListener. The view model's LiveData then sets the submit
 * state, shows errors as toasts and passes authentication to a parent AuthenticationFragment.
 * setupViews reads the lateinit binding, so calling it before onCreateView throws
 * UninitializedPropertyAccessException.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ui.handlers.CheckedChangeListener
import app.ui.handlers.ClickListener
import app.ui.handlers.SignUpInputAction
import app.ui.handlers.StateObserver
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.databinding.SignUpFragmentBinding
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.clickableSpan
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.SignUpPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.viewmodel.SignUpViewModel
import com.ellenia.hashtagAcai.R
import com.jakewharton.rxbinding.widget.RxTextView

class SignUpFragment : BasePresenterFragment() {
    /**
     * Lazy, so the provider is first used in onCreateView; the ViewModel is scoped to this
     * fragment.
     */
    val viewModel by lazy { ViewModelProvider(this).get(SignUpViewModel::class.java) }

    lateinit var binding: SignUpFragmentBinding
    /**
     * Left empty here, but onCreateView sets it to "tab_bar" when no "from" argument exists, so it
     * stays empty only if "" was passed explicitly.
     */
    var fromSource = ""
    var insideStoreParent = false

    /**
     * Covers the inputs, both checkboxes and every button, so nothing can be edited or submitted
     * again while a request is running.
     */
    fun setFormEnabled(enabled: Boolean) {
        binding.name.isEnabled = enabled
        binding.document.isEnabled = enabled
        binding.telephone.isEnabled = enabled
        binding.email.isEnabled = enabled
        binding.password.isEnabled = enabled
        binding.repeatPassword.isEnabled = enabled
        binding.birthday.isEnabled = enabled
        binding.termsLayout.isEnabled = enabled
        binding.receivePromotionsCheckbox.isEnabled = enabled
        binding.checkBoxReceiveOffers.isEnabled = enabled
        binding.submitButton.isEnabled = enabled
        binding.cancelBtn.isEnabled = enabled
        binding.appBar.button.isEnabled = enabled
        binding.continueButton.isEnabled = enabled
    }

    /**
     * Adds "from" only when a source is known; with the default source the event carries {"from":
     * "tab_bar"}, with "" it carries an empty map.
     */
    fun sendAnalyticsEvent(event: String) {
        if (fromSource.isNotEmpty())
            analytics.trackEventWithData("auth", event, mapOf("from" to fromSource))
        else
            analytics.trackEventWithData("auth", event, emptyMap())
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * A null or empty URL hides the whole terms block instead of showing a dead link.
     */
    fun setTermsOfUseUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            binding.termsWrapper.visibility = View.GONE
        } else {
            val termsOfUse = getString(R.string.terms_of_use)
            val termsOfUseLink = termsOfUse.clickableSpan {
                val termsIntent = IntentsFactory.webViewIntent(
                    activity, "$url?from=android", getString(R.string.store_terms_and_policies)
                )
                activity?.startActivity(termsIntent)
            }
            val spannable = getString(R.string.read_and_accept_the_terms)
            // TextUtils.concat keeps the span, and the link is only tappable because setupViews
            // sets LinkMovementMethod on this view.
            binding.termsLayout.text = TextUtils.concat(spannable, termsOfUseLink)
            binding.termsWrapper.visibility = View.VISIBLE
        }
    }

    /**
     * Counterpart of onRequestStart: it turns the form back on and clears the view model's loading
     * flag.
     */
    fun onRequestDone() {
        setFormEnabled(true)
        viewModel.loading.setValue(false)
    }

    fun onRequestStart() {
        setFormEnabled(false)
        viewModel.loading.setValue(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = SignUpFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Takes the host activity's intent extras, which are separate from the fragment arguments
        // read below.
        viewModel.onActivityCreated(requireActivity(), activity?.intent?.extras)
        (arguments ?: Bundle()).let {
            fromSource = it.getString("from", "tab_bar")
            insideStoreParent = it.getBoolean("is_inside_store_parent_fragment", false)
        }

        return binding.root
    }

    override fun setupViews() {
        AppSettings.colorLiveData.observe(viewLifecycleOwner, StateObserver(this, 0))

        binding.btnPasswordVisibility.setColorFilter(resources.getColor(R.color.password_toggle))

        binding.birthday.setInputMask(InputMask.Birthday())
        binding.telephone.setInputMask(InputMask.Telephone())

        binding.termsLayout.movementMethod = LinkMovementMethod.getInstance()
        // the second argument selects which action or field the handler serves
        binding.termsLayout.setOnClickListener(ClickListener(this, 0))
        binding.loginLink.setOnClickListener(ClickListener(this, 1))
        binding.btnPasswordVisibility.setOnClickListener(ClickListener(this, 2))
        binding.appBar.button.setOnClickListener(ClickListener(this, 3))
        binding.bottomBar.button.setOnClickListener(ClickListener(this, 4))
        binding.submitButton.setOnClickListener(ClickListener(this, 5))
        binding.cancelBtn.setOnClickListener(ClickListener(this, 6))

        // repeatPassword has two subscriptions: editor actions (the keyboard action key) and text
        // changes, each with its own handler index.
        RxTextView.editorActions(binding.repeatPassword).subscribe(SignUpInputAction(this, 6))
        RxTextView.textChanges(binding.email).subscribe(SignUpInputAction(this, 7))
        RxTextView.textChanges(binding.name).subscribe(SignUpInputAction(this, 0))
        RxTextView.textChanges(binding.document).subscribe(SignUpInputAction(this, 5))
        RxTextView.textChanges(binding.birthday).subscribe(SignUpInputAction(this, 4))
        RxTextView.textChanges(binding.password).subscribe(SignUpInputAction(this, 2))
        RxTextView.textChanges(binding.repeatPassword).subscribe(SignUpInputAction(this, 3))
        RxTextView.textChanges(binding.telephone).subscribe(SignUpInputAction(this, 1))
        binding.receivePromotionsCheckbox.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        binding.checkBoxReceiveOffers.setOnCheckedChangeListener(CheckedChangeListener(this, 1))

        viewModel.submitEnabled.observe(this, StateObserver(this, 1))
        viewModel.genericError.observe(this) { showMessage(it) }
        // A cast that fails yields null, so authentication is silently ignored unless the parent
        // is an AuthenticationFragment.
        viewModel.authenticated.observe(this) { (parentFragment as? AuthenticationFragment)?.viewModel?.setAuthenticated() }
    }

    override fun createPresenter(): BasePresenter {
        return SignUpPresenter()
    }

    override fun showMessage(message: String?) {
        // A null message shows an empty toast.
        Toast.makeText(appCompatActivity, message ?: "", Toast.LENGTH_LONG).show()
    }
}
