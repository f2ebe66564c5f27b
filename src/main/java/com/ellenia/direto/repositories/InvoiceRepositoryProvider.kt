/*
 * Supplies InvoiceRepository instances; each invoke builds a new one.
 */
package com.ellenia.direto.repositories

object InvoiceRepositoryProvider : () -> InvoiceRepository {
    override fun invoke(): InvoiceRepository {
        return InvoiceRepository()
    }

}
