/*
 * Builds styled SpannableStrings, turns HTML into Spanned text, normalizes and formats words, and
 * fills input masks. Each span helper wraps the receiver in a new SpannableString and attaches one
 * span through setSpan, so several styles can be stacked by calling the helpers one after another
 * on the results.
 */
package com.ellenia.direto.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.text.HtmlCompat
import java.io.Serializable
import java.text.Normalizer

/**
 * The range defaults to the whole text; bounds outside 0..length make setSpan throw.
 * Exclusive-exclusive means text inserted at either edge later is not styled.
 */
fun CharSequence.setSpan(span: Any, start: Int = 0, end: Int = length): SpannableString =
    SpannableString(this).apply { setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun CharSequence.applyColorSpan(color: Int, start: Int = 0, end: Int = length): SpannableString =
    setSpan(ForegroundColorSpan(color), start, end)

fun CharSequence.applyBoldSpan(start: Int = 0, end: Int = length): SpannableString =
    setSpan(StyleSpan(Typeface.BOLD), start, end)

/**
 * Styles from start to the end of the text.
 */
fun CharSequence.applyStyle(start: Int, style: Int): SpannableString = setSpan(StyleSpan(style), start, length)

/**
 * The size is truncated toward zero, e.g. 14.7 becomes 14, and passed with AbsoluteSizeSpan's dip
 * flag set.
 */
fun CharSequence.applySize(sizeSp: Float): SpannableString = setSpan(AbsoluteSizeSpan(sizeSp.toInt(), true))

/**
 * Clicks only reach the span when the TextView showing it has LinkMovementMethod set.
 */
fun CharSequence.clickableSpan(onClick: () -> Unit): SpannableString = setSpan(object : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Underline is forced on after the default link drawing state has been applied.
        ds.isUnderlineText = true
    }
})

fun String.toDisplayText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/**
 * NFD splits accented letters into a base letter plus combining marks, which the regex removes,
 * e.g. " Ação" becomes "acao".
 */
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "").lowercase().trim()

/**
 * Splits on underscores and spaces, drops empty pieces and capitalizes each word, e.g.
 * "MASTER_CARD" becomes "Master Card".
 */
fun String.formatBrand(): String =
    split('_', ' ').filter { it.isNotEmpty() }.joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }

// Fills the mask's placeholders (any letter) with the text's characters, keeping the mask's separators.
fun applyMask(text: CharSequence?, mask: String): String {
    val value = text?.toString().orEmpty()
    val builder = StringBuilder()
    var index = 0
    // For mask "AA/AA" and text "1234" the result is "12/34"; text characters beyond the
    // placeholders are dropped.
    for (char in mask) {
        if (char.isLetter()) {
            // When the text runs out, the placeholder letter itself stays, so text "1" with mask
            // "AA/AA" gives "1A/AA".
            builder.append(if (index < value.length) value[index++] else char)
        } else {
            builder.append(char)
        }
    }
    return builder.toString()
}

/**
 * Copies into an ArrayList, which is Serializable, so the list can be put into a Bundle with
 * putSerializable.
 */
fun <T> List<T>.toSerializableList(): ArrayList<T> = ArrayList(this)
