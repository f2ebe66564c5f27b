/*
 * Turns one BrandSetting into a row of brand_setting. createQuery supplies the SQL that Room's
 * EntityInsertionAdapter compiles, and bind fills its sixteen placeholders from the entity's
 * getters. The placeholder numbers in bind must match the column order in createQuery, since a
 * shift would write each value into its neighbour's column. A null getter binds SQL NULL, and the
 * three Boolean fields are stored as 1, 0 or NULL.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.BrandSetting;

 /**
  * Package-private, so only code in this package can construct it; BrandSettingDao_Impl builds one
  * and reuses it for each insert.
  */
 class BrandSettingInsertionAdapter extends EntityInsertionAdapter<BrandSetting> {
    public BrandSettingInsertionAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public final String createQuery() {
      // OR REPLACE makes an insert with an existing primary key delete the old row and write the
      // new one, so inserting is also how a setting gets updated.
      return "INSERT OR REPLACE INTO `brand_setting` (`id`,`brands_id`,`primary_color`,`should_show_address_first`,`should_use_webview_fallback`,`header_background_color`,`header_background_image`,`logo_is_square`,`type_highlight`,`your_order_text`,`your_order_text_color`,`box_location_background_color`,`initial_screen_type`,`legal_terms_url`,`user_signup_doc_required`,`user_signup_dob_required`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, BrandSetting value) {
      // Index 1 is the first placeholder; SQLite binding positions start at 1, not 0.
      if (value.getId() == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindLong(1, value.getId());
      }
      if (value.getBrandsId() == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindLong(2, value.getBrandsId());
      }
      if (value.getPrimaryColorString() == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, value.getPrimaryColorString());
      }
      final Integer _tmp;
      // Converts the Boolean to the integer form the reader expects: true becomes 1, false becomes
      // 0, and null stays null and is bound as NULL below.
      _tmp = value.getShouldShowAddressFirst() == null ? null : (value.getShouldShowAddressFirst() ? 1 : 0);
      if (_tmp == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindLong(4, _tmp);
      }
      final Integer _tmp_1;
      _tmp_1 = value.getShouldUseWebviewFallbackAndroid() == null ? null : (value.getShouldUseWebviewFallbackAndroid() ? 1 : 0);
      if (_tmp_1 == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindLong(5, _tmp_1);
      }
      if (value.getHeaderBackgroundColor() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, value.getHeaderBackgroundColor());
      }
      if (value.getHeaderBackgroundImage() == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, value.getHeaderBackgroundImage());
      }
      final Integer _tmp_2;
      _tmp_2 = value.getLogoIsSquare() == null ? null : (value.getLogoIsSquare() ? 1 : 0);
      if (_tmp_2 == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindLong(8, _tmp_2);
      }
      if (value.getTypeHighlight() == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, value.getTypeHighlight());
      }
      if (value.getYourOrderText() == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindString(10, value.getYourOrderText());
      }
      if (value.getYourOrderTextColor() == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindString(11, value.getYourOrderTextColor());
      }
      if (value.getBoxLocationBackgroundColor() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, value.getBoxLocationBackgroundColor());
      }
      if (value.getInitialScreenType() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, value.getInitialScreenType());
      }
      if (value.getLegalTermsUrl() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, value.getLegalTermsUrl());
      }
      // The signup fields are bound as strings, matching how getBrandSetting reads them back.
      if (value.getUserSignupDocRequired() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, value.getUserSignupDocRequired());
      }
      if (value.getUserSignupDobRequired() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, value.getUserSignupDobRequired());
      }
    }
  }
