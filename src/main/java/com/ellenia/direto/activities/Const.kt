package com.ellenia.direto.activities

/** Keys of the results the activities give back. */
object Const {
    /** The payment method chosen in PaymentMethodActivity. */
    const val FORM_OF_PAYMENT = "form_of_payment"
}
