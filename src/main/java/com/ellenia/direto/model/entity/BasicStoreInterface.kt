/*
 * Minimal read-only store contract: id, encoded name, secondary color and an optional
 * underage-notice flag.
 */
package com.ellenia.direto.model.entity

interface BasicStoreInterface {
    val id: Long
    val encodedName: String
    val secondary_color: String
    val show_underage_notification: Boolean?
}
