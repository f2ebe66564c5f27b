/*
 * Treats null or zero ids as invalid and forwards dp-to-pixel conversion.
 */
package com.ellenia.direto.extensions

fun Long?.isValidId(): Boolean = this != null && this != 0L

fun Int.dpToPx(): Int = IntegerExtensionsKt.dpToPx(this)
