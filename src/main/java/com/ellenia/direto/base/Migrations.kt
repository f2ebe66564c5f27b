/*
 * Upgrades the app's local SQLite schema from version 57 to version 68, with one Room Migration
 * object for each consecutive version pair. When the objects are registered, Room picks steps by
 * their start and end versions, so a version-60 database heading for 68 runs 60→61, then 61→62,
 * and so on, and each step relies on exactly the schema the previous one left. Most steps only add
 * nullable columns, and a column added to a source table is repeated in every table that holds a
 * flattened, prefixed copy of it, such as brand_setting into brand and store, or delivery_fee into
 * address, store, cart and orders. Other steps rebuild or recreate a table, which can discard
 * columns or whole rows. The Suppress annotation silences Kotlin's warning about each override
 * naming its parameter database.
 */
@file:Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")

package com.ellenia.direto.base

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A singleton that holds only these migration values. Kotlin creates all of them together the
 * first time Migrations is accessed, and none keeps any state beyond its two version numbers, so
 * the same instances can be given to any number of database builders.
 */
object Migrations {

    /**
     * Step 57→58: drops appconfig without replacing it, creates pizzasetting, and widens item with
     * a parent id, a flattened pizzasetting copy and a new flag. The ADD statements can run only
     * once: running this step on a database whose item already has items_id fails with a duplicate
     * column error instead of skipping it.
     */
    val migration57To58 = object : Migration(57, 58) {
        // When Room runs on the framework SQLiteOpenHelper, the whole upgrade runs inside one
        // transaction. If any execSQL here throws, every change from this step and from earlier
        // steps in the same upgrade rolls back, and the stored version stays where it started.
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF EXISTS keeps the drop from failing on a database where appconfig was never
            // created. No statement copies its rows anywhere first, so its contents are discarded.
            database.execSQL("DROP TABLE IF EXISTS `appconfig`;")
            // Because id is the only column of an INTEGER primary key, SQLite makes it an alias of
            // the rowid: inserting a NULL id assigns the next rowid instead of storing NULL.
            // number_of_slices and maximum_flavors reject NULL, and the other columns accept it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `pizzasetting` (`id` INTEGER, `number_of_slices` INTEGER NOT NULL, `maximum_flavors` INTEGER NOT NULL, `type` TEXT, `price_calculation_type` TEXT, PRIMARY KEY(`id`));")
            // Adds a nullable integer to item, so every existing item row reads NULL here until it
            // is rewritten. SQLite accepts ADD without the optional COLUMN keyword, as every ALTER
            // in this object does.
            database.execSQL("ALTER TABLE item ADD `items_id` INTEGER;")
            // This column and the next four mirror the five pizzasetting columns under a
            // _pizzasetting_ prefix, flattened into item instead of joined. Unlike in
            // pizzasetting, all five are nullable here, and SQLite would reject adding a NOT NULL
            // column that has no non-NULL default.
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_id` INTEGER;")
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_number_of_slices` INTEGER;")
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_maximum_flavors` INTEGER;")
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_type` TEXT;")
            database.execSQL("ALTER TABLE item ADD `_pizzasetting_price_calculation_type` TEXT;")
            // NOT NULL is allowed on an added column only because DEFAULT 0 is given. SQLite fills
            // 0 into every existing item row, so items stored before version 58 read as not new.
            database.execSQL("ALTER TABLE item ADD `is_new` INTEGER NOT NULL DEFAULT 0;")
        }
    }

    /**
     * Step 58→59: adds redirect_type to brand and its _brand_-prefixed copy to store, then two
     * flags to orders. Adding both the brand column and the store copy in the same step keeps the
     * two tables' layouts in step. The store copy is later selected by name in the 61→62 store
     * rebuild.
     */
    val migration58To59 = object : Migration(58, 59) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // brand
            database.execSQL("ALTER TABLE brand ADD `redirect_type` TEXT;")

            // store
            database.execSQL("ALTER TABLE store ADD `_brand_redirect_type` TEXT;")

            //  order
            database.execSQL("ALTER TABLE orders ADD `is_deleted` INTEGER DEFAULT 0;")
            // DEFAULT 0 on these nullable flags gives every existing order 0 instead of NULL, and
            // rows inserted later without naming the column also get 0. An explicit NULL can still
            // be stored.
            database.execSQL("ALTER TABLE orders ADD `is_online_payment` INTEGER DEFAULT 0;")


        }
    }

    /**
     * Step 59→60: adds payment text to orders, seven display settings to brand_setting and two
     * free-delivery fields to delivery_fee, then repeats each one in every table holding a
     * flattened copy. brand_setting columns go to brand as _brand_setting_X and to store as
     * _brand__brand_setting_X. delivery_fee columns go to address as _delivery_fee_X and on to
     * store, cart and orders as _address__delivery_fee_X. For example, your_order_text becomes
     * _brand_setting_your_order_text, then _brand__brand_setting_your_order_text.
     */
    val migration59To60 = object : Migration(59, 60) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //  order
            database.execSQL("ALTER TABLE orders ADD `payment_encoded` TEXT;")
            // Neither payment_encoded nor card_last_numbers survives the 61→62 orders rebuild,
            // which copies only eight columns. A database upgraded past 62 therefore loses
            // whatever these two columns held.
            database.execSQL("ALTER TABLE orders ADD `card_last_numbers` TEXT;")

            //  brand_setting
            database.execSQL("ALTER TABLE brand_setting ADD `header_background_image` TEXT;")
            database.execSQL("ALTER TABLE brand_setting ADD `header_background_color` TEXT;")
            // logo_is_square is INTEGER because SQLite has no boolean type and stores flags as
            // integers. The other six settings are TEXT, and all seven read NULL in existing rows.
            database.execSQL("ALTER TABLE brand_setting ADD `logo_is_square` INTEGER;")
            database.execSQL("ALTER TABLE brand_setting ADD `type_highlight` TEXT;")
            database.execSQL("ALTER TABLE brand_setting ADD `your_order_text` TEXT;")
            database.execSQL("ALTER TABLE brand_setting ADD `your_order_text_color` TEXT;")
            database.execSQL("ALTER TABLE brand_setting ADD `box_location_background_color` TEXT;")

            //  brand
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_header_background_image` TEXT;")
            // These mirror the seven brand_setting columns one for one under the _brand_setting_
            // prefix, with the same types. When adding another setting, keep names and types
            // matched across brand_setting, brand and store.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_header_background_color` TEXT;")
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_logo_is_square` INTEGER;")
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_type_highlight` TEXT;")
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_your_order_text` TEXT;")
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_your_order_text_color` TEXT;")
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_box_location_background_color` TEXT;")

            // store
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_header_background_color` TEXT;")
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_header_background_image` TEXT;")
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_logo_is_square` INTEGER;")
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_type_highlight` TEXT;")
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_your_order_text` TEXT;")
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_your_order_text_color` TEXT;")
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_box_location_background_color` TEXT;")

            //  delivery fee
            database.execSQL("ALTER TABLE delivery_fee ADD `price_without_free_delivery_timeout` DOUBLE;")
            database.execSQL("ALTER TABLE delivery_fee ADD `free_delivery_timeout` TEXT;")

            //  address
            database.execSQL("ALTER TABLE address ADD `_delivery_fee_price_without_free_delivery_timeout` DOUBLE;")
            database.execSQL("ALTER TABLE address ADD `_delivery_fee_free_delivery_timeout` TEXT;")

            //  store
            database.execSQL("ALTER TABLE store ADD `_address__delivery_fee_price_without_free_delivery_timeout` DOUBLE;")
            // The 61→62 store copy selects this pair by name from store, so both columns must
            // already exist when that step runs or its INSERT fails.
            database.execSQL("ALTER TABLE store ADD `_address__delivery_fee_free_delivery_timeout` TEXT;")

            //  cart
            database.execSQL("ALTER TABLE cart ADD `_address__delivery_fee_price_without_free_delivery_timeout` DOUBLE;")
            // These cart copies do not outlast version 63: the 62→63 step drops cart and recreates
            // it with its own column list.
            database.execSQL("ALTER TABLE cart ADD `_address__delivery_fee_free_delivery_timeout` TEXT;")

            //  order
            database.execSQL("ALTER TABLE orders ADD `_address__delivery_fee_price_without_free_delivery_timeout` DOUBLE;")
            database.execSQL("ALTER TABLE orders ADD `_address__delivery_fee_free_delivery_timeout` TEXT;")
        }
    }

    /**
     * Step 60→61: adds initial_screen_type at all three brand-setting levels in one step, along
     * the same prefix chain as the 59→60 settings. The store copy is not optional: the 61→62 store
     * rebuild selects _brand__brand_setting_initial_screen_type from store and would fail without
     * it.
     */
    val migration60To61 = object : Migration(60, 61) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // brand setting
            database.execSQL("ALTER TABLE brand_setting ADD `initial_screen_type` TEXT;")

            // brand
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_initial_screen_type` TEXT;")

            // store
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_initial_screen_type` TEXT;")
        }
    }

    /**
     * Step 61→62: drops custom_page, creates the first loyalty and member_get_member tables,
     * rebuilds store and orders, and adds item_availability_hour. Both rebuilds use the usual
     * SQLite pattern for changes ALTER TABLE cannot make: create new_X with the target columns,
     * copy rows with INSERT … SELECT by column name, drop X, rename new_X to X, and recreate any
     * index, because dropping X also drops its indexes.
     */
    val migration61To62 = object : Migration(61, 62) {
        // The statements here depend on their order. Each copy must run while both the old and the
        // new table exist, and each rename must follow its drop, because RENAME fails while the
        // target name is still taken.
        override fun migrate(database: SupportSQLiteDatabase) {
            // drop this table and don't recreate it
            database.execSQL("DROP TABLE IF EXISTS `custom_page`;")

            // add loyalty steps table
            database.execSQL("CREATE TABLE IF NOT EXISTS loyaltysteps (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `benefit_type` TEXT, `benefit_value` TEXT, `step` INTEGER, `loyaltyprogram_id` INTEGER);")

            // add loyalty program info table
            database.execSQL("CREATE TABLE IF NOT EXISTS `loyaltyprogram_info` (`id` INTEGER, `is_expired` INTEGER, `approved` REAL, `approved_percent` REAL, `pending` REAL, `pending_percent` REAL, `total` REAL, `is_reward_available` INTEGER, `returning_text` TEXT, `description` TEXT, `numeric_sum_subtotal_minus_discount` REAL, `status` TEXT, PRIMARY KEY(`id`));")

            // add loyaltyprogram table
            database.execSQL("CREATE TABLE IF NOT EXISTS `loyaltyprogram` (`uid` INTEGER, `loyaltyprogram_info_id` INTEGER, `benefit_type` TEXT, `base_count_type` TEXT, `benefit_value` TEXT, `value_base_count` REAL, `value_base_count_formatted` TEXT, `description` TEXT, `status` TEXT, `created` TEXT, `modified` TEXT, PRIMARY KEY(`uid`));")

            // member_get_member flattens a voucher under _voucher_ and a user code under
            // _user_code_ into one row keyed by id. Like the three loyalty tables above, it is
            // dropped again in 62→63, so a database going from 61 to 63 or later creates and then
            // discards all four.
            database.execSQL("CREATE TABLE IF NOT EXISTS `member_get_member` (`id` INTEGER, `active` INTEGER, `prizes_to_redeem` INTEGER, `_voucher_uid` INTEGER, `_voucher_id` INTEGER, `_voucher_code` TEXT, `_voucher_description` TEXT, `_voucher_value` REAL, `_voucher_value_text` TEXT, `_voucher_is_fixed` INTEGER, `_voucher_is_percent` INTEGER, `_voucher_is_shipping` INTEGER, `_voucher_is_custom` INTEGER, `_voucher_type` TEXT, `_voucher_min_order` REAL, `_voucher_apply_to` TEXT, `_voucher_apply_to_json` TEXT, `_voucher_applied` INTEGER, `_user_code_uid` INTEGER, `_user_code_code` TEXT, PRIMARY KEY(`id`));")

            // create store table
            database.execSQL("CREATE TABLE IF NOT EXISTS `new_store`  (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `encoded_name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `minimum_order` REAL, `takeout_minimum_order` REAL, `max_waiting_time` INTEGER, `min_waiting_time` INTEGER, `cover_photo` TEXT NOT NULL, `logo_photo` TEXT NOT NULL, `formatted_minimum_order` TEXT NOT NULL, `is_open_now` INTEGER, `delivery_status` INTEGER, `can_order` INTEGER, `formatted_contact_telephone` TEXT, `online_payment_available` INTEGER, `offline_payment_available` INTEGER, `save_card_available` INTEGER, `takeout_status` INTEGER, `hide_address` INTEGER, `takeout_time` INTEGER, `cheapest_delivery_fee` REAL, `reliable_cheapest_delivery_fee` INTEGER, `free_delivery_text` TEXT, `url_twitter` TEXT, `url_instagram` TEXT, `url_facebook` TEXT, `legal_terms_url` TEXT, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER NOT NULL, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_price_without_free_delivery_timeout` REAL, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_min_waiting_time` INTEGER, `_address__delivery_fee_max_waiting_time` INTEGER, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_free_delivery_timeout` TEXT, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_settings_uid` INTEGER, `_settings_currency` TEXT NOT NULL, `_settings_primary_color` TEXT NOT NULL, `_settings_secondary_color` TEXT NOT NULL, `_settings_font_color` TEXT NOT NULL, `_settings_background_color` TEXT NOT NULL, `_settings_accept_scheduled_orders` INTEGER, `_settings_show_user_document_invoice` INTEGER, `_settings_only_scheduled_orders` INTEGER, `_settings_google_pay_enabled` INTEGER, `_settings_google_pay_merchant_id` TEXT, `_settings_free_delivery_minimum_order` REAL, `_settings_show_underage_notification` INTEGER, `_settings_discount_for_cash_payment` REAL, `_settings_enable_post_checkout_eta` INTEGER, `_settings_apply_minimum_order_to_takeout` INTEGER NOT NULL, `_mgm_uid` INTEGER, `_mgm_id` INTEGER, `_mgm_code` TEXT, `_mgm_description` TEXT, `_mgm_value` REAL, `_mgm_value_text` TEXT, `_mgm_is_fixed` INTEGER, `_mgm_is_percent` INTEGER, `_mgm_is_shipping` INTEGER, `_mgm_is_custom` INTEGER, `_mgm_type` TEXT, `_mgm_min_order` REAL, `_mgm_apply_to` TEXT, `_mgm_apply_to_json` TEXT, `_mgm_applied` INTEGER, `_loyalty_uid` INTEGER, `_loyalty_loyaltyprogram_info_id` INTEGER, `_loyalty_benefit_type` TEXT, `_loyalty_base_count_type` TEXT, `_loyalty_benefit_value` TEXT, `_loyalty_value_base_count` REAL, `_loyalty_value_base_count_formatted` TEXT, `_loyalty_description` TEXT, `_loyalty_status` TEXT, `_loyalty_created` TEXT, `_loyalty_modified` TEXT, `_brand_id` INTEGER, `_brand_name` TEXT, `_brand_encoded_name` TEXT, `_brand_cover_photo` TEXT, `_brand_logo_photo` TEXT, `_brand_show_store_chooser_by_location` INTEGER, `_brand_redirect_type` TEXT, `_brand__brand_setting_id` INTEGER, `_brand__brand_setting_brands_id` INTEGER, `_brand__brand_setting_primary_color` TEXT, `_brand__brand_setting_should_show_address_first` INTEGER, `_brand__brand_setting_header_background_color` TEXT, `_brand__brand_setting_header_background_image` TEXT, `_brand__brand_setting_logo_is_square` INTEGER, `_brand__brand_setting_type_highlight` TEXT, `_brand__brand_setting_your_order_text` TEXT, `_brand__brand_setting_your_order_text_color` TEXT, `_brand__brand_setting_box_location_background_color` TEXT, `_brand__brand_setting_initial_screen_type` TEXT, PRIMARY KEY(`id`));")
            // Copies every store row, naming columns on both sides so position in either table
            // does not matter. Columns in new_store but not in the list start as NULL:
            // takeout_minimum_order, the three social URLs, legal_terms_url, and five of the
            // _loyalty_ columns. The SELECT needs each listed column to exist in the version-61
            // store, and a NULL in a column that is NOT NULL in new_store, such as name or
            // cover_photo, also fails the insert. Either failure aborts the whole upgrade.
            database.execSQL("INSERT INTO new_store (id, name, encoded_name, lat, lng, minimum_order, max_waiting_time, min_waiting_time, cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, formatted_contact_telephone, online_payment_available, offline_payment_available, save_card_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, free_delivery_text, timestamp, _address_uid, _address_id, _address_street, _address_zipcode, _address_zip_code, _address_number, _address_complement, _address_city, _address_state, _address_neighborhood, _address_lat, _address_lng, _address_geo_lat, _address_geo_lng, _address_is_takeout, _address_simple_formatted_address, _address_availability_area, _address__selected_at_store, _address_timestamp, _address__user_address_uid, _address__user_address_id, _address__user_address_users_id, _address__user_address_stores_id, _address__user_address_addresses_id, _address__user_address_description, _address__delivery_fee_id, _address__delivery_fee_price, _address__delivery_fee_price_percent, _address__delivery_fee_price_type, _address__delivery_fee_price_without_free_delivery_timeout, _address__delivery_fee_min_price, _address__delivery_fee_max_price, _address__delivery_fee_min_radius, _address__delivery_fee_max_radius, _address__delivery_fee_min_waiting_time, _address__delivery_fee_max_waiting_time, _address__delivery_fee_name, _address__delivery_fee_polygon, _address__delivery_fee_store_id, _address__delivery_fee_store_lat, _address__delivery_fee_store_lng, _address__delivery_fee_formatted_price, _address__delivery_fee_type, _address__delivery_fee_center_lat, _address__delivery_fee_center_lng, _address__delivery_fee_radius, _address__delivery_fee_free_delivery_timeout, _address__delivery_fee_dynamic_price_value, _address__delivery_fee_dynamic_price_start, _address__delivery_fee_dynamic_price_end, _settings_uid, _settings_currency, _settings_primary_color, _settings_secondary_color, _settings_font_color, _settings_background_color, _settings_accept_scheduled_orders, _settings_show_user_document_invoice, _settings_only_scheduled_orders, _settings_google_pay_enabled, _settings_google_pay_merchant_id, _settings_free_delivery_minimum_order, _settings_show_underage_notification, _settings_discount_for_cash_payment, _settings_enable_post_checkout_eta, _settings_apply_minimum_order_to_takeout, _mgm_uid, _mgm_id, _mgm_code, _mgm_description, _mgm_value, _mgm_value_text, _mgm_is_fixed, _mgm_is_percent, _mgm_is_shipping, _mgm_is_custom, _mgm_type, _mgm_min_order, _mgm_apply_to, _mgm_apply_to_json, _mgm_applied, _loyalty_benefit_type, _loyalty_base_count_type, _loyalty_benefit_value, _loyalty_value_base_count, _loyalty_description, _loyalty_status, _brand_id, _brand_name, _brand_encoded_name, _brand_cover_photo, _brand_logo_photo, _brand_show_store_chooser_by_location, _brand_redirect_type, _brand__brand_setting_id, _brand__brand_setting_brands_id, _brand__brand_setting_primary_color, _brand__brand_setting_should_show_address_first, _brand__brand_setting_header_background_color, _brand__brand_setting_header_background_image, _brand__brand_setting_logo_is_square, _brand__brand_setting_type_highlight, _brand__brand_setting_your_order_text, _brand__brand_setting_your_order_text_color, _brand__brand_setting_box_location_background_color, _brand__brand_setting_initial_screen_type) SELECT id, name, encoded_name, lat, lng, minimum_order, max_waiting_time, min_waiting_time, cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, formatted_contact_telephone, online_payment_available, offline_payment_available, save_card_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, free_delivery_text, timestamp, _address_uid, _address_id, _address_street, _address_zipcode, _address_zip_code, _address_number, _address_complement, _address_city, _address_state, _address_neighborhood, _address_lat, _address_lng, _address_geo_lat, _address_geo_lng, _address_is_takeout, _address_simple_formatted_address, _address_availability_area, _address__selected_at_store, _address_timestamp, _address__user_address_uid, _address__user_address_id, _address__user_address_users_id, _address__user_address_stores_id, _address__user_address_addresses_id, _address__user_address_description, _address__delivery_fee_id, _address__delivery_fee_price, _address__delivery_fee_price_percent, _address__delivery_fee_price_type, _address__delivery_fee_price_without_free_delivery_timeout, _address__delivery_fee_min_price, _address__delivery_fee_max_price, _address__delivery_fee_min_radius, _address__delivery_fee_max_radius, _address__delivery_fee_min_waiting_time, _address__delivery_fee_max_waiting_time, _address__delivery_fee_name, _address__delivery_fee_polygon, _address__delivery_fee_store_id, _address__delivery_fee_store_lat, _address__delivery_fee_store_lng, _address__delivery_fee_formatted_price, _address__delivery_fee_type, _address__delivery_fee_center_lat, _address__delivery_fee_center_lng, _address__delivery_fee_radius, _address__delivery_fee_free_delivery_timeout, _address__delivery_fee_dynamic_price_value, _address__delivery_fee_dynamic_price_start, _address__delivery_fee_dynamic_price_end, _settings_uid, _settings_currency, _settings_primary_color, _settings_secondary_color, _settings_font_color, _settings_background_color, _settings_accept_scheduled_orders, _settings_show_user_document_invoice, _settings_only_scheduled_orders, _settings_google_pay_enabled, _settings_google_pay_merchant_id, _settings_free_delivery_minimum_order, _settings_show_underage_notification, _settings_discount_for_cash_payment, _settings_enable_post_checkout_eta, _settings_apply_minimum_order_to_takeout, _mgm_uid, _mgm_id, _mgm_code, _mgm_description, _mgm_value, _mgm_value_text, _mgm_is_fixed, _mgm_is_percent, _mgm_is_shipping, _mgm_is_custom, _mgm_type, _mgm_min_order, _mgm_apply_to, _mgm_apply_to_json, _mgm_applied, _loyalty_benefit_type, _loyalty_base_count_type, _loyalty_benefit_value, _loyalty_value_base_count, _loyalty_description, _loyalty_status, _brand_id, _brand_name, _brand_encoded_name, _brand_cover_photo, _brand_logo_photo, _brand_show_store_chooser_by_location, _brand_redirect_type, _brand__brand_setting_id, _brand__brand_setting_brands_id, _brand__brand_setting_primary_color, _brand__brand_setting_should_show_address_first, _brand__brand_setting_header_background_color, _brand__brand_setting_header_background_image, _brand__brand_setting_logo_is_square, _brand__brand_setting_type_highlight, _brand__brand_setting_your_order_text, _brand__brand_setting_your_order_text_color, _brand__brand_setting_box_location_background_color, _brand__brand_setting_initial_screen_type FROM store;")
            // Dropping store also removes index_store_timestamp, which is why the index is created
            // again after the rename.
            database.execSQL("DROP TABLE IF EXISTS store;")
            // The rename must follow the drop, since SQLite refuses to rename onto an existing
            // table name. After it, only the rebuilt layout exists under the name store.
            database.execSQL("ALTER TABLE new_store RENAME TO store;")
            // There is no IF NOT EXISTS here, so this succeeds only because the drop above removed
            // the old index of the same name. The name follows Room's index_<table>_<column>
            // pattern.
            database.execSQL("CREATE INDEX `index_store_timestamp` ON `store` (`timestamp`);")

            // custom migration to create order table without not null columns
            database.execSQL("CREATE TABLE IF NOT EXISTS `new_orders` (`id` INTEGER, `status` TEXT, `stores_id` INTEGER, `total_numeric` REAL, `created` TEXT, `scheduled_date` TEXT, `is_deleted` INTEGER, `is_takeout` INTEGER, PRIMARY KEY(`id`));")
            // Carries over only eight columns, renaming total to total_numeric and
            // _address_is_takeout to is_takeout. For example, an order with total 42.5 and
            // _address_is_takeout 1 becomes total_numeric 42.5 and is_takeout 1. Every other
            // orders column, including the payment and delivery-fee copies added in earlier steps,
            // is discarded with the old table.
            database.execSQL("INSERT INTO new_orders (`id`, `status`, `stores_id`, `total_numeric`, `created`, `scheduled_date`, `is_deleted`, `is_takeout`) SELECT id, status, stores_id, total, created, scheduled_date, is_deleted, _address_is_takeout FROM orders;")

            // After this drop, only new_orders holds the order rows. The rename below restores the
            // orders name that the 67→68 ALTER statements rely on.
            database.execSQL("DROP TABLE IF EXISTS orders;")
            database.execSQL("ALTER TABLE new_orders RENAME TO orders;")


            // uid is the rowid-alias key, so inserting a NULL uid assigns one automatically. id is
            // NOT NULL but has no unique constraint, so several rows may carry the same id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `item_availability_hour` (`uid` INTEGER, `items_id` INTEGER, `id` INTEGER NOT NULL, `weekday` INTEGER, `period_start` TEXT, `period_end` TEXT, PRIMARY KEY(`uid`));")

        }
    }

    /**
     * Step 62→63: adds formatted_estimated_time down the delivery-fee chain, then rebuilds store
     * with three _splitting_config_ columns and without the _mgm_ and _loyalty_ columns. It also
     * drops cart and recreates it empty with a new voucher and reward layout, creates promotions,
     * drops the loyalty tables from 61→62 plus user_loyalty, and adds filters to item.
     */
    val migration62To63 = object : Migration(62, 63) {
        // The ALTER on store must run before the store rebuild, because the copy below selects
        // _address__delivery_fee_formatted_estimated_time from the old store, and that column
        // exists only once the first block has run.
        override fun migrate(database: SupportSQLiteDatabase) {
            // delivery fee alter table add column
            database.execSQL("ALTER TABLE delivery_fee ADD `formatted_estimated_time` TEXT;")

            //  address
            database.execSQL("ALTER TABLE address ADD `_delivery_fee_formatted_estimated_time` TEXT;")

            //  store
            database.execSQL("ALTER TABLE store ADD `_address__delivery_fee_formatted_estimated_time` TEXT;")

            ///////// splitting_config ///////////////

            // create store table
            database.execSQL("CREATE TABLE IF NOT EXISTS `new_store` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `encoded_name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `minimum_order` REAL, `takeout_minimum_order` REAL, `max_waiting_time` INTEGER, `min_waiting_time` INTEGER, `cover_photo` TEXT NOT NULL, `logo_photo` TEXT NOT NULL, `formatted_minimum_order` TEXT NOT NULL, `is_open_now` INTEGER, `delivery_status` INTEGER, `can_order` INTEGER, `formatted_contact_telephone` TEXT, `online_payment_available` INTEGER, `offline_payment_available` INTEGER, `save_card_available` INTEGER, `takeout_status` INTEGER, `hide_address` INTEGER, `takeout_time` INTEGER, `cheapest_delivery_fee` REAL, `reliable_cheapest_delivery_fee` INTEGER, `free_delivery_text` TEXT, `url_twitter` TEXT, `url_instagram` TEXT, `url_facebook` TEXT, `legal_terms_url` TEXT, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER NOT NULL, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_price_without_free_delivery_timeout` REAL, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_min_waiting_time` INTEGER, `_address__delivery_fee_max_waiting_time` INTEGER, `_address__delivery_fee_formatted_estimated_time` TEXT, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_free_delivery_timeout` TEXT, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_settings_uid` INTEGER, `_settings_currency` TEXT NOT NULL, `_settings_primary_color` TEXT NOT NULL, `_settings_secondary_color` TEXT NOT NULL, `_settings_font_color` TEXT NOT NULL, `_settings_background_color` TEXT NOT NULL, `_settings_accept_scheduled_orders` INTEGER, `_settings_show_user_document_invoice` INTEGER, `_settings_only_scheduled_orders` INTEGER, `_settings_google_pay_enabled` INTEGER, `_settings_google_pay_merchant_id` TEXT, `_settings_free_delivery_minimum_order` REAL, `_settings_show_underage_notification` INTEGER, `_settings_discount_for_cash_payment` REAL, `_settings_enable_post_checkout_eta` INTEGER, `_settings_apply_minimum_order_to_takeout` INTEGER NOT NULL, `_brand_id` INTEGER, `_brand_name` TEXT, `_brand_encoded_name` TEXT, `_brand_cover_photo` TEXT, `_brand_logo_photo` TEXT, `_brand_show_store_chooser_by_location` INTEGER, `_brand_redirect_type` TEXT, `_brand__brand_setting_id` INTEGER, `_brand__brand_setting_brands_id` INTEGER, `_brand__brand_setting_primary_color` TEXT, `_brand__brand_setting_should_show_address_first` INTEGER, `_brand__brand_setting_header_background_color` TEXT, `_brand__brand_setting_header_background_image` TEXT, `_brand__brand_setting_logo_is_square` INTEGER, `_brand__brand_setting_type_highlight` TEXT, `_brand__brand_setting_your_order_text` TEXT, `_brand__brand_setting_your_order_text_color` TEXT, `_brand__brand_setting_box_location_background_color` TEXT, `_brand__brand_setting_initial_screen_type` TEXT, `_splitting_config_acceptSplitPayment` INTEGER, `_splitting_config_maxNumberOfInstallments` INTEGER, `_splitting_config_minValueOfEachInstallment` INTEGER, PRIMARY KEY(`id`));")

            //  insert into new table data from old table
            database.execSQL("INSERT INTO new_store (id, name, encoded_name, lat, lng, minimum_order, takeout_minimum_order, max_waiting_time, min_waiting_time, cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, formatted_contact_telephone, online_payment_available, offline_payment_available, save_card_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, free_delivery_text, url_twitter, url_instagram, url_facebook, legal_terms_url, timestamp, _address_uid, _address_id, _address_street, _address_zipcode, _address_zip_code, _address_number, _address_complement, _address_city, _address_state, _address_neighborhood, _address_lat, _address_lng, _address_geo_lat, _address_geo_lng, _address_is_takeout, _address_simple_formatted_address, _address_availability_area, _address__selected_at_store, _address_timestamp, _address__user_address_uid, _address__user_address_id, _address__user_address_users_id, _address__user_address_stores_id, _address__user_address_addresses_id, _address__user_address_description, _address__delivery_fee_id, _address__delivery_fee_price, _address__delivery_fee_price_percent, _address__delivery_fee_price_type, _address__delivery_fee_price_without_free_delivery_timeout, _address__delivery_fee_min_price, _address__delivery_fee_max_price, _address__delivery_fee_min_radius, _address__delivery_fee_max_radius, _address__delivery_fee_min_waiting_time, _address__delivery_fee_max_waiting_time, _address__delivery_fee_formatted_estimated_time, _address__delivery_fee_name, _address__delivery_fee_polygon, _address__delivery_fee_store_id, _address__delivery_fee_store_lat, _address__delivery_fee_store_lng, _address__delivery_fee_formatted_price, _address__delivery_fee_type, _address__delivery_fee_center_lat, _address__delivery_fee_center_lng, _address__delivery_fee_radius, _address__delivery_fee_free_delivery_timeout, _address__delivery_fee_dynamic_price_value, _address__delivery_fee_dynamic_price_start, _address__delivery_fee_dynamic_price_end, _settings_uid, _settings_currency, _settings_primary_color, _settings_secondary_color, _settings_font_color, _settings_background_color, _settings_accept_scheduled_orders, _settings_show_user_document_invoice, _settings_only_scheduled_orders, _settings_google_pay_enabled, _settings_google_pay_merchant_id, _settings_free_delivery_minimum_order, _settings_show_underage_notification, _settings_discount_for_cash_payment, _settings_enable_post_checkout_eta, _settings_apply_minimum_order_to_takeout, _brand_id, _brand_name, _brand_encoded_name, _brand_cover_photo, _brand_logo_photo, _brand_show_store_chooser_by_location, _brand_redirect_type, _brand__brand_setting_id, _brand__brand_setting_brands_id, _brand__brand_setting_primary_color, _brand__brand_setting_should_show_address_first, _brand__brand_setting_header_background_color, _brand__brand_setting_header_background_image, _brand__brand_setting_logo_is_square, _brand__brand_setting_type_highlight, _brand__brand_setting_your_order_text, _brand__brand_setting_your_order_text_color, _brand__brand_setting_box_location_background_color, _brand__brand_setting_initial_screen_type) SELECT id, name, encoded_name, lat, lng, minimum_order, takeout_minimum_order, max_waiting_time, min_waiting_time, cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, formatted_contact_telephone, online_payment_available, offline_payment_available, save_card_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, free_delivery_text, url_twitter, url_instagram, url_facebook, legal_terms_url, timestamp, _address_uid, _address_id, _address_street, _address_zipcode, _address_zip_code, _address_number, _address_complement, _address_city, _address_state, _address_neighborhood, _address_lat, _address_lng, _address_geo_lat, _address_geo_lng, _address_is_takeout, _address_simple_formatted_address, _address_availability_area, _address__selected_at_store, _address_timestamp, _address__user_address_uid, _address__user_address_id, _address__user_address_users_id, _address__user_address_stores_id, _address__user_address_addresses_id, _address__user_address_description, _address__delivery_fee_id, _address__delivery_fee_price, _address__delivery_fee_price_percent, _address__delivery_fee_price_type, _address__delivery_fee_price_without_free_delivery_timeout, _address__delivery_fee_min_price, _address__delivery_fee_max_price, _address__delivery_fee_min_radius, _address__delivery_fee_max_radius, _address__delivery_fee_min_waiting_time, _address__delivery_fee_max_waiting_time, _address__delivery_fee_formatted_estimated_time, _address__delivery_fee_name, _address__delivery_fee_polygon, _address__delivery_fee_store_id, _address__delivery_fee_store_lat, _address__delivery_fee_store_lng, _address__delivery_fee_formatted_price, _address__delivery_fee_type, _address__delivery_fee_center_lat, _address__delivery_fee_center_lng, _address__delivery_fee_radius, _address__delivery_fee_free_delivery_timeout, _address__delivery_fee_dynamic_price_value, _address__delivery_fee_dynamic_price_start, _address__delivery_fee_dynamic_price_end, _settings_uid, _settings_currency, _settings_primary_color, _settings_secondary_color, _settings_font_color, _settings_background_color, _settings_accept_scheduled_orders, _settings_show_user_document_invoice, _settings_only_scheduled_orders, _settings_google_pay_enabled, _settings_google_pay_merchant_id, _settings_free_delivery_minimum_order, _settings_show_underage_notification, _settings_discount_for_cash_payment, _settings_enable_post_checkout_eta, _settings_apply_minimum_order_to_takeout, _brand_id, _brand_name, _brand_encoded_name, _brand_cover_photo, _brand_logo_photo, _brand_show_store_chooser_by_location, _brand_redirect_type, _brand__brand_setting_id, _brand__brand_setting_brands_id, _brand__brand_setting_primary_color, _brand__brand_setting_should_show_address_first, _brand__brand_setting_header_background_color, _brand__brand_setting_header_background_image, _brand__brand_setting_logo_is_square, _brand__brand_setting_type_highlight, _brand__brand_setting_your_order_text, _brand__brand_setting_your_order_text_color, _brand__brand_setting_box_location_background_color, _brand__brand_setting_initial_screen_type FROM store;")

            //  drop old table, rename new table to old name and insert table index for timestamp
            database.execSQL("DROP TABLE IF EXISTS store;")
            // From here on, store has the version-63 layout. The _splitting_config_ columns are
            // NULL for every copied row because the copy does not list them, and the _mgm_ and
            // _loyalty_ values from 61→62 are gone because new_store has no such columns.
            // _splitting_config_minValueOfEachInstallment is INTEGER here and becomes REAL in
            // 64→65.
            database.execSQL("ALTER TABLE new_store RENAME TO store;")
            // This is the same index as in 61→62. It is recreated because dropping store above
            // removed it.
            database.execSQL("CREATE INDEX `index_store_timestamp` ON `store` (`timestamp`);")

            /////////////// cart
            database.execSQL("DROP TABLE IF EXISTS cart;")

            //  create table cart
            database.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER, `subtotal_price` REAL NOT NULL, `repeating_order_id` INTEGER, `notes` TEXT NOT NULL, `scheduled_timestamp` INTEGER, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_price_without_free_delivery_timeout` REAL, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_min_waiting_time` INTEGER, `_address__delivery_fee_max_waiting_time` INTEGER, `_address__delivery_fee_formatted_estimated_time` TEXT, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_free_delivery_timeout` TEXT, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_voucher_uid` INTEGER, `_voucher_id` INTEGER, `_voucher_code` TEXT, `_voucher_description` TEXT, `_voucher_value` REAL, `_voucher_value_text` TEXT, `_voucher_type` TEXT, `_voucher_conditions_text` TEXT, `_voucher_min_order` REAL, `_voucher_apply_to` TEXT, `_voucher_apply_to_json` TEXT, `_voucher_applied` INTEGER, `_ul_id` INTEGER, `_ul_is_applied` INTEGER, `_ul_benefit_type` TEXT, `_ul_benefit_value` TEXT, `_ul_benefit_text` TEXT, `_ul_label_text` TEXT, `_ul_requirement` TEXT, `_ul_requirement_type` TEXT, `_ul_is_available` INTEGER, `_mgm_id` INTEGER, `_mgm_is_applied` INTEGER, `_mgm_benefit_type` TEXT, `_mgm_benefit_value` TEXT, `_mgm_benefit_text` TEXT, `_mgm_label_text` TEXT, `_mgm_requirement` TEXT, `_mgm_requirement_type` TEXT, `_mgm_is_available` INTEGER, PRIMARY KEY(`id`));")

            //////////// promotions
            //  create table promotions
            database.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER, `_loyalty_icon` TEXT, `_loyalty_name` TEXT, `_loyalty_description` TEXT, `_loyalty_base_count_type` TEXT, `_loyalty_value_base_count` REAL, `_loyalty_benefit_highlight_text` TEXT, `_loyalty_should_show_benefit_highlight_text` INTEGER, `_loyalty_disable_period_six_hours` INTEGER, `_loyalty_available_rewards` TEXT, `_loyalty_redeemable_rewards` TEXT, `_loyalty__user_progress_is_reward_available` INTEGER, `_loyalty__user_progress_approved` REAL, `_loyalty__user_progress_pending` REAL, `_loyalty__user_progress_total` REAL, `_loyalty__user_progress_approved_percent` REAL, `_loyalty__user_progress_pending_percent` REAL, `_loyalty__user_progress_approved_text` TEXT, `_loyalty__user_progress_pending_text` TEXT, `_loyalty__user_progress_points_text` TEXT, `_loyalty__user_progress_points_amount` INTEGER, `_loyalty__user_progress_value_for_points_amount` REAL, `_member_get_member_user_has_made_an_order` INTEGER, `_member_get_member__reward_id` INTEGER, `_member_get_member__reward_is_applied` INTEGER, `_member_get_member__reward_benefit_type` TEXT, `_member_get_member__reward_benefit_value` TEXT, `_member_get_member__reward_benefit_text` TEXT, `_member_get_member__reward_label_text` TEXT, `_member_get_member__reward_requirement` TEXT, `_member_get_member__reward_requirement_type` TEXT, `_member_get_member__reward_is_available` INTEGER, `_callout_text` TEXT, `_callout_type` TEXT, `_callout_icon` TEXT, PRIMARY KEY(`id`));")

            // remove old tables
            database.execSQL("DROP TABLE IF EXISTS `loyaltyprogram_info`;")
            // IF EXISTS lets each drop succeed whether or not its table is present. Nothing copies
            // rows from these tables into promotions or cart first, so their contents are
            // discarded.
            database.execSQL("DROP TABLE IF EXISTS `loyaltyprogram`;")
            database.execSQL("DROP TABLE IF EXISTS `loyaltysteps`;")
            database.execSQL("DROP TABLE IF EXISTS `member_get_member`;")
            // No step in this object creates user_loyalty. IF EXISTS makes the drop harmless on
            // databases that never had it.
            database.execSQL("DROP TABLE IF EXISTS `user_loyalty`;")

            // add filters column to item table
            database.execSQL("ALTER TABLE item ADD `filters` TEXT;")

        }
    }

    /**
     * Step 63→64: adds a single nullable TEXT column, custom_code, to item. Existing items read
     * NULL, and nothing else changes between these two versions.
     */
    val migration63To64 = object : Migration(63, 64) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //  item
            database.execSQL("ALTER TABLE item ADD `custom_code` TEXT;")
        }
    }

    /**
     * Step 64→65: drops store and recreates it empty instead of copying, so every cached store row
     * is lost on this upgrade. The new table matches the version-63 layout except that
     * _splitting_config_minValueOfEachInstallment is REAL instead of INTEGER. SQLite's ALTER TABLE
     * cannot change a column's type.
     */
    val migration64To65 = object : Migration(64, 65) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // Dropping first guarantees that the CREATE TABLE IF NOT EXISTS below builds the new
            // layout. If store still existed, IF NOT EXISTS would quietly keep the old one.
            database.execSQL("DROP TABLE IF EXISTS store;")

            // create store table
            database.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `encoded_name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `minimum_order` REAL, `takeout_minimum_order` REAL, `max_waiting_time` INTEGER, `min_waiting_time` INTEGER, `cover_photo` TEXT NOT NULL, `logo_photo` TEXT NOT NULL, `formatted_minimum_order` TEXT NOT NULL, `is_open_now` INTEGER, `delivery_status` INTEGER, `can_order` INTEGER, `formatted_contact_telephone` TEXT, `online_payment_available` INTEGER, `offline_payment_available` INTEGER, `save_card_available` INTEGER, `takeout_status` INTEGER, `hide_address` INTEGER, `takeout_time` INTEGER, `cheapest_delivery_fee` REAL, `reliable_cheapest_delivery_fee` INTEGER, `free_delivery_text` TEXT, `url_twitter` TEXT, `url_instagram` TEXT, `url_facebook` TEXT, `legal_terms_url` TEXT, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER NOT NULL, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_price_without_free_delivery_timeout` REAL, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_min_waiting_time` INTEGER, `_address__delivery_fee_max_waiting_time` INTEGER, `_address__delivery_fee_formatted_estimated_time` TEXT, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_free_delivery_timeout` TEXT, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_settings_uid` INTEGER, `_settings_currency` TEXT NOT NULL, `_settings_primary_color` TEXT NOT NULL, `_settings_secondary_color` TEXT NOT NULL, `_settings_font_color` TEXT NOT NULL, `_settings_background_color` TEXT NOT NULL, `_settings_accept_scheduled_orders` INTEGER, `_settings_show_user_document_invoice` INTEGER, `_settings_only_scheduled_orders` INTEGER, `_settings_google_pay_enabled` INTEGER, `_settings_google_pay_merchant_id` TEXT, `_settings_free_delivery_minimum_order` REAL, `_settings_show_underage_notification` INTEGER, `_settings_discount_for_cash_payment` REAL, `_settings_enable_post_checkout_eta` INTEGER, `_settings_apply_minimum_order_to_takeout` INTEGER NOT NULL, `_brand_id` INTEGER, `_brand_name` TEXT, `_brand_encoded_name` TEXT, `_brand_cover_photo` TEXT, `_brand_logo_photo` TEXT, `_brand_show_store_chooser_by_location` INTEGER, `_brand_redirect_type` TEXT, `_brand__brand_setting_id` INTEGER, `_brand__brand_setting_brands_id` INTEGER, `_brand__brand_setting_primary_color` TEXT, `_brand__brand_setting_should_show_address_first` INTEGER, `_brand__brand_setting_header_background_color` TEXT, `_brand__brand_setting_header_background_image` TEXT, `_brand__brand_setting_logo_is_square` INTEGER, `_brand__brand_setting_type_highlight` TEXT, `_brand__brand_setting_your_order_text` TEXT, `_brand__brand_setting_your_order_text_color` TEXT, `_brand__brand_setting_box_location_background_color` TEXT, `_brand__brand_setting_initial_screen_type` TEXT, `_splitting_config_acceptSplitPayment` INTEGER, `_splitting_config_maxNumberOfInstallments` INTEGER, `_splitting_config_minValueOfEachInstallment` REAL, PRIMARY KEY(`id`));")
            // Recreated because the drop removed this index along with the table.
            database.execSQL("CREATE INDEX `index_store_timestamp` ON `store` (`timestamp`);")

        }
    }

    /**
     * Step 65→66: only ADD statements, spread over store, brand, brand_setting, user, address,
     * cart and item, so existing rows keep their data and read NULL for every new column. The
     * three legal and signup settings follow the usual brand_setting, brand, store prefix chain.
     * reference_point goes to address and to the _address_ copies in store and cart.
     */
    val migration65To66 = object : Migration(65, 66) {
        // fee is declared DOUBLE and switch_delivery is declared INT. SQLite maps those names to
        // REAL and INTEGER affinity, matching the REAL and INTEGER columns used elsewhere.
        override fun migrate(database: SupportSQLiteDatabase) {
            //  store
            database.execSQL("ALTER TABLE store ADD `fee` DOUBLE;")

            //  brand
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_legal_terms_url` TEXT;")
            // brand's copies are added before brand_setting's own columns. The order does not
            // matter, because no statement in this step reads any of them.
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_user_signup_doc_required` TEXT;")
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_user_signup_dob_required` TEXT;")

            //  brand settings
            database.execSQL("ALTER TABLE brand_setting ADD `legal_terms_url` TEXT;")
            database.execSQL("ALTER TABLE brand_setting ADD `user_signup_doc_required` TEXT;")
            database.execSQL("ALTER TABLE brand_setting ADD `user_signup_dob_required` TEXT;")

            //  store
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_legal_terms_url` TEXT;")
            // store gets the deeper _brand__brand_setting_ copies of the same three columns, all
            // TEXT like their sources, keeping the three levels matched.
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_user_signup_doc_required` TEXT;")
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_user_signup_dob_required` TEXT;")

            //  user
            database.execSQL("ALTER TABLE user ADD `birth_date` TEXT;")

            // user address
            database.execSQL("ALTER TABLE address ADD `reference_point` TEXT;")

            //  store
            database.execSQL("ALTER TABLE store ADD `_address_reference_point` TEXT;")

            //  cart
            database.execSQL("ALTER TABLE cart ADD `_address_reference_point` TEXT;")

            //  store
            database.execSQL("ALTER TABLE store ADD `switch_delivery` INT;")

            //  item
            database.execSQL("ALTER TABLE item ADD `total_price_may_increase` INTEGER;")


        }
    }

    /**
     * Step 66→67: adds should_use_webview_fallback at all three brand-setting levels as a nullable
     * INTEGER, so existing rows read NULL rather than 0 or 1.
     */
    val migration66To67 = object : Migration(66, 67) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //  store
            database.execSQL("ALTER TABLE store ADD `_brand__brand_setting_should_use_webview_fallback` INTEGER;")

            //  brand
            database.execSQL("ALTER TABLE brand ADD `_brand_setting_should_use_webview_fallback` INTEGER;")

            //  brand setting
            database.execSQL("ALTER TABLE brand_setting ADD `should_use_webview_fallback` INTEGER;")
        }
    }

    /**
     * Step 67→68: works on the orders table as rebuilt in 61→62. It adds a cancellation flag, a
     * reason, and a flattened payment-data copy, using the _payment_data_ prefix for the copy's
     * own field and _payment_data__pix_ for a nested pix object; for example, qrcode_path becomes
     * _payment_data__pix_qrcode_path. It also adds one store flag with a default of 0.
     */
    val migration67To68 = object : Migration(67, 68) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //   order
            database.execSQL("ALTER TABLE orders ADD `cancelled_by_user` INTEGER DEFAULT 0;")
            // status_reason and the four payment-data columns have no default, so existing orders
            // read NULL for them, while cancelled_by_user reads 0.
            database.execSQL("ALTER TABLE orders ADD `status_reason` TEXT;")
            database.execSQL("ALTER TABLE orders ADD `_payment_data_encoded_name` TEXT;")
            database.execSQL("ALTER TABLE orders ADD `_payment_data__pix_qrcode_path` TEXT;")
            database.execSQL("ALTER TABLE orders ADD `_payment_data__pix_payment_path` TEXT;")
            // The nested field is itself named pix_expiration_time, so its flattened name repeats
            // pix after the _payment_data__pix_ prefix.
            database.execSQL("ALTER TABLE orders ADD `_payment_data__pix_pix_expiration_time` TEXT;")

            //  store
            database.execSQL("ALTER TABLE store ADD `any_online_payment_is_available` INTEGER DEFAULT 0;")
        }
    }
}
