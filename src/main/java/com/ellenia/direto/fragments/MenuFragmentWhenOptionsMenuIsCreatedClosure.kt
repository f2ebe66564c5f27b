package com.ellenia.direto.fragments

import android.view.Menu

// an action on the store toolbar's menu, run once that menu exists (MenuFragment.optionsMenuSubject)
internal class MenuFragmentWhenOptionsMenuIsCreatedClosure(private val action: (Menu) -> Unit) : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        action(menu)
    }
}
