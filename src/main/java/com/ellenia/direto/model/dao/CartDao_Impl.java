package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Reward;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.Voucher;

import app.helpers.CommonHelpers;

public final class CartDao_Impl implements CartDao {
    public final RoomDatabase __db;
    public final DatabaseConverters __databaseConverters = new DatabaseConverters();
    public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

    public CartDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `cart` (`id`,`subtotal_price`,`repeating_order_id`,`notes`,`scheduled_timestamp`,`timestamp`,`_address_uid`,`_address_id`,`_address_street`,`_address_zipcode`,`_address_zip_code`,`_address_number`,`_address_complement`,`_address_reference_point`,`_address_city`,`_address_state`,`_address_neighborhood`,`_address_lat`,`_address_lng`,`_address_geo_lat`,`_address_geo_lng`,`_address_is_takeout`,`_address_simple_formatted_address`,`_address_availability_area`,`_address__selected_at_store`,`_address_timestamp`,`_address__user_address_uid`,`_address__user_address_id`,`_address__user_address_users_id`,`_address__user_address_stores_id`,`_address__user_address_addresses_id`,`_address__user_address_description`,`_address__delivery_fee_id`,`_address__delivery_fee_price`,`_address__delivery_fee_price_percent`,`_address__delivery_fee_price_type`,`_address__delivery_fee_price_without_free_delivery_timeout`,`_address__delivery_fee_min_price`,`_address__delivery_fee_max_price`,`_address__delivery_fee_min_radius`,`_address__delivery_fee_max_radius`,`_address__delivery_fee_min_waiting_time`,`_address__delivery_fee_max_waiting_time`,`_address__delivery_fee_formatted_estimated_time`,`_address__delivery_fee_name`,`_address__delivery_fee_polygon`,`_address__delivery_fee_store_id`,`_address__delivery_fee_store_lat`,`_address__delivery_fee_store_lng`,`_address__delivery_fee_formatted_price`,`_address__delivery_fee_type`,`_address__delivery_fee_center_lat`,`_address__delivery_fee_center_lng`,`_address__delivery_fee_radius`,`_address__delivery_fee_free_delivery_timeout`,`_address__delivery_fee_dynamic_price_value`,`_address__delivery_fee_dynamic_price_start`,`_address__delivery_fee_dynamic_price_end`,`_voucher_uid`,`_voucher_id`,`_voucher_code`,`_voucher_description`,`_voucher_value`,`_voucher_value_text`,`_voucher_type`,`_voucher_conditions_text`,`_voucher_min_order`,`_voucher_apply_to`,`_voucher_apply_to_json`,`_voucher_applied`,`_ul_id`,`_ul_is_applied`,`_ul_benefit_type`,`_ul_benefit_value`,`_ul_benefit_text`,`_ul_label_text`,`_ul_requirement`,`_ul_requirement_type`,`_ul_is_available`,`_mgm_id`,`_mgm_is_applied`,`_mgm_benefit_type`,`_mgm_benefit_value`,`_mgm_benefit_text`,`_mgm_label_text`,`_mgm_requirement`,`_mgm_requirement_type`,`_mgm_is_available`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Cart value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindDouble(2, value.getSubtotalPrice());
                if (value.getRepeatingOrderId() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindLong(3, value.getRepeatingOrderId());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getNotes());
                }
                if (value.getScheduledTimestamp() == null) {
                    stmt.bindNull(5);
                }
                else {
                    stmt.bindLong(5, value.getScheduledTimestamp());
                }
                if (value.timestamp == null) {
                    stmt.bindNull(6);
                }
                else {
                    stmt.bindLong(6, value.timestamp);
                }
                final Address _tmpAddress = value.getAddress();
                if (_tmpAddress != null) {
                    if (_tmpAddress.uid == null) {
                        stmt.bindNull(7);
                    }
                    else {
                        stmt.bindLong(7, _tmpAddress.uid);
                    }
                    if (_tmpAddress.getId() == null) {
                        stmt.bindNull(8);
                    }
                    else {
                        stmt.bindLong(8, _tmpAddress.getId());
                    }
                    if (_tmpAddress.getStreet() == null) {
                        stmt.bindNull(9);
                    }
                    else {
                        stmt.bindString(9, _tmpAddress.getStreet());
                    }
                    if (_tmpAddress.getZipcode() == null) {
                        stmt.bindNull(10);
                    }
                    else {
                        stmt.bindString(10, _tmpAddress.getZipcode());
                    }
                    if (_tmpAddress.getZipCode() == null) {
                        stmt.bindNull(11);
                    }
                    else {
                        stmt.bindString(11, _tmpAddress.getZipCode());
                    }
                    if (_tmpAddress.getNumber() == null) {
                        stmt.bindNull(12);
                    }
                    else {
                        stmt.bindString(12, _tmpAddress.getNumber());
                    }
                    if (_tmpAddress.getComplement() == null) {
                        stmt.bindNull(13);
                    }
                    else {
                        stmt.bindString(13, _tmpAddress.getComplement());
                    }
                    if (_tmpAddress.getReferencePoint() == null) {
                        stmt.bindNull(14);
                    }
                    else {
                        stmt.bindString(14, _tmpAddress.getReferencePoint());
                    }
                    if (_tmpAddress.getCity() == null) {
                        stmt.bindNull(15);
                    }
                    else {
                        stmt.bindString(15, _tmpAddress.getCity());
                    }
                    if (_tmpAddress.getState() == null) {
                        stmt.bindNull(16);
                    }
                    else {
                        stmt.bindString(16, _tmpAddress.getState());
                    }
                    if (_tmpAddress.getNeighborhood() == null) {
                        stmt.bindNull(17);
                    }
                    else {
                        stmt.bindString(17, _tmpAddress.getNeighborhood());
                    }
                    if (_tmpAddress.getLat() == null) {
                        stmt.bindNull(18);
                    }
                    else {
                        stmt.bindString(18, _tmpAddress.getLat());
                    }
                    if (_tmpAddress.getLng() == null) {
                        stmt.bindNull(19);
                    }
                    else {
                        stmt.bindString(19, _tmpAddress.getLng());
                    }
                    if (_tmpAddress.getGeoLat() == null) {
                        stmt.bindNull(20);
                    }
                    else {
                        stmt.bindString(20, _tmpAddress.getGeoLat());
                    }
                    if (_tmpAddress.getGeoLng() == null) {
                        stmt.bindNull(21);
                    }
                    else {
                        stmt.bindString(21, _tmpAddress.getGeoLng());
                    }
                    if (_tmpAddress.getIsTakeout() == null) {
                        stmt.bindNull(22);
                    }
                    else {
                        stmt.bindLong(22, _tmpAddress.getIsTakeout().intValue());
                    }
                    if (_tmpAddress.getSimpleFormattedAddress() == null) {
                        stmt.bindNull(23);
                    }
                    else {
                        stmt.bindString(23, _tmpAddress.getSimpleFormattedAddress());
                    }
                    final Integer _tmp_1 = _tmpAddress.getAvailabilityArea() == null ? null : (_tmpAddress.getAvailabilityArea() ? 1 : 0);
                    if (_tmp_1 == null) {
                        stmt.bindNull(24);
                    }
                    else {
                        stmt.bindLong(24, _tmp_1);
                    }
                    stmt.bindLong(25, _tmpAddress.selectedAtStore);
                    if (_tmpAddress.timestamp == null) {
                        stmt.bindNull(26);
                    }
                    else {
                        stmt.bindLong(26, _tmpAddress.timestamp);
                    }
                    final UserAddress _tmpUserAddress = _tmpAddress.getUserAddress();
                    if (_tmpUserAddress != null) {
                        if (_tmpUserAddress.uid == null) {
                            stmt.bindNull(27);
                        }
                        else {
                            stmt.bindLong(27, _tmpUserAddress.uid);
                        }
                        if (_tmpUserAddress.getId() == null) {
                            stmt.bindNull(28);
                        }
                        else {
                            stmt.bindLong(28, _tmpUserAddress.getId());
                        }
                        if (_tmpUserAddress.getUsersId() == null) {
                            stmt.bindNull(29);
                        }
                        else {
                            stmt.bindLong(29, _tmpUserAddress.getUsersId());
                        }
                        if (_tmpUserAddress.getStoresId() == null) {
                            stmt.bindNull(30);
                        }
                        else {
                            stmt.bindLong(30, _tmpUserAddress.getStoresId());
                        }
                        if (_tmpUserAddress.getAddressesId() == null) {
                            stmt.bindNull(31);
                        }
                        else {
                            stmt.bindLong(31, _tmpUserAddress.getAddressesId());
                        }
                        if (_tmpUserAddress.getDescription() == null) {
                            stmt.bindNull(32);
                        }
                        else {
                            stmt.bindString(32, _tmpUserAddress.getDescription());
                        }
                    }
                    else {
                        CommonHelpers.bindNulls(stmt, 27, 28, 29, 30);
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                    }
                    final DeliveryFee _tmpDeliveryFee = _tmpAddress.getDeliveryFee();
                    if (_tmpDeliveryFee != null) {
                        if (_tmpDeliveryFee.getId() == null) {
                            stmt.bindNull(33);
                        }
                        else {
                            stmt.bindLong(33, _tmpDeliveryFee.getId());
                        }
                        if (_tmpDeliveryFee.getPrice() == null) {
                            stmt.bindNull(34);
                        }
                        else {
                            stmt.bindDouble(34, _tmpDeliveryFee.getPrice());
                        }
                        if (_tmpDeliveryFee.getPricePercent() == null) {
                            stmt.bindNull(35);
                        }
                        else {
                            stmt.bindDouble(35, _tmpDeliveryFee.getPricePercent());
                        }
                        if (_tmpDeliveryFee.getPriceType() == null) {
                            stmt.bindNull(36);
                        }
                        else {
                            stmt.bindString(36, _tmpDeliveryFee.getPriceType());
                        }
                        if (_tmpDeliveryFee.getPriceWithoutFreeDeliveryTimeout() == null) {
                            stmt.bindNull(37);
                        }
                        else {
                            stmt.bindDouble(37, _tmpDeliveryFee.getPriceWithoutFreeDeliveryTimeout());
                        }
                        if (_tmpDeliveryFee.getMinPrice() == null) {
                            stmt.bindNull(38);
                        }
                        else {
                            stmt.bindDouble(38, _tmpDeliveryFee.getMinPrice());
                        }
                        if (_tmpDeliveryFee.getMaxPrice() == null) {
                            stmt.bindNull(39);
                        }
                        else {
                            stmt.bindDouble(39, _tmpDeliveryFee.getMaxPrice());
                        }
                        if (_tmpDeliveryFee.getMinRadius() == null) {
                            stmt.bindNull(40);
                        }
                        else {
                            stmt.bindLong(40, _tmpDeliveryFee.getMinRadius());
                        }
                        if (_tmpDeliveryFee.getMaxRadius() == null) {
                            stmt.bindNull(41);
                        }
                        else {
                            stmt.bindLong(41, _tmpDeliveryFee.getMaxRadius());
                        }
                        if (_tmpDeliveryFee.getMinWaitingTime() == null) {
                            stmt.bindNull(42);
                        }
                        else {
                            stmt.bindLong(42, _tmpDeliveryFee.getMinWaitingTime());
                        }
                        if (_tmpDeliveryFee.getMaxWaitingTime() == null) {
                            stmt.bindNull(43);
                        }
                        else {
                            stmt.bindLong(43, _tmpDeliveryFee.getMaxWaitingTime());
                        }
                        if (_tmpDeliveryFee.getFormattedEstimatedTime() == null) {
                            stmt.bindNull(44);
                        }
                        else {
                            stmt.bindString(44, _tmpDeliveryFee.getFormattedEstimatedTime());
                        }
                        if (_tmpDeliveryFee.getName() == null) {
                            stmt.bindNull(45);
                        }
                        else {
                            stmt.bindString(45, _tmpDeliveryFee.getName());
                        }
                        if (_tmpDeliveryFee.getPolygon() == null) {
                            stmt.bindNull(46);
                        }
                        else {
                            stmt.bindString(46, _tmpDeliveryFee.getPolygon());
                        }
                        if (_tmpDeliveryFee.getStoreId() == null) {
                            stmt.bindNull(47);
                        }
                        else {
                            stmt.bindLong(47, _tmpDeliveryFee.getStoreId());
                        }
                        if (_tmpDeliveryFee.getStoreLat() == null) {
                            stmt.bindNull(48);
                        }
                        else {
                            stmt.bindDouble(48, _tmpDeliveryFee.getStoreLat());
                        }
                        if (_tmpDeliveryFee.getStoreLng() == null) {
                            stmt.bindNull(49);
                        }
                        else {
                            stmt.bindDouble(49, _tmpDeliveryFee.getStoreLng());
                        }
                        if (_tmpDeliveryFee.getFormattedPrice() == null) {
                            stmt.bindNull(50);
                        }
                        else {
                            stmt.bindString(50, _tmpDeliveryFee.getFormattedPrice());
                        }
                        if (_tmpDeliveryFee.getType() == null) {
                            stmt.bindNull(51);
                        }
                        else {
                            stmt.bindString(51, _tmpDeliveryFee.getType());
                        }
                        if (_tmpDeliveryFee.getCenterLat() == null) {
                            stmt.bindNull(52);
                        }
                        else {
                            stmt.bindDouble(52, _tmpDeliveryFee.getCenterLat());
                        }
                        if (_tmpDeliveryFee.getCenterLng() == null) {
                            stmt.bindNull(53);
                        }
                        else {
                            stmt.bindDouble(53, _tmpDeliveryFee.getCenterLng());
                        }
                        if (_tmpDeliveryFee.getRadius() == null) {
                            stmt.bindNull(54);
                        }
                        else {
                            stmt.bindDouble(54, _tmpDeliveryFee.getRadius());
                        }
                        if (_tmpDeliveryFee.getFreeDeliveryTimeout() == null) {
                            stmt.bindNull(55);
                        }
                        else {
                            stmt.bindString(55, _tmpDeliveryFee.getFreeDeliveryTimeout());
                        }
                        if (_tmpDeliveryFee.getDynamicPriceValue() == null) {
                            stmt.bindNull(56);
                        }
                        else {
                            stmt.bindDouble(56, _tmpDeliveryFee.getDynamicPriceValue());
                        }
                        if (_tmpDeliveryFee.getDynamicPriceStart() == null) {
                            stmt.bindNull(57);
                        }
                        else {
                            stmt.bindString(57, _tmpDeliveryFee.getDynamicPriceStart());
                        }
                        if (_tmpDeliveryFee.getDynamicPriceEnd() == null) {
                            stmt.bindNull(58);
                        }
                        else {
                            stmt.bindString(58, _tmpDeliveryFee.getDynamicPriceEnd());
                        }
                    }
                    else {
                        CommonHelpers.bindNulls(stmt, 33, 34, 35, 36);
                        CommonHelpers.bindNulls(stmt, 37, 38, 39, 40);
                        CommonHelpers.bindNulls(stmt, 41, 42, 43, 44);
                        CommonHelpers.bindNulls(stmt, 45, 46, 47, 48);
                        CommonHelpers.bindNulls(stmt, 49, 50, 51, 52);
                        CommonHelpers.bindNulls(stmt, 53, 54, 55, 56);
                        stmt.bindNull(57);
                        stmt.bindNull(58);
                    }
                }
                else {
                    CommonHelpers.bindNulls(stmt, 7, 8, 9, 10);
                    CommonHelpers.bindNulls(stmt, 11, 12, 13, 14);
                    CommonHelpers.bindNulls(stmt, 15, 16, 17, 18);
                    CommonHelpers.bindNulls(stmt, 19, 20, 21, 22);
                    CommonHelpers.bindNulls(stmt, 23, 24, 25, 26);
                    CommonHelpers.bindNulls(stmt, 27, 28, 29, 30);
                    CommonHelpers.bindNulls(stmt, 31, 32, 33, 34);
                    CommonHelpers.bindNulls(stmt, 35, 36, 37, 38);
                    CommonHelpers.bindNulls(stmt, 39, 40, 41, 42);
                    CommonHelpers.bindNulls(stmt, 43, 44, 45, 46);
                    CommonHelpers.bindNulls(stmt, 47, 48, 49, 50);
                    CommonHelpers.bindNulls(stmt, 51, 52, 53, 54);
                    CommonHelpers.bindNulls(stmt, 55, 56, 57, 58);
                }
                final Voucher _tmpVoucher = value.getVoucher();
                if (_tmpVoucher != null) {
                    if (_tmpVoucher.uid == null) {
                        stmt.bindNull(59);
                    }
                    else {
                        stmt.bindLong(59, _tmpVoucher.uid);
                    }
                    if (_tmpVoucher.getId() == null) {
                        stmt.bindNull(60);
                    }
                    else {
                        stmt.bindLong(60, _tmpVoucher.getId());
                    }
                    if (_tmpVoucher.getCode() == null) {
                        stmt.bindNull(61);
                    }
                    else {
                        stmt.bindString(61, _tmpVoucher.getCode());
                    }
                    if (_tmpVoucher.getDescription() == null) {
                        stmt.bindNull(62);
                    }
                    else {
                        stmt.bindString(62, _tmpVoucher.getDescription());
                    }
                    if (_tmpVoucher.getValueNumeric() == null) {
                        stmt.bindNull(63);
                    }
                    else {
                        stmt.bindDouble(63, _tmpVoucher.getValueNumeric());
                    }
                    if (_tmpVoucher.getValueText() == null) {
                        stmt.bindNull(64);
                    }
                    else {
                        stmt.bindString(64, _tmpVoucher.getValueText());
                    }
                    if (_tmpVoucher.getType() == null) {
                        stmt.bindNull(65);
                    }
                    else {
                        stmt.bindString(65, _tmpVoucher.getType());
                    }
                    if (_tmpVoucher.getConditionsText() == null) {
                        stmt.bindNull(66);
                    }
                    else {
                        stmt.bindString(66, _tmpVoucher.getConditionsText());
                    }
                    if (_tmpVoucher.getMinOrder() == null) {
                        stmt.bindNull(67);
                    }
                    else {
                        stmt.bindDouble(67, _tmpVoucher.getMinOrder());
                    }
                    if (_tmpVoucher.getApplyToString() == null) {
                        stmt.bindNull(68);
                    }
                    else {
                        stmt.bindString(68, _tmpVoucher.getApplyToString());
                    }
                    final String _tmp_2 = __databaseConverters.toJson(_tmpVoucher.getApplyToJsonList());
                    if (_tmp_2 == null) {
                        stmt.bindNull(69);
                    }
                    else {
                        stmt.bindString(69, _tmp_2);
                    }
                    final Integer _tmp_3 = _tmpVoucher.applied == null ? null : (_tmpVoucher.applied ? 1 : 0);
                    if (_tmp_3 == null) {
                        stmt.bindNull(70);
                    }
                    else {
                        stmt.bindLong(70, _tmp_3);
                    }
                }
                else {
                    CommonHelpers.bindNulls(stmt, 59, 60, 61, 62);
                    CommonHelpers.bindNulls(stmt, 63, 64, 65, 66);
                    CommonHelpers.bindNulls(stmt, 67, 68, 69, 70);
                }
                final Reward _tmpLoyaltyReward = value.getLoyaltyReward();
                if (_tmpLoyaltyReward != null) {
                    if (_tmpLoyaltyReward.getId() == null) {
                        stmt.bindNull(71);
                    }
                    else {
                        stmt.bindLong(71, _tmpLoyaltyReward.getId());
                    }
                    final Integer _tmp_4 = _tmpLoyaltyReward.applied == null ? null : (_tmpLoyaltyReward.applied ? 1 : 0);
                    if (_tmp_4 == null) {
                        stmt.bindNull(72);
                    }
                    else {
                        stmt.bindLong(72, _tmp_4);
                    }
                    if (_tmpLoyaltyReward.getBenefitType() == null) {
                        stmt.bindNull(73);
                    }
                    else {
                        stmt.bindString(73, _tmpLoyaltyReward.getBenefitType());
                    }
                    if (_tmpLoyaltyReward.getBenefitValue() == null) {
                        stmt.bindNull(74);
                    }
                    else {
                        stmt.bindString(74, _tmpLoyaltyReward.getBenefitValue());
                    }
                    if (_tmpLoyaltyReward.getBenefitText() == null) {
                        stmt.bindNull(75);
                    }
                    else {
                        stmt.bindString(75, _tmpLoyaltyReward.getBenefitText());
                    }
                    if (_tmpLoyaltyReward.getLabelText() == null) {
                        stmt.bindNull(76);
                    }
                    else {
                        stmt.bindString(76, _tmpLoyaltyReward.getLabelText());
                    }
                    if (_tmpLoyaltyReward.getRequirement() == null) {
                        stmt.bindNull(77);
                    }
                    else {
                        stmt.bindString(77, _tmpLoyaltyReward.getRequirement());
                    }
                    if (_tmpLoyaltyReward.getRequirementType() == null) {
                        stmt.bindNull(78);
                    }
                    else {
                        stmt.bindString(78, _tmpLoyaltyReward.getRequirementType());
                    }
                    final Integer _tmp_5 = _tmpLoyaltyReward.isAvailable() == null ? null : (_tmpLoyaltyReward.isAvailable() ? 1 : 0);
                    if (_tmp_5 == null) {
                        stmt.bindNull(79);
                    }
                    else {
                        stmt.bindLong(79, _tmp_5);
                    }
                }
                else {
                    CommonHelpers.bindNulls(stmt, 71, 72, 73, 74);
                    CommonHelpers.bindNulls(stmt, 75, 76, 77, 78);
                    stmt.bindNull(79);
                }
                final Reward _tmpMemberGetMemberReward = value.getMemberGetMemberReward();
                if (_tmpMemberGetMemberReward != null) {
                    if (_tmpMemberGetMemberReward.getId() == null) {
                        stmt.bindNull(80);
                    }
                    else {
                        stmt.bindLong(80, _tmpMemberGetMemberReward.getId());
                    }
                    final Integer _tmp_6 = _tmpMemberGetMemberReward.applied == null ? null : (_tmpMemberGetMemberReward.applied ? 1 : 0);
                    if (_tmp_6 == null) {
                        stmt.bindNull(81);
                    }
                    else {
                        stmt.bindLong(81, _tmp_6);
                    }
                    if (_tmpMemberGetMemberReward.getBenefitType() == null) {
                        stmt.bindNull(82);
                    }
                    else {
                        stmt.bindString(82, _tmpMemberGetMemberReward.getBenefitType());
                    }
                    if (_tmpMemberGetMemberReward.getBenefitValue() == null) {
                        stmt.bindNull(83);
                    }
                    else {
                        stmt.bindString(83, _tmpMemberGetMemberReward.getBenefitValue());
                    }
                    if (_tmpMemberGetMemberReward.getBenefitText() == null) {
                        stmt.bindNull(84);
                    }
                    else {
                        stmt.bindString(84, _tmpMemberGetMemberReward.getBenefitText());
                    }
                    if (_tmpMemberGetMemberReward.getLabelText() == null) {
                        stmt.bindNull(85);
                    }
                    else {
                        stmt.bindString(85, _tmpMemberGetMemberReward.getLabelText());
                    }
                    if (_tmpMemberGetMemberReward.getRequirement() == null) {
                        stmt.bindNull(86);
                    }
                    else {
                        stmt.bindString(86, _tmpMemberGetMemberReward.getRequirement());
                    }
                    if (_tmpMemberGetMemberReward.getRequirementType() == null) {
                        stmt.bindNull(87);
                    }
                    else {
                        stmt.bindString(87, _tmpMemberGetMemberReward.getRequirementType());
                    }
                    final Integer _tmp_7 = _tmpMemberGetMemberReward.isAvailable() == null ? null : (_tmpMemberGetMemberReward.isAvailable() ? 1 : 0);
                    if (_tmp_7 == null) {
                        stmt.bindNull(88);
                    }
                    else {
                        stmt.bindLong(88, _tmp_7);
                    }
                }
                else {
                    CommonHelpers.bindNulls(stmt, 80, 81, 82, 83);
                    CommonHelpers.bindNulls(stmt, 84, 85, 86, 87);
                    stmt.bindNull(88);
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM cart";
            }
        };
    }
}
