package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressParentFragment

/** Presenter of the address screens' host; the child screens keep their own presenters. */
class AddressParentPresenter : SimplePresenter<AddressParentFragment>()
