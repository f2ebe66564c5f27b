/*
 * Builds the app's local SQLite database through the Room library: eighteen tables, a schema check
 * for files that already exist, bulk clearing, and one lazily created data-access object per DAO
 * type. createOpenHelper wraps the schema hooks in a RoomOpenHelper delegate that the open helper
 * calls when the file is opened: createAllTables for a new file, onPreMigrate and dropAllTables
 * around migrations, onValidateSchema to compare every table, and onOpen to keep the connection
 * and start change tracking. The same table list recurs in those hooks, in
 * createInvalidationTracker and in clearAllTables, so a schema change must touch each of them.
 */
package com.ellenia.direto.model;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.ellenia.direto.model.dao.AddressDao;
import com.ellenia.direto.model.dao.AddressDao_Impl;
import com.ellenia.direto.model.dao.BrandSettingDao;
import com.ellenia.direto.model.dao.BrandSettingDao_Impl;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.direto.model.dao.CartDao_Impl;
import com.ellenia.direto.model.dao.InvoiceDao;
import com.ellenia.direto.model.dao.InvoiceDao_Impl;
import com.ellenia.direto.model.dao.ItemAvailabilityHourDao;
import com.ellenia.direto.model.dao.ItemAvailabilityHourDao_Impl;
import com.ellenia.direto.model.dao.ItemDao;
import com.ellenia.direto.model.dao.ItemDao_Impl;
import com.ellenia.direto.model.dao.OptionDao;
import com.ellenia.direto.model.dao.OptionDao_Impl;
import com.ellenia.direto.model.dao.OrderDao;
import com.ellenia.direto.model.dao.OrderDao_Impl;
import com.ellenia.direto.model.dao.PizzaSettingDao;
import com.ellenia.direto.model.dao.PromotionsDao;
import com.ellenia.direto.model.dao.PromotionsDao_Impl;
import com.ellenia.direto.model.dao.PropertyDao;
import com.ellenia.direto.model.dao.PropertyDao_Impl;
import com.ellenia.direto.model.dao.StoreDao;
import com.ellenia.direto.model.dao.StoreDao_Impl;
import com.ellenia.direto.model.dao.TextDao;
import com.ellenia.direto.model.dao.TextDao_Impl;
import com.ellenia.direto.model.dao.UserDao;
import com.ellenia.direto.model.dao.UserDao_Impl;
import com.ellenia.direto.model.dao.UserMessageDao;
import com.ellenia.direto.model.dao.UserMessageDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase. Each abstract DAO accessor is answered with a cached *_Impl
 * instance bound to this database object. The schema, tracker and migration hooks that the base
 * class asks for are supplied below. The annotation hides unchecked and deprecation warnings for
 * the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached TextDao_Impl, null until textDao() first runs. The accessor reads this field without a
  // lock, so volatile is what makes that safe to rely on: under the Java memory model a volatile
  // write publishes the fully built object, and a thread that sees a non-null value never sees a
  // half-constructed DAO.
  public volatile TextDao_Impl textDao;

  // Filled only by invoiceDao(). It stays null if that accessor is never called, so callers must
  // go through the accessor rather than read this field and expect an instance.
  public volatile InvoiceDao_Impl invoiceDao;

  // Cache for userMessageDao(). It is set once under the database monitor and then returned
  // unchanged on every later call.
  public volatile UserMessageDao_Impl userMessageDao;

  // Cache for userDao(). The accessor writes it at most once, because it assigns only after seeing
  // null while holding the lock.
  public volatile UserDao_Impl userDao;

  // Cache for storeDao(), the DAO over store, the widest table in this schema at 127 columns.
  public volatile StoreDao_Impl storeDao;

  // Cache for cartDao(). There is one instance per database object, created on the first request.
  public volatile CartDao_Impl cartDao;

  // Cache for itemDao(). It follows the same volatile, lock-on-first-use rule as the other DAO
  // fields.
  public volatile ItemDao_Impl itemDao;

  // Cache for propertyDao(). It is null until that accessor first runs.
  public volatile PropertyDao_Impl propertyDao;

  // Cache for optionDao(). It is null until that accessor first runs.
  public volatile OptionDao_Impl optionDao;

  // Cache for orderDao(). It is null until that accessor first runs.
  public volatile OrderDao_Impl orderDao;

  // Cache for addressDao(). It is null until that accessor first runs.
  public volatile AddressDao_Impl addressDao;

  // Cache for brandSettingDao(). It is null until that accessor first runs.
  public volatile BrandSettingDao_Impl brandSettingDao;

  // Cache for promotionsDao(). It is null until that accessor first runs.
  public volatile PromotionsDao_Impl promotionsDao;

  // Cache for itemAvailabilityHourDao(). It is null until that accessor first runs.
  public volatile ItemAvailabilityHourDao_Impl itemAvailabilityHourDao;

  // Returns the single StoreDao_Impl for this database and creates it on first use with
  // double-checked locking. The unlocked read serves every call after the first without taking the
  // monitor. The second null test inside synchronized(this) stops two threads that both saw null
  // from each building an instance, because the later one finds the field already set. The new
  // object receives this database, so its queries run through this instance.
  @Override
  public final StoreDao storeDao() {
    // Fast path: once the field is set, it is returned without locking.
    if (storeDao != null) {
      return storeDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the instance
        // between the unlocked test and entering this block.
        if(storeDao == null) {
          storeDao = new StoreDao_Impl(this);
        }
        // Returned from inside the block, so the caller gets exactly the instance now stored in
        // the field.
        return storeDao;
      }
    }
  }

  // Uses the same double-checked pattern as storeDao(). Every accessor here locks on this same
  // database object. So while one thread builds a TextDao_Impl, another thread asking for a
  // different DAO whose field is still null waits on the same monitor. Once both fields are set,
  // neither call locks again.
  @Override
  public final TextDao textDao() {
    if (textDao != null) {
      return textDao;
    } else {
      synchronized(this) {
        if(textDao == null) {
          textDao = new TextDao_Impl(this);
        }
        return textDao;
      }
    }
  }

  // Returns the one UserDao_Impl. If two threads call this together while the field is null, both
  // pass the unlocked test, but only the first to enter the block constructs an instance. The
  // second sees the field already set at the inner check and returns that same object, so callers
  // never hold two different user DAOs from one database.
  @Override
  public final UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  // Lazily creates and caches the UserMessageDao_Impl. The return inside the synchronized block
  // reads the field after any assignment, so the value handed back is the one kept for all later
  // callers.
  @Override
  public final UserMessageDao userMessageDao() {
    if (userMessageDao != null) {
      return userMessageDao;
    } else {
      synchronized(this) {
        if(userMessageDao == null) {
          userMessageDao = new UserMessageDao_Impl(this);
        }
        return userMessageDao;
      }
    }
  }

  // Sets up change tracking for the eighteen entity tables. Writes to any of them mark that table
  // as changed, so queries that observe it can be run again. Only the names passed here can be
  // tracked.
  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Empty, because none of these tables has a shadow (content) table, so no change to one table
    // name is reported under another name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, because the schema defines no database views. No view name needs to be expanded into
    // the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same eighteen tables that createAllTables creates, dropAllTables drops and
    // clearAllTables empties. A table added to the schema but left out of this list would produce
    // no change notifications. room_master_table is left out, so writes to the identity row are
    // never reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address","brand","brand_setting","delivery_fee","store","store_settings","user","invoice","cart","item","property","option","text","orders","user_message","pizzasetting","promotions","item_availability_hour");
  }

  // Builds the SQLite open helper without opening anything. A RoomOpenHelper callback wraps the
  // delegate below, which carries schema version 68 and the schema hooks, together with the
  // identity string. That callback goes into a SupportSQLiteOpenHelper configuration along with
  // the context and file name from the Room configuration. The factory held by that same
  // configuration then creates the helper. The hooks run later, when the helper first opens the
  // file.
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 68 is the schema version the delegate reports. Together with the identity string passed as
    // the last argument, it lets RoomOpenHelper decide on open whether to create the tables, run
    // migrations, or just validate the existing schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(68) {
      // Runs on a file that has no schema yet, and again after dropAllTables during a destructive
      // reset. Every table and index uses IF NOT EXISTS, so a rerun on a partly built file does
      // not fail on the first table that already exists. No statement declares a foreign key, so
      // creation order does not matter.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // address: uid is an AUTOINCREMENT rowid key, so SQLite hands out rising values and never
        // reuses one freed by a deleted row. id is an ordinary nullable column. Six _user_address_
        // columns and twenty-six _delivery_fee_ columns store nested values inline; the latter
        // repeat the delivery_fee table column for column. _selected_at_store is the only column
        // declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `street` TEXT, `zipcode` TEXT, `zip_code` TEXT, `number` TEXT, `complement` TEXT, `reference_point` TEXT, `city` TEXT, `state` TEXT, `neighborhood` TEXT, `lat` TEXT, `lng` TEXT, `geo_lat` TEXT, `geo_lng` TEXT, `is_takeout` INTEGER, `simple_formatted_address` TEXT, `availability_area` INTEGER, `_selected_at_store` INTEGER NOT NULL, `timestamp` INTEGER, `_user_address_uid` INTEGER, `_user_address_id` INTEGER, `_user_address_users_id` INTEGER, `_user_address_stores_id` INTEGER, `_user_address_addresses_id` INTEGER, `_user_address_description` TEXT, `_delivery_fee_id` INTEGER, `_delivery_fee_price` REAL, `_delivery_fee_price_percent` REAL, `_delivery_fee_price_type` TEXT, `_delivery_fee_price_without_free_delivery_timeout` REAL, `_delivery_fee_min_price` REAL, `_delivery_fee_max_price` REAL, `_delivery_fee_min_radius` INTEGER, `_delivery_fee_max_radius` INTEGER, `_delivery_fee_min_waiting_time` INTEGER, `_delivery_fee_max_waiting_time` INTEGER, `_delivery_fee_formatted_estimated_time` TEXT, `_delivery_fee_name` TEXT, `_delivery_fee_polygon` TEXT, `_delivery_fee_store_id` INTEGER, `_delivery_fee_store_lat` REAL, `_delivery_fee_store_lng` REAL, `_delivery_fee_formatted_price` TEXT, `_delivery_fee_type` TEXT, `_delivery_fee_center_lat` REAL, `_delivery_fee_center_lng` REAL, `_delivery_fee_radius` REAL, `_delivery_fee_free_delivery_timeout` TEXT, `_delivery_fee_dynamic_price_value` REAL, `_delivery_fee_dynamic_price_start` TEXT, `_delivery_fee_dynamic_price_end` TEXT)");
        // Because _selected_at_store is NOT NULL and indexed as unique, no two address rows can
        // hold the same value. An insert that repeats a stored value fails with a constraint error
        // unless that insert replaces or ignores on conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_address__selected_at_store` ON `address` (`_selected_at_store`)");
        // brand: id INTEGER as sole PRIMARY KEY is an alias for rowid, so inserting NULL there
        // makes SQLite choose a key. name, encoded_name, cover_photo and logo_photo are NOT NULL.
        // The sixteen _brand_setting_ columns repeat brand_setting's columns, but all are nullable
        // here, so a brand row may carry no setting at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER, `name` TEXT NOT NULL, `encoded_name` TEXT NOT NULL, `cover_photo` TEXT NOT NULL, `logo_photo` TEXT NOT NULL, `show_store_chooser_by_location` INTEGER, `redirect_type` TEXT, `_brand_setting_id` INTEGER, `_brand_setting_brands_id` INTEGER, `_brand_setting_primary_color` TEXT, `_brand_setting_should_show_address_first` INTEGER, `_brand_setting_should_use_webview_fallback` INTEGER, `_brand_setting_header_background_color` TEXT, `_brand_setting_header_background_image` TEXT, `_brand_setting_logo_is_square` INTEGER, `_brand_setting_type_highlight` TEXT, `_brand_setting_your_order_text` TEXT, `_brand_setting_your_order_text_color` TEXT, `_brand_setting_box_location_background_color` TEXT, `_brand_setting_initial_screen_type` TEXT, `_brand_setting_legal_terms_url` TEXT, `_brand_setting_user_signup_doc_required` TEXT, `_brand_setting_user_signup_dob_required` TEXT, PRIMARY KEY(`id`))");
        // brand_setting: sixteen columns with id as the rowid-alias key. primary_color is its only
        // NOT NULL column, so every stored setting must have one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_setting` (`id` INTEGER, `brands_id` INTEGER, `primary_color` TEXT NOT NULL, `should_show_address_first` INTEGER, `should_use_webview_fallback` INTEGER, `header_background_color` TEXT, `header_background_image` TEXT, `logo_is_square` INTEGER, `type_highlight` TEXT, `your_order_text` TEXT, `your_order_text_color` TEXT, `box_location_background_color` TEXT, `initial_screen_type` TEXT, `legal_terms_url` TEXT, `user_signup_doc_required` TEXT, `user_signup_dob_required` TEXT, PRIMARY KEY(`id`))");
        // delivery_fee: twenty-six columns, all nullable, with id as key. The same columns appear
        // with a _delivery_fee_ prefix inside address, and with _address__delivery_fee_ inside
        // store and cart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_fee` (`id` INTEGER, `price` REAL, `price_percent` REAL, `price_type` TEXT, `price_without_free_delivery_timeout` REAL, `min_price` REAL, `max_price` REAL, `min_radius` INTEGER, `max_radius` INTEGER, `min_waiting_time` INTEGER, `max_waiting_time` INTEGER, `formatted_estimated_time` TEXT, `name` TEXT, `polygon` TEXT, `store_id` INTEGER, `store_lat` REAL, `store_lng` REAL, `formatted_price` TEXT, `type` TEXT, `center_lat` REAL, `center_lng` REAL, `radius` REAL, `free_delivery_timeout` TEXT, `dynamic_price_value` REAL, `dynamic_price_start` TEXT, `dynamic_price_end` TEXT, PRIMARY KEY(`id`))");
        // store has 127 columns. That is 33 of its own, then 52 _address_ columns copying address
        // in full (its nested groups get a doubled underscore), 16 _settings_ copying
        // store_settings, 23 _brand_ copying brand, and 3 _splitting_config_. id is INTEGER NOT
        // NULL. Several embedded columns stay NOT NULL, such as _address__selected_at_store and
        // the _settings_ currency and colour columns, so every store row must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `encoded_name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `minimum_order` REAL, `takeout_minimum_order` REAL, `max_waiting_time` INTEGER, `min_waiting_time` INTEGER, `cover_photo` TEXT NOT NULL, `logo_photo` TEXT NOT NULL, `formatted_minimum_order` TEXT NOT NULL, `is_open_now` INTEGER, `delivery_status` INTEGER, `switch_delivery` INTEGER, `can_order` INTEGER, `formatted_contact_telephone` TEXT, `online_payment_available` INTEGER, `any_online_payment_is_available` INTEGER, `offline_payment_available` INTEGER, `save_card_available` INTEGER, `takeout_status` INTEGER, `hide_address` INTEGER, `takeout_time` INTEGER, `cheapest_delivery_fee` REAL, `reliable_cheapest_delivery_fee` INTEGER, `free_delivery_text` TEXT, `fee` REAL, `url_twitter` TEXT, `url_instagram` TEXT, `url_facebook` TEXT, `legal_terms_url` TEXT, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_reference_point` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER NOT NULL, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_price_without_free_delivery_timeout` REAL, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_min_waiting_time` INTEGER, `_address__delivery_fee_max_waiting_time` INTEGER, `_address__delivery_fee_formatted_estimated_time` TEXT, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_free_delivery_timeout` TEXT, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_settings_uid` INTEGER, `_settings_currency` TEXT NOT NULL, `_settings_primary_color` TEXT NOT NULL, `_settings_secondary_color` TEXT NOT NULL, `_settings_font_color` TEXT NOT NULL, `_settings_background_color` TEXT NOT NULL, `_settings_accept_scheduled_orders` INTEGER, `_settings_show_user_document_invoice` INTEGER, `_settings_only_scheduled_orders` INTEGER, `_settings_google_pay_enabled` INTEGER, `_settings_google_pay_merchant_id` TEXT, `_settings_free_delivery_minimum_order` REAL, `_settings_show_underage_notification` INTEGER, `_settings_discount_for_cash_payment` REAL, `_settings_enable_post_checkout_eta` INTEGER, `_settings_apply_minimum_order_to_takeout` INTEGER NOT NULL, `_brand_id` INTEGER, `_brand_name` TEXT, `_brand_encoded_name` TEXT, `_brand_cover_photo` TEXT, `_brand_logo_photo` TEXT, `_brand_show_store_chooser_by_location` INTEGER, `_brand_redirect_type` TEXT, `_brand__brand_setting_id` INTEGER, `_brand__brand_setting_brands_id` INTEGER, `_brand__brand_setting_primary_color` TEXT, `_brand__brand_setting_should_show_address_first` INTEGER, `_brand__brand_setting_should_use_webview_fallback` INTEGER, `_brand__brand_setting_header_background_color` TEXT, `_brand__brand_setting_header_background_image` TEXT, `_brand__brand_setting_logo_is_square` INTEGER, `_brand__brand_setting_type_highlight` TEXT, `_brand__brand_setting_your_order_text` TEXT, `_brand__brand_setting_your_order_text_color` TEXT, `_brand__brand_setting_box_location_background_color` TEXT, `_brand__brand_setting_initial_screen_type` TEXT, `_brand__brand_setting_legal_terms_url` TEXT, `_brand__brand_setting_user_signup_doc_required` TEXT, `_brand__brand_setting_user_signup_dob_required` TEXT, `_splitting_config_acceptSplitPayment` INTEGER, `_splitting_config_maxNumberOfInstallments` INTEGER, `_splitting_config_minValueOfEachInstallment` REAL, PRIMARY KEY(`id`))");
        // Non-unique index on timestamp for lookups or ordering by that column. Many stores may
        // share one timestamp value.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_store_timestamp` ON `store` (`timestamp`)");
        // store_settings: uid is an AUTOINCREMENT key. currency and the four colour columns are
        // NOT NULL, and so is apply_minimum_order_to_takeout. The same sixteen columns reappear
        // under _settings_ in store, with the same NOT NULL flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_settings` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `currency` TEXT NOT NULL, `primary_color` TEXT NOT NULL, `secondary_color` TEXT NOT NULL, `font_color` TEXT NOT NULL, `background_color` TEXT NOT NULL, `accept_scheduled_orders` INTEGER, `show_user_document_invoice` INTEGER, `only_scheduled_orders` INTEGER, `google_pay_enabled` INTEGER, `google_pay_merchant_id` TEXT, `free_delivery_minimum_order` REAL, `show_underage_notification` INTEGER, `discount_for_cash_payment` REAL, `enable_post_checkout_eta` INTEGER, `apply_minimum_order_to_takeout` INTEGER NOT NULL)");
        // user: uid INTEGER NOT NULL is the key. id, the contact fields and birth_date are
        // nullable text or integer columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER NOT NULL, `id` INTEGER, `email` TEXT, `document` TEXT, `first_name` TEXT, `last_name` TEXT, `telephone` TEXT, `birth_date` TEXT, PRIMARY KEY(`uid`))");
        // Unique index literally named id on column id. SQLite treats NULLs as distinct in a
        // unique index, so any number of user rows may have a NULL id. Two rows with the same
        // non-null id conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `id` ON `user` (`id`)");
        // invoice: three columns with id as rowid-alias key. is_registered_invoice is stored as an
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`id` INTEGER, `is_registered_invoice` INTEGER, `registered_document` TEXT, PRIMARY KEY(`id`))");
        // cart has 88 columns: 6 of its own, 52 _address_ columns copying address, 12 _voucher_, 9
        // _ul_ and 9 _mgm_. subtotal_price and notes are NOT NULL. Unlike in store,
        // _address__selected_at_store is nullable here, so a cart row can be saved without an
        // address.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER, `subtotal_price` REAL NOT NULL, `repeating_order_id` INTEGER, `notes` TEXT NOT NULL, `scheduled_timestamp` INTEGER, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_reference_point` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_price_without_free_delivery_timeout` REAL, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_min_waiting_time` INTEGER, `_address__delivery_fee_max_waiting_time` INTEGER, `_address__delivery_fee_formatted_estimated_time` TEXT, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_free_delivery_timeout` TEXT, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_voucher_uid` INTEGER, `_voucher_id` INTEGER, `_voucher_code` TEXT, `_voucher_description` TEXT, `_voucher_value` REAL, `_voucher_value_text` TEXT, `_voucher_type` TEXT, `_voucher_conditions_text` TEXT, `_voucher_min_order` REAL, `_voucher_apply_to` TEXT, `_voucher_apply_to_json` TEXT, `_voucher_applied` INTEGER, `_ul_id` INTEGER, `_ul_is_applied` INTEGER, `_ul_benefit_type` TEXT, `_ul_benefit_value` TEXT, `_ul_benefit_text` TEXT, `_ul_label_text` TEXT, `_ul_requirement` TEXT, `_ul_requirement_type` TEXT, `_ul_is_available` INTEGER, `_mgm_id` INTEGER, `_mgm_is_applied` INTEGER, `_mgm_benefit_type` TEXT, `_mgm_benefit_value` TEXT, `_mgm_benefit_text` TEXT, `_mgm_label_text` TEXT, `_mgm_requirement` TEXT, `_mgm_requirement_type` TEXT, `_mgm_is_available` INTEGER, PRIMARY KEY(`id`))");
        // item: uid is the rowid-alias key without AUTOINCREMENT, so a key freed by deleting the
        // highest row may be handed out again. cart_id, order_id and items_id are plain nullable
        // integers with no foreign-key constraint. name, formatted_price and is_new are NOT NULL.
        // Five _pizzasetting_ columns close the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`uid` INTEGER, `id` INTEGER, `category_id` INTEGER, `name` TEXT NOT NULL, `numeric_price` REAL, `formatted_price` TEXT NOT NULL, `type` TEXT, `featured_item_type` TEXT, `tag` TEXT, `title` TEXT, `encoded_name` TEXT, `description` TEXT, `stores_id` INTEGER, `status` TEXT, `original_status` TEXT, `cover_photo` TEXT, `total` REAL, `formatted_total` TEXT, `amount` INTEGER, `comments` TEXT, `formatted_promotional_old_price` TEXT, `is_new` INTEGER NOT NULL, `total_price_may_increase` INTEGER, `custom_code` TEXT, `filters` TEXT, `cart_id` INTEGER, `order_id` INTEGER, `items_id` INTEGER, `timestamp` INTEGER, `_pizzasetting_id` INTEGER, `_pizzasetting_number_of_slices` INTEGER, `_pizzasetting_maximum_flavors` INTEGER, `_pizzasetting_type` TEXT, `_pizzasetting_price_calculation_type` TEXT, PRIMARY KEY(`uid`))");
        // property: uid is the key. id is TEXT NOT NULL, not an integer. items_id and order_id are
        // unconstrained nullable integers, and view_order stores a position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`uid` INTEGER, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `price_calculation_type` TEXT NOT NULL, `description` TEXT, `choice_type` TEXT, `combo_max_choices` TEXT, `combo_min_choices` TEXT, `items_id` INTEGER, `view_order` INTEGER, `order_id` INTEGER, PRIMARY KEY(`uid`))");
        // option: uid is an AUTOINCREMENT key. id and name are NOT NULL text. properties_id and
        // order_id are unconstrained nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `option` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL, `amount` INTEGER, `max_choices` INTEGER, `min_choices` INTEGER, `description` TEXT, `status` TEXT, `properties_id` INTEGER, `order_id` INTEGER, `view_order` INTEGER)");
        // text: AUTOINCREMENT uid. key and value are NOT NULL. Backtick quoting lets names such as
        // key and value be used as column names as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `stores_id` INTEGER, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
        // Composite unique index on stores_id and key, so one store cannot hold two rows with the
        // same key. SQLite treats NULLs as distinct, so rows whose stores_id is NULL may repeat a
        // key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_text_stores_id_key` ON `text` (`stores_id`, `key`)");
        // orders: the table is named orders, not order. id is the rowid-alias key. Four
        // _payment_data_ columns come last, three of them from a value nested one level deeper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER, `status` TEXT, `status_reason` TEXT, `cancelled_by_user` INTEGER, `stores_id` INTEGER, `total_numeric` REAL, `created` TEXT, `scheduled_date` TEXT, `is_deleted` INTEGER, `is_takeout` INTEGER, `_payment_data_encoded_name` TEXT, `_payment_data__pix_qrcode_path` TEXT, `_payment_data__pix_payment_path` TEXT, `_payment_data__pix_pix_expiration_time` TEXT, PRIMARY KEY(`id`))");
        // user_message: read is INTEGER NOT NULL, so every message row must state it. message is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`id` INTEGER, `message` TEXT, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // pizzasetting: number_of_slices and maximum_flavors are NOT NULL here, while the matching
        // _pizzasetting_ columns in item are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pizzasetting` (`id` INTEGER, `number_of_slices` INTEGER NOT NULL, `maximum_flavors` INTEGER NOT NULL, `type` TEXT, `price_calculation_type` TEXT, PRIMARY KEY(`id`))");
        // promotions has 35 columns: the id key, 21 _loyalty_ columns (the
        // _loyalty__user_progress_ group among them), 10 _member_get_member_ columns and 3
        // _callout_ columns, all nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER, `_loyalty_icon` TEXT, `_loyalty_name` TEXT, `_loyalty_description` TEXT, `_loyalty_base_count_type` TEXT, `_loyalty_value_base_count` REAL, `_loyalty_benefit_highlight_text` TEXT, `_loyalty_should_show_benefit_highlight_text` INTEGER, `_loyalty_disable_period_six_hours` INTEGER, `_loyalty_available_rewards` TEXT, `_loyalty_redeemable_rewards` TEXT, `_loyalty__user_progress_is_reward_available` INTEGER, `_loyalty__user_progress_approved` REAL, `_loyalty__user_progress_pending` REAL, `_loyalty__user_progress_total` REAL, `_loyalty__user_progress_approved_percent` REAL, `_loyalty__user_progress_pending_percent` REAL, `_loyalty__user_progress_approved_text` TEXT, `_loyalty__user_progress_pending_text` TEXT, `_loyalty__user_progress_points_text` TEXT, `_loyalty__user_progress_points_amount` INTEGER, `_loyalty__user_progress_value_for_points_amount` REAL, `_member_get_member_user_has_made_an_order` INTEGER, `_member_get_member__reward_id` INTEGER, `_member_get_member__reward_is_applied` INTEGER, `_member_get_member__reward_benefit_type` TEXT, `_member_get_member__reward_benefit_value` TEXT, `_member_get_member__reward_benefit_text` TEXT, `_member_get_member__reward_label_text` TEXT, `_member_get_member__reward_requirement` TEXT, `_member_get_member__reward_requirement_type` TEXT, `_member_get_member__reward_is_available` INTEGER, `_callout_text` TEXT, `_callout_type` TEXT, `_callout_icon` TEXT, PRIMARY KEY(`id`))");
        // item_availability_hour: uid is the key, while id is a separate INTEGER NOT NULL column
        // that is not unique. items_id links a row to an item without a constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_availability_hour` (`uid` INTEGER, `items_id` INTEGER, `id` INTEGER NOT NULL, `weekday` INTEGER, `period_start` TEXT, `period_end` TEXT, PRIMARY KEY(`uid`))");
        // Room's bookkeeping table. It is absent from the tracker, drop and delete lists, so
        // clearing the data or a destructive reset keeps it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity string into the row with the fixed id shown. OR REPLACE overwrites
        // that row when creation runs again, so this code never leaves more than one identity row.
        // The string equals the one passed to RoomOpenHelper at the end of createOpenHelper, which
        // is the string the stored row is compared with on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ded835857b0f3cb9c8a7f571b817eb69')");
      }

      // Drops all eighteen entity tables, then tells each registered callback about the
      // destructive migration. room_master_table is not dropped, because the later createAllTables
      // run rewrites its row. The callbacks run after the drops on the same connection, so they
      // see the entity tables already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drops run on a file where some of these tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `brand`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_fee`");
        _db.execSQL("DROP TABLE IF EXISTS `store`");
        _db.execSQL("DROP TABLE IF EXISTS `store_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `invoice`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
        _db.execSQL("DROP TABLE IF EXISTS `item`");
        _db.execSQL("DROP TABLE IF EXISTS `property`");
        _db.execSQL("DROP TABLE IF EXISTS `option`");
        _db.execSQL("DROP TABLE IF EXISTS `text`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `user_message`");
        _db.execSQL("DROP TABLE IF EXISTS `pizzasetting`");
        _db.execSQL("DROP TABLE IF EXISTS `promotions`");
        _db.execSQL("DROP TABLE IF EXISTS `item_availability_hour`");
        // mCallbacks is null when the database was built without callbacks. The size is read once,
        // and callbacks are notified in list order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Table creation already happened in createAllTables. This hook only passes the new
      // connection to each registered callback's onCreate, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The same null guard and ordered loop as the other hooks, so a database built without
        // callbacks skips notification.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration. It records the connection, prepares
      // change tracking on it, and only then notifies the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so tracker setup and every callback below work with this connection as the
        // database's current one.
        AppDatabase_Impl.this.mDatabase = _db;
        // Prepares the invalidation tracker on this connection, so writes to the eighteen tracked
        // tables are recorded from here on.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, after the connection and the tracker are in place.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the FTS content sync triggers before a migration
        List<String> triggerNames = new ArrayList<>();
        // Reads the name of every trigger in sqlite_master, not only the search-index ones. The
        // prefix test below chooses which ones to drop.
        Cursor cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while(cursor.moveToNext()) {
            triggerNames.add(cursor.getString(0));
          }
        } finally {
          // Closed in finally, so the cursor is released even if a read throws, and before any
          // DROP statement runs.
          cursor.close();
        }
        // Names are collected first and dropped only once the cursor is closed, so no DROP runs
        // while sqlite_master is still being read.
        for (String triggerName : triggerNames) {
          // Only triggers with this prefix are dropped. For example,
          // room_fts_content_sync_notes_BEFORE_UPDATE would go, while a trigger named audit_orders
          // would stay. createAllTables creates no trigger with this prefix.
          if (triggerName.startsWith("room_fts_content_sync_")) {
            // IF EXISTS keeps the drop from failing if the trigger has already gone.
            _db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
          }
        }
      }

      // Checks each of the eighteen tables in turn. For each, it builds the expected TableInfo
      // (columns, foreign keys, indices), reads the table's actual description from the file with
      // TableInfo.read, and compares the two with equals. The first mismatch returns false with an
      // Expected/Found message, and the tables after it are not checked. true is returned only
      // when every table matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of address, 52 in all, keyed by name. Each TableInfo.Column takes the
        // name, declared type, NOT NULL flag, 1-based position in the primary key (0 for none),
        // default value (null means no DEFAULT clause) and an origin marker. The map must agree
        // exactly with the CREATE statement in createAllTables, or validation of an existing file
        // fails.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(52);
        // uid is primary-key column 1 and is not flagged NOT NULL. That matches uid INTEGER
        // PRIMARY KEY AUTOINCREMENT, which declares no NOT NULL.
        _columnsAddress.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
        _columnsAddress.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, 1));
        _columnsAddress.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, 1));
        _columnsAddress.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsAddress.put("complement", new TableInfo.Column("complement", "TEXT", false, 0, null, 1));
        _columnsAddress.put("reference_point", new TableInfo.Column("reference_point", "TEXT", false, 0, null, 1));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsAddress.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", false, 0, null, 1));
        _columnsAddress.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsAddress.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, 1));
        _columnsAddress.put("geo_lat", new TableInfo.Column("geo_lat", "TEXT", false, 0, null, 1));
        _columnsAddress.put("geo_lng", new TableInfo.Column("geo_lng", "TEXT", false, 0, null, 1));
        _columnsAddress.put("is_takeout", new TableInfo.Column("is_takeout", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("simple_formatted_address", new TableInfo.Column("simple_formatted_address", "TEXT", false, 0, null, 1));
        _columnsAddress.put("availability_area", new TableInfo.Column("availability_area", "INTEGER", false, 0, null, 1));
        // The only address column expected to be NOT NULL, as in the CREATE statement. Changing
        // the flag on just one side makes validation fail.
        _columnsAddress.put("_selected_at_store", new TableInfo.Column("_selected_at_store", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        // Six _user_address_ columns, holding a nested value inline in the address row.
        _columnsAddress.put("_user_address_uid", new TableInfo.Column("_user_address_uid", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_user_address_id", new TableInfo.Column("_user_address_id", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_user_address_users_id", new TableInfo.Column("_user_address_users_id", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_user_address_stores_id", new TableInfo.Column("_user_address_stores_id", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_user_address_addresses_id", new TableInfo.Column("_user_address_addresses_id", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_user_address_description", new TableInfo.Column("_user_address_description", "TEXT", false, 0, null, 1));
        // From here to the end of the map, 26 _delivery_fee_ columns repeat the delivery_fee
        // table's 26 columns under a prefix. All are nullable, so an address row may carry no fee.
        _columnsAddress.put("_delivery_fee_id", new TableInfo.Column("_delivery_fee_id", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_price", new TableInfo.Column("_delivery_fee_price", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_price_percent", new TableInfo.Column("_delivery_fee_price_percent", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_price_type", new TableInfo.Column("_delivery_fee_price_type", "TEXT", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_price_without_free_delivery_timeout", new TableInfo.Column("_delivery_fee_price_without_free_delivery_timeout", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_min_price", new TableInfo.Column("_delivery_fee_min_price", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_max_price", new TableInfo.Column("_delivery_fee_max_price", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_min_radius", new TableInfo.Column("_delivery_fee_min_radius", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_max_radius", new TableInfo.Column("_delivery_fee_max_radius", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_min_waiting_time", new TableInfo.Column("_delivery_fee_min_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_max_waiting_time", new TableInfo.Column("_delivery_fee_max_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_formatted_estimated_time", new TableInfo.Column("_delivery_fee_formatted_estimated_time", "TEXT", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_name", new TableInfo.Column("_delivery_fee_name", "TEXT", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_polygon", new TableInfo.Column("_delivery_fee_polygon", "TEXT", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_store_id", new TableInfo.Column("_delivery_fee_store_id", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_store_lat", new TableInfo.Column("_delivery_fee_store_lat", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_store_lng", new TableInfo.Column("_delivery_fee_store_lng", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_formatted_price", new TableInfo.Column("_delivery_fee_formatted_price", "TEXT", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_type", new TableInfo.Column("_delivery_fee_type", "TEXT", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_center_lat", new TableInfo.Column("_delivery_fee_center_lat", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_center_lng", new TableInfo.Column("_delivery_fee_center_lng", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_radius", new TableInfo.Column("_delivery_fee_radius", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_free_delivery_timeout", new TableInfo.Column("_delivery_fee_free_delivery_timeout", "TEXT", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_dynamic_price_value", new TableInfo.Column("_delivery_fee_dynamic_price_value", "REAL", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_dynamic_price_start", new TableInfo.Column("_delivery_fee_dynamic_price_start", "TEXT", false, 0, null, 1));
        _columnsAddress.put("_delivery_fee_dynamic_price_end", new TableInfo.Column("_delivery_fee_dynamic_price_end", "TEXT", false, 0, null, 1));
        // address declares no foreign keys. The empty set means the file must also report none for
        // equals to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(1);
        // Expected unique index. Its name, unique flag, indexed column and ASC sort order must all
        // match what SQLite reports for index_address__selected_at_store.
        _indicesAddress.add(new TableInfo.Index("index_address__selected_at_store", true, Arrays.asList("_selected_at_store"), Arrays.asList("ASC")));
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "address");
        // TableInfo.equals compares the name, columns, foreign keys and indices. A match lets
        // checking move on to brand.
        if (! _infoAddress.equals(_existingAddress)) {
          // The returned message names the table and its entity class and prints both
          // descriptions, so the differing column or index can be found. The open then fails with
          // it.
          return new RoomOpenHelper.ValidationResult(false, "address(com.ellenia.direto.model.entity.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // brand: 23 columns, 7 of its own plus 16 _brand_setting_ ones copying brand_setting. id
        // is primary-key column 1 and nullable, matching id INTEGER with PRIMARY KEY(`id`). name,
        // encoded_name, cover_photo and logo_photo are the NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(23);
        _columnsBrand.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBrand.put("encoded_name", new TableInfo.Column("encoded_name", "TEXT", true, 0, null, 1));
        _columnsBrand.put("cover_photo", new TableInfo.Column("cover_photo", "TEXT", true, 0, null, 1));
        _columnsBrand.put("logo_photo", new TableInfo.Column("logo_photo", "TEXT", true, 0, null, 1));
        _columnsBrand.put("show_store_chooser_by_location", new TableInfo.Column("show_store_chooser_by_location", "INTEGER", false, 0, null, 1));
        _columnsBrand.put("redirect_type", new TableInfo.Column("redirect_type", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_id", new TableInfo.Column("_brand_setting_id", "INTEGER", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_brands_id", new TableInfo.Column("_brand_setting_brands_id", "INTEGER", false, 0, null, 1));
        // Nullable here, although primary_color is NOT NULL in brand_setting itself. Each table's
        // CREATE statement sets nullability separately, and each map follows its own table.
        _columnsBrand.put("_brand_setting_primary_color", new TableInfo.Column("_brand_setting_primary_color", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_should_show_address_first", new TableInfo.Column("_brand_setting_should_show_address_first", "INTEGER", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_should_use_webview_fallback", new TableInfo.Column("_brand_setting_should_use_webview_fallback", "INTEGER", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_header_background_color", new TableInfo.Column("_brand_setting_header_background_color", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_header_background_image", new TableInfo.Column("_brand_setting_header_background_image", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_logo_is_square", new TableInfo.Column("_brand_setting_logo_is_square", "INTEGER", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_type_highlight", new TableInfo.Column("_brand_setting_type_highlight", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_your_order_text", new TableInfo.Column("_brand_setting_your_order_text", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_your_order_text_color", new TableInfo.Column("_brand_setting_your_order_text_color", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_box_location_background_color", new TableInfo.Column("_brand_setting_box_location_background_color", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_initial_screen_type", new TableInfo.Column("_brand_setting_initial_screen_type", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_legal_terms_url", new TableInfo.Column("_brand_setting_legal_terms_url", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_user_signup_doc_required", new TableInfo.Column("_brand_setting_user_signup_doc_required", "TEXT", false, 0, null, 1));
        _columnsBrand.put("_brand_setting_user_signup_dob_required", new TableInfo.Column("_brand_setting_user_signup_dob_required", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        // brand has no indices. An index added to the file outside this schema would make the
        // index sets differ and fail validation.
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "brand");
        if (! _infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "brand(com.ellenia.direto.model.entity.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        // brand_setting: 16 columns, id as primary-key column 1. primary_color is the only column
        // flagged NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBrandSetting = new HashMap<String, TableInfo.Column>(16);
        _columnsBrandSetting.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBrandSetting.put("brands_id", new TableInfo.Column("brands_id", "INTEGER", false, 0, null, 1));
        _columnsBrandSetting.put("primary_color", new TableInfo.Column("primary_color", "TEXT", true, 0, null, 1));
        _columnsBrandSetting.put("should_show_address_first", new TableInfo.Column("should_show_address_first", "INTEGER", false, 0, null, 1));
        _columnsBrandSetting.put("should_use_webview_fallback", new TableInfo.Column("should_use_webview_fallback", "INTEGER", false, 0, null, 1));
        _columnsBrandSetting.put("header_background_color", new TableInfo.Column("header_background_color", "TEXT", false, 0, null, 1));
        _columnsBrandSetting.put("header_background_image", new TableInfo.Column("header_background_image", "TEXT", false, 0, null, 1));
        _columnsBrandSetting.put("logo_is_square", new TableInfo.Column("logo_is_square", "INTEGER", false, 0, null, 1));
        _columnsBrandSetting.put("type_highlight", new TableInfo.Column("type_highlight", "TEXT", false, 0, null, 1));
        _columnsBrandSetting.put("your_order_text", new TableInfo.Column("your_order_text", "TEXT", false, 0, null, 1));
        _columnsBrandSetting.put("your_order_text_color", new TableInfo.Column("your_order_text_color", "TEXT", false, 0, null, 1));
        _columnsBrandSetting.put("box_location_background_color", new TableInfo.Column("box_location_background_color", "TEXT", false, 0, null, 1));
        _columnsBrandSetting.put("initial_screen_type", new TableInfo.Column("initial_screen_type", "TEXT", false, 0, null, 1));
        _columnsBrandSetting.put("legal_terms_url", new TableInfo.Column("legal_terms_url", "TEXT", false, 0, null, 1));
        _columnsBrandSetting.put("user_signup_doc_required", new TableInfo.Column("user_signup_doc_required", "TEXT", false, 0, null, 1));
        _columnsBrandSetting.put("user_signup_dob_required", new TableInfo.Column("user_signup_dob_required", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandSetting = new TableInfo("brand_setting", _columnsBrandSetting, _foreignKeysBrandSetting, _indicesBrandSetting);
        final TableInfo _existingBrandSetting = TableInfo.read(_db, "brand_setting");
        if (! _infoBrandSetting.equals(_existingBrandSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_setting(com.ellenia.direto.model.entity.BrandSetting).\n"
                  + " Expected:\n" + _infoBrandSetting + "\n"
                  + " Found:\n" + _existingBrandSetting);
        }
        // delivery_fee: 26 columns, all nullable, id as primary-key column 1. The type strings
        // REAL, INTEGER and TEXT must match the CREATE statement's declared types.
        final HashMap<String, TableInfo.Column> _columnsDeliveryFee = new HashMap<String, TableInfo.Column>(26);
        _columnsDeliveryFee.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDeliveryFee.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("price_percent", new TableInfo.Column("price_percent", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("price_type", new TableInfo.Column("price_type", "TEXT", false, 0, null, 1));
        _columnsDeliveryFee.put("price_without_free_delivery_timeout", new TableInfo.Column("price_without_free_delivery_timeout", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("min_price", new TableInfo.Column("min_price", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("max_price", new TableInfo.Column("max_price", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("min_radius", new TableInfo.Column("min_radius", "INTEGER", false, 0, null, 1));
        _columnsDeliveryFee.put("max_radius", new TableInfo.Column("max_radius", "INTEGER", false, 0, null, 1));
        _columnsDeliveryFee.put("min_waiting_time", new TableInfo.Column("min_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsDeliveryFee.put("max_waiting_time", new TableInfo.Column("max_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsDeliveryFee.put("formatted_estimated_time", new TableInfo.Column("formatted_estimated_time", "TEXT", false, 0, null, 1));
        _columnsDeliveryFee.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDeliveryFee.put("polygon", new TableInfo.Column("polygon", "TEXT", false, 0, null, 1));
        _columnsDeliveryFee.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, 1));
        _columnsDeliveryFee.put("store_lat", new TableInfo.Column("store_lat", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("store_lng", new TableInfo.Column("store_lng", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("formatted_price", new TableInfo.Column("formatted_price", "TEXT", false, 0, null, 1));
        _columnsDeliveryFee.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDeliveryFee.put("center_lat", new TableInfo.Column("center_lat", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("center_lng", new TableInfo.Column("center_lng", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("radius", new TableInfo.Column("radius", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("free_delivery_timeout", new TableInfo.Column("free_delivery_timeout", "TEXT", false, 0, null, 1));
        _columnsDeliveryFee.put("dynamic_price_value", new TableInfo.Column("dynamic_price_value", "REAL", false, 0, null, 1));
        _columnsDeliveryFee.put("dynamic_price_start", new TableInfo.Column("dynamic_price_start", "TEXT", false, 0, null, 1));
        _columnsDeliveryFee.put("dynamic_price_end", new TableInfo.Column("dynamic_price_end", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryFee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryFee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryFee = new TableInfo("delivery_fee", _columnsDeliveryFee, _foreignKeysDeliveryFee, _indicesDeliveryFee);
        final TableInfo _existingDeliveryFee = TableInfo.read(_db, "delivery_fee");
        if (! _infoDeliveryFee.equals(_existingDeliveryFee)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_fee(com.ellenia.direto.model.entity.DeliveryFee).\n"
                  + " Expected:\n" + _infoDeliveryFee + "\n"
                  + " Found:\n" + _existingDeliveryFee);
        }
        // store: 127 columns, which is 33 of its own, 52 _address_, 16 _settings_, 23 _brand_ and
        // 3 _splitting_config_ (33+52+16+23+3 = 127). Each group repeats another table's layout
        // under a prefix. A column added to address therefore has to be added here and in cart
        // too, under the prefixed name.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(127);
        // Unlike the other integer keys in this schema, store id carries NOT NULL, so the flag is
        // true and the key position is 1.
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStore.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsStore.put("encoded_name", new TableInfo.Column("encoded_name", "TEXT", true, 0, null, 1));
        _columnsStore.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsStore.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsStore.put("minimum_order", new TableInfo.Column("minimum_order", "REAL", false, 0, null, 1));
        _columnsStore.put("takeout_minimum_order", new TableInfo.Column("takeout_minimum_order", "REAL", false, 0, null, 1));
        _columnsStore.put("max_waiting_time", new TableInfo.Column("max_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsStore.put("min_waiting_time", new TableInfo.Column("min_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsStore.put("cover_photo", new TableInfo.Column("cover_photo", "TEXT", true, 0, null, 1));
        _columnsStore.put("logo_photo", new TableInfo.Column("logo_photo", "TEXT", true, 0, null, 1));
        _columnsStore.put("formatted_minimum_order", new TableInfo.Column("formatted_minimum_order", "TEXT", true, 0, null, 1));
        _columnsStore.put("is_open_now", new TableInfo.Column("is_open_now", "INTEGER", false, 0, null, 1));
        _columnsStore.put("delivery_status", new TableInfo.Column("delivery_status", "INTEGER", false, 0, null, 1));
        _columnsStore.put("switch_delivery", new TableInfo.Column("switch_delivery", "INTEGER", false, 0, null, 1));
        _columnsStore.put("can_order", new TableInfo.Column("can_order", "INTEGER", false, 0, null, 1));
        _columnsStore.put("formatted_contact_telephone", new TableInfo.Column("formatted_contact_telephone", "TEXT", false, 0, null, 1));
        _columnsStore.put("online_payment_available", new TableInfo.Column("online_payment_available", "INTEGER", false, 0, null, 1));
        _columnsStore.put("any_online_payment_is_available", new TableInfo.Column("any_online_payment_is_available", "INTEGER", false, 0, null, 1));
        _columnsStore.put("offline_payment_available", new TableInfo.Column("offline_payment_available", "INTEGER", false, 0, null, 1));
        _columnsStore.put("save_card_available", new TableInfo.Column("save_card_available", "INTEGER", false, 0, null, 1));
        _columnsStore.put("takeout_status", new TableInfo.Column("takeout_status", "INTEGER", false, 0, null, 1));
        _columnsStore.put("hide_address", new TableInfo.Column("hide_address", "INTEGER", false, 0, null, 1));
        _columnsStore.put("takeout_time", new TableInfo.Column("takeout_time", "INTEGER", false, 0, null, 1));
        _columnsStore.put("cheapest_delivery_fee", new TableInfo.Column("cheapest_delivery_fee", "REAL", false, 0, null, 1));
        _columnsStore.put("reliable_cheapest_delivery_fee", new TableInfo.Column("reliable_cheapest_delivery_fee", "INTEGER", false, 0, null, 1));
        _columnsStore.put("free_delivery_text", new TableInfo.Column("free_delivery_text", "TEXT", false, 0, null, 1));
        _columnsStore.put("fee", new TableInfo.Column("fee", "REAL", false, 0, null, 1));
        _columnsStore.put("url_twitter", new TableInfo.Column("url_twitter", "TEXT", false, 0, null, 1));
        _columnsStore.put("url_instagram", new TableInfo.Column("url_instagram", "TEXT", false, 0, null, 1));
        _columnsStore.put("url_facebook", new TableInfo.Column("url_facebook", "TEXT", false, 0, null, 1));
        _columnsStore.put("legal_terms_url", new TableInfo.Column("legal_terms_url", "TEXT", false, 0, null, 1));
        _columnsStore.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        // The 52 _address_ columns start here. Names from address's own nested groups gain a
        // second underscore, such as _address__user_address_uid.
        _columnsStore.put("_address_uid", new TableInfo.Column("_address_uid", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address_id", new TableInfo.Column("_address_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address_street", new TableInfo.Column("_address_street", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_zipcode", new TableInfo.Column("_address_zipcode", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_zip_code", new TableInfo.Column("_address_zip_code", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_number", new TableInfo.Column("_address_number", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_complement", new TableInfo.Column("_address_complement", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_reference_point", new TableInfo.Column("_address_reference_point", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_city", new TableInfo.Column("_address_city", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_state", new TableInfo.Column("_address_state", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_neighborhood", new TableInfo.Column("_address_neighborhood", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_lat", new TableInfo.Column("_address_lat", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_lng", new TableInfo.Column("_address_lng", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_geo_lat", new TableInfo.Column("_address_geo_lat", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_geo_lng", new TableInfo.Column("_address_geo_lng", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_is_takeout", new TableInfo.Column("_address_is_takeout", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address_simple_formatted_address", new TableInfo.Column("_address_simple_formatted_address", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address_availability_area", new TableInfo.Column("_address_availability_area", "INTEGER", false, 0, null, 1));
        // NOT NULL in store, while cart's column of the same name is nullable. Each map follows
        // its own table's CREATE statement.
        _columnsStore.put("_address__selected_at_store", new TableInfo.Column("_address__selected_at_store", "INTEGER", true, 0, null, 1));
        _columnsStore.put("_address_timestamp", new TableInfo.Column("_address_timestamp", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__user_address_uid", new TableInfo.Column("_address__user_address_uid", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__user_address_id", new TableInfo.Column("_address__user_address_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__user_address_users_id", new TableInfo.Column("_address__user_address_users_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__user_address_stores_id", new TableInfo.Column("_address__user_address_stores_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__user_address_addresses_id", new TableInfo.Column("_address__user_address_addresses_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__user_address_description", new TableInfo.Column("_address__user_address_description", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_id", new TableInfo.Column("_address__delivery_fee_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_price", new TableInfo.Column("_address__delivery_fee_price", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_price_percent", new TableInfo.Column("_address__delivery_fee_price_percent", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_price_type", new TableInfo.Column("_address__delivery_fee_price_type", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_price_without_free_delivery_timeout", new TableInfo.Column("_address__delivery_fee_price_without_free_delivery_timeout", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_min_price", new TableInfo.Column("_address__delivery_fee_min_price", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_max_price", new TableInfo.Column("_address__delivery_fee_max_price", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_min_radius", new TableInfo.Column("_address__delivery_fee_min_radius", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_max_radius", new TableInfo.Column("_address__delivery_fee_max_radius", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_min_waiting_time", new TableInfo.Column("_address__delivery_fee_min_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_max_waiting_time", new TableInfo.Column("_address__delivery_fee_max_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_formatted_estimated_time", new TableInfo.Column("_address__delivery_fee_formatted_estimated_time", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_name", new TableInfo.Column("_address__delivery_fee_name", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_polygon", new TableInfo.Column("_address__delivery_fee_polygon", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_store_id", new TableInfo.Column("_address__delivery_fee_store_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_store_lat", new TableInfo.Column("_address__delivery_fee_store_lat", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_store_lng", new TableInfo.Column("_address__delivery_fee_store_lng", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_formatted_price", new TableInfo.Column("_address__delivery_fee_formatted_price", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_type", new TableInfo.Column("_address__delivery_fee_type", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_center_lat", new TableInfo.Column("_address__delivery_fee_center_lat", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_center_lng", new TableInfo.Column("_address__delivery_fee_center_lng", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_radius", new TableInfo.Column("_address__delivery_fee_radius", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_free_delivery_timeout", new TableInfo.Column("_address__delivery_fee_free_delivery_timeout", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_dynamic_price_value", new TableInfo.Column("_address__delivery_fee_dynamic_price_value", "REAL", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_dynamic_price_start", new TableInfo.Column("_address__delivery_fee_dynamic_price_start", "TEXT", false, 0, null, 1));
        _columnsStore.put("_address__delivery_fee_dynamic_price_end", new TableInfo.Column("_address__delivery_fee_dynamic_price_end", "TEXT", false, 0, null, 1));
        // The 16 _settings_ columns start here. _settings_uid is an ordinary nullable column here,
        // not a key as uid is in store_settings.
        _columnsStore.put("_settings_uid", new TableInfo.Column("_settings_uid", "INTEGER", false, 0, null, 1));
        // _settings_currency, the four colour columns after it and
        // _settings_apply_minimum_order_to_takeout are expected to be NOT NULL, so every store row
        // must carry settings values.
        _columnsStore.put("_settings_currency", new TableInfo.Column("_settings_currency", "TEXT", true, 0, null, 1));
        _columnsStore.put("_settings_primary_color", new TableInfo.Column("_settings_primary_color", "TEXT", true, 0, null, 1));
        _columnsStore.put("_settings_secondary_color", new TableInfo.Column("_settings_secondary_color", "TEXT", true, 0, null, 1));
        _columnsStore.put("_settings_font_color", new TableInfo.Column("_settings_font_color", "TEXT", true, 0, null, 1));
        _columnsStore.put("_settings_background_color", new TableInfo.Column("_settings_background_color", "TEXT", true, 0, null, 1));
        _columnsStore.put("_settings_accept_scheduled_orders", new TableInfo.Column("_settings_accept_scheduled_orders", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_settings_show_user_document_invoice", new TableInfo.Column("_settings_show_user_document_invoice", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_settings_only_scheduled_orders", new TableInfo.Column("_settings_only_scheduled_orders", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_settings_google_pay_enabled", new TableInfo.Column("_settings_google_pay_enabled", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_settings_google_pay_merchant_id", new TableInfo.Column("_settings_google_pay_merchant_id", "TEXT", false, 0, null, 1));
        _columnsStore.put("_settings_free_delivery_minimum_order", new TableInfo.Column("_settings_free_delivery_minimum_order", "REAL", false, 0, null, 1));
        _columnsStore.put("_settings_show_underage_notification", new TableInfo.Column("_settings_show_underage_notification", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_settings_discount_for_cash_payment", new TableInfo.Column("_settings_discount_for_cash_payment", "REAL", false, 0, null, 1));
        _columnsStore.put("_settings_enable_post_checkout_eta", new TableInfo.Column("_settings_enable_post_checkout_eta", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_settings_apply_minimum_order_to_takeout", new TableInfo.Column("_settings_apply_minimum_order_to_takeout", "INTEGER", true, 0, null, 1));
        // The 23 _brand_ columns are all nullable, including _brand_name, even though name is NOT
        // NULL in brand itself.
        _columnsStore.put("_brand_id", new TableInfo.Column("_brand_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_brand_name", new TableInfo.Column("_brand_name", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand_encoded_name", new TableInfo.Column("_brand_encoded_name", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand_cover_photo", new TableInfo.Column("_brand_cover_photo", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand_logo_photo", new TableInfo.Column("_brand_logo_photo", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand_show_store_chooser_by_location", new TableInfo.Column("_brand_show_store_chooser_by_location", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_brand_redirect_type", new TableInfo.Column("_brand_redirect_type", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_id", new TableInfo.Column("_brand__brand_setting_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_brands_id", new TableInfo.Column("_brand__brand_setting_brands_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_primary_color", new TableInfo.Column("_brand__brand_setting_primary_color", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_should_show_address_first", new TableInfo.Column("_brand__brand_setting_should_show_address_first", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_should_use_webview_fallback", new TableInfo.Column("_brand__brand_setting_should_use_webview_fallback", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_header_background_color", new TableInfo.Column("_brand__brand_setting_header_background_color", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_header_background_image", new TableInfo.Column("_brand__brand_setting_header_background_image", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_logo_is_square", new TableInfo.Column("_brand__brand_setting_logo_is_square", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_type_highlight", new TableInfo.Column("_brand__brand_setting_type_highlight", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_your_order_text", new TableInfo.Column("_brand__brand_setting_your_order_text", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_your_order_text_color", new TableInfo.Column("_brand__brand_setting_your_order_text_color", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_box_location_background_color", new TableInfo.Column("_brand__brand_setting_box_location_background_color", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_initial_screen_type", new TableInfo.Column("_brand__brand_setting_initial_screen_type", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_legal_terms_url", new TableInfo.Column("_brand__brand_setting_legal_terms_url", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_user_signup_doc_required", new TableInfo.Column("_brand__brand_setting_user_signup_doc_required", "TEXT", false, 0, null, 1));
        _columnsStore.put("_brand__brand_setting_user_signup_dob_required", new TableInfo.Column("_brand__brand_setting_user_signup_dob_required", "TEXT", false, 0, null, 1));
        // Three _splitting_config_ columns end the store layout. They keep the camel-case spelling
        // used in the CREATE statement.
        _columnsStore.put("_splitting_config_acceptSplitPayment", new TableInfo.Column("_splitting_config_acceptSplitPayment", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_splitting_config_maxNumberOfInstallments", new TableInfo.Column("_splitting_config_maxNumberOfInstallments", "INTEGER", false, 0, null, 1));
        _columnsStore.put("_splitting_config_minValueOfEachInstallment", new TableInfo.Column("_splitting_config_minValueOfEachInstallment", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(1);
        // Expected non-unique index_store_timestamp on timestamp ascending. The unique flag false
        // must match the plain CREATE INDEX.
        _indicesStore.add(new TableInfo.Index("index_store_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoStore = new TableInfo("store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(_db, "store");
        if (! _infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "store(com.ellenia.direto.model.entity.Store).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // store_settings: 16 columns, uid as primary-key column 1. The five text columns currency
        // through background_color and apply_minimum_order_to_takeout are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStoreSettings = new HashMap<String, TableInfo.Column>(16);
        _columnsStoreSettings.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsStoreSettings.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsStoreSettings.put("primary_color", new TableInfo.Column("primary_color", "TEXT", true, 0, null, 1));
        _columnsStoreSettings.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", true, 0, null, 1));
        _columnsStoreSettings.put("font_color", new TableInfo.Column("font_color", "TEXT", true, 0, null, 1));
        _columnsStoreSettings.put("background_color", new TableInfo.Column("background_color", "TEXT", true, 0, null, 1));
        _columnsStoreSettings.put("accept_scheduled_orders", new TableInfo.Column("accept_scheduled_orders", "INTEGER", false, 0, null, 1));
        _columnsStoreSettings.put("show_user_document_invoice", new TableInfo.Column("show_user_document_invoice", "INTEGER", false, 0, null, 1));
        _columnsStoreSettings.put("only_scheduled_orders", new TableInfo.Column("only_scheduled_orders", "INTEGER", false, 0, null, 1));
        _columnsStoreSettings.put("google_pay_enabled", new TableInfo.Column("google_pay_enabled", "INTEGER", false, 0, null, 1));
        _columnsStoreSettings.put("google_pay_merchant_id", new TableInfo.Column("google_pay_merchant_id", "TEXT", false, 0, null, 1));
        _columnsStoreSettings.put("free_delivery_minimum_order", new TableInfo.Column("free_delivery_minimum_order", "REAL", false, 0, null, 1));
        _columnsStoreSettings.put("show_underage_notification", new TableInfo.Column("show_underage_notification", "INTEGER", false, 0, null, 1));
        _columnsStoreSettings.put("discount_for_cash_payment", new TableInfo.Column("discount_for_cash_payment", "REAL", false, 0, null, 1));
        _columnsStoreSettings.put("enable_post_checkout_eta", new TableInfo.Column("enable_post_checkout_eta", "INTEGER", false, 0, null, 1));
        _columnsStoreSettings.put("apply_minimum_order_to_takeout", new TableInfo.Column("apply_minimum_order_to_takeout", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreSettings = new TableInfo("store_settings", _columnsStoreSettings, _foreignKeysStoreSettings, _indicesStoreSettings);
        final TableInfo _existingStoreSettings = TableInfo.read(_db, "store_settings");
        if (! _infoStoreSettings.equals(_existingStoreSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "store_settings(com.ellenia.direto.model.entity.StoreSettings).\n"
                  + " Expected:\n" + _infoStoreSettings + "\n"
                  + " Found:\n" + _existingStoreSettings);
        }
        // user: 8 columns. uid is primary-key column 1 and, unlike most keys here, flagged NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("document", new TableInfo.Column("document", "TEXT", false, 0, null, 1));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, 1));
        _columnsUser.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // Expected unique index literally named id on column id. The name is compared as well as
        // the column, so renaming the index in createAllTables requires the same change here.
        _indicesUser.add(new TableInfo.Index("id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.ellenia.direto.model.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // invoice: 3 nullable columns, with id as primary-key column 1.
        final HashMap<String, TableInfo.Column> _columnsInvoice = new HashMap<String, TableInfo.Column>(3);
        _columnsInvoice.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsInvoice.put("is_registered_invoice", new TableInfo.Column("is_registered_invoice", "INTEGER", false, 0, null, 1));
        _columnsInvoice.put("registered_document", new TableInfo.Column("registered_document", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoice = new TableInfo("invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice);
        final TableInfo _existingInvoice = TableInfo.read(_db, "invoice");
        if (! _infoInvoice.equals(_existingInvoice)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice(com.ellenia.direto.model.entity.Invoice).\n"
                  + " Expected:\n" + _infoInvoice + "\n"
                  + " Found:\n" + _existingInvoice);
        }
        // cart: 88 columns, which is 6 of its own, 52 _address_, 12 _voucher_, 9 _ul_ and 9 _mgm_
        // (6+52+12+9+9 = 88). subtotal_price and notes are the only NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(88);
        _columnsCart.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCart.put("subtotal_price", new TableInfo.Column("subtotal_price", "REAL", true, 0, null, 1));
        _columnsCart.put("repeating_order_id", new TableInfo.Column("repeating_order_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        _columnsCart.put("scheduled_timestamp", new TableInfo.Column("scheduled_timestamp", "INTEGER", false, 0, null, 1));
        _columnsCart.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address_uid", new TableInfo.Column("_address_uid", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address_id", new TableInfo.Column("_address_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address_street", new TableInfo.Column("_address_street", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_zipcode", new TableInfo.Column("_address_zipcode", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_zip_code", new TableInfo.Column("_address_zip_code", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_number", new TableInfo.Column("_address_number", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_complement", new TableInfo.Column("_address_complement", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_reference_point", new TableInfo.Column("_address_reference_point", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_city", new TableInfo.Column("_address_city", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_state", new TableInfo.Column("_address_state", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_neighborhood", new TableInfo.Column("_address_neighborhood", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_lat", new TableInfo.Column("_address_lat", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_lng", new TableInfo.Column("_address_lng", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_geo_lat", new TableInfo.Column("_address_geo_lat", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_geo_lng", new TableInfo.Column("_address_geo_lng", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_is_takeout", new TableInfo.Column("_address_is_takeout", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address_simple_formatted_address", new TableInfo.Column("_address_simple_formatted_address", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address_availability_area", new TableInfo.Column("_address_availability_area", "INTEGER", false, 0, null, 1));
        // Nullable here, while address and store expect the column of the same name to be NOT
        // NULL.
        _columnsCart.put("_address__selected_at_store", new TableInfo.Column("_address__selected_at_store", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address_timestamp", new TableInfo.Column("_address_timestamp", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__user_address_uid", new TableInfo.Column("_address__user_address_uid", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__user_address_id", new TableInfo.Column("_address__user_address_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__user_address_users_id", new TableInfo.Column("_address__user_address_users_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__user_address_stores_id", new TableInfo.Column("_address__user_address_stores_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__user_address_addresses_id", new TableInfo.Column("_address__user_address_addresses_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__user_address_description", new TableInfo.Column("_address__user_address_description", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_id", new TableInfo.Column("_address__delivery_fee_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_price", new TableInfo.Column("_address__delivery_fee_price", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_price_percent", new TableInfo.Column("_address__delivery_fee_price_percent", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_price_type", new TableInfo.Column("_address__delivery_fee_price_type", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_price_without_free_delivery_timeout", new TableInfo.Column("_address__delivery_fee_price_without_free_delivery_timeout", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_min_price", new TableInfo.Column("_address__delivery_fee_min_price", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_max_price", new TableInfo.Column("_address__delivery_fee_max_price", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_min_radius", new TableInfo.Column("_address__delivery_fee_min_radius", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_max_radius", new TableInfo.Column("_address__delivery_fee_max_radius", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_min_waiting_time", new TableInfo.Column("_address__delivery_fee_min_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_max_waiting_time", new TableInfo.Column("_address__delivery_fee_max_waiting_time", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_formatted_estimated_time", new TableInfo.Column("_address__delivery_fee_formatted_estimated_time", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_name", new TableInfo.Column("_address__delivery_fee_name", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_polygon", new TableInfo.Column("_address__delivery_fee_polygon", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_store_id", new TableInfo.Column("_address__delivery_fee_store_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_store_lat", new TableInfo.Column("_address__delivery_fee_store_lat", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_store_lng", new TableInfo.Column("_address__delivery_fee_store_lng", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_formatted_price", new TableInfo.Column("_address__delivery_fee_formatted_price", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_type", new TableInfo.Column("_address__delivery_fee_type", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_center_lat", new TableInfo.Column("_address__delivery_fee_center_lat", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_center_lng", new TableInfo.Column("_address__delivery_fee_center_lng", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_radius", new TableInfo.Column("_address__delivery_fee_radius", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_free_delivery_timeout", new TableInfo.Column("_address__delivery_fee_free_delivery_timeout", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_dynamic_price_value", new TableInfo.Column("_address__delivery_fee_dynamic_price_value", "REAL", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_dynamic_price_start", new TableInfo.Column("_address__delivery_fee_dynamic_price_start", "TEXT", false, 0, null, 1));
        _columnsCart.put("_address__delivery_fee_dynamic_price_end", new TableInfo.Column("_address__delivery_fee_dynamic_price_end", "TEXT", false, 0, null, 1));
        // Twelve _voucher_ columns follow. Then come nine _ul_ and nine _mgm_ columns, each group
        // with the same nine fields: id, is_applied, benefit type, value and text, label text,
        // requirement, requirement type and is_available.
        _columnsCart.put("_voucher_uid", new TableInfo.Column("_voucher_uid", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_voucher_id", new TableInfo.Column("_voucher_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_voucher_code", new TableInfo.Column("_voucher_code", "TEXT", false, 0, null, 1));
        _columnsCart.put("_voucher_description", new TableInfo.Column("_voucher_description", "TEXT", false, 0, null, 1));
        _columnsCart.put("_voucher_value", new TableInfo.Column("_voucher_value", "REAL", false, 0, null, 1));
        _columnsCart.put("_voucher_value_text", new TableInfo.Column("_voucher_value_text", "TEXT", false, 0, null, 1));
        _columnsCart.put("_voucher_type", new TableInfo.Column("_voucher_type", "TEXT", false, 0, null, 1));
        _columnsCart.put("_voucher_conditions_text", new TableInfo.Column("_voucher_conditions_text", "TEXT", false, 0, null, 1));
        _columnsCart.put("_voucher_min_order", new TableInfo.Column("_voucher_min_order", "REAL", false, 0, null, 1));
        _columnsCart.put("_voucher_apply_to", new TableInfo.Column("_voucher_apply_to", "TEXT", false, 0, null, 1));
        _columnsCart.put("_voucher_apply_to_json", new TableInfo.Column("_voucher_apply_to_json", "TEXT", false, 0, null, 1));
        _columnsCart.put("_voucher_applied", new TableInfo.Column("_voucher_applied", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_ul_id", new TableInfo.Column("_ul_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_ul_is_applied", new TableInfo.Column("_ul_is_applied", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_ul_benefit_type", new TableInfo.Column("_ul_benefit_type", "TEXT", false, 0, null, 1));
        _columnsCart.put("_ul_benefit_value", new TableInfo.Column("_ul_benefit_value", "TEXT", false, 0, null, 1));
        _columnsCart.put("_ul_benefit_text", new TableInfo.Column("_ul_benefit_text", "TEXT", false, 0, null, 1));
        _columnsCart.put("_ul_label_text", new TableInfo.Column("_ul_label_text", "TEXT", false, 0, null, 1));
        _columnsCart.put("_ul_requirement", new TableInfo.Column("_ul_requirement", "TEXT", false, 0, null, 1));
        _columnsCart.put("_ul_requirement_type", new TableInfo.Column("_ul_requirement_type", "TEXT", false, 0, null, 1));
        _columnsCart.put("_ul_is_available", new TableInfo.Column("_ul_is_available", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_mgm_id", new TableInfo.Column("_mgm_id", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_mgm_is_applied", new TableInfo.Column("_mgm_is_applied", "INTEGER", false, 0, null, 1));
        _columnsCart.put("_mgm_benefit_type", new TableInfo.Column("_mgm_benefit_type", "TEXT", false, 0, null, 1));
        _columnsCart.put("_mgm_benefit_value", new TableInfo.Column("_mgm_benefit_value", "TEXT", false, 0, null, 1));
        _columnsCart.put("_mgm_benefit_text", new TableInfo.Column("_mgm_benefit_text", "TEXT", false, 0, null, 1));
        _columnsCart.put("_mgm_label_text", new TableInfo.Column("_mgm_label_text", "TEXT", false, 0, null, 1));
        _columnsCart.put("_mgm_requirement", new TableInfo.Column("_mgm_requirement", "TEXT", false, 0, null, 1));
        _columnsCart.put("_mgm_requirement_type", new TableInfo.Column("_mgm_requirement_type", "TEXT", false, 0, null, 1));
        _columnsCart.put("_mgm_is_available", new TableInfo.Column("_mgm_is_available", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "cart");
        if (! _infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "cart(com.ellenia.direto.model.entity.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // item: 34 columns, 29 of its own plus 5 _pizzasetting_ (29+5 = 34). name, formatted_price
        // and is_new are the NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(34);
        _columnsItem.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsItem.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsItem.put("numeric_price", new TableInfo.Column("numeric_price", "REAL", false, 0, null, 1));
        _columnsItem.put("formatted_price", new TableInfo.Column("formatted_price", "TEXT", true, 0, null, 1));
        _columnsItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsItem.put("featured_item_type", new TableInfo.Column("featured_item_type", "TEXT", false, 0, null, 1));
        _columnsItem.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsItem.put("encoded_name", new TableInfo.Column("encoded_name", "TEXT", false, 0, null, 1));
        _columnsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsItem.put("stores_id", new TableInfo.Column("stores_id", "INTEGER", false, 0, null, 1));
        _columnsItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsItem.put("original_status", new TableInfo.Column("original_status", "TEXT", false, 0, null, 1));
        _columnsItem.put("cover_photo", new TableInfo.Column("cover_photo", "TEXT", false, 0, null, 1));
        _columnsItem.put("total", new TableInfo.Column("total", "REAL", false, 0, null, 1));
        _columnsItem.put("formatted_total", new TableInfo.Column("formatted_total", "TEXT", false, 0, null, 1));
        _columnsItem.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, 1));
        _columnsItem.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        _columnsItem.put("formatted_promotional_old_price", new TableInfo.Column("formatted_promotional_old_price", "TEXT", false, 0, null, 1));
        _columnsItem.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, 1));
        _columnsItem.put("total_price_may_increase", new TableInfo.Column("total_price_may_increase", "INTEGER", false, 0, null, 1));
        _columnsItem.put("custom_code", new TableInfo.Column("custom_code", "TEXT", false, 0, null, 1));
        _columnsItem.put("filters", new TableInfo.Column("filters", "TEXT", false, 0, null, 1));
        _columnsItem.put("cart_id", new TableInfo.Column("cart_id", "INTEGER", false, 0, null, 1));
        _columnsItem.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0, null, 1));
        _columnsItem.put("items_id", new TableInfo.Column("items_id", "INTEGER", false, 0, null, 1));
        _columnsItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        // Five _pizzasetting_ columns mirror pizzasetting. Its number_of_slices and
        // maximum_flavors are NOT NULL there but nullable here, so an item may have no pizza
        // setting.
        _columnsItem.put("_pizzasetting_id", new TableInfo.Column("_pizzasetting_id", "INTEGER", false, 0, null, 1));
        _columnsItem.put("_pizzasetting_number_of_slices", new TableInfo.Column("_pizzasetting_number_of_slices", "INTEGER", false, 0, null, 1));
        _columnsItem.put("_pizzasetting_maximum_flavors", new TableInfo.Column("_pizzasetting_maximum_flavors", "INTEGER", false, 0, null, 1));
        _columnsItem.put("_pizzasetting_type", new TableInfo.Column("_pizzasetting_type", "TEXT", false, 0, null, 1));
        _columnsItem.put("_pizzasetting_price_calculation_type", new TableInfo.Column("_pizzasetting_price_calculation_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, "item");
        if (! _infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "item(com.ellenia.direto.model.entity.Item).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // property: 11 columns, uid as primary-key column 1. id, name and price_calculation_type
        // are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProperty = new HashMap<String, TableInfo.Column>(11);
        _columnsProperty.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        // id is expected as TEXT NOT NULL, not INTEGER. A file that declared it INTEGER would fail
        // this check.
        _columnsProperty.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsProperty.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProperty.put("price_calculation_type", new TableInfo.Column("price_calculation_type", "TEXT", true, 0, null, 1));
        _columnsProperty.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProperty.put("choice_type", new TableInfo.Column("choice_type", "TEXT", false, 0, null, 1));
        _columnsProperty.put("combo_max_choices", new TableInfo.Column("combo_max_choices", "TEXT", false, 0, null, 1));
        _columnsProperty.put("combo_min_choices", new TableInfo.Column("combo_min_choices", "TEXT", false, 0, null, 1));
        _columnsProperty.put("items_id", new TableInfo.Column("items_id", "INTEGER", false, 0, null, 1));
        _columnsProperty.put("view_order", new TableInfo.Column("view_order", "INTEGER", false, 0, null, 1));
        _columnsProperty.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProperty = new TableInfo("property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
        final TableInfo _existingProperty = TableInfo.read(_db, "property");
        if (! _infoProperty.equals(_existingProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "property(com.ellenia.direto.model.entity.Property).\n"
                  + " Expected:\n" + _infoProperty + "\n"
                  + " Found:\n" + _existingProperty);
        }
        // option: 12 columns, uid as primary-key column 1. id and name are the NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsOption = new HashMap<String, TableInfo.Column>(12);
        _columnsOption.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsOption.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOption.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        _columnsOption.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, 1));
        _columnsOption.put("max_choices", new TableInfo.Column("max_choices", "INTEGER", false, 0, null, 1));
        _columnsOption.put("min_choices", new TableInfo.Column("min_choices", "INTEGER", false, 0, null, 1));
        _columnsOption.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsOption.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsOption.put("properties_id", new TableInfo.Column("properties_id", "INTEGER", false, 0, null, 1));
        _columnsOption.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0, null, 1));
        _columnsOption.put("view_order", new TableInfo.Column("view_order", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOption = new TableInfo("option", _columnsOption, _foreignKeysOption, _indicesOption);
        final TableInfo _existingOption = TableInfo.read(_db, "option");
        if (! _infoOption.equals(_existingOption)) {
          return new RoomOpenHelper.ValidationResult(false, "option(com.ellenia.direto.model.entity.Option).\n"
                  + " Expected:\n" + _infoOption + "\n"
                  + " Found:\n" + _existingOption);
        }
        // text: 4 columns. key and value are NOT NULL, and stores_id is nullable.
        final HashMap<String, TableInfo.Column> _columnsText = new HashMap<String, TableInfo.Column>(4);
        _columnsText.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsText.put("stores_id", new TableInfo.Column("stores_id", "INTEGER", false, 0, null, 1));
        _columnsText.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsText.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysText = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesText = new HashSet<TableInfo.Index>(1);
        // Composite unique index over stores_id then key, both ASC. The order of the column list
        // is part of the comparison, so an index on (key, stores_id) would not match.
        _indicesText.add(new TableInfo.Index("index_text_stores_id_key", true, Arrays.asList("stores_id", "key"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoText = new TableInfo("text", _columnsText, _foreignKeysText, _indicesText);
        final TableInfo _existingText = TableInfo.read(_db, "text");
        if (! _infoText.equals(_existingText)) {
          return new RoomOpenHelper.ValidationResult(false, "text(com.ellenia.direto.model.entity.Text).\n"
                  + " Expected:\n" + _infoText + "\n"
                  + " Found:\n" + _existingText);
        }
        // orders: 14 columns, all nullable, id as primary-key column 1.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(14);
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsOrders.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsOrders.put("status_reason", new TableInfo.Column("status_reason", "TEXT", false, 0, null, 1));
        _columnsOrders.put("cancelled_by_user", new TableInfo.Column("cancelled_by_user", "INTEGER", false, 0, null, 1));
        _columnsOrders.put("stores_id", new TableInfo.Column("stores_id", "INTEGER", false, 0, null, 1));
        _columnsOrders.put("total_numeric", new TableInfo.Column("total_numeric", "REAL", false, 0, null, 1));
        _columnsOrders.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, 1));
        _columnsOrders.put("scheduled_date", new TableInfo.Column("scheduled_date", "TEXT", false, 0, null, 1));
        _columnsOrders.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, 1));
        _columnsOrders.put("is_takeout", new TableInfo.Column("is_takeout", "INTEGER", false, 0, null, 1));
        // Four _payment_data_ columns. The last three come from a value nested one level deeper,
        // hence the doubled underscore.
        _columnsOrders.put("_payment_data_encoded_name", new TableInfo.Column("_payment_data_encoded_name", "TEXT", false, 0, null, 1));
        _columnsOrders.put("_payment_data__pix_qrcode_path", new TableInfo.Column("_payment_data__pix_qrcode_path", "TEXT", false, 0, null, 1));
        _columnsOrders.put("_payment_data__pix_payment_path", new TableInfo.Column("_payment_data__pix_payment_path", "TEXT", false, 0, null, 1));
        _columnsOrders.put("_payment_data__pix_pix_expiration_time", new TableInfo.Column("_payment_data__pix_pix_expiration_time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (! _infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(com.ellenia.direto.model.entity.Order).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // user_message: 3 columns. read is the only NOT NULL one.
        final HashMap<String, TableInfo.Column> _columnsUserMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsUserMessage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUserMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsUserMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMessage = new TableInfo("user_message", _columnsUserMessage, _foreignKeysUserMessage, _indicesUserMessage);
        final TableInfo _existingUserMessage = TableInfo.read(_db, "user_message");
        if (! _infoUserMessage.equals(_existingUserMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "user_message(com.ellenia.direto.model.UserMessage).\n"
                  + " Expected:\n" + _infoUserMessage + "\n"
                  + " Found:\n" + _existingUserMessage);
        }
        // pizzasetting: 5 columns. number_of_slices and maximum_flavors are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPizzaSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsPizzaSetting.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPizzaSetting.put("number_of_slices", new TableInfo.Column("number_of_slices", "INTEGER", true, 0, null, 1));
        _columnsPizzaSetting.put("maximum_flavors", new TableInfo.Column("maximum_flavors", "INTEGER", true, 0, null, 1));
        _columnsPizzaSetting.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsPizzaSetting.put("price_calculation_type", new TableInfo.Column("price_calculation_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPizzaSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPizzaSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPizzaSetting = new TableInfo("pizzasetting", _columnsPizzaSetting, _foreignKeysPizzaSetting, _indicesPizzaSetting);
        final TableInfo _existingPizzaSetting = TableInfo.read(_db, "pizzasetting");
        if (! _infoPizzaSetting.equals(_existingPizzaSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "pizzasetting(com.ellenia.direto.model.entity.PizzaSetting).\n"
                  + " Expected:\n" + _infoPizzaSetting + "\n"
                  + " Found:\n" + _existingPizzaSetting);
        }
        // promotions: 35 columns, which is the id key, 21 _loyalty_, 10 _member_get_member_ and 3
        // _callout_ (1+21+10+3 = 35). All are nullable.
        final HashMap<String, TableInfo.Column> _columnsPromotions = new HashMap<String, TableInfo.Column>(35);
        _columnsPromotions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPromotions.put("_loyalty_icon", new TableInfo.Column("_loyalty_icon", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty_name", new TableInfo.Column("_loyalty_name", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty_description", new TableInfo.Column("_loyalty_description", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty_base_count_type", new TableInfo.Column("_loyalty_base_count_type", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty_value_base_count", new TableInfo.Column("_loyalty_value_base_count", "REAL", false, 0, null, 1));
        _columnsPromotions.put("_loyalty_benefit_highlight_text", new TableInfo.Column("_loyalty_benefit_highlight_text", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty_should_show_benefit_highlight_text", new TableInfo.Column("_loyalty_should_show_benefit_highlight_text", "INTEGER", false, 0, null, 1));
        _columnsPromotions.put("_loyalty_disable_period_six_hours", new TableInfo.Column("_loyalty_disable_period_six_hours", "INTEGER", false, 0, null, 1));
        _columnsPromotions.put("_loyalty_available_rewards", new TableInfo.Column("_loyalty_available_rewards", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty_redeemable_rewards", new TableInfo.Column("_loyalty_redeemable_rewards", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_is_reward_available", new TableInfo.Column("_loyalty__user_progress_is_reward_available", "INTEGER", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_approved", new TableInfo.Column("_loyalty__user_progress_approved", "REAL", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_pending", new TableInfo.Column("_loyalty__user_progress_pending", "REAL", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_total", new TableInfo.Column("_loyalty__user_progress_total", "REAL", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_approved_percent", new TableInfo.Column("_loyalty__user_progress_approved_percent", "REAL", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_pending_percent", new TableInfo.Column("_loyalty__user_progress_pending_percent", "REAL", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_approved_text", new TableInfo.Column("_loyalty__user_progress_approved_text", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_pending_text", new TableInfo.Column("_loyalty__user_progress_pending_text", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_points_text", new TableInfo.Column("_loyalty__user_progress_points_text", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_points_amount", new TableInfo.Column("_loyalty__user_progress_points_amount", "INTEGER", false, 0, null, 1));
        _columnsPromotions.put("_loyalty__user_progress_value_for_points_amount", new TableInfo.Column("_loyalty__user_progress_value_for_points_amount", "REAL", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member_user_has_made_an_order", new TableInfo.Column("_member_get_member_user_has_made_an_order", "INTEGER", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member__reward_id", new TableInfo.Column("_member_get_member__reward_id", "INTEGER", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member__reward_is_applied", new TableInfo.Column("_member_get_member__reward_is_applied", "INTEGER", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member__reward_benefit_type", new TableInfo.Column("_member_get_member__reward_benefit_type", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member__reward_benefit_value", new TableInfo.Column("_member_get_member__reward_benefit_value", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member__reward_benefit_text", new TableInfo.Column("_member_get_member__reward_benefit_text", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member__reward_label_text", new TableInfo.Column("_member_get_member__reward_label_text", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member__reward_requirement", new TableInfo.Column("_member_get_member__reward_requirement", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member__reward_requirement_type", new TableInfo.Column("_member_get_member__reward_requirement_type", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_member_get_member__reward_is_available", new TableInfo.Column("_member_get_member__reward_is_available", "INTEGER", false, 0, null, 1));
        _columnsPromotions.put("_callout_text", new TableInfo.Column("_callout_text", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_callout_type", new TableInfo.Column("_callout_type", "TEXT", false, 0, null, 1));
        _columnsPromotions.put("_callout_icon", new TableInfo.Column("_callout_icon", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotions = new TableInfo("promotions", _columnsPromotions, _foreignKeysPromotions, _indicesPromotions);
        final TableInfo _existingPromotions = TableInfo.read(_db, "promotions");
        if (! _infoPromotions.equals(_existingPromotions)) {
          return new RoomOpenHelper.ValidationResult(false, "promotions(com.ellenia.direto.model.entity.Promotions).\n"
                  + " Expected:\n" + _infoPromotions + "\n"
                  + " Found:\n" + _existingPromotions);
        }
        // item_availability_hour: 6 columns, uid as primary-key column 1.
        final HashMap<String, TableInfo.Column> _columnsItemAvailabilityHour = new HashMap<String, TableInfo.Column>(6);
        _columnsItemAvailabilityHour.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsItemAvailabilityHour.put("items_id", new TableInfo.Column("items_id", "INTEGER", false, 0, null, 1));
        // id is NOT NULL but is not part of the key (position 0). uid alone is the key.
        _columnsItemAvailabilityHour.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsItemAvailabilityHour.put("weekday", new TableInfo.Column("weekday", "INTEGER", false, 0, null, 1));
        _columnsItemAvailabilityHour.put("period_start", new TableInfo.Column("period_start", "TEXT", false, 0, null, 1));
        _columnsItemAvailabilityHour.put("period_end", new TableInfo.Column("period_end", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemAvailabilityHour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemAvailabilityHour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemAvailabilityHour = new TableInfo("item_availability_hour", _columnsItemAvailabilityHour, _foreignKeysItemAvailabilityHour, _indicesItemAvailabilityHour);
        final TableInfo _existingItemAvailabilityHour = TableInfo.read(_db, "item_availability_hour");
        if (! _infoItemAvailabilityHour.equals(_existingItemAvailabilityHour)) {
          return new RoomOpenHelper.ValidationResult(false, "item_availability_hour(com.ellenia.direto.model.entity.ItemAvailabilityHour).\n"
                  + " Expected:\n" + _infoItemAvailabilityHour + "\n"
                  + " Found:\n" + _existingItemAvailabilityHour);
        }
        // Reached only when all eighteen tables matched. The message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ded835857b0f3cb9c8a7f571b817eb69");
    // The context and file name come from the Room configuration set up by the database builder. A
    // null name gives an in-memory database in SupportSQLiteOpenHelper.
    final Context context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
    builder.name(configuration.name);
    // The RoomOpenHelper callback receives the helper's create, upgrade, downgrade and open events
    // and forwards them to the delegate's hooks above.
    builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = builder.build();
    // Uses whichever factory the configuration holds, so the helper's concrete type is chosen by
    // the database builder, not here.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Empties every one of the eighteen tables in one transaction, then compacts the file. The table
  // definitions and room_master_table stay, so the schema and its identity survive. If any DELETE
  // throws, the transaction ends without being marked successful and all the deletions roll back.
  // The finally block still runs the checkpoint and VACUUM before the exception propagates.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries. The deletes and VACUUM can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which runs the open
    // hooks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the base class rather than on _db directly, so the base class's
      // transaction bookkeeping stays in step with these writes.
      super.beginTransaction();
      // No table declares foreign keys (every foreign-key set in onValidateSchema is empty), so
      // the order of these deletes cannot break a constraint.
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `brand_setting`");
      _db.execSQL("DELETE FROM `delivery_fee`");
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `store_settings`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `invoice`");
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `item`");
      _db.execSQL("DELETE FROM `property`");
      _db.execSQL("DELETE FROM `option`");
      _db.execSQL("DELETE FROM `text`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `user_message`");
      _db.execSQL("DELETE FROM `pizzasetting`");
      _db.execSQL("DELETE FROM `promotions`");
      _db.execSQL("DELETE FROM `item_availability_hour`");
      // Without this mark, endTransaction would roll back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction: it commits if marked successful and rolls back otherwise. It runs
      // whether or not a DELETE threw.
      super.endTransaction();
      // A FULL checkpoint copies pages from the write-ahead log into the main file. The query's
      // cursor is closed at once, because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this method ran within an outer
      // transaction, the connection is still in one here, and the compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the deletes are given back and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes it needs. All fifteen lists are empty,
  // so no converter has to be supplied when the database is built.
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StoreDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TextDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserMessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CartDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PizzaSettingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PropertyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OptionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InvoiceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AddressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BrandSettingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PromotionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemAvailabilityHourDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required. Each call returns a new empty mutable set.
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Contributes no automatic migrations. Arrays.asList over a zero-length array gives an empty
  // fixed-size list, so a caller that tries to add to it gets UnsupportedOperationException.
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  // Returns the cached AddressDao_Impl, building it on the first call. The instance is bound to
  // this database object, so another AppDatabase_Impl would build and keep its own.
  @Override
  public final AddressDao addressDao() {
    if (addressDao != null) {
      return addressDao;
    } else {
      synchronized(this) {
        // The second null test under the lock keeps a thread that waited on the monitor from
        // replacing an instance another thread has just stored.
        if(addressDao == null) {
          addressDao = new AddressDao_Impl(this);
        }
        return addressDao;
      }
    }
  }

  // Returns the one BrandSettingDao_Impl for this database. Only the first call, or calls racing
  // with it, take the lock.
  @Override
  public final BrandSettingDao brandSettingDao() {
    if (brandSettingDao != null) {
      return brandSettingDao;
    } else {
      synchronized(this) {
        if(brandSettingDao == null) {
          brandSettingDao = new BrandSettingDao_Impl(this);
        }
        return brandSettingDao;
      }
    }
  }

  // Returns the one CartDao_Impl. Concurrent first callers block on the database monitor until one
  // of them has stored the instance, then all of them receive it.
  @Override
  public final CartDao cartDao() {
    if (cartDao != null) {
      return cartDao;
    } else {
      synchronized(this) {
        if(cartDao == null) {
          cartDao = new CartDao_Impl(this);
        }
        return cartDao;
      }
    }
  }

  // Returns the one InvoiceDao_Impl, created lazily under synchronized(this) and read without
  // locking afterwards.
  @Override
  public final InvoiceDao invoiceDao() {
    if (invoiceDao != null) {
      return invoiceDao;
    } else {
      synchronized(this) {
        if(invoiceDao == null) {
          invoiceDao = new InvoiceDao_Impl(this);
        }
        return invoiceDao;
      }
    }
  }

  // Returns the one ItemAvailabilityHourDao_Impl. After the first call the unlocked volatile read
  // is the whole cost of this method.
  @Override
  public final ItemAvailabilityHourDao itemAvailabilityHourDao() {
    if (itemAvailabilityHourDao != null) {
      return itemAvailabilityHourDao;
    } else {
      synchronized(this) {
        if(itemAvailabilityHourDao == null) {
          itemAvailabilityHourDao = new ItemAvailabilityHourDao_Impl(this);
        }
        return itemAvailabilityHourDao;
      }
    }
  }

  // Returns the one ItemDao_Impl. The monitor is the database object itself, the same one every
  // other DAO accessor here locks on.
  @Override
  public final ItemDao itemDao() {
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new ItemDao_Impl(this);
        }
        return itemDao;
      }
    }
  }

  // Returns the one OptionDao_Impl, built on first request with the double-checked pattern used
  // throughout this class.
  @Override
  public final OptionDao optionDao() {
    if (optionDao != null) {
      return optionDao;
    } else {
      synchronized(this) {
        if(optionDao == null) {
          optionDao = new OptionDao_Impl(this);
        }
        return optionDao;
      }
    }
  }

  // Returns the one OrderDao_Impl. A thread that finds the field already set skips the
  // synchronized block entirely.
  @Override
  public final OrderDao orderDao() {
    if (orderDao != null) {
      return orderDao;
    } else {
      synchronized(this) {
        if(orderDao == null) {
          orderDao = new OrderDao_Impl(this);
        }
        return orderDao;
      }
    }
  }

  // Returns the one PropertyDao_Impl. Because the field is volatile, a reader outside the lock
  // sees the instance fully constructed.
  @Override
  public final PropertyDao propertyDao() {
    if (propertyDao != null) {
      return propertyDao;
    } else {
      synchronized(this) {
        if(propertyDao == null) {
          propertyDao = new PropertyDao_Impl(this);
        }
        return propertyDao;
      }
    }
  }

  // Returns the one PromotionsDao_Impl, created once per database object and shared by all callers
  // afterwards.
  @Override
  public final PromotionsDao promotionsDao() {
    if (promotionsDao != null) {
      return promotionsDao;
    } else {
      synchronized(this) {
        if(promotionsDao == null) {
          promotionsDao = new PromotionsDao_Impl(this);
        }
        return promotionsDao;
      }
    }
  }
}
