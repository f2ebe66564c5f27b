package com.ellenia.direto.base

import rx.functions.Action1

/** Runs [action] once the fragment's view is created (see BasePresenterFragment.initialization). */
class BasePresenterFragmentWhenInitializedClosure(private val action: () -> Unit) : Action1<Boolean> {

    override fun call(created: Boolean?) {
        if (created == true) action()
    }
}
