/*
 * A fragment for the second sign-up step, with email, telephone, document and birthday inputs, a
 * terms-of-use link and a finish button that a presenter drives through the error setters,
 * showContent and showSnackbar. The icepick @State fields hold each input's prefilled value and a
 * flag that forces it to stay editable. updateFieldsEnabled combines the two, so a prefilled input
 * is locked unless an error has unlocked it. The error setters raise the flag and enable the input
 * at once. showContent reapplies the rule, so inputs an error unlocked stay editable.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.handlers.SignUpSecondStepClickListener
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.databinding.FragmentLoginSecondStepBinding
import com.ellenia.direto.extensions.clickableSpan
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.presenters.SignUpSecondStepPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar
import icepick.State

class SignUpSecondStepFragment : BasePresenterFragment() {

    /**
     * This is assigned in onCreateView, so reading it before the view exists throws for an
     * uninitialized lateinit property.
     */
    lateinit var binding: FragmentLoginSecondStepBinding

    /**
     * Only setEmailError sets this to true, and nothing here resets it, so once an email error is
     * shown the email input stays editable even when it is prefilled.
     */
    @State
    @JvmField var mEmailShouldBeEnabled: Boolean = false

    @State
    @JvmField var mEmailString: String? = null

    @State
    @JvmField var mTelephoneShouldBeEnabled: Boolean = false

    @State
    @JvmField var mTelephoneString: String? = null

    @State
    @JvmField var mDocumentShouldBeEnabled: Boolean = false

    @State
    @JvmField var mDocumentString: String? = null

    @State
    @JvmField var mBirthdayShouldBeEnabled: Boolean = false

    @State
    @JvmField var mBirthdayString: String? = null

    var mLastFieldName: String = ""

    // A field stays editable when flagged, when it has no prefilled value, or when fieldName mentions it
    fun updateFieldsEnabled(fieldName: String) {
        binding.email.isEnabled = mEmailShouldBeEnabled || !(!mEmailString.isNullOrEmpty() && !fieldName.contains("email"))
        binding.telephone.isEnabled = mTelephoneShouldBeEnabled || !(!mTelephoneString.isNullOrEmpty() && !fieldName.contains("telephone"))
        binding.document.isEnabled = mDocumentShouldBeEnabled || !(!mDocumentString.isNullOrEmpty() && !fieldName.contains("document"))
        // Birthday ignores fieldName and is editable only when flagged or when it has no prefilled
        // value.
        binding.birthday.isEnabled = mBirthdayShouldBeEnabled || mBirthdayString.isNullOrEmpty()
    }

    fun setTermsOfUseUrl(termsUrl: String?) {
        // A null or empty URL hides the whole terms row instead of showing a link with nothing to
        // open.
        if (termsUrl.isNullOrEmpty()) {
            binding.termsWrapper.visibility = View.GONE
        } else {
            val clickableSpan = getString(R.string.terms_of_use).clickableSpan {
                val intent = IntentsFactory.webViewIntent(activity, "$termsUrl?from=android", getString(R.string.store_terms_and_policies))
                activity?.startActivity(intent)
            }
            // The span is clickable only because setupViews gives binding.terms a
            // LinkMovementMethod.
            binding.terms.text = TextUtils.concat(getString(R.string.read_and_accept_the_terms), clickableSpan)
            binding.termsWrapper.visibility = View.VISIBLE
        }
    }

    fun setBirthdayError(message: String) {
        // An empty message clears the error but leaves the input enabled, because the flag is
        // never lowered.
        binding.birthdayWrapper.error = message
        if (message.isNotEmpty()) {
            mBirthdayShouldBeEnabled = true
            binding.birthday.isEnabled = true
        }
    }

    fun setDocumentError(message: String) {
        binding.documentWrapper.error = message
        if (message.isNotEmpty()) {
            mDocumentShouldBeEnabled = true
            binding.document.isEnabled = true
        }
    }

    fun setEmailError(message: String) {
        binding.emailWrapper.error = message
        if (message.isNotEmpty()) {
            mEmailShouldBeEnabled = true
            binding.email.isEnabled = true
        }
    }
    fun setTelephoneError(message: String) {
        binding.telephoneWrapper.error = message
        if (message.isNotEmpty()) {
            mTelephoneShouldBeEnabled = true
            binding.telephone.isEnabled = true
        }
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.finishButton.visibility = View.VISIBLE

        // Alpha is reset to 0 first, so each call fades the button in from fully transparent.
        binding.finishButton.alpha = 0f
        binding.finishButton.animate().alpha(1f).start()

        // The enabled state is reapplied here so that inputs unlocked by an error stay editable
        // once loading ends.
        updateFieldsEnabled(mLastFieldName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentLoginSecondStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        val primaryColor = AppSettings.primaryColor
        StatusBarColor.setColor(appCompatActivity, primaryColor, true)
        binding.toolbar.setBackgroundColor(primaryColor)
        binding.finishButton.applyColor(primaryColor)
        binding.toolbar.title = app.getString(R.string.log_in_second_step)
        (this.appCompatActivity).setSupportActionBar(binding.toolbar)
        // setSupportActionBar on the line before makes an action bar present, so the !! does not
        // fail here.
        this.appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.calendar.setColorFilter(resources.getColor(R.color.password_toggle))
        // Each listener gets this fragment and an integer code that tells the clicked views apart.
        binding.calendar.setOnClickListener(SignUpSecondStepClickListener(this, 1))
        binding.birthday.setInputMask(InputMask.Birthday())
        binding.telephone.setInputMask(InputMask.Telephone())
        binding.finishButton.setOnClickListener(SignUpSecondStepClickListener(this, 2))
        binding.terms.setOnClickListener(SignUpSecondStepClickListener(this, 3))
        binding.receivePromotions.setOnClickListener(SignUpSecondStepClickListener(this, 4))
    }

    fun showSnackbar(message: String?) {
        // A null message shows an empty snackbar instead of failing.
        Snackbar.make(binding.container, message ?: "", Snackbar.LENGTH_LONG)
                .show()
    }

    override fun createPresenter(): SignUpSecondStepPresenter {
        return SignUpSecondStepPresenter()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
