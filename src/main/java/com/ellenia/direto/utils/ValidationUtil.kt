/*
 * Validates and normalises user-entered form values; the object holds no state, so its functions
 * can be called in any order. Several checks pair a regex on the raw text with arithmetic on its
 * digits: mod-11 check digits for the 11-digit and 14-digit documents, a Luhn sum for card
 * numbers, and comparisons against the device's current date for past dates and card expiry.
 * isValidDocument chains the two document checks, and isValidCardExpiry reuses isDigitsOnly.
 */
package com.ellenia.direto.utils

import androidx.collection.ArrayMap
import java.util.Calendar
import java.util.InputMismatchException
import java.util.regex.Matcher
import java.util.regex.Pattern

object ValidationUtil {

    fun correctEmailDomain(email: String?): String? {
        var original = email ?: return null
        val at = original.split("@".toRegex())
        if (at.size < 2) return null
        val list = ArrayMap<String, String>()
        list.put("hotma.com", "hotmail.com")
        list.put("hotmai.com", "hotmail.com")
        list.put("homail.com", "hotmail.com")
        list.put("hotnail.com", "hotmail.com")
        list.put("hormail.com", "hotmail.com")
        list.put("hitmail.com", "hotmail.com")
        list.put("hotmail.con", "hotmail.com")
        list.put("hotmail.clm", "hotmail.com")
        list.put("gotmail.com", "hotmail.com")
        list.put("hotmail.clm", "hotmail.com")
        list.put("hootmail.com", "hotmail.com")
        list.put("gma.com", "gmail.com")
        list.put("gail.com", "gmail.com")
        list.put("mail.com", "gmail.com")
        list.put("gmai.com", "gmail.com")
        list.put("gmal.com", "gmail.com")
        list.put("gmail.con", "gmail.com")
        list.put("fmail.com", "gmail.com")
        list.put("gmail.clm", "gmail.com")
        list.put("gmial.com", "gmail.com")
        list.put("gmail.cok", "gmail.com")
        list.put("gmaol.com", "gmail.com")
        list.put("gnail.com", "gmail.com")
        list.put("gamil.com", "gmail.com")
        list.put("gamail.com", "gmail.com")
        list.put("gmaiil.com", "gmail.com")
        list.put("outlook.con", "outlook.com")
        list.put("outlok.com", "outlook.com")
        list.put("outloo.com", "outlook.com")
        list.put("yhoo.com.br", "yahoo.com.br")
        list.put("yahoo.combr", "yahoo.com.br")
        // The lookup is exact and case-sensitive, so GMIAL.COM is not corrected.
        val correct = list.get(at[1]) ?: return null

        return at[0] + "@" + correct
    }


    /**
     * At least one character is required, so an empty string gives false, and only ASCII 0-9
     * count.
     */
    fun isDigitsOnly(st: String): Boolean {
        val m = Pattern.compile("^[0-9]+$").matcher(st)
        return m.matches()
    }

