/*
 * Gives Room the statement that removes an invoice by primary key, binding only its id;
 * InvoiceDao_Impl.deleteAll runs it once for each invoice.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Invoice;

 class InvoiceDeletionAdapter extends EntityDeletionOrUpdateAdapter<Invoice> {
    public InvoiceDeletionAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public final String createQuery() {
      return "DELETE FROM `invoice` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Invoice value) {
      // A null id binds NULL, which matches no row under id = ?, so an unsaved invoice deletes
      // nothing.
      if (value.id == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindLong(1, value.id);
      }
    }
  }
