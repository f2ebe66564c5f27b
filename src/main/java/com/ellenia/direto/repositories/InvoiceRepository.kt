/*
 * Invoice storage runs its writes and deletes through runAsync on a lazily obtained invoice DAO,
 * and it falls back to a default invoice when given null.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.entity.Invoice

class InvoiceRepository {
    internal val invoiceDao by lazy { DeliveryApplication.database.invoiceDao() }

    fun insertOrUpdate(invoice: Invoice) = runAsync({
        invoiceDao.insertOrUpdate(invoice)
        // The async result is the same invoice that was passed in.
        invoice
    }, null)

    fun invoiceOrDefault(invoice: Invoice?) = invoice ?: Invoice(1L, 0, "")

    companion object {
        @JvmStatic
        fun deleteAll(repository: InvoiceRepository) = runAsync({
            // Deletes by fetching every stored invoice and passing them all to delete.
            repository.invoiceDao.delete(repository.invoiceDao.getAll())
        }, null)
    }
}
