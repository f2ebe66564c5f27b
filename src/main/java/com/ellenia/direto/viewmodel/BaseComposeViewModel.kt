/*
 * An open view model base for Compose screens that adds nothing to `BaseViewModel`.
 */
package com.ellenia.direto.viewmodel

open class BaseComposeViewModel : BaseViewModel()
