/*
 * Saves, changes, deletes and reads rows of the promotions table for the Promotions entity on a
 * Room database. Each Promotions is flattened into 35 columns in a fixed order: its id, the nested
 * loyalty program with its user progress, the member-get-member block with its reward, and the
 * callout. Nullable Booleans are stored as 0/1 integers, and reward lists pass through one shared
 * DatabaseConverters instance. Writes go through adapters built in the constructor and run in a
 * transaction that commits only if the adapter call returns. Reads rebuild the same nesting from a
 * cursor, once through getById or repeatedly as LiveData through observeById.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.LoyaltyProgram;
import com.ellenia.direto.model.entity.LoyaltyUserProgress;
import com.ellenia.direto.model.entity.MemberGetMember;
import com.ellenia.direto.model.entity.Promotions;
import com.ellenia.direto.model.entity.PromotionsCallout;
import com.ellenia.direto.model.entity.Reward;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database and the three write adapters for the life of the DAO, while both read methods
 * build and bind their query anew on each call.
 */
public final class PromotionsDao_Impl implements PromotionsDao {
  /**
   * The one database that every adapter, transaction and query in this class runs against; each
   * adapter receives this same instance in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting a Promotions whose id already has a row replaces
   * that row instead of failing; only insert uses it.
   */
  public final EntityInsertionAdapter<Promotions> __insertionAdapterOfPromotions;

  /**
   * Runs the UPDATE statement built in the constructor, matching the row by the entity's id; only
   * update uses it.
   */
  public final EntityDeletionOrUpdateAdapter<Promotions> __updateAdapterOfPromotions;

  /**
   * Only delete uses it; the constructor builds it from the PromotionsDao_Impl$2 class on the same
   * database as the other adapters.
   */
  public final EntityDeletionOrUpdateAdapter<Promotions> __deletionAdapterOfPromotions;

  /**
   * One converter instance shared by both write adapters and both read paths, so reward lists are
   * written with fromRewardList and read with toRewardList from the same object.
   */
  public final DatabaseConverters __databaseConverters = new DatabaseConverters();

