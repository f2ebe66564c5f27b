package com.ellenia.direto.fragments

// the menu's alert banner goes away after its time on screen
internal class MenuFragmentShowAlertMessageClosure2(private val fragment: MenuFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) fragment.hideAlert()
    }
}