    /**
     * Accepts only dd/MM/yyyy with exactly 2, 2 and 4 digits. Returns true when it is a real
     * calendar day no later than today, and today itself counts.
     */
    fun isValidPastDate(date: String): Boolean {
        val m = Pattern.compile("^[0-9]{2}/[0-9]{2}/[0-9]{4}$").matcher(date)
        if (m.matches()) {
            val parts = date.split('/')
            val day = Integer.parseInt(parts[0])
            val month = Integer.parseInt(parts[1])
            val year = Integer.parseInt(parts[2])
            if (month < 1 || month > 12) return false
            val monthCalendar = Calendar.getInstance()
            // Day 1 keeps the calendar inside the target month before its length is read.
            // getActualMaximum then gives 28 or 29 for February by leap year, and day 31 in April
            // fails the next check.
            monthCalendar.set(year, month - 1, 1)
            if (day < 1 || day > monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) return false

            val dateCalendar = Calendar.getInstance()
            val yearNow = dateCalendar.get(Calendar.YEAR)
            val monthNow = dateCalendar.get(Calendar.MONTH) + 1
            val dayNow = dateCalendar.get(Calendar.DAY_OF_MONTH)
            // Compares year, then month, then day against the device clock. A future date falls
            // through to false.
            if (yearNow > year || yearNow == year && (monthNow > month || monthNow == month && dayNow >= day)) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts 14 digits in the shape NN.NNN.NNN/NNNN-NN, with each separator optional, and strips
     * the separators. Then it rejects strings made of one repeated digit and verifies the last two
     * digits as check digits.
     */
    fun isValidCnpj(document: String): Boolean {
        val m = Pattern.compile("^[0-9]{2}\\.?[0-9]{3}\\.?[0-9]{3}\\/?[0-9]{4}\\-?[0-9]{2}$").matcher(document)
        if (m.matches()) {
            val cnpj = document.replace(".", "").replace("-", "").replace("/", "")
            if (cnpj == "00000000000000" ||
                    cnpj == "11111111111111" ||
                    cnpj == "22222222222222" ||
                    cnpj == "33333333333333" ||
                    cnpj == "44444444444444" ||
                    cnpj == "55555555555555" ||
                    cnpj == "66666666666666" ||
                    cnpj == "77777777777777" ||
                    cnpj == "88888888888888" ||
                    cnpj == "99999999999999" ||
                    cnpj.length != 14)
                return false
            var sm: Int
            var i: Int
            var r: Int
            var num: Int
            var weight: Int
            var digVer1: Char
            var digVer2: Char
            try {
                // First check digit: digits at positions 11 down to 0 get weights 2 to 9,
                // restarting at 2 after 9. A remainder of 0 or 1 gives '0', otherwise the digit is
                // 11 minus the remainder. For sm % 11 == 3 that is '8', built by adding 48, the
                // code of '0'.
                i = 11
                sm = 0
                weight = 2
                while (i >= 0) {
                    num = cnpj[i] - '0'
                    sm += num * weight
                    weight += 1
                    if (weight == 10)
                        weight = 2
                    i--
                }
                r = sm % 11
                if (r == 0 || r == 1)
                    digVer1 = '0'
                else
                    digVer1 = (11 - r + 48).toChar()
                // The second check digit repeats the scheme over 13 digits, so it also covers the
                // first check digit.
                sm = 0
                i = 12
                weight = 2
                while (i >= 0) {
                    num = cnpj[i] - '0'
                    sm += num * weight
                    weight += 1
                    if (weight == 10)
                        weight = 2
                    i--
                }
                r = sm % 11
                if (r == 0 || r == 1)
                    digVer2 = '0'
                else
                    digVer2 = (11 - r + 48).toChar()
                return digVer1 == cnpj[12] && digVer2 == cnpj[13]
            } catch (e: InputMismatchException) {
                return false
            }

        }
        return false
    }

    /**
     * Same approach for 11 digits in the shape NNN.NNN.NNN-NN. Only '.' and '-' are stripped, so
     * any other separator accepted by the pattern leaves a length other than 11 and gives false.
     */
    fun isValidCpf(document: String): Boolean {
        val m = Pattern.compile("^[0-9]{3}.?[0-9]{3}.?[0-9]{3}-?[0-9]{2}$").matcher(document)
        if (m.matches()) {
            val cpf = document.replace(".", "").replace("-", "")
            if (cpf == "00000000000" ||
                    cpf == "11111111111" ||
                    cpf == "22222222222" ||
                    cpf == "33333333333" ||
                    cpf == "44444444444" ||
                    cpf == "55555555555" ||
                    cpf == "66666666666" ||
                    cpf == "77777777777" ||
                    cpf == "88888888888" ||
                    cpf == "99999999999" ||
                    cpf.length != 11)
                return false
            var sm: Int
            var i: Int
            var r: Int
            var num: Int
            var peso: Int
            var digVer1: Char
            var digVer2: Char
            try {
                // First check digit: the first nine digits get weights 10 down to 2. r is 11 minus
                // the remainder, and r of 10 or 11 becomes '0'. Example: a sum of 295 leaves 9, so
                // r is 2 and the digit must be '2'.
                i = 0
                sm = 0
                peso = 10
                while (i < 9) {
                    num = cpf[i] - '0'
                    sm += num * peso
                    peso -= 1
                    i++
                }
                r = 11 - sm % 11
                if (r == 10 || r == 11)
                    digVer1 = '0'
                else
                    digVer1 = (r + 48).toChar()
                sm = 0
                i = 0
                // Second check digit: the first ten digits, including the first check digit, get
                // weights 11 down to 2.
                peso = 11
                while (i < 10) {
                    num = cpf[i] - '0'
                    sm += num * peso
                    peso -= 1
                    i++
                }
                r = 11 - sm % 11
                if (r == 10 || r == 11)
                    digVer2 = '0'
                else
                    digVer2 = (r + 48).toChar()
                // Both computed digits must equal the last two characters.
                return digVer1 == cpf[9] && digVer2 == cpf[10]
            } catch (e: InputMismatchException) {
                return false
            }

        }
        return false
    }

    /**
     * Luhn check: every non-digit is removed first, so spaces and dashes are allowed, and 13 to 19
     * digits are required.
     */
    fun isValidCardNumber(cardNo: String): Boolean {
        val digits = cardNo.replace("\\D".toRegex(), "").toCharArray()
        if ((digits.size < 13 ||
                        digits.size > 19)) return false
        // Holds every digit except the last one, the check digit, which is added undoubled at the
        // end.
        val cardNoArray = IntArray(digits.size - 1)
        var i: Int
        i = 0
        while (i < cardNoArray.size) {
            cardNoArray[i] = digits[i] - '0'
            i++
        }
        var sum = 0
        for (i in cardNoArray.indices) {

            // Walks leftwards from the digit next to the check digit and doubles every other one,
            // starting with that first digit. A doubled 7 gives 14, then 14 - 9 = 5, the same as
            // adding its digits.
            var cur = cardNoArray[cardNoArray.size - i - 1]
            if (i % 2 == 0) {
                cur *= 2
                if (cur > 9) {
                    cur -= 9
                }
            }
            sum += cur
        }
        val lastNumber = digits[digits.size - 1] - '0'
        sum += lastNumber
        // The number is valid when the total, check digit included, is a multiple of 10.
        return sum % 10 == 0
    }

    /**
     * Returns two flags: [0] for a month in 1..12, and [1] for an expiry no earlier than the
     * current month. Both stay false unless the input is exactly two digit-only parts around '/'.
     * A year such as 31 is read as 2031, and the card stays valid through its whole expiry month.
     */
    fun isValidCardExpiry(expiry: String): BooleanArray {
        var result = booleanArrayOf(false, false)
        val expiryParts = expiry.split(Pattern.quote("/").toRegex())
        if (expiryParts.size != 2) return result
        if (!isDigitsOnly(expiryParts[0]) || !isDigitsOnly(expiryParts[1])) return result
        result[0] = 1 <= Integer.parseInt(expiryParts[0]) && Integer.parseInt(expiryParts[0]) < 13
        // Years of 100 or more return here with only the month flag evaluated.
        if (Integer.parseInt(expiryParts[1]) >= 100) return result
        val yearNow = Calendar.getInstance().get(Calendar.YEAR)
        var year = Integer.parseInt(expiryParts[1])
        if (year < 100) year += 2000
        val monthNow = Calendar.getInstance().get(Calendar.MONTH) + 1
        result[1] = (yearNow < year || yearNow == year && monthNow <= Integer.parseInt(expiryParts[0]))
        return result
    }

    fun isValidCvv(cvv: String): Boolean {
        return Pattern.compile("^[0-9]{3,4}$").matcher(cvv).matches()
    }

    /**
     * Length is counted after trimming, so at least three non-surrounding characters are needed.
     */
    fun isValidName(str:String) : Boolean{
        return str.trim().length > 2
    }

    /**
     * isValidCnpj runs only when isValidCpf fails.
     */
    fun isValidDocument(document: String): Boolean {
        return isValidCpf(document) || isValidCnpj(document)
    }

    /**
     * Matches case-insensitively a local part of letters, digits and listed symbols in
     * dot-separated runs, then '@'. After it come at least two dot-separated domain labels, each
     * starting and ending with a letter or digit.
     */
    fun isValidEmail(email: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher

        val EMAIL_PATTERN = "^[a-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?$"

        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE)
        matcher = pattern.matcher(email)

        return matcher.matches()
    }

    /**
     * Strings of only whitespace count as blank.
     */
    fun isNotBlank(str: String): Boolean {
        return str.trim().length > 0
    }

    /**
     * Needs at least six characters after trimming, and their content is not checked.
     */
    fun isValidPassword(str: String): Boolean {
        return str.trim().length >= 6
    }

    /**
     * Requires at least ten digits once every non-digit is removed, and the input as typed must
     * match one of three layouts.
     */
    fun isValidPhone(telephone: String): Boolean {
        var telephoneNumber = telephone

        //Remove any filler characters from the phone number
        telephoneNumber = telephoneNumber.replace("[^\\d]".toRegex(), "")

        // Check for a normal pattern
        val pattern1 = Pattern.compile("^(\\([0-9]{2}\\))\\s?[0-9]{4,5}-?[0-9]{3,4}\$") // (XX) XXXXX-XXXX or (XX) XXXX-XXXX
        val pattern2 = Pattern.compile("^([0-9]{2})\\s?[0-9]{4,5}-?[0-9]{3,4}\$")       // XX XXXXX-XXXX or XX XXXX-XXXX
        val pattern3 = Pattern.compile("^[0-9]{4,5}-?[0-9]{3,4}\$")                  // Both with and without hyphens

        // The matchers test the original text, not the stripped digits, so parentheses, a space
        // and a hyphen are allowed only where the patterns place them.
        val matcher1 = pattern1.matcher(telephone)
        val matcher2 = pattern2.matcher(telephone)
        val matcher3 = pattern3.matcher(telephone)


        // At least 10 digits in total and one of the patterns above
        val isvalid =
                (telephoneNumber.length >= 10) &&
                ((matcher1.matches() || matcher2.matches() || matcher3.matches()))

        return isvalid
    }
}
