/*
 * Pairs of conversions for form fields: mask turns raw input into what is displayed, and unmask
 * turns displayed text back into the value to keep. Several variants leave formatting to
 * TextHelper and unmask by keeping only digits, while others split, cap or reshape the text
 * themselves. DoNothing returns its input unchanged both ways.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.helpers.TextHelper
import java.util.Locale
import java.util.regex.Pattern

interface InputMask {
    fun mask(string: String): String
    fun unmask(string: String): String

    class Telephone : InputMask {

        /**
         * Keeps only digit characters, so "(11) 9876-5432" becomes "11987654320" minus
         * punctuation, i.e. every non-digit is dropped.
         */
        override fun unmask(string: String): String {
            return StringBuilder().apply {
                string.forEach {
                    if (it.isDigit()) {
                        append(it)
                    }
                }
            }.toString()
        }

        override fun mask(string: String): String {
            return TextHelper.formatPhone(string)
        }

    }

    class CardNumber : InputMask {

        /**
         * Inserts a space before every fourth source character after the first, so "12345678"
         * becomes "1234 5678". Only the first 19 characters are read. That gives at most four
         * spaces (before indices 4, 8, 12 and 16), which is why the destination holds size + 4.
         */
        override fun mask(string: String): String {
            val source = string.toCharArray()
            val destination = CharArray(source.size + 4)
            var d = 0
            for (s in source.indices) {
                if (s >= 19) {
                    break
                }
                if (s == 0 || s % 4 != 0) {
                    destination[d++] = source[s]
                    continue
                }
                destination[d++] = ' '
                destination[d++] = source[s]
            }
            return String(destination, 0, d)
        }

        /**
         * Removes only spaces, so any other separator stays in the text.
         */
        override fun unmask(string: String): String {
            return string.replace(Pattern.quote(" ").toRegex(), "")
        }

    }

    class CPF : InputMask {
        override fun mask(string: String): String {
            return TextHelper.formatCpf(string)
        }

        override fun unmask(string: String): String {
            return string.replace("\\D".toRegex(), "")
        }

    }

    class CardHolderName : InputMask {

        /**
         * Caps the name at 45 characters; upper-casing happens in unmask, not here.
         */
        override fun mask(string: String) = string.take(45)

        override fun unmask(string: String) = string.uppercase(Locale.ROOT)
    }

    class MonthYear : InputMask {

        /**
         * Text of one or two characters is shown as typed. Longer text becomes two characters, a
         * slash, and the next two, so "1225" gives "12/25" and anything after the fourth character
         * is dropped.
         */
        override fun mask(string: String): String {
            if (string.count() <= 2) {
                return string
            }
            val month = string.take(2)
            val year = string.drop(2).take(2)
            return "$month/$year"
        }

        override fun unmask(string: String): String {
            return string.replace(Pattern.quote("/").toRegex(), "")
        }

    }

    class Cvv : InputMask {

        /**
         * Keeps at most the first four characters.
         */
        override fun mask(string: String): String {
            return if (string.length > 4) {
                string.substring(0..3)
            } else {
                string
            }
        }

        override fun unmask(string: String): String {
            return string
        }

    }

    class Birthday : InputMask {
        override fun mask(string: String): String {
            return TextHelper.formatDate(string)
        }

        override fun unmask(string: String): String {
            // Keeps only digits, so a date typed with separators unmasks to the bare digit run.
            return StringBuilder().apply {
                string.forEach {
                    if (it.isDigit()) {
                        append(it)
                    }
                }
            }.toString()
        }

    }

    class CpfOrCnpj : InputMask {
        override fun mask(string: String): String {
            return TextHelper.formatCpfOrCnpj(string)
        }

        override fun unmask(string: String): String {
            return string.replace("\\D".toRegex(), "")
        }
    }

    class DoNothing : InputMask {
        override fun mask(string: String) = string

        override fun unmask(string: String) = string
    }
}
