package com.ellenia.direto.fragments

// "retry" of the menu's connection error: the store's data is asked for again
internal class MenuFragmentShowConnectionErrorClosure(private val fragment: MenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.updateStoreData(true)
    }
}
