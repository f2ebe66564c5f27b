/*
 * Sign-in screen driven by a presenter from createPresenter, which calls back into the loading,
 * error and message methods here. onCreateView reads the launch arguments and inflates the binding
 * that every other method depends on. setupViews attaches click and editor action listeners and
 * re-checks the email domain on every keystroke, offering a tappable correction. Analytics events
 * are sent under the "auth" category, with the entry point attached when it is known.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.databinding.FragmentLoginBinding
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.LoginPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ClickSpan
import com.ellenia.direto.utils.Utils
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar
import app.ui.handlers.FragmentObserver
import app.ui.handlers.LoginClickListener
import handlers.LoginEditorActionListener

class LoginFragment : BasePresenterFragment() {

    /**
     * Entry point name sent with analytics events; set in onCreateView.
     */
    var from: String = ""
    var isInsideStoreParent = false
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginBinding

    fun checkEmailSuggestion() {
        // Clearing first makes a stale suggestion vanish once the text no longer yields a
        // correction.
        binding.emailLayout.error = null
        val suggestion = ValidationUtil.correctEmailDomain(binding.emailInput.text.toString())
        if(suggestion != null) {
            val content = getString(R.string.you_meant, suggestion)
            // The suggested address becomes a link inside the "you meant" message; tapping it logs
            // the event and replaces the input, which fires onTextChanged and runs this check
            // again on the new text.
            val ssb = Utils.createLinkSpan(content, suggestion,
                    object : ClickSpan.OnClickListener {
                        override fun onSpanClick() {
                            trackEvent("email_did_you_mean")
                            binding.emailInput.setText(suggestion)
                        }
                    })
            binding.emailLayout.error = ssb
            // The error text view is found by the Material error id; without LinkMovementMethod
            // the span would never get taps, and a missing view is skipped.
            val tv = binding.emailLayout.findViewById<TextView>(R.id.textinput_error)
            tv?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun trackEvent(event: String) {
        // from is empty only before onCreateView runs or when the argument was passed as an empty
        // string; then an empty map is sent.
        if(from.isNotEmpty()) {
            val data = mapOf("from" to from)
            this.analytics.trackEventWithData("auth", event, data)
        } else {
            this.analytics.trackEventWithData("auth", event, mapOf())
        }
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.signInButton.isEnabled = true
        binding.forgotPassword.button.isEnabled = true
        binding.emailInput.isEnabled = true
        binding.passwordInput.isEnabled = true
    }

    /**
     * Disables both buttons and both inputs while a request runs; hideLoading must re-enable
     * exactly the same set.
     */
    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.signInButton.isEnabled = false
        binding.forgotPassword.button.isEnabled = false
        binding.emailInput.isEnabled = false
        binding.passwordInput.isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        // A missing "from" argument defaults to "tab_bar", and a missing bundle is treated as
        // empty.
        from = args.getString("from", "tab_bar")
        isInsideStoreParent = args.getBoolean("is_inside_store_parent_fragment", false)

        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so observation stops when the view is destroyed.
        AppSettings.colorLiveData.observe(viewLifecycleOwner,
                FragmentObserver(this, 4)
        )
    }

    override fun setupViews() {
        // Each control gets its own listener instance, told apart by the second argument.
        binding.signInButton.setOnClickListener(LoginClickListener(this, 0))
        binding.forgotPassword.button.setOnClickListener(LoginClickListener(this, 2))
        binding.signUp.button.setOnClickListener(LoginClickListener(this, 1))
        binding.keepBrowsingButton.setOnClickListener(LoginClickListener(this, 3))
        binding.passwordInput.setOnEditorActionListener(LoginEditorActionListener(this, 2))
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkEmailSuggestion()
            }
        })
    }

    fun showEmailError(msg: String?) {
        // Passing null clears the field error.
        binding.emailLayout.error = msg
    }

    fun showPasswordError(msg: String?) {
        binding.passwordLayout.error = msg
    }

    override fun showMessage(msg: String?) {
        // A null message still shows a snackbar, with empty text.
        Snackbar.make(binding.container, msg ?: "", Snackbar.LENGTH_LONG).show()
    }

    override fun createPresenter(): BasePresenter = LoginPresenter()
}
