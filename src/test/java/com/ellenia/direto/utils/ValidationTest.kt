/*
 * Runs the ValidationUtil checks on correct inputs and on ones that differ in a single digit or
 * character, covering CPF and CNPJ check digits, e-mail form and domain correction, and card
 * number, CVV and expiry.
 */
package com.ellenia.direto.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The rules sign-up, profile and the new-card screen check before sending data.
@RunWith(RobolectricTestRunner::class)
// rules that need no part of the app but Android: a plain Application hosts them
@Config(application = android.app.Application::class)
class ValidationTest {

    @Test
    fun cpfCheckDigits() {
        assertTrue(ValidationUtil.isValidCpf("529.982.247-25"))
        // Punctuation is optional: the bare eleven digits pass too.
        assertTrue(ValidationUtil.isValidCpf("52998224725"))
        assertFalse(ValidationUtil.isValidCpf("529.982.247-24"))
        // All-equal digits are rejected although their check digits add up: both digits computed
        // from nine 1s are 1.
        assertFalse(ValidationUtil.isValidCpf("111.111.111-11"))
    }

    @Test
    fun cnpjCheckDigits() {
        assertTrue(ValidationUtil.isValidCnpj("11.222.333/0001-81"))
        assertFalse(ValidationUtil.isValidCnpj("11.222.333/0001-80"))
        // isValidDocument accepts a bare fourteen-digit CNPJ as well.
        assertTrue(ValidationUtil.isValidDocument("11222333000181"))
    }

    @Test
    fun email() {
        assertTrue(ValidationUtil.isValidEmail("maria.silva@gmail.com"))
        assertFalse(ValidationUtil.isValidEmail("maria.silva@"))
        assertTrue(ValidationUtil.correctEmailDomain("maria@gmial.com") == "maria@gmail.com")
    }

    @Test
    fun cardNumberLuhnCvvAndExpiry() {
        assertTrue(ValidationUtil.isValidCardNumber("4111 1111 1111 1111"))
        // Changing the last digit breaks the Luhn sum, so the number fails.
        assertFalse(ValidationUtil.isValidCardNumber("4111 1111 1111 1112"))
        assertTrue(ValidationUtil.isValidCvv("123"))
        assertFalse(ValidationUtil.isValidCvv("12a"))
        // isValidCardExpiry gives two flags: the first turns false for month 13, the second for
        // 01/20, already past.
        assertArrayEquals(booleanArrayOf(true, true), ValidationUtil.isValidCardExpiry("12/99"))
        assertArrayEquals(booleanArrayOf(true, false), ValidationUtil.isValidCardExpiry("01/20"))
        assertArrayEquals(booleanArrayOf(false, true), ValidationUtil.isValidCardExpiry("13/99"))
    }
}
