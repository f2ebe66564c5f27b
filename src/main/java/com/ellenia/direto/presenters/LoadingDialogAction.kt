package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import app.ui.handlers.ReviewOrderDismissListener

internal object LoadingDialogAction : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) {
        f.context?.run {
            f.dialog = DialogBuilder(this, false).also {
                it.a.r = null
                it.a.q = R.layout.dialog_loading
                it.a.l = ReviewOrderDismissListener(f)
            }.a()

            f.dialog?.show()
        }
    }
}
