/*
 * A menu empty-view model that only carries an optional reference to its menu view model.
 */
package com.ellenia.direto.viewmodel

class MenuEmptyViewViewModel(@JvmField val menuViewModel: MenuViewModel?) : BaseViewModel()