  /**
   * Expects a database whose promotions table has every column named in the SQL below; if one is
   * missing, writes fail when the statement is prepared and reads fail at getColumnIndexOrThrow.
   */
  public PromotionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfPromotions = new PromotionsDao_Impl$2(__db);
    // The insertion adapter fills a statement with 35 placeholders by position; createQuery and
    // bind must change together, so adding a column means adding it to the column list, to the
    // VALUES list and as a bind call at the matching index.
    this.__insertionAdapterOfPromotions = new EntityInsertionAdapter<Promotions>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column order here: 1 is id, 2 to 11 the loyalty fields, 12 to 22
        // the loyalty user progress, 23 the member-get-member order flag, 24 to 32 its reward, and
        // 33 to 35 the callout.
        return "INSERT OR REPLACE INTO `promotions` (`id`,`_loyalty_icon`,`_loyalty_name`,`_loyalty_description`,`_loyalty_base_count_type`,`_loyalty_value_base_count`,`_loyalty_benefit_highlight_text`,`_loyalty_should_show_benefit_highlight_text`,`_loyalty_disable_period_six_hours`,`_loyalty_available_rewards`,`_loyalty_redeemable_rewards`,`_loyalty__user_progress_is_reward_available`,`_loyalty__user_progress_approved`,`_loyalty__user_progress_pending`,`_loyalty__user_progress_total`,`_loyalty__user_progress_approved_percent`,`_loyalty__user_progress_pending_percent`,`_loyalty__user_progress_approved_text`,`_loyalty__user_progress_pending_text`,`_loyalty__user_progress_points_text`,`_loyalty__user_progress_points_amount`,`_loyalty__user_progress_value_for_points_amount`,`_member_get_member_user_has_made_an_order`,`_member_get_member__reward_id`,`_member_get_member__reward_is_applied`,`_member_get_member__reward_benefit_type`,`_member_get_member__reward_benefit_value`,`_member_get_member__reward_benefit_text`,`_member_get_member__reward_label_text`,`_member_get_member__reward_requirement`,`_member_get_member__reward_requirement_type`,`_member_get_member__reward_is_available`,`_callout_text`,`_callout_type`,`_callout_icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promotions value) {
        // A null id is bound as NULL rather than skipped, so every later value still lands at the
        // position createQuery expects.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // When the loyalty program is absent, the outer else branch writes NULL into every
        // position from 2 to 22, the user-progress positions included, because the progress is
        // stored only inside the loyalty group.
        final LoyaltyProgram _tmpLoyalty = value.getLoyalty();
        if (_tmpLoyalty != null) {
          // Android's bindString rejects a null argument, so every text field is checked for null
          // first and bound with bindNull instead.
          if (_tmpLoyalty.getIcon() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpLoyalty.getIcon());
          }
          if (_tmpLoyalty.getName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpLoyalty.getName());
          }
          if (_tmpLoyalty.getDescription() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpLoyalty.getDescription());
          }
          if (_tmpLoyalty.getBaseCountType() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpLoyalty.getBaseCountType());
          }
          // Wrapper values are unboxed only after the null check; passing a null Double to
          // bindDouble would throw a NullPointerException while unboxing.
          if (_tmpLoyalty.getValueBaseCount() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpLoyalty.getValueBaseCount());
          }
          if (_tmpLoyalty.getBenefitHighlightText() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLoyalty.getBenefitHighlightText());
          }
          // Nullable Booleans go through an Integer: true binds 1, false binds 0 and null binds
          // NULL, which the readers turn back into true, false and null.
          final Integer _tmp;
          if (_tmpLoyalty.getShouldShowBenefitHighlightText() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpLoyalty.getShouldShowBenefitHighlightText() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          final Integer _tmp_1;
          // The six-hours flag uses the same 1, 0 or NULL mapping as the flag above, at position
          // 9.
          if (_tmpLoyalty.getDisablePeriodSixHours() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpLoyalty.getDisablePeriodSixHours() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_1);
          }
          // The converter turns the whole available-rewards list into one string stored in a
          // single column; whatever it returns, null included, decides whether position 10 gets
          // text or NULL.
          final String _tmp_2 = __databaseConverters.fromRewardList(_tmpLoyalty.getAvailableRewards());
          if (_tmp_2 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_2);
          }
          // Redeemable rewards go through the same converter as the available ones, so both
          // columns share one string format and both are read back with toRewardList.
          final String _tmp_3 = __databaseConverters.fromRewardList(_tmpLoyalty.getRedeemableRewards());
          if (_tmp_3 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_3);
          }
          // The user progress sits one level deeper, inside the loyalty program, and fills
          // positions 12 to 22 only when both the loyalty program and its progress exist.
          final LoyaltyUserProgress _tmpUserProgress = _tmpLoyalty.getUserProgress();
          if (_tmpUserProgress != null) {
            // The reward-available flag is a primitive boolean, so whenever a progress object
            // exists it binds 1 or 0 and never NULL; column 12 is then non-null, and the readers
            // treat the progress as present even if every other progress field is null.
            stmt.bindLong(12, _tmpUserProgress.isRewardAvailable() ? 1 : 0);
            if (_tmpUserProgress.getApprovedAmount() == null) {
              stmt.bindNull(13);
            } else {
              // Amounts and percents are stored with bindDouble as floating-point values, so an
              // approved percent of 42.5 is kept as 42.5 and not rounded to an integer.
              stmt.bindDouble(13, _tmpUserProgress.getApprovedAmount());
            }
            if (_tmpUserProgress.getPendingAmount() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindDouble(14, _tmpUserProgress.getPendingAmount());
            }
            if (_tmpUserProgress.getTotalAmount() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindDouble(15, _tmpUserProgress.getTotalAmount());
            }
            if (_tmpUserProgress.getApprovedPercent() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindDouble(16, _tmpUserProgress.getApprovedPercent());
            }
            if (_tmpUserProgress.getPendingPercent() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindDouble(17, _tmpUserProgress.getPendingPercent());
            }
            // The three progress texts at positions 18 to 20 are stored as given; an empty string
            // stays a non-null value here and is not turned into NULL.
            if (_tmpUserProgress.getApprovedText() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpUserProgress.getApprovedText());
            }
            if (_tmpUserProgress.getPendingText() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpUserProgress.getPendingText());
            }
            if (_tmpUserProgress.getPointsText() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpUserProgress.getPointsText());
            }
            // The points amount is an Integer widened to a long by bindLong; both readers take it
            // back with getInt into an Integer.
            if (_tmpUserProgress.getPointsAmount() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpUserProgress.getPointsAmount());
            }
            if (_tmpUserProgress.getValueForPointsAmount() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindDouble(22, _tmpUserProgress.getValueForPointsAmount());
            }
          } else {
            // A missing progress object leaves all eleven progress positions NULL, which is the
            // all-NULL state the readers map back to a null progress.
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          // With no loyalty program, every position from 2 to 22 is NULL, so a later read of this
          // row yields a null loyalty program and no progress.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The member-get-member block takes positions 23 to 32: its own order flag at 23 and its
        // nested reward at 24 to 32.
        final MemberGetMember _tmpMemberGetMember = value.getMemberGetMember();
        if (_tmpMemberGetMember != null) {
          // Worked example: userHasMadeAnOrder of Boolean.TRUE binds 1 at position 23, FALSE binds
          // 0, and null binds NULL.
          final Integer _tmp_4;
          if (_tmpMemberGetMember.getUserHasMadeAnOrder() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpMemberGetMember.getUserHasMadeAnOrder() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_4);
          }
          // A missing reward nulls only positions 24 to 32, so a non-null order flag at 23 still
          // records that a member-get-member object existed.
          final Reward _tmpMemberGetMemberReward = _tmpMemberGetMember.getReward();
          if (_tmpMemberGetMemberReward != null) {
            // The reward id is a nullable Long bound as an integer, separate from the promotion's
            // own id at position 1.
            if (_tmpMemberGetMemberReward.getId() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpMemberGetMemberReward.getId());
            }
            final Integer _tmp_5;
            // isApplied is a nullable Boolean here and maps to 1, 0 or NULL at position 25, like
            // the other Boolean fields.
            if (_tmpMemberGetMemberReward.isApplied() == null) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _tmpMemberGetMemberReward.isApplied() ? 1 : 0;
            }
            if (_tmp_5 == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindLong(25, _tmp_5);
            }
            // The benefit type, benefit value, requirement and requirement type are written
            // through their string accessors, so they are stored as text and passed back as
            // strings to the Reward constructor on read.
            if (_tmpMemberGetMemberReward.getBenefitTypeString() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpMemberGetMemberReward.getBenefitTypeString());
            }
            if (_tmpMemberGetMemberReward.getBenefitValueString() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpMemberGetMemberReward.getBenefitValueString());
            }
            if (_tmpMemberGetMemberReward.getBenefitText() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpMemberGetMemberReward.getBenefitText());
            }
            if (_tmpMemberGetMemberReward.getLabelText() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpMemberGetMemberReward.getLabelText());
            }
            if (_tmpMemberGetMemberReward.getRequirementString() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpMemberGetMemberReward.getRequirementString());
            }
            if (_tmpMemberGetMemberReward.getRequirementTypeString() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpMemberGetMemberReward.getRequirementTypeString());
            }
            final Integer _tmp_6;
            // isAvailable uses the same 1, 0 or NULL mapping and is the last reward value, at
            // position 32.
            if (_tmpMemberGetMemberReward.isAvailable() == null) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _tmpMemberGetMemberReward.isAvailable() ? 1 : 0;
            }
            if (_tmp_6 == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmp_6);
            }
          } else {
            // A member-get-member without a reward writes NULL for all nine reward positions,
            // which the readers turn back into a null reward.
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
        } else {
          // With no member-get-member object, positions 23 to 32 are all NULL and the readers
          // rebuild neither it nor its reward.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The callout fills the last three positions; a callout whose text, type and icon are all
        // null is written as three NULLs and therefore reads back as a null callout rather than an
        // empty one.
        final PromotionsCallout _tmpCallout = value.getCallout();
        if (_tmpCallout != null) {
          // Callout text, type and icon are each stored as text or NULL independently, so a
          // callout with only an icon still reads back as an object.
          if (_tmpCallout.getText() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCallout.getText());
          }
          if (_tmpCallout.getType() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCallout.getType());
          }
          if (_tmpCallout.getIcon() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCallout.getIcon());
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // The update adapter binds positions 1 to 35 exactly as the insertion adapter does, plus a
    // 36th for the WHERE clause, so both bind methods must change together when a column is added
    // or moved.
    this.__updateAdapterOfPromotions = new EntityDeletionOrUpdateAdapter<Promotions>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself, and both it and the WHERE argument come from the same value.id,
        // so the id never changes; UPDATE OR REPLACE means a constraint conflict caused by the new
        // values replaces the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `promotions` SET `id` = ?,`_loyalty_icon` = ?,`_loyalty_name` = ?,`_loyalty_description` = ?,`_loyalty_base_count_type` = ?,`_loyalty_value_base_count` = ?,`_loyalty_benefit_highlight_text` = ?,`_loyalty_should_show_benefit_highlight_text` = ?,`_loyalty_disable_period_six_hours` = ?,`_loyalty_available_rewards` = ?,`_loyalty_redeemable_rewards` = ?,`_loyalty__user_progress_is_reward_available` = ?,`_loyalty__user_progress_approved` = ?,`_loyalty__user_progress_pending` = ?,`_loyalty__user_progress_total` = ?,`_loyalty__user_progress_approved_percent` = ?,`_loyalty__user_progress_pending_percent` = ?,`_loyalty__user_progress_approved_text` = ?,`_loyalty__user_progress_pending_text` = ?,`_loyalty__user_progress_points_text` = ?,`_loyalty__user_progress_points_amount` = ?,`_loyalty__user_progress_value_for_points_amount` = ?,`_member_get_member_user_has_made_an_order` = ?,`_member_get_member__reward_id` = ?,`_member_get_member__reward_is_applied` = ?,`_member_get_member__reward_benefit_type` = ?,`_member_get_member__reward_benefit_value` = ?,`_member_get_member__reward_benefit_text` = ?,`_member_get_member__reward_label_text` = ?,`_member_get_member__reward_requirement` = ?,`_member_get_member__reward_requirement_type` = ?,`_member_get_member__reward_is_available` = ?,`_callout_text` = ?,`_callout_type` = ?,`_callout_icon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promotions value) {
        // Position 1 gets the same id as position 36, so the SET clause writes back the id it
        // matched on.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        final LoyaltyProgram _tmpLoyalty = value.getLoyalty();
        // Positions 2 to 35 follow the same layout and null rules as in the insertion adapter; an
        // absent loyalty program clears all loyalty and progress columns of the existing row.
        if (_tmpLoyalty != null) {
          if (_tmpLoyalty.getIcon() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpLoyalty.getIcon());
          }
          if (_tmpLoyalty.getName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpLoyalty.getName());
          }
          if (_tmpLoyalty.getDescription() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpLoyalty.getDescription());
          }
          if (_tmpLoyalty.getBaseCountType() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpLoyalty.getBaseCountType());
          }
          if (_tmpLoyalty.getValueBaseCount() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpLoyalty.getValueBaseCount());
          }
          if (_tmpLoyalty.getBenefitHighlightText() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLoyalty.getBenefitHighlightText());
          }
          final Integer _tmp;
          if (_tmpLoyalty.getShouldShowBenefitHighlightText() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpLoyalty.getShouldShowBenefitHighlightText() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          final Integer _tmp_1;
          if (_tmpLoyalty.getDisablePeriodSixHours() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpLoyalty.getDisablePeriodSixHours() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_1);
          }
          // The converter output replaces the whole column, so updating the available rewards
          // rewrites the entire stored list rather than individual entries.
          final String _tmp_2 = __databaseConverters.fromRewardList(_tmpLoyalty.getAvailableRewards());
          if (_tmp_2 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_2);
          }
          final String _tmp_3 = __databaseConverters.fromRewardList(_tmpLoyalty.getRedeemableRewards());
          if (_tmp_3 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_3);
          }
          final LoyaltyUserProgress _tmpUserProgress = _tmpLoyalty.getUserProgress();
          if (_tmpUserProgress != null) {
            // As in the insertion path, this primitive flag keeps position 12 non-null whenever
            // progress exists, so an update never turns an existing progress into a null one
            // unless the progress object itself is null.
            stmt.bindLong(12, _tmpUserProgress.isRewardAvailable() ? 1 : 0);
            if (_tmpUserProgress.getApprovedAmount() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindDouble(13, _tmpUserProgress.getApprovedAmount());
            }
            if (_tmpUserProgress.getPendingAmount() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindDouble(14, _tmpUserProgress.getPendingAmount());
            }
            if (_tmpUserProgress.getTotalAmount() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindDouble(15, _tmpUserProgress.getTotalAmount());
            }
            if (_tmpUserProgress.getApprovedPercent() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindDouble(16, _tmpUserProgress.getApprovedPercent());
            }
            if (_tmpUserProgress.getPendingPercent() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindDouble(17, _tmpUserProgress.getPendingPercent());
            }
            if (_tmpUserProgress.getApprovedText() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpUserProgress.getApprovedText());
            }
            if (_tmpUserProgress.getPendingText() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpUserProgress.getPendingText());
            }
            if (_tmpUserProgress.getPointsText() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpUserProgress.getPointsText());
            }
            if (_tmpUserProgress.getPointsAmount() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpUserProgress.getPointsAmount());
            }
            if (_tmpUserProgress.getValueForPointsAmount() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindDouble(22, _tmpUserProgress.getValueForPointsAmount());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final MemberGetMember _tmpMemberGetMember = value.getMemberGetMember();
        // An update with a null member-get-member object clears positions 23 to 32 in the stored
        // row, as the else branch below shows.
        if (_tmpMemberGetMember != null) {
          final Integer _tmp_4;
          if (_tmpMemberGetMember.getUserHasMadeAnOrder() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpMemberGetMember.getUserHasMadeAnOrder() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_4);
          }
          final Reward _tmpMemberGetMemberReward = _tmpMemberGetMember.getReward();
          if (_tmpMemberGetMemberReward != null) {
            if (_tmpMemberGetMemberReward.getId() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpMemberGetMemberReward.getId());
            }
            final Integer _tmp_5;
            if (_tmpMemberGetMemberReward.isApplied() == null) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _tmpMemberGetMemberReward.isApplied() ? 1 : 0;
            }
            if (_tmp_5 == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindLong(25, _tmp_5);
            }
            if (_tmpMemberGetMemberReward.getBenefitTypeString() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpMemberGetMemberReward.getBenefitTypeString());
            }
            if (_tmpMemberGetMemberReward.getBenefitValueString() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpMemberGetMemberReward.getBenefitValueString());
            }
            if (_tmpMemberGetMemberReward.getBenefitText() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpMemberGetMemberReward.getBenefitText());
            }
            if (_tmpMemberGetMemberReward.getLabelText() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpMemberGetMemberReward.getLabelText());
            }
            if (_tmpMemberGetMemberReward.getRequirementString() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpMemberGetMemberReward.getRequirementString());
            }
            if (_tmpMemberGetMemberReward.getRequirementTypeString() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpMemberGetMemberReward.getRequirementTypeString());
            }
            final Integer _tmp_6;
            if (_tmpMemberGetMemberReward.isAvailable() == null) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _tmpMemberGetMemberReward.isAvailable() ? 1 : 0;
            }
            if (_tmp_6 == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmp_6);
            }
          } else {
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        final PromotionsCallout _tmpCallout = value.getCallout();
        // The callout positions are bound last, before the WHERE argument, matching the order of
        // the SET list.
        if (_tmpCallout != null) {
          if (_tmpCallout.getText() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCallout.getText());
          }
          if (_tmpCallout.getType() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCallout.getType());
          }
          if (_tmpCallout.getIcon() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCallout.getIcon());
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Argument of the WHERE `id` = ? clause
        if (value.id == null) {
          // A null id binds NULL here, and since id = NULL is never true in SQL, the update then
          // matches no row and changes nothing.
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.id);
        }
      }
    };
  }

  /**
   * Writes the promotion in its own transaction and returns the row id SQLite reports for the
   * written row; because of OR REPLACE, an existing row with the same id is replaced and the call
   * still returns normally.
   */
  @Override
  public long insert(Promotions promotion) {
    // Throws before any work is done if this blocking call is made from inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId fills the statement through the insertion adapter's bind and executes
      // it; if it throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the write back.
      long _result = __insertionAdapterOfPromotions.insertAndReturnId(promotion);
      // Marking success is what lets endTransaction commit; returning inside try still runs the
      // finally block before the caller gets the id.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit path, committing or rolling back, so an exception never leaves the
      // transaction open.
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose id matches promotion.id, rewriting every column; handle's count of
   * changed rows is discarded, so the caller gets no signal when no row matched.
   */
  @Override
  public void update(Promotions promotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotions.handle(promotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the promotion through the deletion adapter, using the same begin, mark-success and end
   * sequence as insert, so a failure rolls the delete back.
   */
  @Override
  public void delete(Promotions promotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPromotions.handle(promotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData that runs the query while observed and re-runs it whenever Room's
   * invalidation tracker reports a change to the promotions table; it emits null while no row has
   * the given id.
   */
  @Override
  public LiveData<Promotions> observeById(final long id) {
    // Same query text as getById; LIMIT 1 together with the single moveToFirst below means at most
    // one row is ever mapped.
    final String _sql = "SELECT * FROM promotions WHERE id = ? LIMIT 1";
    // The statement is acquired and bound once here and reused by every run of the callable below,
    // so each reload queries the id given to this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only writes to the tables listed here trigger a reload, so a change to any other table does
    // not re-run the query; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promotions"}, false, new Callable<Promotions>() {
      // Each time it runs, it builds a new Promotions from the current row and returns it, and
      // that value becomes the LiveData's next value.
      @Override
      public Promotions call() throws Exception {
        // Each run opens a fresh cursor on the shared statement and closes it in finally, whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run rather than once per field read;
          // getColumnIndexOrThrow throws if any listed column is missing, even when no row
          // matches.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoyaltyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_icon");
          final int _cursorIndexOfLoyaltyName = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_name");
          final int _cursorIndexOfLoyaltyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_description");
          final int _cursorIndexOfLoyaltyBaseCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_base_count_type");
          final int _cursorIndexOfLoyaltyValueBaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_value_base_count");
          final int _cursorIndexOfLoyaltyBenefitHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_benefit_highlight_text");
          final int _cursorIndexOfLoyaltyShouldShowBenefitHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_should_show_benefit_highlight_text");
          final int _cursorIndexOfLoyaltyDisablePeriodSixHours = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_disable_period_six_hours");
          final int _cursorIndexOfLoyaltyAvailableRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_available_rewards");
          final int _cursorIndexOfLoyaltyRedeemableRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_redeemable_rewards");
          final int _cursorIndexOfLoyaltyUserProgressRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_is_reward_available");
          final int _cursorIndexOfLoyaltyUserProgressApprovedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved");
          final int _cursorIndexOfLoyaltyUserProgressPendingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending");
          final int _cursorIndexOfLoyaltyUserProgressTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_total");
          final int _cursorIndexOfLoyaltyUserProgressApprovedPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved_percent");
          final int _cursorIndexOfLoyaltyUserProgressPendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending_percent");
          final int _cursorIndexOfLoyaltyUserProgressApprovedText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved_text");
          final int _cursorIndexOfLoyaltyUserProgressPendingText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending_text");
          final int _cursorIndexOfLoyaltyUserProgressPointsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_points_text");
          final int _cursorIndexOfLoyaltyUserProgressPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_points_amount");
          final int _cursorIndexOfLoyaltyUserProgressValueForPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_value_for_points_amount");
          final int _cursorIndexOfMemberGetMemberUserHasMadeAnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member_user_has_made_an_order");
          final int _cursorIndexOfMemberGetMemberRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_id");
          final int _cursorIndexOfMemberGetMemberRewardApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_is_applied");
          final int _cursorIndexOfMemberGetMemberRewardBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_type");
          final int _cursorIndexOfMemberGetMemberRewardBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_value");
          final int _cursorIndexOfMemberGetMemberRewardBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_text");
          final int _cursorIndexOfMemberGetMemberRewardLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_label_text");
          final int _cursorIndexOfMemberGetMemberRewardRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_requirement");
          final int _cursorIndexOfMemberGetMemberRewardRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_requirement_type");
          final int _cursorIndexOfMemberGetMemberRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_is_available");
          final int _cursorIndexOfCalloutText = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_text");
          final int _cursorIndexOfCalloutType = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_type");
          final int _cursorIndexOfCalloutIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_icon");
          final Promotions _result;
          // moveToFirst returns false on an empty result, and the callable then returns null
          // instead of building an object.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            // An embedded object is read as null only when all of its columns are null
            final LoyaltyProgram _tmpLoyalty;
            // The loyalty group is rebuilt when any of its 21 columns, the nested progress ones
            // included, holds a value; for example, a row with only _loyalty_name set yields a
            // LoyaltyProgram whose other fields are null and whose progress is null.
            if (!(_cursor.isNull(_cursorIndexOfLoyaltyIcon) && _cursor.isNull(_cursorIndexOfLoyaltyName) && _cursor.isNull(_cursorIndexOfLoyaltyDescription) && _cursor.isNull(_cursorIndexOfLoyaltyBaseCountType) && _cursor.isNull(_cursorIndexOfLoyaltyValueBaseCount) && _cursor.isNull(_cursorIndexOfLoyaltyBenefitHighlightText) && _cursor.isNull(_cursorIndexOfLoyaltyShouldShowBenefitHighlightText) && _cursor.isNull(_cursorIndexOfLoyaltyDisablePeriodSixHours) && _cursor.isNull(_cursorIndexOfLoyaltyAvailableRewards) && _cursor.isNull(_cursorIndexOfLoyaltyRedeemableRewards) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressRewardAvailable) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressTotalAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedPercent) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingPercent) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressValueForPointsAmount))) {
              final String _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfLoyaltyIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getString(_cursorIndexOfLoyaltyIcon);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfLoyaltyName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfLoyaltyName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLoyaltyDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLoyaltyDescription);
              }
              final String _tmpBaseCountType;
              if (_cursor.isNull(_cursorIndexOfLoyaltyBaseCountType)) {
                _tmpBaseCountType = null;
              } else {
                _tmpBaseCountType = _cursor.getString(_cursorIndexOfLoyaltyBaseCountType);
              }
              final Double _tmpValueBaseCount;
              if (_cursor.isNull(_cursorIndexOfLoyaltyValueBaseCount)) {
                _tmpValueBaseCount = null;
              } else {
                _tmpValueBaseCount = _cursor.getDouble(_cursorIndexOfLoyaltyValueBaseCount);
              }
              final String _tmpBenefitHighlightText;
              if (_cursor.isNull(_cursorIndexOfLoyaltyBenefitHighlightText)) {
                _tmpBenefitHighlightText = null;
              } else {
                _tmpBenefitHighlightText = _cursor.getString(_cursorIndexOfLoyaltyBenefitHighlightText);
              }
              // Integer back to Boolean: NULL stays null, 0 becomes false, and any nonzero
              // integer, not only 1, becomes true.
              final Boolean _tmpShouldShowBenefitHighlightText;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfLoyaltyShouldShowBenefitHighlightText)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfLoyaltyShouldShowBenefitHighlightText);
              }
              if (_tmp == null) {
                _tmpShouldShowBenefitHighlightText = null;
              } else {
                _tmpShouldShowBenefitHighlightText = _tmp != 0;
              }
              final Boolean _tmpDisablePeriodSixHours;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLoyaltyDisablePeriodSixHours)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfLoyaltyDisablePeriodSixHours);
              }
              if (_tmp_1 == null) {
                _tmpDisablePeriodSixHours = null;
              } else {
                _tmpDisablePeriodSixHours = _tmp_1 != 0;
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLoyaltyAvailableRewards)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLoyaltyAvailableRewards);
              }
              // The stored string, or null when the column is NULL, goes straight to toRewardList,
              // and the converter decides what list a NULL column yields.
              final List<Reward> _tmpAvailableRewards = __databaseConverters.toRewardList(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLoyaltyRedeemableRewards)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLoyaltyRedeemableRewards);
              }
              final List<Reward> _tmpRedeemableRewards = __databaseConverters.toRewardList(_tmp_3);
              final LoyaltyUserProgress _tmpUserProgress;
              // The progress uses the same all-NULL rule on its eleven columns; because the
              // writers always store 1 or 0 at column 12 when progress exists, a progress with
              // every other field null still reads back as an object.
              if (!(_cursor.isNull(_cursorIndexOfLoyaltyUserProgressRewardAvailable) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressTotalAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedPercent) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingPercent) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressValueForPointsAmount))) {
                final boolean _tmpRewardAvailable;
                // This flag is read with getInt without its own NULL check; Android's cursor
                // returns 0 for a NULL integer column, so such a value would read as false.
                _tmpRewardAvailable = _cursor.getInt(_cursorIndexOfLoyaltyUserProgressRewardAvailable) != 0;
                final Double _tmpApprovedAmount;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedAmount)) {
                  _tmpApprovedAmount = null;
                } else {
                  _tmpApprovedAmount = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressApprovedAmount);
                }
                final Double _tmpPendingAmount;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingAmount)) {
                  _tmpPendingAmount = null;
                } else {
                  _tmpPendingAmount = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressPendingAmount);
                }
                final Double _tmpTotalAmount;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressTotalAmount)) {
                  _tmpTotalAmount = null;
                } else {
                  _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressTotalAmount);
                }
                final Double _tmpApprovedPercent;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedPercent)) {
                  _tmpApprovedPercent = null;
                } else {
                  _tmpApprovedPercent = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressApprovedPercent);
                }
                final Double _tmpPendingPercent;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingPercent)) {
                  _tmpPendingPercent = null;
                } else {
                  _tmpPendingPercent = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressPendingPercent);
                }
                final String _tmpApprovedText;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedText)) {
                  _tmpApprovedText = null;
                } else {
                  _tmpApprovedText = _cursor.getString(_cursorIndexOfLoyaltyUserProgressApprovedText);
                }
                final String _tmpPendingText;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingText)) {
                  _tmpPendingText = null;
                } else {
                  _tmpPendingText = _cursor.getString(_cursorIndexOfLoyaltyUserProgressPendingText);
                }
                final String _tmpPointsText;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsText)) {
                  _tmpPointsText = null;
                } else {
                  _tmpPointsText = _cursor.getString(_cursorIndexOfLoyaltyUserProgressPointsText);
                }
                final Integer _tmpPointsAmount;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsAmount)) {
                  _tmpPointsAmount = null;
                } else {
                  // Points are read with getInt into an Integer, matching the Integer field they
                  // were written from with bindLong.
                  _tmpPointsAmount = _cursor.getInt(_cursorIndexOfLoyaltyUserProgressPointsAmount);
                }
                final Double _tmpValueForPointsAmount;
                if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressValueForPointsAmount)) {
                  _tmpValueForPointsAmount = null;
                } else {
                  _tmpValueForPointsAmount = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressValueForPointsAmount);
                }
                // Arguments are passed by position and must follow LoyaltyUserProgress's
                // constructor order; several are Doubles, so swapping two of them would still
                // compile while exchanging their values.
                _tmpUserProgress = new LoyaltyUserProgress(_tmpRewardAvailable,_tmpApprovedAmount,_tmpPendingAmount,_tmpTotalAmount,_tmpApprovedPercent,_tmpPendingPercent,_tmpApprovedText,_tmpPendingText,_tmpPointsText,_tmpPointsAmount,_tmpValueForPointsAmount);
              } else {
                _tmpUserProgress = null;
              }
              // The progress built or nulled above is passed as the last argument, nesting it
              // inside the loyalty program again as it was before writing.
              _tmpLoyalty = new LoyaltyProgram(_tmpIcon,_tmpName,_tmpDescription,_tmpBaseCountType,_tmpValueBaseCount,_tmpBenefitHighlightText,_tmpShouldShowBenefitHighlightText,_tmpDisablePeriodSixHours,_tmpAvailableRewards,_tmpRedeemableRewards,_tmpUserProgress);
            } else {
              _tmpLoyalty = null;
            }
            final MemberGetMember _tmpMemberGetMember;
            // The member-get-member test spans its own order flag plus all nine reward columns, so
            // a stored reward alone is enough to build a MemberGetMember, whose order flag may
            // then be null.
            if (!(_cursor.isNull(_cursorIndexOfMemberGetMemberUserHasMadeAnOrder) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardId) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable))) {
              final Boolean _tmpUserHasMadeAnOrder;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfMemberGetMemberUserHasMadeAnOrder)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfMemberGetMemberUserHasMadeAnOrder);
              }
              if (_tmp_4 == null) {
                _tmpUserHasMadeAnOrder = null;
              } else {
                _tmpUserHasMadeAnOrder = _tmp_4 != 0;
              }
              final Reward _tmpReward;
              // The reward is rebuilt from columns 24 to 32 only; when all are NULL, the
              // MemberGetMember still exists but carries only its order flag and a null reward.
              if (!(_cursor.isNull(_cursorIndexOfMemberGetMemberRewardId) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable))) {
                final Long _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfMemberGetMemberRewardId);
                }
                final Boolean _tmpApplied;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfMemberGetMemberRewardApplied);
                }
                if (_tmp_5 == null) {
                  _tmpApplied = null;
                } else {
                  _tmpApplied = _tmp_5 != 0;
                }
                final String _tmpBenefitType;
                if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType)) {
                  _tmpBenefitType = null;
                } else {
                  _tmpBenefitType = _cursor.getString(_cursorIndexOfMemberGetMemberRewardBenefitType);
                }
                final String _tmpBenefitValue;
                if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue)) {
                  _tmpBenefitValue = null;
                } else {
                  _tmpBenefitValue = _cursor.getString(_cursorIndexOfMemberGetMemberRewardBenefitValue);
                }
                final String _tmpBenefitText;
                if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText)) {
                  _tmpBenefitText = null;
                } else {
                  _tmpBenefitText = _cursor.getString(_cursorIndexOfMemberGetMemberRewardBenefitText);
                }
                final String _tmpLabelText;
                if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText)) {
                  _tmpLabelText = null;
                } else {
                  _tmpLabelText = _cursor.getString(_cursorIndexOfMemberGetMemberRewardLabelText);
                }
                final String _tmpRequirement;
                if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement)) {
                  _tmpRequirement = null;
                } else {
                  _tmpRequirement = _cursor.getString(_cursorIndexOfMemberGetMemberRewardRequirement);
                }
                final String _tmpRequirementType;
                if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType)) {
                  _tmpRequirementType = null;
                } else {
                  _tmpRequirementType = _cursor.getString(_cursorIndexOfMemberGetMemberRewardRequirementType);
                }
                final Boolean _tmpAvailable;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfMemberGetMemberRewardAvailable);
                }
                if (_tmp_6 == null) {
                  _tmpAvailable = null;
                } else {
                  _tmpAvailable = _tmp_6 != 0;
                }
                // Reward gets the stored strings for benefit type, benefit value, requirement and
                // requirement type, the same strings its string accessors supplied when the row
                // was written.
                _tmpReward = new Reward(_tmpId_1,_tmpApplied,_tmpBenefitType,_tmpBenefitValue,_tmpBenefitText,_tmpLabelText,_tmpRequirement,_tmpRequirementType,_tmpAvailable);
              } else {
                _tmpReward = null;
              }
              _tmpMemberGetMember = new MemberGetMember(_tmpUserHasMadeAnOrder,_tmpReward);
            } else {
              _tmpMemberGetMember = null;
            }
            final PromotionsCallout _tmpCallout;
            // The callout exists when any of its three columns holds a value; for example, text
            // NULL, type NULL and a stored icon yield a callout with only its icon set.
            if (!(_cursor.isNull(_cursorIndexOfCalloutText) && _cursor.isNull(_cursorIndexOfCalloutType) && _cursor.isNull(_cursorIndexOfCalloutIcon))) {
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfCalloutText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfCalloutText);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfCalloutType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfCalloutType);
              }
              final String _tmpIcon_1;
              if (_cursor.isNull(_cursorIndexOfCalloutIcon)) {
                _tmpIcon_1 = null;
              } else {
                _tmpIcon_1 = _cursor.getString(_cursorIndexOfCalloutIcon);
              }
              _tmpCallout = new PromotionsCallout(_tmpText,_tmpType,_tmpIcon_1);
            } else {
              _tmpCallout = null;
            }
            // The id is a Long that is null only if the id column is NULL; each of the three
            // embedded parts is either null or fully built from its columns.
            _result = new Promotions(_tmpId,_tmpLoyalty,_tmpMemberGetMember,_tmpCallout);
          } else {
            _result = null;
          }
          // Returning inside try still runs the finally block, so the cursor is closed before the
          // value reaches the LiveData.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired because later
          // reloads reuse it.
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is finalized, since every reload
      // needs it; getById, which runs once, releases its statement in finally instead.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking, single-shot form of observeById: same query and same mapping on the calling thread,
   * returning the row with the given id or null when none exists.
   */
  @Override
  public Promotions getById(final long id) {
    final String _sql = "SELECT * FROM promotions WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if this blocking read is made from inside a suspending Room transaction, before the
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Unlike observeById, the query runs on the calling thread and blocks it until the row is
    // read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same name-based column lookup as observeById; a missing column throws here before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoyaltyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_icon");
      final int _cursorIndexOfLoyaltyName = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_name");
      final int _cursorIndexOfLoyaltyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_description");
      final int _cursorIndexOfLoyaltyBaseCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_base_count_type");
      final int _cursorIndexOfLoyaltyValueBaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_value_base_count");
      final int _cursorIndexOfLoyaltyBenefitHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_benefit_highlight_text");
      final int _cursorIndexOfLoyaltyShouldShowBenefitHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_should_show_benefit_highlight_text");
      final int _cursorIndexOfLoyaltyDisablePeriodSixHours = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_disable_period_six_hours");
      final int _cursorIndexOfLoyaltyAvailableRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_available_rewards");
      final int _cursorIndexOfLoyaltyRedeemableRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_redeemable_rewards");
      final int _cursorIndexOfLoyaltyUserProgressRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_is_reward_available");
      final int _cursorIndexOfLoyaltyUserProgressApprovedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved");
      final int _cursorIndexOfLoyaltyUserProgressPendingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending");
      final int _cursorIndexOfLoyaltyUserProgressTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_total");
      final int _cursorIndexOfLoyaltyUserProgressApprovedPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved_percent");
      final int _cursorIndexOfLoyaltyUserProgressPendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending_percent");
      final int _cursorIndexOfLoyaltyUserProgressApprovedText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved_text");
      final int _cursorIndexOfLoyaltyUserProgressPendingText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending_text");
      final int _cursorIndexOfLoyaltyUserProgressPointsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_points_text");
      final int _cursorIndexOfLoyaltyUserProgressPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_points_amount");
      final int _cursorIndexOfLoyaltyUserProgressValueForPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_value_for_points_amount");
      final int _cursorIndexOfMemberGetMemberUserHasMadeAnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member_user_has_made_an_order");
      final int _cursorIndexOfMemberGetMemberRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_id");
      final int _cursorIndexOfMemberGetMemberRewardApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_is_applied");
      final int _cursorIndexOfMemberGetMemberRewardBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_type");
      final int _cursorIndexOfMemberGetMemberRewardBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_value");
      final int _cursorIndexOfMemberGetMemberRewardBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_text");
      final int _cursorIndexOfMemberGetMemberRewardLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_label_text");
      final int _cursorIndexOfMemberGetMemberRewardRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_requirement");
      final int _cursorIndexOfMemberGetMemberRewardRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_requirement_type");
      final int _cursorIndexOfMemberGetMemberRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_is_available");
      final int _cursorIndexOfCalloutText = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_text");
      final int _cursorIndexOfCalloutType = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_type");
      final int _cursorIndexOfCalloutIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_icon");
      final Promotions _result;
      // An empty result skips the mapping and the method returns null.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // An embedded object is read as null only when all of its columns are null
        final LoyaltyProgram _tmpLoyalty;
        // Same all-NULL rule as in observeById; a row written from a Promotions with a null
        // loyalty program has NULL in columns 2 to 22, so this test is false and the loyalty
        // program is null.
        if (!(_cursor.isNull(_cursorIndexOfLoyaltyIcon) && _cursor.isNull(_cursorIndexOfLoyaltyName) && _cursor.isNull(_cursorIndexOfLoyaltyDescription) && _cursor.isNull(_cursorIndexOfLoyaltyBaseCountType) && _cursor.isNull(_cursorIndexOfLoyaltyValueBaseCount) && _cursor.isNull(_cursorIndexOfLoyaltyBenefitHighlightText) && _cursor.isNull(_cursorIndexOfLoyaltyShouldShowBenefitHighlightText) && _cursor.isNull(_cursorIndexOfLoyaltyDisablePeriodSixHours) && _cursor.isNull(_cursorIndexOfLoyaltyAvailableRewards) && _cursor.isNull(_cursorIndexOfLoyaltyRedeemableRewards) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressRewardAvailable) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressTotalAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedPercent) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingPercent) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressValueForPointsAmount))) {
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfLoyaltyIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfLoyaltyIcon);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfLoyaltyName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfLoyaltyName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfLoyaltyDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfLoyaltyDescription);
          }
          final String _tmpBaseCountType;
          if (_cursor.isNull(_cursorIndexOfLoyaltyBaseCountType)) {
            _tmpBaseCountType = null;
          } else {
            _tmpBaseCountType = _cursor.getString(_cursorIndexOfLoyaltyBaseCountType);
          }
          final Double _tmpValueBaseCount;
          if (_cursor.isNull(_cursorIndexOfLoyaltyValueBaseCount)) {
            _tmpValueBaseCount = null;
          } else {
            _tmpValueBaseCount = _cursor.getDouble(_cursorIndexOfLoyaltyValueBaseCount);
          }
          final String _tmpBenefitHighlightText;
          if (_cursor.isNull(_cursorIndexOfLoyaltyBenefitHighlightText)) {
            _tmpBenefitHighlightText = null;
          } else {
            _tmpBenefitHighlightText = _cursor.getString(_cursorIndexOfLoyaltyBenefitHighlightText);
          }
          final Boolean _tmpShouldShowBenefitHighlightText;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfLoyaltyShouldShowBenefitHighlightText)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfLoyaltyShouldShowBenefitHighlightText);
          }
          if (_tmp == null) {
            _tmpShouldShowBenefitHighlightText = null;
          } else {
            _tmpShouldShowBenefitHighlightText = _tmp != 0;
          }
          final Boolean _tmpDisablePeriodSixHours;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLoyaltyDisablePeriodSixHours)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfLoyaltyDisablePeriodSixHours);
          }
          if (_tmp_1 == null) {
            _tmpDisablePeriodSixHours = null;
          } else {
            _tmpDisablePeriodSixHours = _tmp_1 != 0;
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfLoyaltyAvailableRewards)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfLoyaltyAvailableRewards);
          }
          // The available and redeemable lists are decoded separately by the same converter, each
          // from its own column.
          final List<Reward> _tmpAvailableRewards = __databaseConverters.toRewardList(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLoyaltyRedeemableRewards)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLoyaltyRedeemableRewards);
          }
          final List<Reward> _tmpRedeemableRewards = __databaseConverters.toRewardList(_tmp_3);
          final LoyaltyUserProgress _tmpUserProgress;
          if (!(_cursor.isNull(_cursorIndexOfLoyaltyUserProgressRewardAvailable) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressTotalAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedPercent) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingPercent) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsText) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsAmount) && _cursor.isNull(_cursorIndexOfLoyaltyUserProgressValueForPointsAmount))) {
            final boolean _tmpRewardAvailable;
            // Read with getInt and no NULL check, like in observeById, so a NULL value in this
            // column gives false.
            _tmpRewardAvailable = _cursor.getInt(_cursorIndexOfLoyaltyUserProgressRewardAvailable) != 0;
            final Double _tmpApprovedAmount;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedAmount)) {
              _tmpApprovedAmount = null;
            } else {
              _tmpApprovedAmount = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressApprovedAmount);
            }
            final Double _tmpPendingAmount;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingAmount)) {
              _tmpPendingAmount = null;
            } else {
              _tmpPendingAmount = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressPendingAmount);
            }
            final Double _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressTotalAmount);
            }
            final Double _tmpApprovedPercent;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedPercent)) {
              _tmpApprovedPercent = null;
            } else {
              _tmpApprovedPercent = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressApprovedPercent);
            }
            final Double _tmpPendingPercent;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingPercent)) {
              _tmpPendingPercent = null;
            } else {
              _tmpPendingPercent = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressPendingPercent);
            }
            final String _tmpApprovedText;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressApprovedText)) {
              _tmpApprovedText = null;
            } else {
              _tmpApprovedText = _cursor.getString(_cursorIndexOfLoyaltyUserProgressApprovedText);
            }
            final String _tmpPendingText;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPendingText)) {
              _tmpPendingText = null;
            } else {
              _tmpPendingText = _cursor.getString(_cursorIndexOfLoyaltyUserProgressPendingText);
            }
            final String _tmpPointsText;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsText)) {
              _tmpPointsText = null;
            } else {
              _tmpPointsText = _cursor.getString(_cursorIndexOfLoyaltyUserProgressPointsText);
            }
            final Integer _tmpPointsAmount;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressPointsAmount)) {
              _tmpPointsAmount = null;
            } else {
              _tmpPointsAmount = _cursor.getInt(_cursorIndexOfLoyaltyUserProgressPointsAmount);
            }
            final Double _tmpValueForPointsAmount;
            if (_cursor.isNull(_cursorIndexOfLoyaltyUserProgressValueForPointsAmount)) {
              _tmpValueForPointsAmount = null;
            } else {
              _tmpValueForPointsAmount = _cursor.getDouble(_cursorIndexOfLoyaltyUserProgressValueForPointsAmount);
            }
            // Progress is built only when at least one of its eleven columns holds a value, and it
            // is then nested into the loyalty program below.
            _tmpUserProgress = new LoyaltyUserProgress(_tmpRewardAvailable,_tmpApprovedAmount,_tmpPendingAmount,_tmpTotalAmount,_tmpApprovedPercent,_tmpPendingPercent,_tmpApprovedText,_tmpPendingText,_tmpPointsText,_tmpPointsAmount,_tmpValueForPointsAmount);
          } else {
            _tmpUserProgress = null;
          }
          _tmpLoyalty = new LoyaltyProgram(_tmpIcon,_tmpName,_tmpDescription,_tmpBaseCountType,_tmpValueBaseCount,_tmpBenefitHighlightText,_tmpShouldShowBenefitHighlightText,_tmpDisablePeriodSixHours,_tmpAvailableRewards,_tmpRedeemableRewards,_tmpUserProgress);
        } else {
          _tmpLoyalty = null;
        }
        final MemberGetMember _tmpMemberGetMember;
        // A member-get-member object is built when its order flag or any reward column holds a
        // value, so a stored reward alone is enough.
        if (!(_cursor.isNull(_cursorIndexOfMemberGetMemberUserHasMadeAnOrder) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardId) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable))) {
          final Boolean _tmpUserHasMadeAnOrder;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfMemberGetMemberUserHasMadeAnOrder)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfMemberGetMemberUserHasMadeAnOrder);
          }
          if (_tmp_4 == null) {
            _tmpUserHasMadeAnOrder = null;
          } else {
            _tmpUserHasMadeAnOrder = _tmp_4 != 0;
          }
          final Reward _tmpReward;
          // The reward is null only when all nine reward columns are NULL, independent of the
          // order flag checked above.
          if (!(_cursor.isNull(_cursorIndexOfMemberGetMemberRewardId) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable))) {
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfMemberGetMemberRewardId);
            }
            final Boolean _tmpApplied;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfMemberGetMemberRewardApplied);
            }
            if (_tmp_5 == null) {
              _tmpApplied = null;
            } else {
              _tmpApplied = _tmp_5 != 0;
            }
            final String _tmpBenefitType;
            if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType)) {
              _tmpBenefitType = null;
            } else {
              _tmpBenefitType = _cursor.getString(_cursorIndexOfMemberGetMemberRewardBenefitType);
            }
            final String _tmpBenefitValue;
            if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue)) {
              _tmpBenefitValue = null;
            } else {
              _tmpBenefitValue = _cursor.getString(_cursorIndexOfMemberGetMemberRewardBenefitValue);
            }
            final String _tmpBenefitText;
            if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText)) {
              _tmpBenefitText = null;
            } else {
              _tmpBenefitText = _cursor.getString(_cursorIndexOfMemberGetMemberRewardBenefitText);
            }
            final String _tmpLabelText;
            if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText)) {
              _tmpLabelText = null;
            } else {
              _tmpLabelText = _cursor.getString(_cursorIndexOfMemberGetMemberRewardLabelText);
            }
            final String _tmpRequirement;
            if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement)) {
              _tmpRequirement = null;
            } else {
              _tmpRequirement = _cursor.getString(_cursorIndexOfMemberGetMemberRewardRequirement);
            }
            final String _tmpRequirementType;
            if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType)) {
              _tmpRequirementType = null;
            } else {
              _tmpRequirementType = _cursor.getString(_cursorIndexOfMemberGetMemberRewardRequirementType);
            }
            final Boolean _tmpAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfMemberGetMemberRewardAvailable);
            }
            if (_tmp_6 == null) {
              _tmpAvailable = null;
            } else {
              _tmpAvailable = _tmp_6 != 0;
            }
            // Arguments follow Reward's constructor order by position, with the id, the two flags
            // and the six strings read above.
            _tmpReward = new Reward(_tmpId_1,_tmpApplied,_tmpBenefitType,_tmpBenefitValue,_tmpBenefitText,_tmpLabelText,_tmpRequirement,_tmpRequirementType,_tmpAvailable);
          } else {
            _tmpReward = null;
          }
          _tmpMemberGetMember = new MemberGetMember(_tmpUserHasMadeAnOrder,_tmpReward);
        } else {
          _tmpMemberGetMember = null;
        }
        final PromotionsCallout _tmpCallout;
        // The callout is null only when text, type and icon are all NULL, so a callout written
        // with all three null reads back as null.
        if (!(_cursor.isNull(_cursorIndexOfCalloutText) && _cursor.isNull(_cursorIndexOfCalloutType) && _cursor.isNull(_cursorIndexOfCalloutIcon))) {
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfCalloutText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfCalloutText);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfCalloutType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfCalloutType);
          }
          final String _tmpIcon_1;
          if (_cursor.isNull(_cursorIndexOfCalloutIcon)) {
            _tmpIcon_1 = null;
          } else {
            _tmpIcon_1 = _cursor.getString(_cursorIndexOfCalloutIcon);
          }
          _tmpCallout = new PromotionsCallout(_tmpText,_tmpType,_tmpIcon_1);
        } else {
          _tmpCallout = null;
        }
        // Assembles the result from the id and the three embedded parts, each of which may
        // independently be null.
        _result = new Promotions(_tmpId,_tmpLoyalty,_tmpMemberGetMember,_tmpCallout);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit path, including a throw from getColumnIndexOrThrow, so the cursor is
      // closed and the acquired statement is always released.
      _cursor.close();
      // Releasing returns the statement to Room's shared query pool, so it must not be used after
      // this line.
      _statement.release();
    }
  }
}
