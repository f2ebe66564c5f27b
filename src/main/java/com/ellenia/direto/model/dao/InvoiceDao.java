/*
 * Data access for stored Invoice rows. The default methods are plain aliases: currentInvoice,
 * insertOrUpdate, getAll and delete forward to getInvoice, insert, getAllInvoices and deleteAll,
 * so either name gives the same result.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Invoice;

import java.util.List;

public interface InvoiceDao {
    long insert(Invoice invoice);

    void deleteAll(List<Invoice> invoices);

    Invoice getInvoice();

    List<Invoice> getAllInvoices();

    LiveData<Invoice> get();

    default Invoice currentInvoice() { return getInvoice(); }

    /**
     * Whether an existing row is replaced depends only on how insert behaves, since nothing else
     * is done here.
     */
    default long insertOrUpdate(Invoice invoice) { return insert(invoice); }

    default List<Invoice> getAll() { return getAllInvoices(); }

    default void delete(List<Invoice> invoices) { deleteAll(invoices); }
}
