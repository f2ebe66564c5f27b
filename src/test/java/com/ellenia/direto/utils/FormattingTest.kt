/*
 * Formats prices and dates through the app's extension functions and DateHelper under a pt-BR
 * default locale, set before each test and restored after it, and compares them with the exact
 * text expected.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.parseDate
import com.ellenia.direto.extensions.toBackendDate
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The prices and dates the screens show, in the app's Brazilian format.
@RunWith(RobolectricTestRunner::class)
class FormattingTest {
    /**
     * Read when the test instance is built, before brazilianLocale changes the default, so
     * restoreLocale puts back what other tests in the JVM had.
     */
    private val savedLocale = Locale.getDefault()

    @Before
    fun brazilianLocale() = Locale.setDefault(Locale("pt", "BR"))

    @After
    fun restoreLocale() = Locale.setDefault(savedLocale)

    /**
     * The pt-BR currency format may separate the symbol with a no-break space; turning it into a
     * plain one lets the expected strings use an ordinary space.
     */
    private fun String.plainSpaces() = replace('\u00a0', ' ')

    @Test
    fun pricesAreShownInReaisWithTwoDecimals() {
        assertEquals("R$ 1.234,50", 1234.5.formatCurrency().plainSpaces())
        assertEquals("R$ 7,00", 7.formatCurrency().plainSpaces())
        // A null price formats as zero rather than failing.
        assertEquals("R$ 0,00", (null as Double?).formatCurrency().plainSpaces())
    }

    @Test
    fun backendDatesAreParsedAndFormatted() {
        val calendar = Calendar.getInstance().parseDate("2026-12-10 18:30:00")!!
        assertEquals("10/12/2026", calendar.formatDate("dd/MM/yyyy"))
        assertEquals("2026-12-10 18:30:00", calendar.formatDate())
        // Text in the day-first screen form is not the backend form, so parsing gives null instead
        // of throwing.
        assertNull(Calendar.getInstance().parseDate("10/12/2026"))
        assertEquals("1990-05-31", "31/05/1990".toBackendDate())
    }

    @Test
    fun scheduleTimesSayTodayTomorrowOrTheDate() {
        // Fixing the time at 18:30 gives every expectation the same clock text; Calendar.add then
        // rolls over month and year ends for tomorrow.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 30) }
        assertEquals("Hoje às 18:30", DateHelper.formatDayAndTime(today.timeInMillis))
        today.add(Calendar.DAY_OF_YEAR, 1)
        assertEquals("Amanhã às 18:30", DateHelper.formatDayAndTime(today.timeInMillis))
        val later = Calendar.getInstance().parseDate("2030-03-05 09:05:00")!!
        // The month abbreviation comes from the same locale via LLL, so the expectation does not
        // hardcode the month's spelling.
        assertEquals("5 de ${later.formatDate("LLL")} às 09:05", DateHelper.formatDayAndTime(later.timeInMillis))
    }
}
