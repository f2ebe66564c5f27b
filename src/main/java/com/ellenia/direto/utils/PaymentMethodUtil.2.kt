/*
 * Maps payment-method code strings to drawable icons. fromCode resolves a code to a PaymentMethod
 * entry, and getIconRes chooses that entry's icon with a when over the enum.
 */
package com.ellenia.direto.utils

import com.ellenia.hashtagAcai.R

object PaymentMethodUtil {
    /**
     * Each entry's code is the string it is matched against; Greencard and VisaElectron use codes
     * that differ from their names.
     */
    enum class PaymentMethod(val code: String) {
        Alelo("alelo"),
        Amex("amex"),
        Banrisul("banrisul"),
        Diners("diners"),
        Discover("discover"),
        Elo("elo"),
        Greencard("greencard_refeicao"),
        Hipercard("hipercard"),
        Maestro("maestro"),
        Mastercard("mastercard"),
        Money("money"),
        Pix("pix"),
        Rede("rede"),
        Sodexo("sodexo"),
        Ticket("ticket"),
        Visa("visa"),
        VisaElectron("visa-electron"),
        VR("vr"),
        Other("");

        companion object {
            fun fromCode(code: String?): PaymentMethod {
                // Matching is exact and case-sensitive, so "VISA" or a null code finds no entry
                // and falls back to Other.
                return values().firstOrNull { it.code == code } ?: Other
            }
        }
    }

    fun getIconRes(code: String?): Int {
        // The when is an expression with no else branch, so it must cover every enum entry; adding
        // an entry without adding an icon here fails to compile.
        return when (PaymentMethod.fromCode(code)) {
            PaymentMethod.Alelo -> R.drawable.pay_alelo
            PaymentMethod.Amex -> R.drawable.pay_amex
            PaymentMethod.Banrisul -> R.drawable.pay_banrisul
            PaymentMethod.Diners -> R.drawable.pay_diners
            PaymentMethod.Discover -> R.drawable.pay_discover
            PaymentMethod.Elo -> R.drawable.pay_elo
            PaymentMethod.Greencard -> R.drawable.pay_greencard_refeicao
            PaymentMethod.Hipercard -> R.drawable.pay_hipercard
            PaymentMethod.Maestro -> R.drawable.pay_maestro
            PaymentMethod.Mastercard -> R.drawable.pay_mastercard
            PaymentMethod.Money -> R.drawable.pay_money
            PaymentMethod.Pix -> R.drawable.pay_pix
            PaymentMethod.Rede -> R.drawable.pay_rede
            PaymentMethod.Sodexo -> R.drawable.pay_sodexo
            PaymentMethod.Ticket -> R.drawable.pay_ticket
            PaymentMethod.Visa -> R.drawable.pay_visa
            PaymentMethod.VisaElectron -> R.drawable.pay_visa_electron
            PaymentMethod.VR -> R.drawable.pay_vr
            // Other, and so every unrecognised code, shows the default icon.
            PaymentMethod.Other -> R.drawable.pay_default
        }
    }
}
