/*
 * Gives Room-backed access to the brand_setting table. insert writes one entity through
 * BrandSettingInsertionAdapter inside a transaction. getBrandSetting returns a LiveData that
 * rereads the table whenever Room's invalidation tracker reports a change to brand_setting. Both
 * methods use the single RoomDatabase passed to the constructor, and the adapter is built once
 * from it and reused for each insert. Reads look up all sixteen columns by name, so a schema
 * missing any of them makes the read throw rather than return a partly filled entity.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ellenia.direto.model.entity.BrandSetting;

import java.util.concurrent.Callable;

public final class BrandSettingDao_Impl implements BrandSettingDao {
  /**
   * Database handle shared by the insertion adapter and by each query; every transaction below
   * opens and closes on it.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor, it holds the INSERT OR REPLACE statement text and the binding
   * of each BrandSetting field to its placeholder.
   */
  public final EntityInsertionAdapter<BrandSetting> __insertionAdapterOfBrandSetting;

  public BrandSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrandSetting = new BrandSettingInsertionAdapter(__db);
  }

  /**
   * Returns the SQLite row id that insertAndReturnId reports for the written row. Because the
   * statement is INSERT OR REPLACE, an entity whose id matches an existing row replaces that row
   * instead of failing on the key.
   */
  @Override
  public final long insert(final BrandSetting brandSetting) {
    // Room refuses this blocking call from within a suspending transaction, and the check makes
    // that fail before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBrandSetting.insertAndReturnId(brandSetting);
      // Marked successful only after the insert returns; if insertAndReturnId throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, committing when marked successful and
      // rolling back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Returns an observable, not a value: no query runs until the LiveData is active, and the
   * Callable below runs again each time brand_setting is invalidated by a write.
   */
  @Override
  public final LiveData<BrandSetting> getBrandSetting() {
    final String _sql = "SELECT * FROM brand_setting";
    // Zero bind arguments because the SQL has no placeholders. The pooled statement lives as long
    // as the LiveData, since every rerun of the Callable reuses it, and is released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists the tables whose changes trigger a re-query; the false flag runs each
    // query without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"brand_setting"}, false, new Callable<BrandSetting>() {
      @Override
      public final BrandSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run, so the mapping below does not
          // depend on the order in which SELECT * returns columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrandsId = CursorUtil.getColumnIndexOrThrow(_cursor, "brands_id");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfShouldShowAddressFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "should_show_address_first");
          final int _cursorIndexOfShouldUseWebviewFallbackAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "should_use_webview_fallback");
          final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "header_background_color");
          final int _cursorIndexOfHeaderBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "header_background_image");
          final int _cursorIndexOfLogoIsSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_is_square");
          final int _cursorIndexOfTypeHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "type_highlight");
          final int _cursorIndexOfYourOrderText = CursorUtil.getColumnIndexOrThrow(_cursor, "your_order_text");
          final int _cursorIndexOfYourOrderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "your_order_text_color");
          final int _cursorIndexOfBoxLocationBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "box_location_background_color");
          final int _cursorIndexOfInitialScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_screen_type");
          final int _cursorIndexOfLegalTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_terms_url");
          final int _cursorIndexOfUserSignupDocRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "user_signup_doc_required");
          final int _cursorIndexOfUserSignupDobRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "user_signup_dob_required");
          final BrandSetting _result;
          // Only the first row the cursor yields is mapped. With no ORDER BY or LIMIT, any further
          // rows are ignored, and which row comes first is left to SQLite.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // Each column is checked for NULL before reading, so a missing database value reaches
            // the entity as null rather than as 0 or an empty string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpBrandsId;
            if (_cursor.isNull(_cursorIndexOfBrandsId)) {
              _tmpBrandsId = null;
            } else {
              _tmpBrandsId = _cursor.getLong(_cursorIndexOfBrandsId);
            }
            final String _tmpPrimaryColor;
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null;
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            }
            // Booleans are stored as integers: NULL maps to null, 0 to false and any other value
            // to true, so a stored 1 and a stored 2 both read as true.
            final Boolean _tmpShouldShowAddressFirst;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfShouldShowAddressFirst)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShouldShowAddressFirst);
            }
            _tmpShouldShowAddressFirst = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShouldUseWebviewFallbackAndroid;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShouldUseWebviewFallbackAndroid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShouldUseWebviewFallbackAndroid);
            }
            _tmpShouldUseWebviewFallbackAndroid = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpHeaderBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfHeaderBackgroundColor)) {
              _tmpHeaderBackgroundColor = null;
            } else {
              _tmpHeaderBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
            }
            final String _tmpHeaderBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfHeaderBackgroundImage)) {
              _tmpHeaderBackgroundImage = null;
            } else {
              _tmpHeaderBackgroundImage = _cursor.getString(_cursorIndexOfHeaderBackgroundImage);
            }
            final Boolean _tmpLogoIsSquare;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLogoIsSquare)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLogoIsSquare);
            }
            _tmpLogoIsSquare = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpTypeHighlight;
            if (_cursor.isNull(_cursorIndexOfTypeHighlight)) {
              _tmpTypeHighlight = null;
            } else {
              _tmpTypeHighlight = _cursor.getString(_cursorIndexOfTypeHighlight);
            }
            final String _tmpYourOrderText;
            if (_cursor.isNull(_cursorIndexOfYourOrderText)) {
              _tmpYourOrderText = null;
            } else {
              _tmpYourOrderText = _cursor.getString(_cursorIndexOfYourOrderText);
            }
            final String _tmpYourOrderTextColor;
            if (_cursor.isNull(_cursorIndexOfYourOrderTextColor)) {
              _tmpYourOrderTextColor = null;
            } else {
              _tmpYourOrderTextColor = _cursor.getString(_cursorIndexOfYourOrderTextColor);
            }
            final String _tmpBoxLocationBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor)) {
              _tmpBoxLocationBackgroundColor = null;
            } else {
              _tmpBoxLocationBackgroundColor = _cursor.getString(_cursorIndexOfBoxLocationBackgroundColor);
            }
            final String _tmpInitialScreenType;
            if (_cursor.isNull(_cursorIndexOfInitialScreenType)) {
              _tmpInitialScreenType = null;
            } else {
              _tmpInitialScreenType = _cursor.getString(_cursorIndexOfInitialScreenType);
            }
            final String _tmpLegalTermsUrl;
            if (_cursor.isNull(_cursorIndexOfLegalTermsUrl)) {
              _tmpLegalTermsUrl = null;
            } else {
              _tmpLegalTermsUrl = _cursor.getString(_cursorIndexOfLegalTermsUrl);
            }
            // The two signup columns are read as text, not through the integer-to-Boolean
            // conversion used for the flag columns above.
            final String _tmpUserSignupDocRequired;
            if (_cursor.isNull(_cursorIndexOfUserSignupDocRequired)) {
              _tmpUserSignupDocRequired = null;
            } else {
              _tmpUserSignupDocRequired = _cursor.getString(_cursorIndexOfUserSignupDocRequired);
            }
            final String _tmpUserSignupDobRequired;
            if (_cursor.isNull(_cursorIndexOfUserSignupDobRequired)) {
              _tmpUserSignupDobRequired = null;
            } else {
              _tmpUserSignupDobRequired = _cursor.getString(_cursorIndexOfUserSignupDobRequired);
            }
            // Constructor arguments follow the column order of the mapping above. Adding a column
            // means placing its value at the matching position here and in
            // BrandSettingInsertionAdapter.
            _result = new BrandSetting(_tmpId,_tmpBrandsId,_tmpPrimaryColor,_tmpShouldShowAddressFirst,_tmpShouldUseWebviewFallbackAndroid,_tmpHeaderBackgroundColor,_tmpHeaderBackgroundImage,_tmpLogoIsSquare,_tmpTypeHighlight,_tmpYourOrderText,_tmpYourOrderTextColor,_tmpBoxLocationBackgroundColor,_tmpInitialScreenType,_tmpLegalTermsUrl,_tmpUserSignupDocRequired,_tmpUserSignupDobRequired);
          } else {
            // An empty table makes the LiveData emit null, so observers must handle a missing
            // setting.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run but the statement is not, because the next
          // invalidation reruns the same Callable with it.
          _cursor.close();
        }
      }

      // Releases the pooled query once the observable is no longer referenced.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }
}
