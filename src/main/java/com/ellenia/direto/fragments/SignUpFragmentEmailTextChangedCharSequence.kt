package com.ellenia.direto.fragments

import com.ellenia.direto.utils.ClickSpan

// a tap on the suggested e-mail ("did you mean ...?") puts it in the e-mail field
class SignUpFragmentEmailTextChangedCharSequence(private val fragment: SignUpFragment, private val suggestion: String) :
    ClickSpan.OnClickListener {
    override fun onSpanClick() {
        fragment.binding.email.setText(suggestion)
        fragment.viewModel.emailError.value = null
    }
}
