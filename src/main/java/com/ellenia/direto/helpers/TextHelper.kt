/*
 * Turns raw input into display masks and money strings. Each digit formatter keeps only the
 * digits, slices fixed-width groups and joins them with separators. Partly typed input therefore
 * gets a partial mask, and extra digits are dropped.
 */
package com.ellenia.direto.helpers

import android.content.Context
import com.ellenia.hashtagAcai.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object TextHelper {

    /**
     * Returns the first argument that is neither null nor empty, or an empty string if there is
     * none.
     */
    fun firstNonEmpty(vararg strings: String?): String {
        for (string in strings) string?.let { if (it.isNotEmpty()) return it }
        return ""
    }

    /**
     * Groups digits as 3.3.3-2 and ignores any digits after the eleventh: "123456789012" gives
     * "123.456.789-01", and a partial "12345" gives "123.45".
     */
    fun formatCpf(string: String): String {
        val builder = StringBuilder()
        for (char in string) if (char.isDigit()) builder.append(char)
        val result = builder.toString()
        val first = result.substring(0, result.length.coerceAtMost(3))
        val second = if (result.length > 2) result.substring(3, result.length.coerceAtMost(6)) else ""
        val third = if (result.length > 5) result.substring(6, result.length.coerceAtMost(9)) else ""
        val fourth = if (result.length > 8) result.substring(9, result.length.coerceAtMost(11)) else ""
        var text = first
        if (second.isNotEmpty()) text += ".$second"
        if (third.isNotEmpty()) text += ".$third"
        if (fourth.isNotEmpty()) text += "-$fourth"
        return text
    }

    /**
     * Eleven digits or fewer go to formatCpf. Longer input is grouped 2.3.3/4-2 up to fourteen
     * digits, so "12345678000195" gives "12.345.678/0001-95" and "123456780001" gives
     * "12.345.678/0001".
     */
    fun formatCpfOrCnpj(string: String): String {
        val builder = StringBuilder()
        for (char in string) if (char.isDigit()) builder.append(char)
        val result = builder.toString()
        if (result.length <= 11) return formatCpf(result)
        val value = result.replace("[^0-9]".toRegex(), "")
        val first = value.substring(0, value.length.coerceAtMost(2))
        val second = if (value.length > 2) value.substring(2, value.length.coerceAtMost(5)) else ""
        val third = if (value.length > 5) value.substring(5, value.length.coerceAtMost(8)) else ""
        val fourth = if (value.length > 8) value.substring(8, value.length.coerceAtMost(12)) else ""
        val fifth = if (value.length > 12) value.substring(12, value.length.coerceAtMost(14)) else ""
        var text = first
        if (second.isNotEmpty()) text += ".$second"
        if (third.isNotEmpty()) text += ".$third"
        if (fourth.isNotEmpty()) text += "/$fourth"
        if (fifth.isNotEmpty()) text += "-$fifth"
        return text
    }

    /**
     * Uses the default locale's number style with the currency code from the currency string
     * resource, and always exactly two decimals. A null value gives an empty string, and an
     * invalid code makes Currency.getInstance throw.
     */
    fun formatCurrency(context: Context, value: Double?): String {
        val locale = Locale.getDefault()
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = Currency.getInstance(context.getString(R.string.currency))
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        return if (value == null) "" else format.format(value)
    }

    /**
     * Masks up to eight digits in 2/2/4 groups as the user types: "1" stays "1", "123" gives
     * "12/3", "12345" gives "12/34/5", and any digit from the ninth on is dropped.
     */
    fun formatDate(string: String): String {
        val builder = StringBuilder()
        for (char in string) if (char.isDigit()) builder.append(char)
        val result = builder.toString()
        if (result.isEmpty()) return ""
        if (result.length in 1..2) return result
        if (result.length in 3..4) {
            val first = result.substring(0, 2)
            val second = result.substring(2, result.length)
            return "$first/$second"
        }
        val first = result.substring(0, 2)
        val second = result.substring(2, 4)
        val third = result.substring(4, result.length.coerceAtMost(8))
        return "$first/$second/$third"
    }

    /**
     * Masks by digit count: up to two digits give "(12"; up to six give "(12) 3456"; up to ten
     * split 4-4, as in "(12) 3456-7890"; eleven or more split 5-4 and drop any digits past the
     * eleventh.
     */
    fun formatPhone(string: String): String {
        val builder = StringBuilder()
        for (char in string) if (char.isDigit()) builder.append(char)

        val result = builder.toString()
        if (result.isEmpty()) return ""
        if (result.length <= 2) return "($result"
        if (result.length <= 6) {
            val first = result.substring(0, 2)
            val second = result.substring(2, result.length)
            return "($first) $second"
        }
        if (result.length <= 10) {
            val first = result.substring(0, 2)
            val second = result.substring(2, 6)
            val third = result.substring(6, result.length.coerceAtMost(10))
            return "($first) $second-$third"
        }
        val first = result.substring(0, 2)
        val second = result.substring(2, 7)
        val third = result.substring(7, result.length.coerceAtMost(11))
        return "($first) $second-$third"
    }
}
