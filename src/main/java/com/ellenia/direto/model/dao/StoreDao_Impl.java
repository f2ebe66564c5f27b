/*
 * Saves and reads store records in one SQLite table named store through Room. Each Store is
 * flattened, together with its nested address, user address, delivery fee, settings, brand, brand
 * setting and splitting config, into 127 columns whose names carry prefixes such as _address_ and
 * _brand__brand_setting_. The single insert goes through an insertion adapter whose bind step
 * fills the placeholders by position. The three full-row readers rebuild the same nesting from a
 * cursor and treat a nested object as absent when all of its columns are NULL. The LiveData and
 * Flow readers re-run after each change to the store table, while getById runs once, and two light
 * readers project nine columns into a BasicStore.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Brand;
import com.ellenia.direto.model.entity.BrandSetting;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.SplittingConfig;
import com.ellenia.direto.model.entity.Store;
import com.ellenia.direto.model.entity.StoreSettings;
import com.ellenia.direto.model.entity.UserAddress;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements StoreDao by hand against a RoomDatabase. Each method either writes one Store through
 * the insertion adapter or builds a query against the store table and maps the resulting cursor
 * itself. The column list in the adapter's SQL, the bind positions in its bind method, and the
 * column names and positions used by every reader must all describe the same table layout. A field
 * added to Store therefore touches the INSERT text, the bind method and all three full-row readers
 * below, and the projections of the two BasicStore readers if the new field belongs there.
 */
public final class StoreDao_Impl implements StoreDao {
  /**
   * The database that owns the store table. insert uses it to open and close its transaction,
   * getById queries it directly, the LiveData readers use its invalidation tracker, and flowById
   * hands it to CoroutinesRoom. It is final and set once in the constructor, so every helper
   * created there and every query below works against the same database instance for the life of
   * this DAO.
   */
  public final RoomDatabase database;

  /**
   * Insertion helper created once in the constructor and shared by every call to insert. It
   * prepares the INSERT OR REPLACE text returned by createQuery and, for each Store passed in,
   * calls bind to fill all 127 placeholders before executing the statement. Because the same
   * compiled statement is reused from one insert to the next, each call to bind has to set every
   * position, which is why every null-object branch below still binds its full range of positions.
   */
  public final EntityInsertionAdapter<Store> insertionAdapterOfStore;

