/*
 * Maps an Invoice to an INSERT OR REPLACE on the invoice table, binding the id, the registered
 * flag and the document to placeholders 1 to 3 in column-list order.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Invoice;

 class InvoiceInsertionAdapter extends EntityInsertionAdapter<Invoice> {
    public InvoiceInsertionAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public final String createQuery() {
      return "INSERT OR REPLACE INTO `invoice` (`id`,`is_registered_invoice`,`registered_document`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Invoice value) {
      if (value.id == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindLong(1, value.id);
      }
      if (value.getIsRegisteredInvoice() == null) {
        stmt.bindNull(2);
      } else {
        // The registered flag is bound as the stored integer itself, so any value, not only 0 or
        // 1, is written as given.
        stmt.bindLong(2, value.getIsRegisteredInvoice());
      }
      if (value.getRegisteredDocument() == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, value.getRegisteredDocument());
      }
    }
  }
