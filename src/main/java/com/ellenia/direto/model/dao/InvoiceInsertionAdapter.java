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
    public final String c() {
      return "INSERT OR REPLACE INTO `invoice` (`id`,`is_registered_invoice`,`registered_document`) VALUES (?,?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement stmt, Invoice value) {
      if (value.id == null) {
        stmt.c1(1);
      } else {
        stmt.v0(1, value.id);
      }
      if (value.getIsRegisteredInvoice() == null) {
        stmt.c1(2);
      } else {
        stmt.v0(2, value.getIsRegisteredInvoice());
      }
      if (value.getRegisteredDocument() == null) {
        stmt.c1(3);
      } else {
        stmt.Q(3, value.getRegisteredDocument());
      }
    }
  }
