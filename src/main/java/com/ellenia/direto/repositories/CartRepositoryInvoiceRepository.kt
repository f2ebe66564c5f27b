/*
 * Builds a new InvoiceRepository instance every time it is invoked.
 */
package com.ellenia.direto.repositories

class CartRepositoryInvoiceRepository : () -> InvoiceRepository {
    override fun invoke(): InvoiceRepository = InvoiceRepository()
}
