/*
 * The default onClick does nothing, so an alert built without an action ignores taps.
 */
package com.ellenia.direto.viewmodel.data

data class MenuAlertData(val title: String, val subtitle: String, val color: Int, val onClick: () -> Unit = {})
