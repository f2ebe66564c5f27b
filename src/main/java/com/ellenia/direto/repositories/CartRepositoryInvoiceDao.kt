/*
 * Supplies the invoice DAO from the application's shared database when invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.InvoiceDao

class CartRepositoryInvoiceDao : () -> InvoiceDao {
    override fun invoke(): InvoiceDao = DeliveryApplication.database.invoiceDao()
}