  /**
   * Both helper objects built here receive this database in their constructors, so they compile
   * their SQL against it. Nothing else is set up: the readers below build their own pooled query
   * objects each time they are called, and no state other than the two final fields is kept
   * between calls.
   */
  public StoreDao_Impl(final RoomDatabase database) {
    this.database = database;
    // Anonymous subclass that gives Room the two things it needs for an insert: the SQL text and a
    // way to copy one Store into the compiled statement. Every branch of bind, including those for
    // missing nested objects, sets each of its positions, so leftover values from a previously
    // inserted Store never reach a later row.
    this.insertionAdapterOfStore = new EntityInsertionAdapter<Store>(database) {
      @Override
      public String createQuery() {
        // Lists the 127 columns in the order of the placeholders, so a column's place in this list
        // is the index bind uses for it. Column 1 is id, 34 is _address_uid, 86 is _settings_uid,
        // 102 is _brand_id and 125 is _splitting_config_acceptSplitPayment. OR REPLACE makes
        // SQLite delete an existing row that collides on the primary key or a unique constraint
        // and then write the new one, so a colliding insert overwrites all 127 columns of that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `store` (`id`,`name`,`encoded_name`,`lat`,`lng`,`minimum_order`,`takeout_minimum_order`,`max_waiting_time`,`min_waiting_time`,`cover_photo`,`logo_photo`,`formatted_minimum_order`,`is_open_now`,`delivery_status`,`switch_delivery`,`can_order`,`formatted_contact_telephone`,`online_payment_available`,`any_online_payment_is_available`,`offline_payment_available`,`save_card_available`,`takeout_status`,`hide_address`,`takeout_time`,`cheapest_delivery_fee`,`reliable_cheapest_delivery_fee`,`free_delivery_text`,`fee`,`url_twitter`,`url_instagram`,`url_facebook`,`legal_terms_url`,`timestamp`,`_address_uid`,`_address_id`,`_address_street`,`_address_zipcode`,`_address_zip_code`,`_address_number`,`_address_complement`,`_address_reference_point`,`_address_city`,`_address_state`,`_address_neighborhood`,`_address_lat`,`_address_lng`,`_address_geo_lat`,`_address_geo_lng`,`_address_is_takeout`,`_address_simple_formatted_address`,`_address_availability_area`,`_address__selected_at_store`,`_address_timestamp`,`_address__user_address_uid`,`_address__user_address_id`,`_address__user_address_users_id`,`_address__user_address_stores_id`,`_address__user_address_addresses_id`,`_address__user_address_description`,`_address__delivery_fee_id`,`_address__delivery_fee_price`,`_address__delivery_fee_price_percent`,`_address__delivery_fee_price_type`,`_address__delivery_fee_price_without_free_delivery_timeout`,`_address__delivery_fee_min_price`,`_address__delivery_fee_max_price`,`_address__delivery_fee_min_radius`,`_address__delivery_fee_max_radius`,`_address__delivery_fee_min_waiting_time`,`_address__delivery_fee_max_waiting_time`,`_address__delivery_fee_formatted_estimated_time`,`_address__delivery_fee_name`,`_address__delivery_fee_polygon`,`_address__delivery_fee_store_id`,`_address__delivery_fee_store_lat`,`_address__delivery_fee_store_lng`,`_address__delivery_fee_formatted_price`,`_address__delivery_fee_type`,`_address__delivery_fee_center_lat`,`_address__delivery_fee_center_lng`,`_address__delivery_fee_radius`,`_address__delivery_fee_free_delivery_timeout`,`_address__delivery_fee_dynamic_price_value`,`_address__delivery_fee_dynamic_price_start`,`_address__delivery_fee_dynamic_price_end`,`_settings_uid`,`_settings_currency`,`_settings_primary_color`,`_settings_secondary_color`,`_settings_font_color`,`_settings_background_color`,`_settings_accept_scheduled_orders`,`_settings_show_user_document_invoice`,`_settings_only_scheduled_orders`,`_settings_google_pay_enabled`,`_settings_google_pay_merchant_id`,`_settings_free_delivery_minimum_order`,`_settings_show_underage_notification`,`_settings_discount_for_cash_payment`,`_settings_enable_post_checkout_eta`,`_settings_apply_minimum_order_to_takeout`,`_brand_id`,`_brand_name`,`_brand_encoded_name`,`_brand_cover_photo`,`_brand_logo_photo`,`_brand_show_store_chooser_by_location`,`_brand_redirect_type`,`_brand__brand_setting_id`,`_brand__brand_setting_brands_id`,`_brand__brand_setting_primary_color`,`_brand__brand_setting_should_show_address_first`,`_brand__brand_setting_should_use_webview_fallback`,`_brand__brand_setting_header_background_color`,`_brand__brand_setting_header_background_image`,`_brand__brand_setting_logo_is_square`,`_brand__brand_setting_type_highlight`,`_brand__brand_setting_your_order_text`,`_brand__brand_setting_your_order_text_color`,`_brand__brand_setting_box_location_background_color`,`_brand__brand_setting_initial_screen_type`,`_brand__brand_setting_legal_terms_url`,`_brand__brand_setting_user_signup_doc_required`,`_brand__brand_setting_user_signup_dob_required`,`_splitting_config_acceptSplitPayment`,`_splitting_config_maxNumberOfInstallments`,`_splitting_config_minValueOfEachInstallment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Store into the statement by position. Positions 1 to 33 come from the Store
      // itself, 34 to 85 from its Address (34 to 53 its own fields, 54 to 59 the nested
      // UserAddress, 60 to 85 the nested DeliveryFee), 86 to 101 from StoreSettings, 102 to 108
      // from Brand, 109 to 124 from the BrandSetting inside Brand, and 125 to 127 from
      // SplittingConfig. A null nested object turns all of its positions into NULL, with one
      // exception at position 52, which receives 0.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Store entity) {
        // The store id is bound with no null branch, so every row carries a concrete id. All three
        // full-row readers read it back with getLong and no isNull check, and the BasicStore
        // readers do the same at projection position 0, so this field is treated as always present
        // on both sides.
        statement.bindLong(1, entity.getStoreId());
        // Nullable text follows one pattern throughout bind: a null reference becomes SQL NULL and
        // any other value is stored as text. An empty string is stored as an empty string and
        // stays distinct from NULL, because the readers check isNull before calling getString and
        // only a real NULL comes back as null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getEncodedName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEncodedName());
        }
        // Latitude and longitude of the store are bound as doubles with no null branch, unlike the
        // nullable numbers that follow. The readers pass getDouble straight into the setters
        // without an isNull check, so the store always has two numeric coordinates, even when they
        // are 0.0.
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        // Nullable numbers bind NULL when absent and the value otherwise. Minimum order and
        // takeout minimum order are kept as two separate columns at 6 and 7 and may be filled
        // independently. Because the readers test isNull first, a stored 0.0 comes back as 0.0 and
        // is never confused with a missing value.
        if (entity.getMinimumOrder() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMinimumOrder());
        }
        if (entity.getTakeoutMinimumOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getTakeoutMinimumOrder());
        }
        // Maximum and minimum waiting times at positions 8 and 9 are bound with bindLong but
        // restored with getInt, so the column holds an integer and the Store field receives an
        // int-sized value. A missing waiting time stays NULL and is read back as null.
        if (entity.getMaxWaitingTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMaxWaitingTime());
        }
        if (entity.getMinWaitingTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMinWaitingTime());
        }
        // Cover and logo photos at 10 and 11, like the formatted minimum order at 12, are plain
        // text columns; no format is checked on the way in or out, so whatever string the Store
        // holds is what the readers return.
        if (entity.getCoverPhoto() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCoverPhoto());
        }
        if (entity.getLogoPhoto() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLogoPhoto());
        }
        if (entity.getFormattedMinimumOrder() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFormattedMinimumOrder());
        }
        // Nullable Boolean flags are first turned into a nullable Integer: null stays null and is
        // bound as NULL, true becomes 1 and false becomes 0. One INTEGER column thus keeps three
        // states. The readers reverse this by treating any non-zero value as true, so 1 maps to
        // true, 0 to false and NULL to null; a value such as 5, if present, would also read as
        // true.
        final Integer _tmp;
        if (entity.isOpenNow() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isOpenNow() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        // Delivery status, switch delivery and can order at 14 to 16 are integer codes, not
        // Booleans, so they are bound and restored as numbers with no 1/0 conversion. A code such
        // as 2 therefore survives the round trip unchanged, while for the Boolean columns any
        // non-zero value collapses to true.
        if (entity.getDeliveryStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDeliveryStatus());
        }
        if (entity.getSwitchDelivery() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getSwitchDelivery());
        }
        if (entity.getCanOrder() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCanOrder());
        }
        // The formatted contact telephone at 17 is text and is returned exactly as stored; no
        // number parsing happens here.
        if (entity.getFormattedContactTelephone() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFormattedContactTelephone());
        }
        final Integer _tmp_1;
        if (entity.isOnlinePaymentAvailable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isOnlinePaymentAvailable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_1);
        }
        // The four payment flags occupy 18 to 21 in this order: online payment available, any
        // online payment available, offline payment available, save card available. Each uses its
        // own temporary so the converted 1, 0 or null is computed once and then bound. Only the
        // offline flag is also part of the BasicStore projection, where it is read at position 3.
        final Integer _tmp_2;
        if (entity.isAnyOnlinePaymentAvailable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isAnyOnlinePaymentAvailable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.isOfflinePaymentAvailable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isOfflinePaymentAvailable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.isSaveCardAvailable() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isSaveCardAvailable() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        // Takeout status at 22 and takeout time at 24 are whole numbers bound with bindLong and
        // read back with getInt; hide address at 23 sits between them and is a Boolean with the
        // 1/0/NULL encoding.
        if (entity.getTakeoutStatus() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getTakeoutStatus());
        }
        // hideAddress is reached through a get-prefixed getter but gets the same tri-state
        // conversion as the is-prefixed flags above, ending in the hide_address column at position
        // 23.
        final Integer _tmp_5;
        if (entity.getHideAddress() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getHideAddress() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_5);
        }
        if (entity.getTakeoutTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getTakeoutTime());
        }
        // The cheapest delivery fee amount at 25 and the flag saying whether it is reliable at 26
        // are separate columns, each checked on its own, so the flag can be stored even when the
        // amount is NULL and the reverse.
        if (entity.getCheapestDeliveryFee() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getCheapestDeliveryFee());
        }
        final Integer _tmp_6;
        if (entity.getReliableCheapestDeliveryFee() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getReliableCheapestDeliveryFee() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_6);
        }
        // The free delivery text at 27 is stored as given; nothing here ties it to the delivery
        // fee amount that follows or to the free-delivery fields inside the nested DeliveryFee.
        if (entity.getFreeDeliveryText() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getFreeDeliveryText());
        }
        // Here getDeliveryFee returns a number and fills the top-level column named fee at
        // position 28. It is separate from the DeliveryFee object nested inside the address, which
        // occupies positions 60 to 85 with its own columns.
        if (entity.getDeliveryFee() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getDeliveryFee());
        }
        // The three social links and the legal terms url at 29 to 32 are text columns. The legal
        // terms url here belongs to the store itself; the brand setting has its own legal terms
        // url at position 122, and the two are stored and read independently.
        if (entity.getTwitterUrl() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getTwitterUrl());
        }
        if (entity.getInstagramUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getInstagramUrl());
        }
        if (entity.getFacebookUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getFacebookUrl());
        }
        if (entity.getLegalTermsUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getLegalTermsUrl());
        }
        // getCompanyId is written into the column named timestamp at position 33, and every reader
        // maps that column back into setCompanyId. observeBasicStores orders by this same column,
        // so the value stored here decides which store that reader returns first.
        if (entity.getCompanyId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getCompanyId());
        }
        // The Address is fetched once into a local, so the null test and every field read use the
        // same object. When it is null, the outer else branch further down fills positions 34 to
        // 85 instead of this block.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          // Address positions start at 34 because the Store's own fields use 1 to 33. For example
          // uid is at 34, id at 35 and street at 36; the remaining address fields follow in the
          // same order as the column list of the INSERT.
          if (_tmpAddress.getUid() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpAddress.getUid());
          }
          if (_tmpAddress.getId() == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpAddress.getId());
          }
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpAddress.getStreet());
          }
          // Two postal-code fields exist side by side: getZipcode goes to _address_zipcode at 37
          // and getZipCode to _address_zip_code at 38. They are stored independently, and neither
          // is derived from the other here or in the readers.
          if (_tmpAddress.getZipcode() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpAddress.getZipcode());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpAddress.getZipCode());
          }
          // Number, complement and reference point at 39 to 41 are all text, so an address number
          // such as "12A" is kept with its letters; city, state and neighborhood at 42 to 44
          // follow the same text pattern.
          if (_tmpAddress.getNumber() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getComplement() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpAddress.getComplement());
          }
          if (_tmpAddress.getReferencePoint() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpAddress.getReferencePoint());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpAddress.getCity());
          }
          if (_tmpAddress.getState() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpAddress.getState());
          }
          if (_tmpAddress.getNeighborhood() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpAddress.getNeighborhood());
          }
          // The address coordinates lat, lng, geo_lat and geo_lng at 45 to 48 are text, unlike the
          // store's coordinates and the delivery fee's coordinates, which are bound as doubles. A
          // value such as "-23.5" keeps its exact characters and comes back through getString
          // unchanged.
          if (_tmpAddress.getLat() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpAddress.getLat());
          }
          if (_tmpAddress.getLng() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpAddress.getLng());
          }
          if (_tmpAddress.getGeoLat() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpAddress.getGeoLat());
          }
          if (_tmpAddress.getGeoLng() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpAddress.getGeoLng());
          }
          // is_takeout is an Integer rather than a Boolean, so it is bound as a plain number with
          // no 1/0 conversion, and the readers hand it back as an Integer.
          if (_tmpAddress.is_takeout() == null) {
            statement.bindNull(49);
          } else {
            statement.bindLong(49, _tmpAddress.is_takeout());
          }
          // The simple formatted address at 50 is stored as its own text column; it is not rebuilt
          // from street, number or city anywhere in this class.
          if (_tmpAddress.getSimpleFormattedAddress() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpAddress.getSimpleFormattedAddress());
          }
          // Availability area is the only Boolean among the address's own fields and receives the
          // tri-state 1/0/NULL encoding at position 51.
          final Integer _tmp_7;
          if (_tmpAddress.getAvailabilityArea() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpAddress.getAvailabilityArea() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            statement.bindNull(51);
          } else {
            statement.bindLong(51, _tmp_7);
          }
          // selectedAtStore is bound with no null branch and read back with getLong into a
          // primitive long, so it is treated as always present. The null-address branch below
          // writes 0 at this position rather than NULL, the only non-NULL value in that branch.
          statement.bindLong(52, _tmpAddress.getSelectedAtStore());
          // The address timestamp at 53 is a nullable whole number, separate from the store-level
          // column named timestamp at position 33.
          if (_tmpAddress.getTimestamp() == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmpAddress.getTimestamp());
          }
          // The UserAddress nested in the address takes positions 54 to 59. Its null check is
          // separate from the address's, so an address without a user address still stores its own
          // fields and leaves only 54 to 59 NULL.
          final UserAddress _tmpUserAddress = _tmpAddress.getUserAddress();
          if (_tmpUserAddress != null) {
            // Five of the six UserAddress fields are whole-number ids bound with bindLong; only
            // the description at 59 is text.
            if (_tmpUserAddress.getUid() == null) {
              statement.bindNull(54);
            } else {
              statement.bindLong(54, _tmpUserAddress.getUid());
            }
            if (_tmpUserAddress.getId() == null) {
              statement.bindNull(55);
            } else {
              statement.bindLong(55, _tmpUserAddress.getId());
            }
            if (_tmpUserAddress.getUsersId() == null) {
              statement.bindNull(56);
            } else {
              statement.bindLong(56, _tmpUserAddress.getUsersId());
            }
            if (_tmpUserAddress.getStoresId() == null) {
              statement.bindNull(57);
            } else {
              statement.bindLong(57, _tmpUserAddress.getStoresId());
            }
            if (_tmpUserAddress.getAddressesId() == null) {
              statement.bindNull(58);
            } else {
              statement.bindLong(58, _tmpUserAddress.getAddressesId());
            }
            if (_tmpUserAddress.getDescription() == null) {
              statement.bindNull(59);
            } else {
              statement.bindString(59, _tmpUserAddress.getDescription());
            }
          } else {
            // With no UserAddress, its six positions are set to NULL one by one. On read, all six
            // being NULL is exactly the condition that makes the UserAddress come back as null.
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
          }
          // The DeliveryFee nested in the address fills positions 60 to 85 with 26 values, in the
          // same order as the DeliveryFee constructor arguments used by the readers: id, price,
          // percent, type, then min and max values, radii, waiting times and the remaining fields.
          final DeliveryFee _tmpFee = _tmpAddress.getDeliveryFee();
          if (_tmpFee != null) {
            if (_tmpFee.getId() == null) {
              statement.bindNull(60);
            } else {
              statement.bindLong(60, _tmpFee.getId());
            }
            // Price, price percent, the price without free delivery timeout, and min and max price
            // are doubles at 61, 62, 64, 65 and 66; the price type at 63 between them is text.
            if (_tmpFee.getPrice() == null) {
              statement.bindNull(61);
            } else {
              statement.bindDouble(61, _tmpFee.getPrice());
            }
            if (_tmpFee.getPricePercent() == null) {
              statement.bindNull(62);
            } else {
              statement.bindDouble(62, _tmpFee.getPricePercent());
            }
            if (_tmpFee.getPriceType() == null) {
              statement.bindNull(63);
            } else {
              statement.bindString(63, _tmpFee.getPriceType());
            }
            if (_tmpFee.getPriceWithoutFreeDeliveryTimeout() == null) {
              statement.bindNull(64);
            } else {
              statement.bindDouble(64, _tmpFee.getPriceWithoutFreeDeliveryTimeout());
            }
            if (_tmpFee.getMinPrice() == null) {
              statement.bindNull(65);
            } else {
              statement.bindDouble(65, _tmpFee.getMinPrice());
            }
            if (_tmpFee.getMaxPrice() == null) {
              statement.bindNull(66);
            } else {
              statement.bindDouble(66, _tmpFee.getMaxPrice());
            }
            // Min and max radius at 67 and 68, like the fee's waiting times at 69 and 70, are
            // whole numbers bound with bindLong and read with getInt, while radius at 81 is a
            // double. Each kind keeps its own type and no conversion happens between them.
            if (_tmpFee.getMinRadius() == null) {
              statement.bindNull(67);
            } else {
              statement.bindLong(67, _tmpFee.getMinRadius());
            }
            if (_tmpFee.getMaxRadius() == null) {
              statement.bindNull(68);
            } else {
              statement.bindLong(68, _tmpFee.getMaxRadius());
            }
            if (_tmpFee.getMinWaitingTime() == null) {
              statement.bindNull(69);
            } else {
              statement.bindLong(69, _tmpFee.getMinWaitingTime());
            }
            if (_tmpFee.getMaxWaitingTime() == null) {
              statement.bindNull(70);
            } else {
              statement.bindLong(70, _tmpFee.getMaxWaitingTime());
            }
            if (_tmpFee.getFormattedEstimatedTime() == null) {
              statement.bindNull(71);
            } else {
              statement.bindString(71, _tmpFee.getFormattedEstimatedTime());
            }
            if (_tmpFee.getName() == null) {
              statement.bindNull(72);
            } else {
              statement.bindString(72, _tmpFee.getName());
            }
            // The polygon at 73 is kept as one text value; it is neither parsed nor validated
            // here, so any string the DeliveryFee holds is stored and returned as is.
            if (_tmpFee.getPolygon() == null) {
              statement.bindNull(73);
            } else {
              statement.bindString(73, _tmpFee.getPolygon());
            }
            // The fee's own store id and store coordinates at 74 to 76 are nullable and separate
            // from the Store's id and coordinates at 1, 4 and 5; nothing here checks that they
            // match.
            if (_tmpFee.getStoreId() == null) {
              statement.bindNull(74);
            } else {
              statement.bindLong(74, _tmpFee.getStoreId());
            }
            if (_tmpFee.getStoreLat() == null) {
              statement.bindNull(75);
            } else {
              statement.bindDouble(75, _tmpFee.getStoreLat());
            }
            if (_tmpFee.getStoreLng() == null) {
              statement.bindNull(76);
            } else {
              statement.bindDouble(76, _tmpFee.getStoreLng());
            }
            if (_tmpFee.getFormattedPrice() == null) {
              statement.bindNull(77);
            } else {
              statement.bindString(77, _tmpFee.getFormattedPrice());
            }
            if (_tmpFee.getType() == null) {
              statement.bindNull(78);
            } else {
              statement.bindString(78, _tmpFee.getType());
            }
            // Center latitude, center longitude and radius at 79 to 81 are doubles and each may be
            // NULL independently of the others.
            if (_tmpFee.getCenterLat() == null) {
              statement.bindNull(79);
            } else {
              statement.bindDouble(79, _tmpFee.getCenterLat());
            }
            if (_tmpFee.getCenterLng() == null) {
              statement.bindNull(80);
            } else {
              statement.bindDouble(80, _tmpFee.getCenterLng());
            }
            if (_tmpFee.getRadius() == null) {
              statement.bindNull(81);
            } else {
              statement.bindDouble(81, _tmpFee.getRadius());
            }
            // The free delivery timeout at 82 and the dynamic price start and end at 84 and 85 are
            // text, while the dynamic price value at 83 is a double.
            if (_tmpFee.getFreeDeliveryTimeout() == null) {
              statement.bindNull(82);
            } else {
              statement.bindString(82, _tmpFee.getFreeDeliveryTimeout());
            }
            if (_tmpFee.getDynamicPriceValue() == null) {
              statement.bindNull(83);
            } else {
              statement.bindDouble(83, _tmpFee.getDynamicPriceValue());
            }
            if (_tmpFee.getDynamicPriceStart() == null) {
              statement.bindNull(84);
            } else {
              statement.bindString(84, _tmpFee.getDynamicPriceStart());
            }
            if (_tmpFee.getDynamicPriceEnd() == null) {
              statement.bindNull(85);
            } else {
              statement.bindString(85, _tmpFee.getDynamicPriceEnd());
            }
          } else {
            // No DeliveryFee means positions 60 to 85 all become NULL, which is the condition the
            // readers use to rebuild the fee as null.
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
            statement.bindNull(68);
            statement.bindNull(69);
            statement.bindNull(70);
            statement.bindNull(71);
            statement.bindNull(72);
            statement.bindNull(73);
            statement.bindNull(74);
            statement.bindNull(75);
            statement.bindNull(76);
            statement.bindNull(77);
            statement.bindNull(78);
            statement.bindNull(79);
            statement.bindNull(80);
            statement.bindNull(81);
            statement.bindNull(82);
            statement.bindNull(83);
            statement.bindNull(84);
            statement.bindNull(85);
          }
        } else {
          // With no Address at all, positions 34 to 85 are all cleared, covering the address's own
          // fields and both of its nested objects, so no value from a previously bound Store
          // remains in these slots.
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          // Position 52 receives 0 rather than NULL, in step with the unconditional bindLong used
          // when an address exists; it is the single non-NULL value written for a missing address.
          statement.bindLong(52, 0);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
          statement.bindNull(82);
          statement.bindNull(83);
          statement.bindNull(84);
          statement.bindNull(85);
        }
        // StoreSettings fills positions 86 to 101. As with the address, the object is fetched
        // once, and when it is null the else branch clears the whole range.
        final StoreSettings _tmpSettings = entity.getSettings();
        if (_tmpSettings != null) {
          if (_tmpSettings.getUid() == null) {
            statement.bindNull(86);
          } else {
            statement.bindLong(86, _tmpSettings.getUid());
          }
          // Currency and the four colors at 87 to 91 are text columns. Secondary, font and
          // background colors are also part of the BasicStore projection, so a change to their
          // column names affects both BasicStore readers as well.
          if (_tmpSettings.getCurrency() == null) {
            statement.bindNull(87);
          } else {
            statement.bindString(87, _tmpSettings.getCurrency());
          }
          if (_tmpSettings.getPrimaryColor() == null) {
            statement.bindNull(88);
          } else {
            statement.bindString(88, _tmpSettings.getPrimaryColor());
          }
          if (_tmpSettings.getSecondaryColor() == null) {
            statement.bindNull(89);
          } else {
            statement.bindString(89, _tmpSettings.getSecondaryColor());
          }
          if (_tmpSettings.getFontColor() == null) {
            statement.bindNull(90);
          } else {
            statement.bindString(90, _tmpSettings.getFontColor());
          }
          if (_tmpSettings.getBackgroundColor() == null) {
            statement.bindNull(91);
          } else {
            statement.bindString(91, _tmpSettings.getBackgroundColor());
          }
          // acceptScheduledOrders at 92 and onlyScheduledOrders at 94 are numbers bound directly,
          // while showUserDocumentInvoice at 93 between them is a Boolean with the 1/0 encoding,
          // so the two kinds alternate in this block.
          if (_tmpSettings.getAcceptScheduledOrders() == null) {
            statement.bindNull(92);
          } else {
            statement.bindLong(92, _tmpSettings.getAcceptScheduledOrders());
          }
          final Integer _tmp_8;
          if (_tmpSettings.getShowUserDocumentInvoice() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpSettings.getShowUserDocumentInvoice() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            statement.bindNull(93);
          } else {
            statement.bindLong(93, _tmp_8);
          }
          if (_tmpSettings.getOnlyScheduledOrders() == null) {
            statement.bindNull(94);
          } else {
            statement.bindLong(94, _tmpSettings.getOnlyScheduledOrders());
          }
          final Integer _tmp_9;
          // Google Pay enabled at 95 is a tri-state Boolean, and the merchant id at 96 is separate
          // text; either may be present without the other.
          if (_tmpSettings.getGooglePayEnabled() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpSettings.getGooglePayEnabled() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            statement.bindNull(95);
          } else {
            statement.bindLong(95, _tmp_9);
          }
          if (_tmpSettings.getGooglePayMerchantId() == null) {
            statement.bindNull(96);
          } else {
            statement.bindString(96, _tmpSettings.getGooglePayMerchantId());
          }
          // The free delivery minimum order at 97 and the cash payment discount at 99 are doubles;
          // the underage notification flag at 98 between them is a Boolean and is also read by the
          // BasicStore readers at projection position 8.
          if (_tmpSettings.getFreeDeliveryMinimumOrder() == null) {
            statement.bindNull(97);
          } else {
            statement.bindDouble(97, _tmpSettings.getFreeDeliveryMinimumOrder());
          }
          final Integer _tmp_10;
          if (_tmpSettings.getShowUnderageNotification() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpSettings.getShowUnderageNotification() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            statement.bindNull(98);
          } else {
            statement.bindLong(98, _tmp_10);
          }
          if (_tmpSettings.getDiscountForCashPayment() == null) {
            statement.bindNull(99);
          } else {
            statement.bindDouble(99, _tmpSettings.getDiscountForCashPayment());
          }
          final Integer _tmp_11;
          if (_tmpSettings.getEnablePostCheckoutEta() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpSettings.getEnablePostCheckoutEta() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            statement.bindNull(100);
          } else {
            statement.bindLong(100, _tmp_11);
          }
          // applyMinimumOrderToTakeout is converted with no null check, so it is treated as a
          // plain boolean and position 101 gets 1 or 0 whenever settings exist. Only a missing
          // settings object leaves it NULL.
          final int _tmp_12 = _tmpSettings.getApplyMinimumOrderToTakeout() ? 1 : 0;
          statement.bindLong(101, _tmp_12);
        } else {
          // Without settings all sixteen positions from 86 to 101 become NULL, including position
          // 101, which is otherwise always 1 or 0.
          statement.bindNull(86);
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
          statement.bindNull(91);
          statement.bindNull(92);
          statement.bindNull(93);
          statement.bindNull(94);
          statement.bindNull(95);
          statement.bindNull(96);
          statement.bindNull(97);
          statement.bindNull(98);
          statement.bindNull(99);
          statement.bindNull(100);
          statement.bindNull(101);
        }
        // Brand covers positions 102 to 124: its own seven fields at 102 to 108, then its nested
        // BrandSetting at 109 to 124.
        final Brand _tmpBrand = entity.getBrand();
        if (_tmpBrand != null) {
          if (_tmpBrand.getId() == null) {
            statement.bindNull(102);
          } else {
            statement.bindLong(102, _tmpBrand.getId());
          }
          // The brand name and encoded name at 103 and 104 are separate from the store's name and
          // encoded name at 2 and 3; observeByName matches only the store's encoded_name, never
          // this one.
          if (_tmpBrand.getName() == null) {
            statement.bindNull(103);
          } else {
            statement.bindString(103, _tmpBrand.getName());
          }
          if (_tmpBrand.getEncodedName() == null) {
            statement.bindNull(104);
          } else {
            statement.bindString(104, _tmpBrand.getEncodedName());
          }
          if (_tmpBrand.getCoverPhoto() == null) {
            statement.bindNull(105);
          } else {
            statement.bindString(105, _tmpBrand.getCoverPhoto());
          }
          if (_tmpBrand.getLogoPhoto() == null) {
            statement.bindNull(106);
          } else {
            statement.bindString(106, _tmpBrand.getLogoPhoto());
          }
          final Integer _tmp_13;
          // showStoreChooserByLocation at 107 is the brand's only Boolean and receives the
          // 1/0/NULL encoding; the redirect type at 108 is text.
          if (_tmpBrand.getShowStoreChooserByLocation() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpBrand.getShowStoreChooserByLocation() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            statement.bindNull(107);
          } else {
            statement.bindLong(107, _tmp_13);
          }
          if (_tmpBrand.getRedirectType() == null) {
            statement.bindNull(108);
          } else {
            statement.bindString(108, _tmpBrand.getRedirectType());
          }
          // The BrandSetting is fetched from the brand and null-checked on its own, so a brand
          // without a setting still stores 102 to 108 and clears only 109 to 124.
          final BrandSetting _tmpSetting = _tmpBrand.getSetting();
          if (_tmpSetting != null) {
            if (_tmpSetting.getId() == null) {
              statement.bindNull(109);
            } else {
              statement.bindLong(109, _tmpSetting.getId());
            }
            if (_tmpSetting.getBrandsId() == null) {
              statement.bindNull(110);
            } else {
              statement.bindLong(110, _tmpSetting.getBrandsId());
            }
            // The setting's primary color comes from getPrimaryColorString and is stored as text
            // at 111, apart from the settings primary color at 88.
            if (_tmpSetting.getPrimaryColorString() == null) {
              statement.bindNull(111);
            } else {
              statement.bindString(111, _tmpSetting.getPrimaryColorString());
            }
            final Integer _tmp_14;
            if (_tmpSetting.getShouldShowAddressFirst() == null) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _tmpSetting.getShouldShowAddressFirst() ? 1 : 0;
            }
            if (_tmp_14 == null) {
              statement.bindNull(112);
            } else {
              statement.bindLong(112, _tmp_14);
            }
            final Integer _tmp_15;
            // The webview fallback flag is read through getShouldUseWebviewFallbackAndroid but
            // stored under _brand__brand_setting_should_use_webview_fallback at 113; the readers
            // fill the BrandSetting from that same column.
            if (_tmpSetting.getShouldUseWebviewFallbackAndroid() == null) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _tmpSetting.getShouldUseWebviewFallbackAndroid() ? 1 : 0;
            }
            if (_tmp_15 == null) {
              statement.bindNull(113);
            } else {
              statement.bindLong(113, _tmp_15);
            }
            if (_tmpSetting.getHeaderBackgroundColor() == null) {
              statement.bindNull(114);
            } else {
              statement.bindString(114, _tmpSetting.getHeaderBackgroundColor());
            }
            if (_tmpSetting.getHeaderBackgroundImage() == null) {
              statement.bindNull(115);
            } else {
              statement.bindString(115, _tmpSetting.getHeaderBackgroundImage());
            }
            final Integer _tmp_16;
            // logoIsSquare at 116 is the third Boolean in the setting, after the flags at 112 and
            // 113; the colors, image, highlight, texts and screen type around it are text.
            if (_tmpSetting.getLogoIsSquare() == null) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _tmpSetting.getLogoIsSquare() ? 1 : 0;
            }
            if (_tmp_16 == null) {
              statement.bindNull(116);
            } else {
              statement.bindLong(116, _tmp_16);
            }
            if (_tmpSetting.getTypeHighlight() == null) {
              statement.bindNull(117);
            } else {
              statement.bindString(117, _tmpSetting.getTypeHighlight());
            }
            if (_tmpSetting.getYourOrderText() == null) {
              statement.bindNull(118);
            } else {
              statement.bindString(118, _tmpSetting.getYourOrderText());
            }
            if (_tmpSetting.getYourOrderTextColor() == null) {
              statement.bindNull(119);
            } else {
              statement.bindString(119, _tmpSetting.getYourOrderTextColor());
            }
            if (_tmpSetting.getBoxLocationBackgroundColor() == null) {
              statement.bindNull(120);
            } else {
              statement.bindString(120, _tmpSetting.getBoxLocationBackgroundColor());
            }
            if (_tmpSetting.getInitialScreenType() == null) {
              statement.bindNull(121);
            } else {
              statement.bindString(121, _tmpSetting.getInitialScreenType());
            }
            if (_tmpSetting.getLegalTermsUrl() == null) {
              statement.bindNull(122);
            } else {
              statement.bindString(122, _tmpSetting.getLegalTermsUrl());
            }
            // The signup doc and dob required values at 123 and 124 are strings, not Booleans, so
            // whatever text the setting holds is stored and returned as is.
            if (_tmpSetting.getUserSignupDocRequired() == null) {
              statement.bindNull(123);
            } else {
              statement.bindString(123, _tmpSetting.getUserSignupDocRequired());
            }
            if (_tmpSetting.getUserSignupDobRequired() == null) {
              statement.bindNull(124);
            } else {
              statement.bindString(124, _tmpSetting.getUserSignupDobRequired());
            }
          } else {
            // A brand without a setting clears 109 to 124 here, which the readers take as a null
            // BrandSetting inside an existing Brand.
            statement.bindNull(109);
            statement.bindNull(110);
            statement.bindNull(111);
            statement.bindNull(112);
            statement.bindNull(113);
            statement.bindNull(114);
            statement.bindNull(115);
            statement.bindNull(116);
            statement.bindNull(117);
            statement.bindNull(118);
            statement.bindNull(119);
            statement.bindNull(120);
            statement.bindNull(121);
            statement.bindNull(122);
            statement.bindNull(123);
            statement.bindNull(124);
          }
        } else {
          // A null brand clears all 23 positions from 102 to 124, including those of the
          // BrandSetting that can only be reached through a brand.
          statement.bindNull(102);
          statement.bindNull(103);
          statement.bindNull(104);
          statement.bindNull(105);
          statement.bindNull(106);
          statement.bindNull(107);
          statement.bindNull(108);
          statement.bindNull(109);
          statement.bindNull(110);
          statement.bindNull(111);
          statement.bindNull(112);
          statement.bindNull(113);
          statement.bindNull(114);
          statement.bindNull(115);
          statement.bindNull(116);
          statement.bindNull(117);
          statement.bindNull(118);
          statement.bindNull(119);
          statement.bindNull(120);
          statement.bindNull(121);
          statement.bindNull(122);
          statement.bindNull(123);
          statement.bindNull(124);
        }
        // SplittingConfig takes the last three positions: a tri-state acceptSplitPayment flag at
        // 125, a whole-number maximum number of installments at 126 and a double minimum value per
        // installment at 127.
        final SplittingConfig _tmpSplittingConfig = entity.getSplittingConfig();
        if (_tmpSplittingConfig != null) {
          final Integer _tmp_17;
          if (_tmpSplittingConfig.getAcceptSplitPayment() == null) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _tmpSplittingConfig.getAcceptSplitPayment() ? 1 : 0;
          }
          if (_tmp_17 == null) {
            statement.bindNull(125);
          } else {
            statement.bindLong(125, _tmp_17);
          }
          if (_tmpSplittingConfig.getMaxNumberOfInstallments() == null) {
            statement.bindNull(126);
          } else {
            statement.bindLong(126, _tmpSplittingConfig.getMaxNumberOfInstallments());
          }
          if (_tmpSplittingConfig.getMinValueOfEachInstallment() == null) {
            statement.bindNull(127);
          } else {
            statement.bindDouble(127, _tmpSplittingConfig.getMinValueOfEachInstallment());
          }
        } else {
          // No splitting config leaves 125 to 127 NULL, which the readers treat as a missing
          // SplittingConfig.
          statement.bindNull(125);
          statement.bindNull(126);
          statement.bindNull(127);
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one Store and returns the row id SQLite reports for the row it wrote. The
   * write runs inside its own transaction, so either all 127 columns are stored or, on an
   * exception, none are.
   */
  @Override
  public long insert(final Store store) {
    // Room throws here if the calling thread is in the middle of a suspending transaction, so this
    // blocking insert cannot be run inside one.
    this.database.assertNotSuspendingTransaction();
    // The transaction is opened before the try block, so the finally clause only calls
    // endTransaction once a transaction has actually begun.
    this.database.beginTransaction();
    try {
      // insertAndReturnId runs bind for this store and executes the INSERT OR REPLACE. When the
      // statement replaces a colliding row, the id returned is that of the newly written row.
      final long _result = this.insertionAdapterOfStore.insertAndReturnId(store);
      // Marking the transaction successful is what lets endTransaction commit. If the insert
      // throws, this line is skipped and endTransaction rolls the write back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing or rolling back depending on whether it was marked
      // successful; an exception from the insert still reaches the caller after this runs.
      this.database.endTransaction();
    }
  }

  /**
   * Returns a LiveData that holds the store whose encoded_name equals the given name, or null when
   * none matches, and recomputes it after each change to the store table while it has active
   * observers.
   */
  @Override
  public LiveData<Store> observeByName(final String name) {
    // With no ORDER BY, when several rows share one encoded_name the row that SQLite returns first
    // is the one mapped, since only the first cursor row is used.
    final String _sql = "SELECT * FROM store WHERE encoded_name = ?";
    // Acquires a pooled query object sized for one argument. It stays bound to this name for the
    // whole life of the LiveData and is handed back to the pool in finalize below, not after each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is bound once here, so every re-run after an invalidation uses the same value;
    // observing a different name needs a new call and a new LiveData.
    _statement.bindString(_argIndex, name);
    // The invalidation tracker watches only the store table, and the false flag means each run is
    // not wrapped in a transaction. The callable below is what the LiveData runs, first when it
    // becomes active and again after each change to store.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"store"}, false, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        // Each run opens a fresh cursor on the shared statement; the finally block closes it so
        // that an exception while mapping does not leave it open.
        final Cursor _cursor = DBUtil.query(StoreDao_Impl.this.database, _statement, false);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws when
          // a name is missing from the result, so each column listed here must exist in the store
          // table or the whole read fails.
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEncodedName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_order");
          final int _cursorIndexOfTakeoutMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "takeout_minimum_order");
          final int _cursorIndexOfMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_waiting_time");
          final int _cursorIndexOfMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "min_waiting_time");
          final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo");
          final int _cursorIndexOfLogoPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_photo");
          final int _cursorIndexOfFormattedMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_minimum_order");
          final int _cursorIndexOfIsOpenNow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_now");
          final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
          final int _cursorIndexOfSwitchDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_delivery");
          final int _cursorIndexOfCanOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "can_order");
          final int _cursorIndexOfFormattedContactTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_contact_telephone");
          final int _cursorIndexOfIsOnlinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment_available");
          final int _cursorIndexOfIsAnyOnlinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "any_online_payment_is_available");
          final int _cursorIndexOfIsOfflinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_payment_available");
          final int _cursorIndexOfIsSaveCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "save_card_available");
          final int _cursorIndexOfTakeoutStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "takeout_status");
          final int _cursorIndexOfHideAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_address");
          final int _cursorIndexOfTakeoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "takeout_time");
          final int _cursorIndexOfCheapestDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "cheapest_delivery_fee");
          final int _cursorIndexOfReliableCheapestDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "reliable_cheapest_delivery_fee");
          final int _cursorIndexOfFreeDeliveryText = CursorUtil.getColumnIndexOrThrow(_cursor, "free_delivery_text");
          final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_twitter");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_instagram");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_facebook");
          final int _cursorIndexOfLegalTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_terms_url");
          // The timestamp column is kept under the companyId index because that is the Store field
          // it fills, mirroring insert, which binds getCompanyId at timestamp's position.
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
          final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
          final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
          final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
          final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
          final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
          final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
          final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
          final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
          // Columns with a double underscore belong to objects nested two levels deep, such as
          // _address__user_address_ for the UserAddress in the address and _address__delivery_fee_
          // for its DeliveryFee. _address__selected_at_store is the exception: it is passed to the
          // Address itself.
          final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
          final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
          final int _cursorIndexOfUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
          final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
          final int _cursorIndexOfAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
          final int _cursorIndexOfPricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
          final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
          final int _cursorIndexOfMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
          final int _cursorIndexOfMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
          final int _cursorIndexOfMinWaitingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
          final int _cursorIndexOfMaxWaitingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
          final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
          final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
          final int _cursorIndexOfStoreId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
          final int _cursorIndexOfStoreLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
          final int _cursorIndexOfStoreLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
          final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
          final int _cursorIndexOfCenterLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
          final int _cursorIndexOfCenterLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
          final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
          final int _cursorIndexOfDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
          final int _cursorIndexOfDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
          final int _cursorIndexOfDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
          final int _cursorIndexOfUid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_uid");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_currency");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_secondary_color");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_font_color");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_background_color");
          final int _cursorIndexOfAcceptScheduledOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_accept_scheduled_orders");
          final int _cursorIndexOfShowUserDocumentInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_show_user_document_invoice");
          final int _cursorIndexOfOnlyScheduledOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_only_scheduled_orders");
          final int _cursorIndexOfGooglePayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_google_pay_enabled");
          final int _cursorIndexOfGooglePayMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_google_pay_merchant_id");
          final int _cursorIndexOfFreeDeliveryMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_free_delivery_minimum_order");
          final int _cursorIndexOfShowUnderageNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_show_underage_notification");
          final int _cursorIndexOfDiscountForCashPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_discount_for_cash_payment");
          final int _cursorIndexOfEnablePostCheckoutEta = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_enable_post_checkout_eta");
          final int _cursorIndexOfApplyMinimumOrderToTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_apply_minimum_order_to_takeout");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_id");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_name");
          final int _cursorIndexOfEncodedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_encoded_name");
          final int _cursorIndexOfCoverPhoto_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_cover_photo");
          final int _cursorIndexOfLogoPhoto_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_logo_photo");
          final int _cursorIndexOfShowStoreChooserByLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_show_store_chooser_by_location");
          final int _cursorIndexOfRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_redirect_type");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_id");
          final int _cursorIndexOfBrandsId = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_brands_id");
          final int _cursorIndexOfPrimaryColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_primary_color");
          final int _cursorIndexOfShouldShowAddressFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_should_show_address_first");
          final int _cursorIndexOfShouldUseWebviewFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_should_use_webview_fallback");
          final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_header_background_color");
          final int _cursorIndexOfHeaderBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_header_background_image");
          final int _cursorIndexOfLogoIsSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_logo_is_square");
          final int _cursorIndexOfTypeHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_type_highlight");
          final int _cursorIndexOfYourOrderText = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_your_order_text");
          final int _cursorIndexOfYourOrderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_your_order_text_color");
          final int _cursorIndexOfBoxLocationBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_box_location_background_color");
          final int _cursorIndexOfInitialScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_initial_screen_type");
          final int _cursorIndexOfLegalTermsUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_legal_terms_url");
          final int _cursorIndexOfUserSignupDocRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_user_signup_doc_required");
          final int _cursorIndexOfUserSignupDobRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_user_signup_dob_required");
          final int _cursorIndexOfAcceptSplitPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "_splitting_config_acceptSplitPayment");
          final int _cursorIndexOfMaxNumberOfInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "_splitting_config_maxNumberOfInstallments");
          final int _cursorIndexOfMinValueOfEachInstallment = CursorUtil.getColumnIndexOrThrow(_cursor, "_splitting_config_minValueOfEachInstallment");
          // Remains null when the query finds no row, and the LiveData then holds null for its
          // observers.
          final Store _result;
          // Only the first row is mapped; moveToFirst returns false on an empty cursor, and the
          // else branch then yields null.
          if (_cursor.moveToFirst()) {
            final Address _tmpAddress;
            // The Address is rebuilt only if at least one of its 52 columns, counting those of its
            // nested UserAddress and DeliveryFee, is not NULL; otherwise it is null. For example a
            // row with only _address_city set still yields an Address whose other fields are null.
            if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime_1) && _cursor.isNull(_cursorIndexOfMaxWaitingTime_1) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLatitude) && _cursor.isNull(_cursorIndexOfCenterLongitude) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
              final UserAddress _tmpUserAddress;
              // Inside an address that exists, the UserAddress is null only when all six of its
              // columns are NULL. One non-NULL column, such as the description, is enough to
              // create it with nulls in the other five.
              if (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription)) {
                _tmpUserAddress = null;
              } else {
                // Each nullable column is tested with isNull before it is read, because the
                // primitive getters have no way to return null; the test is what keeps a missing
                // value as null.
                final Long _tmpUid_1 = _cursor.isNull(_cursorIndexOfUid_1) ? null : _cursor.getLong(_cursorIndexOfUid_1);
                final Long _tmpId_1 = _cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getLong(_cursorIndexOfId_1);
                final Long _tmpUsersId = _cursor.isNull(_cursorIndexOfUsersId) ? null : _cursor.getLong(_cursorIndexOfUsersId);
                final Long _tmpStoresId = _cursor.isNull(_cursorIndexOfStoresId) ? null : _cursor.getLong(_cursorIndexOfStoresId);
                final Long _tmpAddressesId = _cursor.isNull(_cursorIndexOfAddressesId) ? null : _cursor.getLong(_cursorIndexOfAddressesId);
                final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                _tmpUserAddress = new UserAddress(_tmpUid_1, _tmpId_1, _tmpUsersId, _tmpStoresId, _tmpAddressesId, _tmpDescription);
              }
              final DeliveryFee _tmpFee;
              // The DeliveryFee follows the same rule over its 26 columns. Because this test sits
              // inside the address branch, a fee can only be rebuilt when there is an address to
              // hold it.
              if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime_1) && _cursor.isNull(_cursorIndexOfMaxWaitingTime_1) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLatitude) && _cursor.isNull(_cursorIndexOfCenterLongitude) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                _tmpFee = null;
              } else {
                final Long _tmpId_2 = _cursor.isNull(_cursorIndexOfId_2) ? null : _cursor.getLong(_cursorIndexOfId_2);
                final Double _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getDouble(_cursorIndexOfPrice);
                final Double _tmpPricePercent = _cursor.isNull(_cursorIndexOfPricePercent) ? null : _cursor.getDouble(_cursorIndexOfPricePercent);
                final String _tmpPriceType = _cursor.isNull(_cursorIndexOfPriceType) ? null : _cursor.getString(_cursorIndexOfPriceType);
                final Double _tmpPriceWithoutFreeDeliveryTimeout = _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) ? null : _cursor.getDouble(_cursorIndexOfPriceWithoutFreeDeliveryTimeout);
                final Double _tmpMinPrice = _cursor.isNull(_cursorIndexOfMinPrice) ? null : _cursor.getDouble(_cursorIndexOfMinPrice);
                final Double _tmpMaxPrice = _cursor.isNull(_cursorIndexOfMaxPrice) ? null : _cursor.getDouble(_cursorIndexOfMaxPrice);
                // Radii and waiting times come back through getInt into Integer, while prices and
                // coordinates use getDouble into Double, matching the bindLong and bindDouble
                // choices used when the row was written.
                final Integer _tmpMinRadius = _cursor.isNull(_cursorIndexOfMinRadius) ? null : _cursor.getInt(_cursorIndexOfMinRadius);
                final Integer _tmpMaxRadius = _cursor.isNull(_cursorIndexOfMaxRadius) ? null : _cursor.getInt(_cursorIndexOfMaxRadius);
                final Integer _tmpMinWaitingTime_1 = _cursor.isNull(_cursorIndexOfMinWaitingTime_1) ? null : _cursor.getInt(_cursorIndexOfMinWaitingTime_1);
                final Integer _tmpMaxWaitingTime_1 = _cursor.isNull(_cursorIndexOfMaxWaitingTime_1) ? null : _cursor.getInt(_cursorIndexOfMaxWaitingTime_1);
                final String _tmpFormattedEstimatedTime = _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) ? null : _cursor.getString(_cursorIndexOfFormattedEstimatedTime);
                final String _tmpName_1 = _cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1);
                final String _tmpPolygon = _cursor.isNull(_cursorIndexOfPolygon) ? null : _cursor.getString(_cursorIndexOfPolygon);
                final Long _tmpStoreId_1 = _cursor.isNull(_cursorIndexOfStoreId_1) ? null : _cursor.getLong(_cursorIndexOfStoreId_1);
                final Double _tmpStoreLatitude = _cursor.isNull(_cursorIndexOfStoreLatitude) ? null : _cursor.getDouble(_cursorIndexOfStoreLatitude);
                final Double _tmpStoreLongitude = _cursor.isNull(_cursorIndexOfStoreLongitude) ? null : _cursor.getDouble(_cursorIndexOfStoreLongitude);
                final String _tmpFormattedPrice = _cursor.isNull(_cursorIndexOfFormattedPrice) ? null : _cursor.getString(_cursorIndexOfFormattedPrice);
                final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                final Double _tmpCenterLatitude = _cursor.isNull(_cursorIndexOfCenterLatitude) ? null : _cursor.getDouble(_cursorIndexOfCenterLatitude);
                final Double _tmpCenterLongitude = _cursor.isNull(_cursorIndexOfCenterLongitude) ? null : _cursor.getDouble(_cursorIndexOfCenterLongitude);
                final Double _tmpRadius = _cursor.isNull(_cursorIndexOfRadius) ? null : _cursor.getDouble(_cursorIndexOfRadius);
                final String _tmpFreeDeliveryTimeout = _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) ? null : _cursor.getString(_cursorIndexOfFreeDeliveryTimeout);
                final Double _tmpDynamicPriceValue = _cursor.isNull(_cursorIndexOfDynamicPriceValue) ? null : _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
                final String _tmpDynamicPriceStart = _cursor.isNull(_cursorIndexOfDynamicPriceStart) ? null : _cursor.getString(_cursorIndexOfDynamicPriceStart);
                final String _tmpDynamicPriceEnd = _cursor.isNull(_cursorIndexOfDynamicPriceEnd) ? null : _cursor.getString(_cursorIndexOfDynamicPriceEnd);
                _tmpFee = new DeliveryFee(_tmpId_2, _tmpPrice, _tmpPricePercent, _tmpPriceType, _tmpPriceWithoutFreeDeliveryTimeout, _tmpMinPrice, _tmpMaxPrice, _tmpMinRadius, _tmpMaxRadius, _tmpMinWaitingTime_1, _tmpMaxWaitingTime_1, _tmpFormattedEstimatedTime, _tmpName_1, _tmpPolygon, _tmpStoreId_1, _tmpStoreLatitude, _tmpStoreLongitude, _tmpFormattedPrice, _tmpType, _tmpCenterLatitude, _tmpCenterLongitude, _tmpRadius, _tmpFreeDeliveryTimeout, _tmpDynamicPriceValue, _tmpDynamicPriceStart, _tmpDynamicPriceEnd);
              }
              // The address's own fields are read after its nested objects are built, because the
              // Address constructor takes the UserAddress and DeliveryFee as arguments.
              final Long _tmpUid = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
              final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
              final String _tmpStreet = _cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet);
              final String _tmpZipcode = _cursor.isNull(_cursorIndexOfZipcode) ? null : _cursor.getString(_cursorIndexOfZipcode);
              final String _tmpZipCode = _cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode);
              final String _tmpNumber = _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber);
              final String _tmpComplement = _cursor.isNull(_cursorIndexOfComplement) ? null : _cursor.getString(_cursorIndexOfComplement);
              final String _tmpReferencePoint = _cursor.isNull(_cursorIndexOfReferencePoint) ? null : _cursor.getString(_cursorIndexOfReferencePoint);
              final String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
              final String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
              final String _tmpNeighborhood = _cursor.isNull(_cursorIndexOfNeighborhood) ? null : _cursor.getString(_cursorIndexOfNeighborhood);
              final String _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
              final String _tmpLng = _cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng);
              final String _tmpGeoLat = _cursor.isNull(_cursorIndexOfGeoLat) ? null : _cursor.getString(_cursorIndexOfGeoLat);
              final String _tmpGeoLng = _cursor.isNull(_cursorIndexOfGeoLng) ? null : _cursor.getString(_cursorIndexOfGeoLng);
              // is_takeout comes back as a plain Integer, so whatever number was stored is
              // returned unchanged rather than as a Boolean.
              final Integer _tmpIsTakeout = _cursor.isNull(_cursorIndexOfIsTakeout) ? null : _cursor.getInt(_cursorIndexOfIsTakeout);
              final String _tmpSimpleFormattedAddress = _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) ? null : _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
              // Availability area is converted in two steps: first a nullable Integer, then a
              // nullable Boolean where any non-zero value is true. A stored 1 gives true, 0 gives
              // false and NULL gives null.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAvailabilityArea);
              }
              final Boolean _tmp_1;
              if (_tmp == null) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _tmp != 0;
              }
              // selectedAtStore is read with getLong and no isNull check into a primitive long, so
              // the Address always receives a number here.
              final long _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
              final Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp);
              // The constructor takes the nested UserAddress and DeliveryFee between
              // selectedAtStore and the timestamp, which comes last, so a new Address field means
              // changing this call and the bind positions together.
              _tmpAddress = new Address(_tmpUid, _tmpId, _tmpStreet, _tmpZipcode, _tmpZipCode, _tmpNumber, _tmpComplement, _tmpReferencePoint, _tmpCity, _tmpState, _tmpNeighborhood, _tmpLat, _tmpLng, _tmpGeoLat, _tmpGeoLng, _tmpIsTakeout, _tmpSimpleFormattedAddress, _tmp_1, _tmpSelectedAtStore, _tmpUserAddress, _tmpFee, _tmpTimestamp);
            } else {
              _tmpAddress = null;
            }
            final StoreSettings _tmpSettings;
            // Settings are rebuilt when any of their sixteen columns is non-NULL and left null
            // otherwise, by the same rule used for the address.
            if (!(_cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfAcceptScheduledOrders) && _cursor.isNull(_cursorIndexOfShowUserDocumentInvoice) && _cursor.isNull(_cursorIndexOfOnlyScheduledOrders) && _cursor.isNull(_cursorIndexOfGooglePayEnabled) && _cursor.isNull(_cursorIndexOfGooglePayMerchantId) && _cursor.isNull(_cursorIndexOfFreeDeliveryMinimumOrder) && _cursor.isNull(_cursorIndexOfShowUnderageNotification) && _cursor.isNull(_cursorIndexOfDiscountForCashPayment) && _cursor.isNull(_cursorIndexOfEnablePostCheckoutEta) && _cursor.isNull(_cursorIndexOfApplyMinimumOrderToTakeout))) {
              final Long _tmpUid_2 = _cursor.isNull(_cursorIndexOfUid_2) ? null : _cursor.getLong(_cursorIndexOfUid_2);
              final String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpPrimaryColor = _cursor.isNull(_cursorIndexOfPrimaryColor) ? null : _cursor.getString(_cursorIndexOfPrimaryColor);
              final String _tmpSecondaryColor = _cursor.isNull(_cursorIndexOfSecondaryColor) ? null : _cursor.getString(_cursorIndexOfSecondaryColor);
              final String _tmpFontColor = _cursor.isNull(_cursorIndexOfFontColor) ? null : _cursor.getString(_cursorIndexOfFontColor);
              final String _tmpBackgroundColor = _cursor.isNull(_cursorIndexOfBackgroundColor) ? null : _cursor.getString(_cursorIndexOfBackgroundColor);
              // acceptScheduledOrders and onlyScheduledOrders stay Integers and skip the Boolean
              // step, matching the direct bindLong used for them on write.
              final Integer _tmpAcceptScheduledOrders = _cursor.isNull(_cursorIndexOfAcceptScheduledOrders) ? null : _cursor.getInt(_cursorIndexOfAcceptScheduledOrders);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShowUserDocumentInvoice)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowUserDocumentInvoice);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              final Integer _tmpOnlyScheduledOrders = _cursor.isNull(_cursorIndexOfOnlyScheduledOrders) ? null : _cursor.getInt(_cursorIndexOfOnlyScheduledOrders);
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfGooglePayEnabled)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfGooglePayEnabled);
              }
              final Boolean _tmp_5;
              if (_tmp_4 == null) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _tmp_4 != 0;
              }
              final String _tmpGooglePayMerchantId = _cursor.isNull(_cursorIndexOfGooglePayMerchantId) ? null : _cursor.getString(_cursorIndexOfGooglePayMerchantId);
              final Double _tmpFreeDeliveryMinimumOrder = _cursor.isNull(_cursorIndexOfFreeDeliveryMinimumOrder) ? null : _cursor.getDouble(_cursorIndexOfFreeDeliveryMinimumOrder);
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfShowUnderageNotification)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfShowUnderageNotification);
              }
              final Boolean _tmp_7;
              if (_tmp_6 == null) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _tmp_6 != 0;
              }
              final Double _tmpDiscountForCashPayment = _cursor.isNull(_cursorIndexOfDiscountForCashPayment) ? null : _cursor.getDouble(_cursorIndexOfDiscountForCashPayment);
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfEnablePostCheckoutEta)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfEnablePostCheckoutEta);
              }
              final Boolean _tmp_9;
              if (_tmp_8 == null) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _tmp_8 != 0;
              }
              final boolean _tmp_10;
              // applyMinimumOrderToTakeout is read without an isNull check into a primitive
              // boolean; it is true only when the stored number is non-zero.
              _tmp_10 = _cursor.getInt(_cursorIndexOfApplyMinimumOrderToTakeout) != 0;
              // The constructor receives the sixteen values in column order, with the four
              // nullable flags passed as their converted Boolean temporaries and the last flag as
              // a plain boolean.
              _tmpSettings = new StoreSettings(_tmpUid_2, _tmpCurrency, _tmpPrimaryColor, _tmpSecondaryColor, _tmpFontColor, _tmpBackgroundColor, _tmpAcceptScheduledOrders, _tmp_3, _tmpOnlyScheduledOrders, _tmp_5, _tmpGooglePayMerchantId, _tmpFreeDeliveryMinimumOrder, _tmp_7, _tmpDiscountForCashPayment, _tmp_9, _tmp_10);
            } else {
              _tmpSettings = null;
            }
            final Brand _tmpBrand;
            // The Brand presence test covers all 23 brand columns, including the 16 of its nested
            // BrandSetting, so a row with only a setting column filled still produces a Brand that
            // carries that setting.
            if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfEncodedName_1) && _cursor.isNull(_cursorIndexOfCoverPhoto_1) && _cursor.isNull(_cursorIndexOfLogoPhoto_1) && _cursor.isNull(_cursorIndexOfShowStoreChooserByLocation) && _cursor.isNull(_cursorIndexOfRedirectType) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfBrandsId) && _cursor.isNull(_cursorIndexOfPrimaryColor_1) && _cursor.isNull(_cursorIndexOfShouldShowAddressFirst) && _cursor.isNull(_cursorIndexOfShouldUseWebviewFallback) && _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) && _cursor.isNull(_cursorIndexOfHeaderBackgroundImage) && _cursor.isNull(_cursorIndexOfLogoIsSquare) && _cursor.isNull(_cursorIndexOfTypeHighlight) && _cursor.isNull(_cursorIndexOfYourOrderText) && _cursor.isNull(_cursorIndexOfYourOrderTextColor) && _cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor) && _cursor.isNull(_cursorIndexOfInitialScreenType) && _cursor.isNull(_cursorIndexOfLegalTermsUrl_1) && _cursor.isNull(_cursorIndexOfUserSignupDocRequired) && _cursor.isNull(_cursorIndexOfUserSignupDobRequired))) {
              final BrandSetting _tmpSetting;
              // The BrandSetting is null when its sixteen columns are all NULL, whatever the
              // brand's own seven columns hold.
              if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfBrandsId) && _cursor.isNull(_cursorIndexOfPrimaryColor_1) && _cursor.isNull(_cursorIndexOfShouldShowAddressFirst) && _cursor.isNull(_cursorIndexOfShouldUseWebviewFallback) && _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) && _cursor.isNull(_cursorIndexOfHeaderBackgroundImage) && _cursor.isNull(_cursorIndexOfLogoIsSquare) && _cursor.isNull(_cursorIndexOfTypeHighlight) && _cursor.isNull(_cursorIndexOfYourOrderText) && _cursor.isNull(_cursorIndexOfYourOrderTextColor) && _cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor) && _cursor.isNull(_cursorIndexOfInitialScreenType) && _cursor.isNull(_cursorIndexOfLegalTermsUrl_1) && _cursor.isNull(_cursorIndexOfUserSignupDocRequired) && _cursor.isNull(_cursorIndexOfUserSignupDobRequired)) {
                _tmpSetting = null;
              } else {
                final Long _tmpId_4 = _cursor.isNull(_cursorIndexOfId_4) ? null : _cursor.getLong(_cursorIndexOfId_4);
                final Long _tmpBrandsId = _cursor.isNull(_cursorIndexOfBrandsId) ? null : _cursor.getLong(_cursorIndexOfBrandsId);
                final String _tmpPrimaryColor_1 = _cursor.isNull(_cursorIndexOfPrimaryColor_1) ? null : _cursor.getString(_cursorIndexOfPrimaryColor_1);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfShouldShowAddressFirst)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfShouldShowAddressFirst);
                }
                final Boolean _tmp_12;
                if (_tmp_11 == null) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _tmp_11 != 0;
                }
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfShouldUseWebviewFallback)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfShouldUseWebviewFallback);
                }
                final Boolean _tmp_14;
                if (_tmp_13 == null) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _tmp_13 != 0;
                }
                final String _tmpHeaderBackgroundColor = _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) ? null : _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
                final String _tmpHeaderBackgroundImage = _cursor.isNull(_cursorIndexOfHeaderBackgroundImage) ? null : _cursor.getString(_cursorIndexOfHeaderBackgroundImage);
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfLogoIsSquare)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfLogoIsSquare);
                }
                final Boolean _tmp_16;
                if (_tmp_15 == null) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _tmp_15 != 0;
                }
                final String _tmpTypeHighlight = _cursor.isNull(_cursorIndexOfTypeHighlight) ? null : _cursor.getString(_cursorIndexOfTypeHighlight);
                final String _tmpYourOrderText = _cursor.isNull(_cursorIndexOfYourOrderText) ? null : _cursor.getString(_cursorIndexOfYourOrderText);
                final String _tmpYourOrderTextColor = _cursor.isNull(_cursorIndexOfYourOrderTextColor) ? null : _cursor.getString(_cursorIndexOfYourOrderTextColor);
                final String _tmpBoxLocationBackgroundColor = _cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor) ? null : _cursor.getString(_cursorIndexOfBoxLocationBackgroundColor);
                final String _tmpInitialScreenType = _cursor.isNull(_cursorIndexOfInitialScreenType) ? null : _cursor.getString(_cursorIndexOfInitialScreenType);
                final String _tmpLegalTermsUrl_1 = _cursor.isNull(_cursorIndexOfLegalTermsUrl_1) ? null : _cursor.getString(_cursorIndexOfLegalTermsUrl_1);
                final String _tmpUserSignupDocRequired = _cursor.isNull(_cursorIndexOfUserSignupDocRequired) ? null : _cursor.getString(_cursorIndexOfUserSignupDocRequired);
                final String _tmpUserSignupDobRequired = _cursor.isNull(_cursorIndexOfUserSignupDobRequired) ? null : _cursor.getString(_cursorIndexOfUserSignupDobRequired);
                // BrandSetting is built through its constructor, with its Boolean flags as the
                // fourth, fifth and eighth arguments, the order their columns appear in the table.
                _tmpSetting = new BrandSetting(_tmpId_4, _tmpBrandsId, _tmpPrimaryColor_1, _tmp_12, _tmp_14, _tmpHeaderBackgroundColor, _tmpHeaderBackgroundImage, _tmp_16, _tmpTypeHighlight, _tmpYourOrderText, _tmpYourOrderTextColor, _tmpBoxLocationBackgroundColor, _tmpInitialScreenType, _tmpLegalTermsUrl_1, _tmpUserSignupDocRequired, _tmpUserSignupDobRequired);
              }
              // Unlike the other nested objects, Brand is created empty and filled through
              // setters, each setter receiving null when its column is NULL.
              _tmpBrand = new Brand();
              if (_cursor.isNull(_cursorIndexOfId_3)) {
                _tmpBrand.setId(null);
              } else {
                _tmpBrand.setId(_cursor.getLong(_cursorIndexOfId_3));
              }
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpBrand.setName(null);
              } else {
                _tmpBrand.setName(_cursor.getString(_cursorIndexOfName_2));
              }
              if (_cursor.isNull(_cursorIndexOfEncodedName_1)) {
                _tmpBrand.setEncodedName(null);
              } else {
                _tmpBrand.setEncodedName(_cursor.getString(_cursorIndexOfEncodedName_1));
              }
              if (_cursor.isNull(_cursorIndexOfCoverPhoto_1)) {
                _tmpBrand.setCoverPhoto(null);
              } else {
                _tmpBrand.setCoverPhoto(_cursor.getString(_cursorIndexOfCoverPhoto_1));
              }
              if (_cursor.isNull(_cursorIndexOfLogoPhoto_1)) {
                _tmpBrand.setLogoPhoto(null);
              } else {
                _tmpBrand.setLogoPhoto(_cursor.getString(_cursorIndexOfLogoPhoto_1));
              }
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfShowStoreChooserByLocation)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfShowStoreChooserByLocation);
              }
              final Boolean _tmp_18;
              if (_tmp_17 == null) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _tmp_17 != 0;
              }
              _tmpBrand.setShowStoreChooserByLocation(_tmp_18);
              if (_cursor.isNull(_cursorIndexOfRedirectType)) {
                _tmpBrand.setRedirectType(null);
              } else {
                _tmpBrand.setRedirectType(_cursor.getString(_cursorIndexOfRedirectType));
              }
              // The setting, rebuilt or null above, is attached after the brand's own fields have
              // been set.
              _tmpBrand.setSetting(_tmpSetting);
            } else {
              _tmpBrand = null;
            }
            final SplittingConfig _tmpSplittingConfig;
            // SplittingConfig is rebuilt when any of its three columns has a value. For example a
            // row with only maxNumberOfInstallments set to 6 yields a config whose
            // acceptSplitPayment and minimum value are null.
            if (!(_cursor.isNull(_cursorIndexOfAcceptSplitPayment) && _cursor.isNull(_cursorIndexOfMaxNumberOfInstallments) && _cursor.isNull(_cursorIndexOfMinValueOfEachInstallment))) {
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfAcceptSplitPayment)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfAcceptSplitPayment);
              }
              final Boolean _tmp_20;
              if (_tmp_19 == null) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _tmp_19 != 0;
              }
              final Integer _tmpMaxNumberOfInstallments = _cursor.isNull(_cursorIndexOfMaxNumberOfInstallments) ? null : _cursor.getInt(_cursorIndexOfMaxNumberOfInstallments);
              final Double _tmpMinValueOfEachInstallment = _cursor.isNull(_cursorIndexOfMinValueOfEachInstallment) ? null : _cursor.getDouble(_cursorIndexOfMinValueOfEachInstallment);
              _tmpSplittingConfig = new SplittingConfig(_tmp_20, _tmpMaxNumberOfInstallments, _tmpMinValueOfEachInstallment);
            } else {
              _tmpSplittingConfig = null;
            }
            // The Store is created empty and filled through setters; its nested objects, already
            // built above, are attached at the very end.
            _result = new Store();
            // The id is read without a null check, consistent with the unconditional bindLong on
            // insert.
            _result.setStoreId(_cursor.getLong(_cursorIndexOfStoreId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfEncodedName)) {
              _result.setEncodedName(null);
            } else {
              _result.setEncodedName(_cursor.getString(_cursorIndexOfEncodedName));
            }
            // Store coordinates go straight into the setters through getDouble with no isNull
            // check, so they are always numbers.
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            if (_cursor.isNull(_cursorIndexOfMinimumOrder)) {
              _result.setMinimumOrder(null);
            } else {
              _result.setMinimumOrder(_cursor.getDouble(_cursorIndexOfMinimumOrder));
            }
            if (_cursor.isNull(_cursorIndexOfTakeoutMinimumOrder)) {
              _result.setTakeoutMinimumOrder(null);
            } else {
              _result.setTakeoutMinimumOrder(_cursor.getDouble(_cursorIndexOfTakeoutMinimumOrder));
            }
            if (_cursor.isNull(_cursorIndexOfMaxWaitingTime)) {
              _result.setMaxWaitingTime(null);
            } else {
              _result.setMaxWaitingTime(_cursor.getInt(_cursorIndexOfMaxWaitingTime));
            }
            if (_cursor.isNull(_cursorIndexOfMinWaitingTime)) {
              _result.setMinWaitingTime(null);
            } else {
              _result.setMinWaitingTime(_cursor.getInt(_cursorIndexOfMinWaitingTime));
            }
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _result.setCoverPhoto(null);
            } else {
              _result.setCoverPhoto(_cursor.getString(_cursorIndexOfCoverPhoto));
            }
            if (_cursor.isNull(_cursorIndexOfLogoPhoto)) {
              _result.setLogoPhoto(null);
            } else {
              _result.setLogoPhoto(_cursor.getString(_cursorIndexOfLogoPhoto));
            }
            if (_cursor.isNull(_cursorIndexOfFormattedMinimumOrder)) {
              _result.setFormattedMinimumOrder(null);
            } else {
              _result.setFormattedMinimumOrder(_cursor.getString(_cursorIndexOfFormattedMinimumOrder));
            }
            // is_open_now uses the same two-step conversion to a nullable Boolean, so a stored
            // NULL leaves the store's open state null rather than false.
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsOpenNow)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsOpenNow);
            }
            final Boolean _tmp_22;
            if (_tmp_21 == null) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _tmp_21 != 0;
            }
            _result.setIsOpenNow(_tmp_22);
            if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
              _result.setDeliveryStatus(null);
            } else {
              _result.setDeliveryStatus(_cursor.getInt(_cursorIndexOfDeliveryStatus));
            }
            if (_cursor.isNull(_cursorIndexOfSwitchDelivery)) {
              _result.setSwitchDelivery(null);
            } else {
              _result.setSwitchDelivery(_cursor.getInt(_cursorIndexOfSwitchDelivery));
            }
            if (_cursor.isNull(_cursorIndexOfCanOrder)) {
              _result.setCanOrder(null);
            } else {
              _result.setCanOrder(_cursor.getInt(_cursorIndexOfCanOrder));
            }
            if (_cursor.isNull(_cursorIndexOfFormattedContactTelephone)) {
              _result.setFormattedContactTelephone(null);
            } else {
              _result.setFormattedContactTelephone(_cursor.getString(_cursorIndexOfFormattedContactTelephone));
            }
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
            }
            final Boolean _tmp_24;
            if (_tmp_23 == null) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _tmp_23 != 0;
            }
            _result.setOnlinePaymentAvailable(_tmp_24);
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfIsAnyOnlinePaymentAvailable)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfIsAnyOnlinePaymentAvailable);
            }
            final Boolean _tmp_26;
            if (_tmp_25 == null) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _tmp_25 != 0;
            }
            _result.setAnyOnlinePaymentAvailable(_tmp_26);
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfIsOfflinePaymentAvailable)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfIsOfflinePaymentAvailable);
            }
            final Boolean _tmp_28;
            if (_tmp_27 == null) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _tmp_27 != 0;
            }
            _result.setOfflinePaymentAvailable(_tmp_28);
            final Integer _tmp_29;
            if (_cursor.isNull(_cursorIndexOfIsSaveCardAvailable)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getInt(_cursorIndexOfIsSaveCardAvailable);
            }
            final Boolean _tmp_30;
            if (_tmp_29 == null) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _tmp_29 != 0;
            }
            _result.setSaveCardAvailable(_tmp_30);
            if (_cursor.isNull(_cursorIndexOfTakeoutStatus)) {
              _result.setTakeoutStatus(null);
            } else {
              _result.setTakeoutStatus(_cursor.getInt(_cursorIndexOfTakeoutStatus));
            }
            final Integer _tmp_31;
            if (_cursor.isNull(_cursorIndexOfHideAddress)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getInt(_cursorIndexOfHideAddress);
            }
            final Boolean _tmp_32;
            if (_tmp_31 == null) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _tmp_31 != 0;
            }
            _result.setHideAddress(_tmp_32);
            if (_cursor.isNull(_cursorIndexOfTakeoutTime)) {
              _result.setTakeoutTime(null);
            } else {
              _result.setTakeoutTime(_cursor.getInt(_cursorIndexOfTakeoutTime));
            }
            if (_cursor.isNull(_cursorIndexOfCheapestDeliveryFee)) {
              _result.setCheapestDeliveryFee(null);
            } else {
              _result.setCheapestDeliveryFee(_cursor.getDouble(_cursorIndexOfCheapestDeliveryFee));
            }
            final Integer _tmp_33;
            if (_cursor.isNull(_cursorIndexOfReliableCheapestDeliveryFee)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getInt(_cursorIndexOfReliableCheapestDeliveryFee);
            }
            final Boolean _tmp_34;
            if (_tmp_33 == null) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _tmp_33 != 0;
            }
            _result.setReliableCheapestDeliveryFee(_tmp_34);
            if (_cursor.isNull(_cursorIndexOfFreeDeliveryText)) {
              _result.setFreeDeliveryText(null);
            } else {
              _result.setFreeDeliveryText(_cursor.getString(_cursorIndexOfFreeDeliveryText));
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryFee)) {
              _result.setDeliveryFee(null);
            } else {
              _result.setDeliveryFee(_cursor.getDouble(_cursorIndexOfDeliveryFee));
            }
            if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
              _result.setTwitterUrl(null);
            } else {
              _result.setTwitterUrl(_cursor.getString(_cursorIndexOfTwitterUrl));
            }
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _result.setInstagramUrl(null);
            } else {
              _result.setInstagramUrl(_cursor.getString(_cursorIndexOfInstagramUrl));
            }
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _result.setFacebookUrl(null);
            } else {
              _result.setFacebookUrl(_cursor.getString(_cursorIndexOfFacebookUrl));
            }
            if (_cursor.isNull(_cursorIndexOfLegalTermsUrl)) {
              _result.setLegalTermsUrl(null);
            } else {
              _result.setLegalTermsUrl(_cursor.getString(_cursorIndexOfLegalTermsUrl));
            }
            // The timestamp column fills companyId, the counterpart of binding getCompanyId at
            // position 33 on insert; a NULL there gives a null companyId.
            _result.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getLong(_cursorIndexOfCompanyId));
            // Nested objects are attached after all scalar fields, and each may be null
            // independently, so a Store can for example have settings but no address.
            _result.setAddress(_tmpAddress);
            _result.setSettings(_tmpSettings);
            _result.setBrand(_tmpBrand);
            _result.setSplittingConfig(_tmpSplittingConfig);
          } else {
            _result = null;
          }
          // Handed back to the LiveData, which stores it and notifies observers; null means no
          // store with that encoded name exists at the time of the run.
          return _result;
        } finally {
          // Closes the cursor on every path, including when a column lookup throws, but leaves the
          // statement in place for the next run.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the garbage collector finalizes this callable, which
      // can happen only after the returned LiveData no longer references it; until then the bound
      // name stays available for re-runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow that emits the store with the given id, or null when absent, once when
   * collected and again after every change to the store table while collection continues.
   */
  @Override
  public Flow<Store> flowById(final long storeId) {
    // The full-row query filtered by id; as in the other readers, only the first row of the result
    // is mapped.
    final String _sql = "SELECT * FROM store WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, and every emission re-runs this same bound statement.
    _statement.bindLong(_argIndex, storeId);
    // CoroutinesRoom.createFlow runs the callable off the collector's thread, outside a
    // transaction because of the false flag, and re-runs it when the tracker reports a change to
    // store. A change to any row of the table, not just this id, causes a re-run and a new
    // emission, which may carry the same content.
    return CoroutinesRoom.createFlow(database, false, new String[] {"store"}, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        // A fresh cursor per emission. The mapping below follows the same rules as observeByName,
        // so a schema change must be made in all three full-row readers.
        final Cursor _cursor = DBUtil.query(StoreDao_Impl.this.database, _statement, false);
        try {
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEncodedName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_order");
          final int _cursorIndexOfTakeoutMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "takeout_minimum_order");
          final int _cursorIndexOfMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_waiting_time");
          final int _cursorIndexOfMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "min_waiting_time");
          final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo");
          final int _cursorIndexOfLogoPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_photo");
          final int _cursorIndexOfFormattedMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_minimum_order");
          final int _cursorIndexOfIsOpenNow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_now");
          final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
          final int _cursorIndexOfSwitchDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_delivery");
          final int _cursorIndexOfCanOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "can_order");
          final int _cursorIndexOfFormattedContactTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_contact_telephone");
          final int _cursorIndexOfIsOnlinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment_available");
          final int _cursorIndexOfIsAnyOnlinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "any_online_payment_is_available");
          final int _cursorIndexOfIsOfflinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_payment_available");
          final int _cursorIndexOfIsSaveCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "save_card_available");
          final int _cursorIndexOfTakeoutStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "takeout_status");
          final int _cursorIndexOfHideAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_address");
          final int _cursorIndexOfTakeoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "takeout_time");
          final int _cursorIndexOfCheapestDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "cheapest_delivery_fee");
          final int _cursorIndexOfReliableCheapestDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "reliable_cheapest_delivery_fee");
          final int _cursorIndexOfFreeDeliveryText = CursorUtil.getColumnIndexOrThrow(_cursor, "free_delivery_text");
          final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_twitter");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_instagram");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_facebook");
          final int _cursorIndexOfLegalTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_terms_url");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
          final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
          final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
          final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
          final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
          final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
          final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
          final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
          final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
          final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
          final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
          final int _cursorIndexOfUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
          final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
          final int _cursorIndexOfAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
          final int _cursorIndexOfPricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
          final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
          final int _cursorIndexOfMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
          final int _cursorIndexOfMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
          final int _cursorIndexOfMinWaitingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
          final int _cursorIndexOfMaxWaitingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
          final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
          final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
          final int _cursorIndexOfStoreId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
          final int _cursorIndexOfStoreLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
          final int _cursorIndexOfStoreLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
          final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
          final int _cursorIndexOfCenterLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
          final int _cursorIndexOfCenterLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
          final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
          final int _cursorIndexOfDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
          final int _cursorIndexOfDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
          final int _cursorIndexOfDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
          final int _cursorIndexOfUid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_uid");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_currency");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_secondary_color");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_font_color");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_background_color");
          final int _cursorIndexOfAcceptScheduledOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_accept_scheduled_orders");
          final int _cursorIndexOfShowUserDocumentInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_show_user_document_invoice");
          final int _cursorIndexOfOnlyScheduledOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_only_scheduled_orders");
          final int _cursorIndexOfGooglePayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_google_pay_enabled");
          final int _cursorIndexOfGooglePayMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_google_pay_merchant_id");
          final int _cursorIndexOfFreeDeliveryMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_free_delivery_minimum_order");
          final int _cursorIndexOfShowUnderageNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_show_underage_notification");
          final int _cursorIndexOfDiscountForCashPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_discount_for_cash_payment");
          final int _cursorIndexOfEnablePostCheckoutEta = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_enable_post_checkout_eta");
          final int _cursorIndexOfApplyMinimumOrderToTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_apply_minimum_order_to_takeout");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_id");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_name");
          final int _cursorIndexOfEncodedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_encoded_name");
          final int _cursorIndexOfCoverPhoto_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_cover_photo");
          final int _cursorIndexOfLogoPhoto_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_logo_photo");
          final int _cursorIndexOfShowStoreChooserByLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_show_store_chooser_by_location");
          final int _cursorIndexOfRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_redirect_type");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_id");
          final int _cursorIndexOfBrandsId = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_brands_id");
          final int _cursorIndexOfPrimaryColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_primary_color");
          final int _cursorIndexOfShouldShowAddressFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_should_show_address_first");
          final int _cursorIndexOfShouldUseWebviewFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_should_use_webview_fallback");
          final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_header_background_color");
          final int _cursorIndexOfHeaderBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_header_background_image");
          final int _cursorIndexOfLogoIsSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_logo_is_square");
          final int _cursorIndexOfTypeHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_type_highlight");
          final int _cursorIndexOfYourOrderText = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_your_order_text");
          final int _cursorIndexOfYourOrderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_your_order_text_color");
          final int _cursorIndexOfBoxLocationBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_box_location_background_color");
          final int _cursorIndexOfInitialScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_initial_screen_type");
          final int _cursorIndexOfLegalTermsUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_legal_terms_url");
          final int _cursorIndexOfUserSignupDocRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_user_signup_doc_required");
          final int _cursorIndexOfUserSignupDobRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_user_signup_dob_required");
          final int _cursorIndexOfAcceptSplitPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "_splitting_config_acceptSplitPayment");
          final int _cursorIndexOfMaxNumberOfInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "_splitting_config_maxNumberOfInstallments");
          final int _cursorIndexOfMinValueOfEachInstallment = CursorUtil.getColumnIndexOrThrow(_cursor, "_splitting_config_minValueOfEachInstallment");
          final Store _result;
          // An empty result makes the Flow emit null rather than skip the emission, so collectors
          // learn when no row with this id exists.
          if (_cursor.moveToFirst()) {
            final Address _tmpAddress;
            // Worked case: if only _address__delivery_fee_price is non-NULL, this test passes, the
            // UserAddress comes out null, and an Address is built whose own fields are null and
            // whose DeliveryFee holds just that price.
            if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime_1) && _cursor.isNull(_cursorIndexOfMaxWaitingTime_1) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLatitude) && _cursor.isNull(_cursorIndexOfCenterLongitude) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
              final UserAddress _tmpUserAddress;
              if (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription)) {
                _tmpUserAddress = null;
              } else {
                final Long _tmpUid_1 = _cursor.isNull(_cursorIndexOfUid_1) ? null : _cursor.getLong(_cursorIndexOfUid_1);
                final Long _tmpId_1 = _cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getLong(_cursorIndexOfId_1);
                final Long _tmpUsersId = _cursor.isNull(_cursorIndexOfUsersId) ? null : _cursor.getLong(_cursorIndexOfUsersId);
                final Long _tmpStoresId = _cursor.isNull(_cursorIndexOfStoresId) ? null : _cursor.getLong(_cursorIndexOfStoresId);
                final Long _tmpAddressesId = _cursor.isNull(_cursorIndexOfAddressesId) ? null : _cursor.getLong(_cursorIndexOfAddressesId);
                final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                _tmpUserAddress = new UserAddress(_tmpUid_1, _tmpId_1, _tmpUsersId, _tmpStoresId, _tmpAddressesId, _tmpDescription);
              }
              final DeliveryFee _tmpFee;
              if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime_1) && _cursor.isNull(_cursorIndexOfMaxWaitingTime_1) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLatitude) && _cursor.isNull(_cursorIndexOfCenterLongitude) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                _tmpFee = null;
              } else {
                final Long _tmpId_2 = _cursor.isNull(_cursorIndexOfId_2) ? null : _cursor.getLong(_cursorIndexOfId_2);
                final Double _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getDouble(_cursorIndexOfPrice);
                final Double _tmpPricePercent = _cursor.isNull(_cursorIndexOfPricePercent) ? null : _cursor.getDouble(_cursorIndexOfPricePercent);
                final String _tmpPriceType = _cursor.isNull(_cursorIndexOfPriceType) ? null : _cursor.getString(_cursorIndexOfPriceType);
                final Double _tmpPriceWithoutFreeDeliveryTimeout = _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) ? null : _cursor.getDouble(_cursorIndexOfPriceWithoutFreeDeliveryTimeout);
                final Double _tmpMinPrice = _cursor.isNull(_cursorIndexOfMinPrice) ? null : _cursor.getDouble(_cursorIndexOfMinPrice);
                final Double _tmpMaxPrice = _cursor.isNull(_cursorIndexOfMaxPrice) ? null : _cursor.getDouble(_cursorIndexOfMaxPrice);
                final Integer _tmpMinRadius = _cursor.isNull(_cursorIndexOfMinRadius) ? null : _cursor.getInt(_cursorIndexOfMinRadius);
                final Integer _tmpMaxRadius = _cursor.isNull(_cursorIndexOfMaxRadius) ? null : _cursor.getInt(_cursorIndexOfMaxRadius);
                final Integer _tmpMinWaitingTime_1 = _cursor.isNull(_cursorIndexOfMinWaitingTime_1) ? null : _cursor.getInt(_cursorIndexOfMinWaitingTime_1);
                final Integer _tmpMaxWaitingTime_1 = _cursor.isNull(_cursorIndexOfMaxWaitingTime_1) ? null : _cursor.getInt(_cursorIndexOfMaxWaitingTime_1);
                final String _tmpFormattedEstimatedTime = _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) ? null : _cursor.getString(_cursorIndexOfFormattedEstimatedTime);
                final String _tmpName_1 = _cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1);
                final String _tmpPolygon = _cursor.isNull(_cursorIndexOfPolygon) ? null : _cursor.getString(_cursorIndexOfPolygon);
                final Long _tmpStoreId_1 = _cursor.isNull(_cursorIndexOfStoreId_1) ? null : _cursor.getLong(_cursorIndexOfStoreId_1);
                final Double _tmpStoreLatitude = _cursor.isNull(_cursorIndexOfStoreLatitude) ? null : _cursor.getDouble(_cursorIndexOfStoreLatitude);
                final Double _tmpStoreLongitude = _cursor.isNull(_cursorIndexOfStoreLongitude) ? null : _cursor.getDouble(_cursorIndexOfStoreLongitude);
                final String _tmpFormattedPrice = _cursor.isNull(_cursorIndexOfFormattedPrice) ? null : _cursor.getString(_cursorIndexOfFormattedPrice);
                final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                final Double _tmpCenterLatitude = _cursor.isNull(_cursorIndexOfCenterLatitude) ? null : _cursor.getDouble(_cursorIndexOfCenterLatitude);
                final Double _tmpCenterLongitude = _cursor.isNull(_cursorIndexOfCenterLongitude) ? null : _cursor.getDouble(_cursorIndexOfCenterLongitude);
                final Double _tmpRadius = _cursor.isNull(_cursorIndexOfRadius) ? null : _cursor.getDouble(_cursorIndexOfRadius);
                final String _tmpFreeDeliveryTimeout = _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) ? null : _cursor.getString(_cursorIndexOfFreeDeliveryTimeout);
                final Double _tmpDynamicPriceValue = _cursor.isNull(_cursorIndexOfDynamicPriceValue) ? null : _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
                final String _tmpDynamicPriceStart = _cursor.isNull(_cursorIndexOfDynamicPriceStart) ? null : _cursor.getString(_cursorIndexOfDynamicPriceStart);
                final String _tmpDynamicPriceEnd = _cursor.isNull(_cursorIndexOfDynamicPriceEnd) ? null : _cursor.getString(_cursorIndexOfDynamicPriceEnd);
                _tmpFee = new DeliveryFee(_tmpId_2, _tmpPrice, _tmpPricePercent, _tmpPriceType, _tmpPriceWithoutFreeDeliveryTimeout, _tmpMinPrice, _tmpMaxPrice, _tmpMinRadius, _tmpMaxRadius, _tmpMinWaitingTime_1, _tmpMaxWaitingTime_1, _tmpFormattedEstimatedTime, _tmpName_1, _tmpPolygon, _tmpStoreId_1, _tmpStoreLatitude, _tmpStoreLongitude, _tmpFormattedPrice, _tmpType, _tmpCenterLatitude, _tmpCenterLongitude, _tmpRadius, _tmpFreeDeliveryTimeout, _tmpDynamicPriceValue, _tmpDynamicPriceStart, _tmpDynamicPriceEnd);
              }
              final Long _tmpUid = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
              final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
              final String _tmpStreet = _cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet);
              final String _tmpZipcode = _cursor.isNull(_cursorIndexOfZipcode) ? null : _cursor.getString(_cursorIndexOfZipcode);
              final String _tmpZipCode = _cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode);
              final String _tmpNumber = _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber);
              final String _tmpComplement = _cursor.isNull(_cursorIndexOfComplement) ? null : _cursor.getString(_cursorIndexOfComplement);
              final String _tmpReferencePoint = _cursor.isNull(_cursorIndexOfReferencePoint) ? null : _cursor.getString(_cursorIndexOfReferencePoint);
              final String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
              final String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
              final String _tmpNeighborhood = _cursor.isNull(_cursorIndexOfNeighborhood) ? null : _cursor.getString(_cursorIndexOfNeighborhood);
              final String _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
              final String _tmpLng = _cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng);
              final String _tmpGeoLat = _cursor.isNull(_cursorIndexOfGeoLat) ? null : _cursor.getString(_cursorIndexOfGeoLat);
              final String _tmpGeoLng = _cursor.isNull(_cursorIndexOfGeoLng) ? null : _cursor.getString(_cursorIndexOfGeoLng);
              final Integer _tmpIsTakeout = _cursor.isNull(_cursorIndexOfIsTakeout) ? null : _cursor.getInt(_cursorIndexOfIsTakeout);
              final String _tmpSimpleFormattedAddress = _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) ? null : _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAvailabilityArea);
              }
              final Boolean _tmp_1;
              if (_tmp == null) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _tmp != 0;
              }
              // Rows written through insert never hold NULL in this column, because position 52 is
              // bound to a number in both the address and no-address branches of bind.
              final long _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
              final Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp);
              _tmpAddress = new Address(_tmpUid, _tmpId, _tmpStreet, _tmpZipcode, _tmpZipCode, _tmpNumber, _tmpComplement, _tmpReferencePoint, _tmpCity, _tmpState, _tmpNeighborhood, _tmpLat, _tmpLng, _tmpGeoLat, _tmpGeoLng, _tmpIsTakeout, _tmpSimpleFormattedAddress, _tmp_1, _tmpSelectedAtStore, _tmpUserAddress, _tmpFee, _tmpTimestamp);
            } else {
              _tmpAddress = null;
            }
            final StoreSettings _tmpSettings;
            // Worked case: a row with _settings_currency set and every other settings column NULL
            // gives a StoreSettings with that currency and null colors, merchant id, amounts and
            // nullable flags.
            if (!(_cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfAcceptScheduledOrders) && _cursor.isNull(_cursorIndexOfShowUserDocumentInvoice) && _cursor.isNull(_cursorIndexOfOnlyScheduledOrders) && _cursor.isNull(_cursorIndexOfGooglePayEnabled) && _cursor.isNull(_cursorIndexOfGooglePayMerchantId) && _cursor.isNull(_cursorIndexOfFreeDeliveryMinimumOrder) && _cursor.isNull(_cursorIndexOfShowUnderageNotification) && _cursor.isNull(_cursorIndexOfDiscountForCashPayment) && _cursor.isNull(_cursorIndexOfEnablePostCheckoutEta) && _cursor.isNull(_cursorIndexOfApplyMinimumOrderToTakeout))) {
              final Long _tmpUid_2 = _cursor.isNull(_cursorIndexOfUid_2) ? null : _cursor.getLong(_cursorIndexOfUid_2);
              final String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpPrimaryColor = _cursor.isNull(_cursorIndexOfPrimaryColor) ? null : _cursor.getString(_cursorIndexOfPrimaryColor);
              final String _tmpSecondaryColor = _cursor.isNull(_cursorIndexOfSecondaryColor) ? null : _cursor.getString(_cursorIndexOfSecondaryColor);
              final String _tmpFontColor = _cursor.isNull(_cursorIndexOfFontColor) ? null : _cursor.getString(_cursorIndexOfFontColor);
              final String _tmpBackgroundColor = _cursor.isNull(_cursorIndexOfBackgroundColor) ? null : _cursor.getString(_cursorIndexOfBackgroundColor);
              final Integer _tmpAcceptScheduledOrders = _cursor.isNull(_cursorIndexOfAcceptScheduledOrders) ? null : _cursor.getInt(_cursorIndexOfAcceptScheduledOrders);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShowUserDocumentInvoice)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowUserDocumentInvoice);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              final Integer _tmpOnlyScheduledOrders = _cursor.isNull(_cursorIndexOfOnlyScheduledOrders) ? null : _cursor.getInt(_cursorIndexOfOnlyScheduledOrders);
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfGooglePayEnabled)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfGooglePayEnabled);
              }
              final Boolean _tmp_5;
              if (_tmp_4 == null) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _tmp_4 != 0;
              }
              final String _tmpGooglePayMerchantId = _cursor.isNull(_cursorIndexOfGooglePayMerchantId) ? null : _cursor.getString(_cursorIndexOfGooglePayMerchantId);
              final Double _tmpFreeDeliveryMinimumOrder = _cursor.isNull(_cursorIndexOfFreeDeliveryMinimumOrder) ? null : _cursor.getDouble(_cursorIndexOfFreeDeliveryMinimumOrder);
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfShowUnderageNotification)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfShowUnderageNotification);
              }
              final Boolean _tmp_7;
              if (_tmp_6 == null) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _tmp_6 != 0;
              }
              final Double _tmpDiscountForCashPayment = _cursor.isNull(_cursorIndexOfDiscountForCashPayment) ? null : _cursor.getDouble(_cursorIndexOfDiscountForCashPayment);
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfEnablePostCheckoutEta)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfEnablePostCheckoutEta);
              }
              final Boolean _tmp_9;
              if (_tmp_8 == null) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _tmp_8 != 0;
              }
              final boolean _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfApplyMinimumOrderToTakeout) != 0;
              _tmpSettings = new StoreSettings(_tmpUid_2, _tmpCurrency, _tmpPrimaryColor, _tmpSecondaryColor, _tmpFontColor, _tmpBackgroundColor, _tmpAcceptScheduledOrders, _tmp_3, _tmpOnlyScheduledOrders, _tmp_5, _tmpGooglePayMerchantId, _tmpFreeDeliveryMinimumOrder, _tmp_7, _tmpDiscountForCashPayment, _tmp_9, _tmp_10);
            } else {
              _tmpSettings = null;
            }
            final Brand _tmpBrand;
            // Worked case: a row whose only non-NULL brand column is
            // _brand__brand_setting_primary_color yields a Brand with null id, name and photos,
            // whose setting carries that color and nothing else.
            if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfEncodedName_1) && _cursor.isNull(_cursorIndexOfCoverPhoto_1) && _cursor.isNull(_cursorIndexOfLogoPhoto_1) && _cursor.isNull(_cursorIndexOfShowStoreChooserByLocation) && _cursor.isNull(_cursorIndexOfRedirectType) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfBrandsId) && _cursor.isNull(_cursorIndexOfPrimaryColor_1) && _cursor.isNull(_cursorIndexOfShouldShowAddressFirst) && _cursor.isNull(_cursorIndexOfShouldUseWebviewFallback) && _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) && _cursor.isNull(_cursorIndexOfHeaderBackgroundImage) && _cursor.isNull(_cursorIndexOfLogoIsSquare) && _cursor.isNull(_cursorIndexOfTypeHighlight) && _cursor.isNull(_cursorIndexOfYourOrderText) && _cursor.isNull(_cursorIndexOfYourOrderTextColor) && _cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor) && _cursor.isNull(_cursorIndexOfInitialScreenType) && _cursor.isNull(_cursorIndexOfLegalTermsUrl_1) && _cursor.isNull(_cursorIndexOfUserSignupDocRequired) && _cursor.isNull(_cursorIndexOfUserSignupDobRequired))) {
              final BrandSetting _tmpSetting;
              if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfBrandsId) && _cursor.isNull(_cursorIndexOfPrimaryColor_1) && _cursor.isNull(_cursorIndexOfShouldShowAddressFirst) && _cursor.isNull(_cursorIndexOfShouldUseWebviewFallback) && _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) && _cursor.isNull(_cursorIndexOfHeaderBackgroundImage) && _cursor.isNull(_cursorIndexOfLogoIsSquare) && _cursor.isNull(_cursorIndexOfTypeHighlight) && _cursor.isNull(_cursorIndexOfYourOrderText) && _cursor.isNull(_cursorIndexOfYourOrderTextColor) && _cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor) && _cursor.isNull(_cursorIndexOfInitialScreenType) && _cursor.isNull(_cursorIndexOfLegalTermsUrl_1) && _cursor.isNull(_cursorIndexOfUserSignupDocRequired) && _cursor.isNull(_cursorIndexOfUserSignupDobRequired)) {
                _tmpSetting = null;
              } else {
                final Long _tmpId_4 = _cursor.isNull(_cursorIndexOfId_4) ? null : _cursor.getLong(_cursorIndexOfId_4);
                final Long _tmpBrandsId = _cursor.isNull(_cursorIndexOfBrandsId) ? null : _cursor.getLong(_cursorIndexOfBrandsId);
                final String _tmpPrimaryColor_1 = _cursor.isNull(_cursorIndexOfPrimaryColor_1) ? null : _cursor.getString(_cursorIndexOfPrimaryColor_1);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfShouldShowAddressFirst)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfShouldShowAddressFirst);
                }
                final Boolean _tmp_12;
                if (_tmp_11 == null) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _tmp_11 != 0;
                }
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfShouldUseWebviewFallback)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfShouldUseWebviewFallback);
                }
                final Boolean _tmp_14;
                if (_tmp_13 == null) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _tmp_13 != 0;
                }
                final String _tmpHeaderBackgroundColor = _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) ? null : _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
                final String _tmpHeaderBackgroundImage = _cursor.isNull(_cursorIndexOfHeaderBackgroundImage) ? null : _cursor.getString(_cursorIndexOfHeaderBackgroundImage);
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfLogoIsSquare)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfLogoIsSquare);
                }
                final Boolean _tmp_16;
                if (_tmp_15 == null) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _tmp_15 != 0;
                }
                final String _tmpTypeHighlight = _cursor.isNull(_cursorIndexOfTypeHighlight) ? null : _cursor.getString(_cursorIndexOfTypeHighlight);
                final String _tmpYourOrderText = _cursor.isNull(_cursorIndexOfYourOrderText) ? null : _cursor.getString(_cursorIndexOfYourOrderText);
                final String _tmpYourOrderTextColor = _cursor.isNull(_cursorIndexOfYourOrderTextColor) ? null : _cursor.getString(_cursorIndexOfYourOrderTextColor);
                final String _tmpBoxLocationBackgroundColor = _cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor) ? null : _cursor.getString(_cursorIndexOfBoxLocationBackgroundColor);
                final String _tmpInitialScreenType = _cursor.isNull(_cursorIndexOfInitialScreenType) ? null : _cursor.getString(_cursorIndexOfInitialScreenType);
                final String _tmpLegalTermsUrl_1 = _cursor.isNull(_cursorIndexOfLegalTermsUrl_1) ? null : _cursor.getString(_cursorIndexOfLegalTermsUrl_1);
                final String _tmpUserSignupDocRequired = _cursor.isNull(_cursorIndexOfUserSignupDocRequired) ? null : _cursor.getString(_cursorIndexOfUserSignupDocRequired);
                final String _tmpUserSignupDobRequired = _cursor.isNull(_cursorIndexOfUserSignupDobRequired) ? null : _cursor.getString(_cursorIndexOfUserSignupDobRequired);
                _tmpSetting = new BrandSetting(_tmpId_4, _tmpBrandsId, _tmpPrimaryColor_1, _tmp_12, _tmp_14, _tmpHeaderBackgroundColor, _tmpHeaderBackgroundImage, _tmp_16, _tmpTypeHighlight, _tmpYourOrderText, _tmpYourOrderTextColor, _tmpBoxLocationBackgroundColor, _tmpInitialScreenType, _tmpLegalTermsUrl_1, _tmpUserSignupDocRequired, _tmpUserSignupDobRequired);
              }
              _tmpBrand = new Brand();
              if (_cursor.isNull(_cursorIndexOfId_3)) {
                _tmpBrand.setId(null);
              } else {
                _tmpBrand.setId(_cursor.getLong(_cursorIndexOfId_3));
              }
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpBrand.setName(null);
              } else {
                _tmpBrand.setName(_cursor.getString(_cursorIndexOfName_2));
              }
              if (_cursor.isNull(_cursorIndexOfEncodedName_1)) {
                _tmpBrand.setEncodedName(null);
              } else {
                _tmpBrand.setEncodedName(_cursor.getString(_cursorIndexOfEncodedName_1));
              }
              if (_cursor.isNull(_cursorIndexOfCoverPhoto_1)) {
                _tmpBrand.setCoverPhoto(null);
              } else {
                _tmpBrand.setCoverPhoto(_cursor.getString(_cursorIndexOfCoverPhoto_1));
              }
              if (_cursor.isNull(_cursorIndexOfLogoPhoto_1)) {
                _tmpBrand.setLogoPhoto(null);
              } else {
                _tmpBrand.setLogoPhoto(_cursor.getString(_cursorIndexOfLogoPhoto_1));
              }
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfShowStoreChooserByLocation)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfShowStoreChooserByLocation);
              }
              final Boolean _tmp_18;
              if (_tmp_17 == null) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _tmp_17 != 0;
              }
              _tmpBrand.setShowStoreChooserByLocation(_tmp_18);
              if (_cursor.isNull(_cursorIndexOfRedirectType)) {
                _tmpBrand.setRedirectType(null);
              } else {
                _tmpBrand.setRedirectType(_cursor.getString(_cursorIndexOfRedirectType));
              }
              _tmpBrand.setSetting(_tmpSetting);
            } else {
              _tmpBrand = null;
            }
            final SplittingConfig _tmpSplittingConfig;
            // One of the three columns is enough for a config; all three NULL, as bind writes for
            // a Store with no SplittingConfig, yields null.
            if (!(_cursor.isNull(_cursorIndexOfAcceptSplitPayment) && _cursor.isNull(_cursorIndexOfMaxNumberOfInstallments) && _cursor.isNull(_cursorIndexOfMinValueOfEachInstallment))) {
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfAcceptSplitPayment)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfAcceptSplitPayment);
              }
              final Boolean _tmp_20;
              if (_tmp_19 == null) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _tmp_19 != 0;
              }
              final Integer _tmpMaxNumberOfInstallments = _cursor.isNull(_cursorIndexOfMaxNumberOfInstallments) ? null : _cursor.getInt(_cursorIndexOfMaxNumberOfInstallments);
              final Double _tmpMinValueOfEachInstallment = _cursor.isNull(_cursorIndexOfMinValueOfEachInstallment) ? null : _cursor.getDouble(_cursorIndexOfMinValueOfEachInstallment);
              _tmpSplittingConfig = new SplittingConfig(_tmp_20, _tmpMaxNumberOfInstallments, _tmpMinValueOfEachInstallment);
            } else {
              _tmpSplittingConfig = null;
            }
            // From here the scalar Store fields are copied in the same way as in observeByName; a
            // field added to Store needs the same setter call in all three readers and a bind
            // position in the adapter.
            _result = new Store();
            _result.setStoreId(_cursor.getLong(_cursorIndexOfStoreId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfEncodedName)) {
              _result.setEncodedName(null);
            } else {
              _result.setEncodedName(_cursor.getString(_cursorIndexOfEncodedName));
            }
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            if (_cursor.isNull(_cursorIndexOfMinimumOrder)) {
              _result.setMinimumOrder(null);
            } else {
              _result.setMinimumOrder(_cursor.getDouble(_cursorIndexOfMinimumOrder));
            }
            if (_cursor.isNull(_cursorIndexOfTakeoutMinimumOrder)) {
              _result.setTakeoutMinimumOrder(null);
            } else {
              _result.setTakeoutMinimumOrder(_cursor.getDouble(_cursorIndexOfTakeoutMinimumOrder));
            }
            if (_cursor.isNull(_cursorIndexOfMaxWaitingTime)) {
              _result.setMaxWaitingTime(null);
            } else {
              _result.setMaxWaitingTime(_cursor.getInt(_cursorIndexOfMaxWaitingTime));
            }
            if (_cursor.isNull(_cursorIndexOfMinWaitingTime)) {
              _result.setMinWaitingTime(null);
            } else {
              _result.setMinWaitingTime(_cursor.getInt(_cursorIndexOfMinWaitingTime));
            }
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _result.setCoverPhoto(null);
            } else {
              _result.setCoverPhoto(_cursor.getString(_cursorIndexOfCoverPhoto));
            }
            if (_cursor.isNull(_cursorIndexOfLogoPhoto)) {
              _result.setLogoPhoto(null);
            } else {
              _result.setLogoPhoto(_cursor.getString(_cursorIndexOfLogoPhoto));
            }
            if (_cursor.isNull(_cursorIndexOfFormattedMinimumOrder)) {
              _result.setFormattedMinimumOrder(null);
            } else {
              _result.setFormattedMinimumOrder(_cursor.getString(_cursorIndexOfFormattedMinimumOrder));
            }
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsOpenNow)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsOpenNow);
            }
            final Boolean _tmp_22;
            if (_tmp_21 == null) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _tmp_21 != 0;
            }
            _result.setIsOpenNow(_tmp_22);
            if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
              _result.setDeliveryStatus(null);
            } else {
              _result.setDeliveryStatus(_cursor.getInt(_cursorIndexOfDeliveryStatus));
            }
            if (_cursor.isNull(_cursorIndexOfSwitchDelivery)) {
              _result.setSwitchDelivery(null);
            } else {
              _result.setSwitchDelivery(_cursor.getInt(_cursorIndexOfSwitchDelivery));
            }
            if (_cursor.isNull(_cursorIndexOfCanOrder)) {
              _result.setCanOrder(null);
            } else {
              _result.setCanOrder(_cursor.getInt(_cursorIndexOfCanOrder));
            }
            if (_cursor.isNull(_cursorIndexOfFormattedContactTelephone)) {
              _result.setFormattedContactTelephone(null);
            } else {
              _result.setFormattedContactTelephone(_cursor.getString(_cursorIndexOfFormattedContactTelephone));
            }
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
            }
            final Boolean _tmp_24;
            if (_tmp_23 == null) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _tmp_23 != 0;
            }
            _result.setOnlinePaymentAvailable(_tmp_24);
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfIsAnyOnlinePaymentAvailable)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfIsAnyOnlinePaymentAvailable);
            }
            final Boolean _tmp_26;
            if (_tmp_25 == null) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _tmp_25 != 0;
            }
            _result.setAnyOnlinePaymentAvailable(_tmp_26);
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfIsOfflinePaymentAvailable)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfIsOfflinePaymentAvailable);
            }
            final Boolean _tmp_28;
            if (_tmp_27 == null) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _tmp_27 != 0;
            }
            _result.setOfflinePaymentAvailable(_tmp_28);
            final Integer _tmp_29;
            if (_cursor.isNull(_cursorIndexOfIsSaveCardAvailable)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getInt(_cursorIndexOfIsSaveCardAvailable);
            }
            final Boolean _tmp_30;
            if (_tmp_29 == null) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _tmp_29 != 0;
            }
            _result.setSaveCardAvailable(_tmp_30);
            if (_cursor.isNull(_cursorIndexOfTakeoutStatus)) {
              _result.setTakeoutStatus(null);
            } else {
              _result.setTakeoutStatus(_cursor.getInt(_cursorIndexOfTakeoutStatus));
            }
            final Integer _tmp_31;
            if (_cursor.isNull(_cursorIndexOfHideAddress)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getInt(_cursorIndexOfHideAddress);
            }
            final Boolean _tmp_32;
            if (_tmp_31 == null) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _tmp_31 != 0;
            }
            _result.setHideAddress(_tmp_32);
            if (_cursor.isNull(_cursorIndexOfTakeoutTime)) {
              _result.setTakeoutTime(null);
            } else {
              _result.setTakeoutTime(_cursor.getInt(_cursorIndexOfTakeoutTime));
            }
            if (_cursor.isNull(_cursorIndexOfCheapestDeliveryFee)) {
              _result.setCheapestDeliveryFee(null);
            } else {
              _result.setCheapestDeliveryFee(_cursor.getDouble(_cursorIndexOfCheapestDeliveryFee));
            }
            final Integer _tmp_33;
            if (_cursor.isNull(_cursorIndexOfReliableCheapestDeliveryFee)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getInt(_cursorIndexOfReliableCheapestDeliveryFee);
            }
            final Boolean _tmp_34;
            if (_tmp_33 == null) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _tmp_33 != 0;
            }
            _result.setReliableCheapestDeliveryFee(_tmp_34);
            if (_cursor.isNull(_cursorIndexOfFreeDeliveryText)) {
              _result.setFreeDeliveryText(null);
            } else {
              _result.setFreeDeliveryText(_cursor.getString(_cursorIndexOfFreeDeliveryText));
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryFee)) {
              _result.setDeliveryFee(null);
            } else {
              _result.setDeliveryFee(_cursor.getDouble(_cursorIndexOfDeliveryFee));
            }
            if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
              _result.setTwitterUrl(null);
            } else {
              _result.setTwitterUrl(_cursor.getString(_cursorIndexOfTwitterUrl));
            }
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _result.setInstagramUrl(null);
            } else {
              _result.setInstagramUrl(_cursor.getString(_cursorIndexOfInstagramUrl));
            }
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _result.setFacebookUrl(null);
            } else {
              _result.setFacebookUrl(_cursor.getString(_cursorIndexOfFacebookUrl));
            }
            if (_cursor.isNull(_cursorIndexOfLegalTermsUrl)) {
              _result.setLegalTermsUrl(null);
            } else {
              _result.setLegalTermsUrl(_cursor.getString(_cursorIndexOfLegalTermsUrl));
            }
            _result.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getLong(_cursorIndexOfCompanyId));
            _result.setAddress(_tmpAddress);
            _result.setSettings(_tmpSettings);
            _result.setBrand(_tmpBrand);
            _result.setSplittingConfig(_tmpSplittingConfig);
          } else {
            _result = null;
          }
          // The value returned here becomes one emission of the Flow.
          return _result;
        } finally {
          // Only the cursor is closed per emission; the statement has to survive for later re-runs
          // of the same Flow.
          _cursor.close();
        }
      }

      // Gives the pooled statement back once this callable is garbage-collected, after the Flow
      // and anything holding it are gone; until then every collection reuses the bound id.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the store with the given id once, on the calling thread, and returns it, or null if no
   * row has that id. Unlike the observable readers it neither watches the table nor keeps its
   * statement after returning.
   */
  @Override
  public Store getById(final long storeId) {
    final String _sql = "SELECT * FROM store WHERE id = ?";
    // The pooled query object is acquired and released within this one call, which is why the
    // finally block releases it right after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    // The same guard as insert: this blocking read is rejected while the thread is inside a
    // suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // The query runs directly against the database with no tracker involved, so later changes to
    // the row are not reflected in the object returned.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // Positions are found by name, so the column order of SELECT * does not matter here; only a
      // missing name fails, with an exception from the lookup.
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEncodedName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_order");
      final int _cursorIndexOfTakeoutMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "takeout_minimum_order");
      final int _cursorIndexOfMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_waiting_time");
      final int _cursorIndexOfMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "min_waiting_time");
      final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo");
      final int _cursorIndexOfLogoPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_photo");
      final int _cursorIndexOfFormattedMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_minimum_order");
      final int _cursorIndexOfIsOpenNow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_now");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfSwitchDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_delivery");
      final int _cursorIndexOfCanOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "can_order");
      final int _cursorIndexOfFormattedContactTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_contact_telephone");
      final int _cursorIndexOfIsOnlinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment_available");
      final int _cursorIndexOfIsAnyOnlinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "any_online_payment_is_available");
      final int _cursorIndexOfIsOfflinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_payment_available");
      final int _cursorIndexOfIsSaveCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "save_card_available");
      final int _cursorIndexOfTakeoutStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "takeout_status");
      final int _cursorIndexOfHideAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_address");
      final int _cursorIndexOfTakeoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "takeout_time");
      final int _cursorIndexOfCheapestDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "cheapest_delivery_fee");
      final int _cursorIndexOfReliableCheapestDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "reliable_cheapest_delivery_fee");
      final int _cursorIndexOfFreeDeliveryText = CursorUtil.getColumnIndexOrThrow(_cursor, "free_delivery_text");
      final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_twitter");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_instagram");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_facebook");
      final int _cursorIndexOfLegalTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_terms_url");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
      final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
      final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
      final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
      final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
      final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
      final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
      final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
      final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
      final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
      final int _cursorIndexOfUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
      final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
      final int _cursorIndexOfAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
      final int _cursorIndexOfPricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
      final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
      final int _cursorIndexOfMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
      final int _cursorIndexOfMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
      final int _cursorIndexOfMinWaitingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
      final int _cursorIndexOfMaxWaitingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
      final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
      final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
      final int _cursorIndexOfStoreId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
      final int _cursorIndexOfStoreLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
      final int _cursorIndexOfStoreLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
      final int _cursorIndexOfCenterLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
      final int _cursorIndexOfCenterLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
      final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
      final int _cursorIndexOfDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
      final int _cursorIndexOfDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
      final int _cursorIndexOfDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
      final int _cursorIndexOfUid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_uid");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_currency");
      final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_primary_color");
      final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_secondary_color");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_font_color");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_background_color");
      final int _cursorIndexOfAcceptScheduledOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_accept_scheduled_orders");
      final int _cursorIndexOfShowUserDocumentInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_show_user_document_invoice");
      final int _cursorIndexOfOnlyScheduledOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_only_scheduled_orders");
      final int _cursorIndexOfGooglePayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_google_pay_enabled");
      final int _cursorIndexOfGooglePayMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_google_pay_merchant_id");
      final int _cursorIndexOfFreeDeliveryMinimumOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_free_delivery_minimum_order");
      final int _cursorIndexOfShowUnderageNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_show_underage_notification");
      final int _cursorIndexOfDiscountForCashPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_discount_for_cash_payment");
      final int _cursorIndexOfEnablePostCheckoutEta = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_enable_post_checkout_eta");
      final int _cursorIndexOfApplyMinimumOrderToTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_settings_apply_minimum_order_to_takeout");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_id");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_name");
      final int _cursorIndexOfEncodedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_encoded_name");
      final int _cursorIndexOfCoverPhoto_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_cover_photo");
      final int _cursorIndexOfLogoPhoto_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_logo_photo");
      final int _cursorIndexOfShowStoreChooserByLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_show_store_chooser_by_location");
      final int _cursorIndexOfRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand_redirect_type");
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_id");
      final int _cursorIndexOfBrandsId = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_brands_id");
      final int _cursorIndexOfPrimaryColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_primary_color");
      final int _cursorIndexOfShouldShowAddressFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_should_show_address_first");
      final int _cursorIndexOfShouldUseWebviewFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_should_use_webview_fallback");
      final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_header_background_color");
      final int _cursorIndexOfHeaderBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_header_background_image");
      final int _cursorIndexOfLogoIsSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_logo_is_square");
      final int _cursorIndexOfTypeHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_type_highlight");
      final int _cursorIndexOfYourOrderText = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_your_order_text");
      final int _cursorIndexOfYourOrderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_your_order_text_color");
      final int _cursorIndexOfBoxLocationBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_box_location_background_color");
      final int _cursorIndexOfInitialScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_initial_screen_type");
      final int _cursorIndexOfLegalTermsUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_legal_terms_url");
      final int _cursorIndexOfUserSignupDocRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_user_signup_doc_required");
      final int _cursorIndexOfUserSignupDobRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand__brand_setting_user_signup_dob_required");
      final int _cursorIndexOfAcceptSplitPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "_splitting_config_acceptSplitPayment");
      final int _cursorIndexOfMaxNumberOfInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "_splitting_config_maxNumberOfInstallments");
      final int _cursorIndexOfMinValueOfEachInstallment = CursorUtil.getColumnIndexOrThrow(_cursor, "_splitting_config_minValueOfEachInstallment");
      final Store _result;
      // Worked case: for an id with no row the cursor is empty and the method returns null; for an
      // existing row every nested object is rebuilt by the all-NULL rules that follow.
      if (_cursor.moveToFirst()) {
        final Address _tmpAddress;
        // Address, settings, brand and splitting config are rebuilt one after another but
        // independently; each block reads only its own columns, so their order here does not
        // change the result.
        if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime_1) && _cursor.isNull(_cursorIndexOfMaxWaitingTime_1) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLatitude) && _cursor.isNull(_cursorIndexOfCenterLongitude) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
          final UserAddress _tmpUserAddress;
          if (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription)) {
            _tmpUserAddress = null;
          } else {
            final Long _tmpUid_1 = _cursor.isNull(_cursorIndexOfUid_1) ? null : _cursor.getLong(_cursorIndexOfUid_1);
            final Long _tmpId_1 = _cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getLong(_cursorIndexOfId_1);
            final Long _tmpUsersId = _cursor.isNull(_cursorIndexOfUsersId) ? null : _cursor.getLong(_cursorIndexOfUsersId);
            final Long _tmpStoresId = _cursor.isNull(_cursorIndexOfStoresId) ? null : _cursor.getLong(_cursorIndexOfStoresId);
            final Long _tmpAddressesId = _cursor.isNull(_cursorIndexOfAddressesId) ? null : _cursor.getLong(_cursorIndexOfAddressesId);
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            _tmpUserAddress = new UserAddress(_tmpUid_1, _tmpId_1, _tmpUsersId, _tmpStoresId, _tmpAddressesId, _tmpDescription);
          }
          final DeliveryFee _tmpFee;
          if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime_1) && _cursor.isNull(_cursorIndexOfMaxWaitingTime_1) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLatitude) && _cursor.isNull(_cursorIndexOfCenterLongitude) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
            _tmpFee = null;
          } else {
            final Long _tmpId_2 = _cursor.isNull(_cursorIndexOfId_2) ? null : _cursor.getLong(_cursorIndexOfId_2);
            final Double _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getDouble(_cursorIndexOfPrice);
            final Double _tmpPricePercent = _cursor.isNull(_cursorIndexOfPricePercent) ? null : _cursor.getDouble(_cursorIndexOfPricePercent);
            final String _tmpPriceType = _cursor.isNull(_cursorIndexOfPriceType) ? null : _cursor.getString(_cursorIndexOfPriceType);
            final Double _tmpPriceWithoutFreeDeliveryTimeout = _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) ? null : _cursor.getDouble(_cursorIndexOfPriceWithoutFreeDeliveryTimeout);
            final Double _tmpMinPrice = _cursor.isNull(_cursorIndexOfMinPrice) ? null : _cursor.getDouble(_cursorIndexOfMinPrice);
            final Double _tmpMaxPrice = _cursor.isNull(_cursorIndexOfMaxPrice) ? null : _cursor.getDouble(_cursorIndexOfMaxPrice);
            final Integer _tmpMinRadius = _cursor.isNull(_cursorIndexOfMinRadius) ? null : _cursor.getInt(_cursorIndexOfMinRadius);
            final Integer _tmpMaxRadius = _cursor.isNull(_cursorIndexOfMaxRadius) ? null : _cursor.getInt(_cursorIndexOfMaxRadius);
            final Integer _tmpMinWaitingTime_1 = _cursor.isNull(_cursorIndexOfMinWaitingTime_1) ? null : _cursor.getInt(_cursorIndexOfMinWaitingTime_1);
            final Integer _tmpMaxWaitingTime_1 = _cursor.isNull(_cursorIndexOfMaxWaitingTime_1) ? null : _cursor.getInt(_cursorIndexOfMaxWaitingTime_1);
            final String _tmpFormattedEstimatedTime = _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) ? null : _cursor.getString(_cursorIndexOfFormattedEstimatedTime);
            final String _tmpName_1 = _cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1);
            final String _tmpPolygon = _cursor.isNull(_cursorIndexOfPolygon) ? null : _cursor.getString(_cursorIndexOfPolygon);
            final Long _tmpStoreId_1 = _cursor.isNull(_cursorIndexOfStoreId_1) ? null : _cursor.getLong(_cursorIndexOfStoreId_1);
            final Double _tmpStoreLatitude = _cursor.isNull(_cursorIndexOfStoreLatitude) ? null : _cursor.getDouble(_cursorIndexOfStoreLatitude);
            final Double _tmpStoreLongitude = _cursor.isNull(_cursorIndexOfStoreLongitude) ? null : _cursor.getDouble(_cursorIndexOfStoreLongitude);
            final String _tmpFormattedPrice = _cursor.isNull(_cursorIndexOfFormattedPrice) ? null : _cursor.getString(_cursorIndexOfFormattedPrice);
            final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            final Double _tmpCenterLatitude = _cursor.isNull(_cursorIndexOfCenterLatitude) ? null : _cursor.getDouble(_cursorIndexOfCenterLatitude);
            final Double _tmpCenterLongitude = _cursor.isNull(_cursorIndexOfCenterLongitude) ? null : _cursor.getDouble(_cursorIndexOfCenterLongitude);
            final Double _tmpRadius = _cursor.isNull(_cursorIndexOfRadius) ? null : _cursor.getDouble(_cursorIndexOfRadius);
            final String _tmpFreeDeliveryTimeout = _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) ? null : _cursor.getString(_cursorIndexOfFreeDeliveryTimeout);
            final Double _tmpDynamicPriceValue = _cursor.isNull(_cursorIndexOfDynamicPriceValue) ? null : _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
            final String _tmpDynamicPriceStart = _cursor.isNull(_cursorIndexOfDynamicPriceStart) ? null : _cursor.getString(_cursorIndexOfDynamicPriceStart);
            final String _tmpDynamicPriceEnd = _cursor.isNull(_cursorIndexOfDynamicPriceEnd) ? null : _cursor.getString(_cursorIndexOfDynamicPriceEnd);
            _tmpFee = new DeliveryFee(_tmpId_2, _tmpPrice, _tmpPricePercent, _tmpPriceType, _tmpPriceWithoutFreeDeliveryTimeout, _tmpMinPrice, _tmpMaxPrice, _tmpMinRadius, _tmpMaxRadius, _tmpMinWaitingTime_1, _tmpMaxWaitingTime_1, _tmpFormattedEstimatedTime, _tmpName_1, _tmpPolygon, _tmpStoreId_1, _tmpStoreLatitude, _tmpStoreLongitude, _tmpFormattedPrice, _tmpType, _tmpCenterLatitude, _tmpCenterLongitude, _tmpRadius, _tmpFreeDeliveryTimeout, _tmpDynamicPriceValue, _tmpDynamicPriceStart, _tmpDynamicPriceEnd);
          }
          final Long _tmpUid = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
          final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
          final String _tmpStreet = _cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet);
          final String _tmpZipcode = _cursor.isNull(_cursorIndexOfZipcode) ? null : _cursor.getString(_cursorIndexOfZipcode);
          final String _tmpZipCode = _cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode);
          final String _tmpNumber = _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber);
          final String _tmpComplement = _cursor.isNull(_cursorIndexOfComplement) ? null : _cursor.getString(_cursorIndexOfComplement);
          final String _tmpReferencePoint = _cursor.isNull(_cursorIndexOfReferencePoint) ? null : _cursor.getString(_cursorIndexOfReferencePoint);
          final String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
          final String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
          final String _tmpNeighborhood = _cursor.isNull(_cursorIndexOfNeighborhood) ? null : _cursor.getString(_cursorIndexOfNeighborhood);
          final String _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
          final String _tmpLng = _cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng);
          final String _tmpGeoLat = _cursor.isNull(_cursorIndexOfGeoLat) ? null : _cursor.getString(_cursorIndexOfGeoLat);
          final String _tmpGeoLng = _cursor.isNull(_cursorIndexOfGeoLng) ? null : _cursor.getString(_cursorIndexOfGeoLng);
          final Integer _tmpIsTakeout = _cursor.isNull(_cursorIndexOfIsTakeout) ? null : _cursor.getInt(_cursorIndexOfIsTakeout);
          final String _tmpSimpleFormattedAddress = _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) ? null : _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfAvailabilityArea);
          }
          final Boolean _tmp_1;
          if (_tmp == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmp != 0;
          }
          final long _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
          final Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp);
          _tmpAddress = new Address(_tmpUid, _tmpId, _tmpStreet, _tmpZipcode, _tmpZipCode, _tmpNumber, _tmpComplement, _tmpReferencePoint, _tmpCity, _tmpState, _tmpNeighborhood, _tmpLat, _tmpLng, _tmpGeoLat, _tmpGeoLng, _tmpIsTakeout, _tmpSimpleFormattedAddress, _tmp_1, _tmpSelectedAtStore, _tmpUserAddress, _tmpFee, _tmpTimestamp);
        } else {
          _tmpAddress = null;
        }
        final StoreSettings _tmpSettings;
        if (!(_cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfAcceptScheduledOrders) && _cursor.isNull(_cursorIndexOfShowUserDocumentInvoice) && _cursor.isNull(_cursorIndexOfOnlyScheduledOrders) && _cursor.isNull(_cursorIndexOfGooglePayEnabled) && _cursor.isNull(_cursorIndexOfGooglePayMerchantId) && _cursor.isNull(_cursorIndexOfFreeDeliveryMinimumOrder) && _cursor.isNull(_cursorIndexOfShowUnderageNotification) && _cursor.isNull(_cursorIndexOfDiscountForCashPayment) && _cursor.isNull(_cursorIndexOfEnablePostCheckoutEta) && _cursor.isNull(_cursorIndexOfApplyMinimumOrderToTakeout))) {
          final Long _tmpUid_2 = _cursor.isNull(_cursorIndexOfUid_2) ? null : _cursor.getLong(_cursorIndexOfUid_2);
          final String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
          final String _tmpPrimaryColor = _cursor.isNull(_cursorIndexOfPrimaryColor) ? null : _cursor.getString(_cursorIndexOfPrimaryColor);
          final String _tmpSecondaryColor = _cursor.isNull(_cursorIndexOfSecondaryColor) ? null : _cursor.getString(_cursorIndexOfSecondaryColor);
          final String _tmpFontColor = _cursor.isNull(_cursorIndexOfFontColor) ? null : _cursor.getString(_cursorIndexOfFontColor);
          final String _tmpBackgroundColor = _cursor.isNull(_cursorIndexOfBackgroundColor) ? null : _cursor.getString(_cursorIndexOfBackgroundColor);
          final Integer _tmpAcceptScheduledOrders = _cursor.isNull(_cursorIndexOfAcceptScheduledOrders) ? null : _cursor.getInt(_cursorIndexOfAcceptScheduledOrders);
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfShowUserDocumentInvoice)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowUserDocumentInvoice);
          }
          final Boolean _tmp_3;
          if (_tmp_2 == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmp_2 != 0;
          }
          final Integer _tmpOnlyScheduledOrders = _cursor.isNull(_cursorIndexOfOnlyScheduledOrders) ? null : _cursor.getInt(_cursorIndexOfOnlyScheduledOrders);
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfGooglePayEnabled)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfGooglePayEnabled);
          }
          final Boolean _tmp_5;
          if (_tmp_4 == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmp_4 != 0;
          }
          final String _tmpGooglePayMerchantId = _cursor.isNull(_cursorIndexOfGooglePayMerchantId) ? null : _cursor.getString(_cursorIndexOfGooglePayMerchantId);
          final Double _tmpFreeDeliveryMinimumOrder = _cursor.isNull(_cursorIndexOfFreeDeliveryMinimumOrder) ? null : _cursor.getDouble(_cursorIndexOfFreeDeliveryMinimumOrder);
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfShowUnderageNotification)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowUnderageNotification);
          }
          final Boolean _tmp_7;
          if (_tmp_6 == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmp_6 != 0;
          }
          final Double _tmpDiscountForCashPayment = _cursor.isNull(_cursorIndexOfDiscountForCashPayment) ? null : _cursor.getDouble(_cursorIndexOfDiscountForCashPayment);
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfEnablePostCheckoutEta)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfEnablePostCheckoutEta);
          }
          final Boolean _tmp_9;
          if (_tmp_8 == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmp_8 != 0;
          }
          final boolean _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfApplyMinimumOrderToTakeout) != 0;
          _tmpSettings = new StoreSettings(_tmpUid_2, _tmpCurrency, _tmpPrimaryColor, _tmpSecondaryColor, _tmpFontColor, _tmpBackgroundColor, _tmpAcceptScheduledOrders, _tmp_3, _tmpOnlyScheduledOrders, _tmp_5, _tmpGooglePayMerchantId, _tmpFreeDeliveryMinimumOrder, _tmp_7, _tmpDiscountForCashPayment, _tmp_9, _tmp_10);
        } else {
          _tmpSettings = null;
        }
        final Brand _tmpBrand;
        if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfEncodedName_1) && _cursor.isNull(_cursorIndexOfCoverPhoto_1) && _cursor.isNull(_cursorIndexOfLogoPhoto_1) && _cursor.isNull(_cursorIndexOfShowStoreChooserByLocation) && _cursor.isNull(_cursorIndexOfRedirectType) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfBrandsId) && _cursor.isNull(_cursorIndexOfPrimaryColor_1) && _cursor.isNull(_cursorIndexOfShouldShowAddressFirst) && _cursor.isNull(_cursorIndexOfShouldUseWebviewFallback) && _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) && _cursor.isNull(_cursorIndexOfHeaderBackgroundImage) && _cursor.isNull(_cursorIndexOfLogoIsSquare) && _cursor.isNull(_cursorIndexOfTypeHighlight) && _cursor.isNull(_cursorIndexOfYourOrderText) && _cursor.isNull(_cursorIndexOfYourOrderTextColor) && _cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor) && _cursor.isNull(_cursorIndexOfInitialScreenType) && _cursor.isNull(_cursorIndexOfLegalTermsUrl_1) && _cursor.isNull(_cursorIndexOfUserSignupDocRequired) && _cursor.isNull(_cursorIndexOfUserSignupDobRequired))) {
          final BrandSetting _tmpSetting;
          if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfBrandsId) && _cursor.isNull(_cursorIndexOfPrimaryColor_1) && _cursor.isNull(_cursorIndexOfShouldShowAddressFirst) && _cursor.isNull(_cursorIndexOfShouldUseWebviewFallback) && _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) && _cursor.isNull(_cursorIndexOfHeaderBackgroundImage) && _cursor.isNull(_cursorIndexOfLogoIsSquare) && _cursor.isNull(_cursorIndexOfTypeHighlight) && _cursor.isNull(_cursorIndexOfYourOrderText) && _cursor.isNull(_cursorIndexOfYourOrderTextColor) && _cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor) && _cursor.isNull(_cursorIndexOfInitialScreenType) && _cursor.isNull(_cursorIndexOfLegalTermsUrl_1) && _cursor.isNull(_cursorIndexOfUserSignupDocRequired) && _cursor.isNull(_cursorIndexOfUserSignupDobRequired)) {
            _tmpSetting = null;
          } else {
            final Long _tmpId_4 = _cursor.isNull(_cursorIndexOfId_4) ? null : _cursor.getLong(_cursorIndexOfId_4);
            final Long _tmpBrandsId = _cursor.isNull(_cursorIndexOfBrandsId) ? null : _cursor.getLong(_cursorIndexOfBrandsId);
            final String _tmpPrimaryColor_1 = _cursor.isNull(_cursorIndexOfPrimaryColor_1) ? null : _cursor.getString(_cursorIndexOfPrimaryColor_1);
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfShouldShowAddressFirst)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfShouldShowAddressFirst);
            }
            final Boolean _tmp_12;
            if (_tmp_11 == null) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _tmp_11 != 0;
            }
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfShouldUseWebviewFallback)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfShouldUseWebviewFallback);
            }
            final Boolean _tmp_14;
            if (_tmp_13 == null) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _tmp_13 != 0;
            }
            final String _tmpHeaderBackgroundColor = _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) ? null : _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
            final String _tmpHeaderBackgroundImage = _cursor.isNull(_cursorIndexOfHeaderBackgroundImage) ? null : _cursor.getString(_cursorIndexOfHeaderBackgroundImage);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLogoIsSquare)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfLogoIsSquare);
            }
            final Boolean _tmp_16;
            if (_tmp_15 == null) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _tmp_15 != 0;
            }
            final String _tmpTypeHighlight = _cursor.isNull(_cursorIndexOfTypeHighlight) ? null : _cursor.getString(_cursorIndexOfTypeHighlight);
            final String _tmpYourOrderText = _cursor.isNull(_cursorIndexOfYourOrderText) ? null : _cursor.getString(_cursorIndexOfYourOrderText);
            final String _tmpYourOrderTextColor = _cursor.isNull(_cursorIndexOfYourOrderTextColor) ? null : _cursor.getString(_cursorIndexOfYourOrderTextColor);
            final String _tmpBoxLocationBackgroundColor = _cursor.isNull(_cursorIndexOfBoxLocationBackgroundColor) ? null : _cursor.getString(_cursorIndexOfBoxLocationBackgroundColor);
            final String _tmpInitialScreenType = _cursor.isNull(_cursorIndexOfInitialScreenType) ? null : _cursor.getString(_cursorIndexOfInitialScreenType);
            final String _tmpLegalTermsUrl_1 = _cursor.isNull(_cursorIndexOfLegalTermsUrl_1) ? null : _cursor.getString(_cursorIndexOfLegalTermsUrl_1);
            final String _tmpUserSignupDocRequired = _cursor.isNull(_cursorIndexOfUserSignupDocRequired) ? null : _cursor.getString(_cursorIndexOfUserSignupDocRequired);
            final String _tmpUserSignupDobRequired = _cursor.isNull(_cursorIndexOfUserSignupDobRequired) ? null : _cursor.getString(_cursorIndexOfUserSignupDobRequired);
            _tmpSetting = new BrandSetting(_tmpId_4, _tmpBrandsId, _tmpPrimaryColor_1, _tmp_12, _tmp_14, _tmpHeaderBackgroundColor, _tmpHeaderBackgroundImage, _tmp_16, _tmpTypeHighlight, _tmpYourOrderText, _tmpYourOrderTextColor, _tmpBoxLocationBackgroundColor, _tmpInitialScreenType, _tmpLegalTermsUrl_1, _tmpUserSignupDocRequired, _tmpUserSignupDobRequired);
          }
          _tmpBrand = new Brand();
          if (_cursor.isNull(_cursorIndexOfId_3)) {
            _tmpBrand.setId(null);
          } else {
            _tmpBrand.setId(_cursor.getLong(_cursorIndexOfId_3));
          }
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmpBrand.setName(null);
          } else {
            _tmpBrand.setName(_cursor.getString(_cursorIndexOfName_2));
          }
          if (_cursor.isNull(_cursorIndexOfEncodedName_1)) {
            _tmpBrand.setEncodedName(null);
          } else {
            _tmpBrand.setEncodedName(_cursor.getString(_cursorIndexOfEncodedName_1));
          }
          if (_cursor.isNull(_cursorIndexOfCoverPhoto_1)) {
            _tmpBrand.setCoverPhoto(null);
          } else {
            _tmpBrand.setCoverPhoto(_cursor.getString(_cursorIndexOfCoverPhoto_1));
          }
          if (_cursor.isNull(_cursorIndexOfLogoPhoto_1)) {
            _tmpBrand.setLogoPhoto(null);
          } else {
            _tmpBrand.setLogoPhoto(_cursor.getString(_cursorIndexOfLogoPhoto_1));
          }
          final Integer _tmp_17;
          if (_cursor.isNull(_cursorIndexOfShowStoreChooserByLocation)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getInt(_cursorIndexOfShowStoreChooserByLocation);
          }
          final Boolean _tmp_18;
          if (_tmp_17 == null) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _tmp_17 != 0;
          }
          _tmpBrand.setShowStoreChooserByLocation(_tmp_18);
          if (_cursor.isNull(_cursorIndexOfRedirectType)) {
            _tmpBrand.setRedirectType(null);
          } else {
            _tmpBrand.setRedirectType(_cursor.getString(_cursorIndexOfRedirectType));
          }
          _tmpBrand.setSetting(_tmpSetting);
        } else {
          _tmpBrand = null;
        }
        final SplittingConfig _tmpSplittingConfig;
        if (!(_cursor.isNull(_cursorIndexOfAcceptSplitPayment) && _cursor.isNull(_cursorIndexOfMaxNumberOfInstallments) && _cursor.isNull(_cursorIndexOfMinValueOfEachInstallment))) {
          final Integer _tmp_19;
          if (_cursor.isNull(_cursorIndexOfAcceptSplitPayment)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getInt(_cursorIndexOfAcceptSplitPayment);
          }
          final Boolean _tmp_20;
          if (_tmp_19 == null) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _tmp_19 != 0;
          }
          final Integer _tmpMaxNumberOfInstallments = _cursor.isNull(_cursorIndexOfMaxNumberOfInstallments) ? null : _cursor.getInt(_cursorIndexOfMaxNumberOfInstallments);
          final Double _tmpMinValueOfEachInstallment = _cursor.isNull(_cursorIndexOfMinValueOfEachInstallment) ? null : _cursor.getDouble(_cursorIndexOfMinValueOfEachInstallment);
          _tmpSplittingConfig = new SplittingConfig(_tmp_20, _tmpMaxNumberOfInstallments, _tmpMinValueOfEachInstallment);
        } else {
          _tmpSplittingConfig = null;
        }
        // The returned Store is a new object on each call, so changing it affects nothing in the
        // database until it is passed back to insert.
        _result = new Store();
        _result.setStoreId(_cursor.getLong(_cursorIndexOfStoreId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfEncodedName)) {
          _result.setEncodedName(null);
        } else {
          _result.setEncodedName(_cursor.getString(_cursorIndexOfEncodedName));
        }
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        if (_cursor.isNull(_cursorIndexOfMinimumOrder)) {
          _result.setMinimumOrder(null);
        } else {
          _result.setMinimumOrder(_cursor.getDouble(_cursorIndexOfMinimumOrder));
        }
        if (_cursor.isNull(_cursorIndexOfTakeoutMinimumOrder)) {
          _result.setTakeoutMinimumOrder(null);
        } else {
          _result.setTakeoutMinimumOrder(_cursor.getDouble(_cursorIndexOfTakeoutMinimumOrder));
        }
        if (_cursor.isNull(_cursorIndexOfMaxWaitingTime)) {
          _result.setMaxWaitingTime(null);
        } else {
          _result.setMaxWaitingTime(_cursor.getInt(_cursorIndexOfMaxWaitingTime));
        }
        if (_cursor.isNull(_cursorIndexOfMinWaitingTime)) {
          _result.setMinWaitingTime(null);
        } else {
          _result.setMinWaitingTime(_cursor.getInt(_cursorIndexOfMinWaitingTime));
        }
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _result.setCoverPhoto(null);
        } else {
          _result.setCoverPhoto(_cursor.getString(_cursorIndexOfCoverPhoto));
        }
        if (_cursor.isNull(_cursorIndexOfLogoPhoto)) {
          _result.setLogoPhoto(null);
        } else {
          _result.setLogoPhoto(_cursor.getString(_cursorIndexOfLogoPhoto));
        }
        if (_cursor.isNull(_cursorIndexOfFormattedMinimumOrder)) {
          _result.setFormattedMinimumOrder(null);
        } else {
          _result.setFormattedMinimumOrder(_cursor.getString(_cursorIndexOfFormattedMinimumOrder));
        }
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfIsOpenNow)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfIsOpenNow);
        }
        final Boolean _tmp_22;
        if (_tmp_21 == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _tmp_21 != 0;
        }
        _result.setIsOpenNow(_tmp_22);
        if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
          _result.setDeliveryStatus(null);
        } else {
          _result.setDeliveryStatus(_cursor.getInt(_cursorIndexOfDeliveryStatus));
        }
        if (_cursor.isNull(_cursorIndexOfSwitchDelivery)) {
          _result.setSwitchDelivery(null);
        } else {
          _result.setSwitchDelivery(_cursor.getInt(_cursorIndexOfSwitchDelivery));
        }
        if (_cursor.isNull(_cursorIndexOfCanOrder)) {
          _result.setCanOrder(null);
        } else {
          _result.setCanOrder(_cursor.getInt(_cursorIndexOfCanOrder));
        }
        if (_cursor.isNull(_cursorIndexOfFormattedContactTelephone)) {
          _result.setFormattedContactTelephone(null);
        } else {
          _result.setFormattedContactTelephone(_cursor.getString(_cursorIndexOfFormattedContactTelephone));
        }
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
        }
        final Boolean _tmp_24;
        if (_tmp_23 == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _tmp_23 != 0;
        }
        _result.setOnlinePaymentAvailable(_tmp_24);
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfIsAnyOnlinePaymentAvailable)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfIsAnyOnlinePaymentAvailable);
        }
        final Boolean _tmp_26;
        if (_tmp_25 == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _tmp_25 != 0;
        }
        _result.setAnyOnlinePaymentAvailable(_tmp_26);
        final Integer _tmp_27;
        if (_cursor.isNull(_cursorIndexOfIsOfflinePaymentAvailable)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getInt(_cursorIndexOfIsOfflinePaymentAvailable);
        }
        final Boolean _tmp_28;
        if (_tmp_27 == null) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _tmp_27 != 0;
        }
        _result.setOfflinePaymentAvailable(_tmp_28);
        final Integer _tmp_29;
        if (_cursor.isNull(_cursorIndexOfIsSaveCardAvailable)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getInt(_cursorIndexOfIsSaveCardAvailable);
        }
        final Boolean _tmp_30;
        if (_tmp_29 == null) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _tmp_29 != 0;
        }
        _result.setSaveCardAvailable(_tmp_30);
        if (_cursor.isNull(_cursorIndexOfTakeoutStatus)) {
          _result.setTakeoutStatus(null);
        } else {
          _result.setTakeoutStatus(_cursor.getInt(_cursorIndexOfTakeoutStatus));
        }
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfHideAddress)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfHideAddress);
        }
        final Boolean _tmp_32;
        if (_tmp_31 == null) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _tmp_31 != 0;
        }
        _result.setHideAddress(_tmp_32);
        if (_cursor.isNull(_cursorIndexOfTakeoutTime)) {
          _result.setTakeoutTime(null);
        } else {
          _result.setTakeoutTime(_cursor.getInt(_cursorIndexOfTakeoutTime));
        }
        if (_cursor.isNull(_cursorIndexOfCheapestDeliveryFee)) {
          _result.setCheapestDeliveryFee(null);
        } else {
          _result.setCheapestDeliveryFee(_cursor.getDouble(_cursorIndexOfCheapestDeliveryFee));
        }
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfReliableCheapestDeliveryFee)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfReliableCheapestDeliveryFee);
        }
        final Boolean _tmp_34;
        if (_tmp_33 == null) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _tmp_33 != 0;
        }
        _result.setReliableCheapestDeliveryFee(_tmp_34);
        if (_cursor.isNull(_cursorIndexOfFreeDeliveryText)) {
          _result.setFreeDeliveryText(null);
        } else {
          _result.setFreeDeliveryText(_cursor.getString(_cursorIndexOfFreeDeliveryText));
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryFee)) {
          _result.setDeliveryFee(null);
        } else {
          _result.setDeliveryFee(_cursor.getDouble(_cursorIndexOfDeliveryFee));
        }
        if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
          _result.setTwitterUrl(null);
        } else {
          _result.setTwitterUrl(_cursor.getString(_cursorIndexOfTwitterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _result.setInstagramUrl(null);
        } else {
          _result.setInstagramUrl(_cursor.getString(_cursorIndexOfInstagramUrl));
        }
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _result.setFacebookUrl(null);
        } else {
          _result.setFacebookUrl(_cursor.getString(_cursorIndexOfFacebookUrl));
        }
        if (_cursor.isNull(_cursorIndexOfLegalTermsUrl)) {
          _result.setLegalTermsUrl(null);
        } else {
          _result.setLegalTermsUrl(_cursor.getString(_cursorIndexOfLegalTermsUrl));
        }
        _result.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getLong(_cursorIndexOfCompanyId));
        _result.setAddress(_tmpAddress);
        _result.setSettings(_tmpSettings);
        _result.setBrand(_tmpBrand);
        _result.setSplittingConfig(_tmpSplittingConfig);
      } else {
        _result = null;
      }
      // Returned after the finally block has closed the cursor and released the statement; a
      // missing id gives null rather than an exception.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the statement goes back to the
      // pool only once its results are no longer in use.
      _cursor.close();
      // Releasing here, unlike the finalize-based release of the observable readers, returns the
      // query object to the pool as soon as this single read ends.
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of a BasicStore built from the row with the greatest value in the timestamp
   * column, or null when the table is empty, recomputed after each change to the store table.
   */
  @Override
  public LiveData<BasicStore> observeBasicStores() {
    // The nine projected columns are read by positions 0 to 8 below, so reordering or inserting a
    // column in this SELECT shifts every later read. ORDER BY timestamp DESC puts the greatest
    // value first and SQLite sorts NULL lowest, so NULL rows come last: timestamps 5, 9 and NULL
    // give the row with 9.
    final String _sql = "SELECT id, encoded_name, name, offline_payment_available,legal_terms_url,_settings_secondary_color, _settings_background_color, _settings_font_color, _settings_show_underage_notification FROM store ORDER BY timestamp DESC";
    // Acquired with zero arguments because the query has no placeholder, so nothing is bound
    // before it is handed to the tracker.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the store table is watched, so any insert or replacement of a store row triggers a new
    // computation, and a different row may then come first.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"store"}, false, new Callable<BasicStore>() {
      @Override
      public BasicStore call() throws Exception {
        final Cursor _cursor = DBUtil.query(StoreDao_Impl.this.database, _statement, false);
        try {
          final BasicStore _result;
          // Only the first row of the ordered result is used; any other rows are never mapped.
          if (_cursor.moveToFirst()) {
            // Position 0 is id, read into a primitive long with no null check, in line with the
            // unconditional binding of the id on insert.
            final long _tmpStoreId = _cursor.getLong(0);
            // Encoded name and name at positions 1 and 2 are read as text, null when their columns
            // are NULL.
            final String _tmpEncodedName = _cursor.isNull(1) ? null : _cursor.getString(1);
            final String _tmpName = _cursor.isNull(2) ? null : _cursor.getString(2);
            // offline_payment_available at position 3 becomes a nullable Boolean, with any
            // non-zero number read as true.
            final Integer _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(3);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            // Positions 4 to 7 are text: the store's legal terms url and three settings colors,
            // each null when its column is NULL, as it is for a store saved without settings.
            final String _tmpLegalTermsUrl = _cursor.isNull(4) ? null : _cursor.getString(4);
            final String _tmpSettingsSecondaryColor = _cursor.isNull(5) ? null : _cursor.getString(5);
            final String _tmpSettingsBackgroundColor = _cursor.isNull(6) ? null : _cursor.getString(6);
            final String _tmpSettingsFontColor = _cursor.isNull(7) ? null : _cursor.getString(7);
            // _settings_show_underage_notification at position 8 is the second Boolean; a NULL,
            // including one written for a store without settings, gives null.
            final Integer _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(8);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            // BasicStore takes the nine values in projection order: id, encoded name, name,
            // offline payment flag, legal terms url, secondary, background and font colors, and
            // the underage flag.
            _result = new BasicStore(_tmpStoreId, _tmpEncodedName, _tmpName, _tmp_1, _tmpLegalTermsUrl, _tmpSettingsSecondaryColor, _tmpSettingsBackgroundColor, _tmpSettingsFontColor, _tmp_3);
          } else {
            // An empty store table yields null, which becomes the value held by the LiveData.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other observable readers, the statement is released only when this callable is
      // finalized, because the LiveData re-runs it after every invalidation.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData of the light BasicStore for one id, or null when no row has that id,
   * updated after each change to the store table while observed.
   */
  @Override
  public LiveData<BasicStore> observeBasicById(final long storeId) {
    // The same nine-column projection and positional reads as observeBasicStores, filtered by id
    // and without ORDER BY; columns outside the projection, such as the address, are never read.
    final String _sql = "SELECT id, encoded_name, name, offline_payment_available,legal_terms_url,_settings_secondary_color, _settings_background_color, _settings_font_color, _settings_show_underage_notification FROM store WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the LiveData is created, and every re-run reuses it.
    _statement.bindLong(_argIndex, storeId);
    // The callable re-runs on a change to any row of store, not only the row with this id, so
    // observers may receive BasicStore objects with the same content more than once.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"store"}, false, new Callable<BasicStore>() {
      @Override
      public BasicStore call() throws Exception {
        final Cursor _cursor = DBUtil.query(StoreDao_Impl.this.database, _statement, false);
        try {
          final BasicStore _result;
          // Only the first row is mapped; an id with no row gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpStoreId = _cursor.getLong(0);
            final String _tmpEncodedName = _cursor.isNull(1) ? null : _cursor.getString(1);
            final String _tmpName = _cursor.isNull(2) ? null : _cursor.getString(2);
            final Integer _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(3);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            final String _tmpLegalTermsUrl = _cursor.isNull(4) ? null : _cursor.getString(4);
            final String _tmpSettingsSecondaryColor = _cursor.isNull(5) ? null : _cursor.getString(5);
            final String _tmpSettingsBackgroundColor = _cursor.isNull(6) ? null : _cursor.getString(6);
            final String _tmpSettingsFontColor = _cursor.isNull(7) ? null : _cursor.getString(7);
            final Integer _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(8);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            // The constructor arguments follow the same order as in observeBasicStores, so both
            // readers stay in step with BasicStore's parameter list.
            _result = new BasicStore(_tmpStoreId, _tmpEncodedName, _tmpName, _tmp_1, _tmpLegalTermsUrl, _tmpSettingsSecondaryColor, _tmpSettingsBackgroundColor, _tmpSettingsFontColor, _tmp_3);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement acquired for this LiveData once the callable is garbage-collected,
      // after which the bound id is no longer reused.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
