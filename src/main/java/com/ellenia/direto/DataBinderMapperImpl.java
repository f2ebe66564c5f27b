/*
 * Connects the data binding runtime to the generated binding class for each of this module's 75
 * data-bound layouts. A static SparseIntArray turns each R.layout id into a dense local id from 1
 * to 75. getDataBinder switches on that local id and builds the matching binding once the root
 * view's tag is exactly "layout/<name>_0". getLayoutId works the other way, parsing a tag back
 * into an R.layout id by reflection and accepting it only if the table holds it.
 * convertBrIdToString maps small variable ids to names, and collectDependencies hands the runtime
 * the base-adapters mapper as this mapper's one dependency.
 */
package com.ellenia.direto;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.databinding.ActionsWrapperBindingImpl;
import com.ellenia.direto.databinding.AddDocumentToInvoiceBottomsheetBindingImpl;
import com.ellenia.direto.databinding.AddVouchersOrRewardsViewBindingImpl;
import com.ellenia.direto.databinding.AddressMapFragmentBindingImpl;
import com.ellenia.direto.databinding.BrandFragmentBindingImpl;
import com.ellenia.direto.databinding.BrandHeaderViewHolderBindingImpl;
import com.ellenia.direto.databinding.BrandSecondStepHeaderViewHolderBindingImpl;
import com.ellenia.direto.databinding.BrandStoreViewHolderBindingImpl;
import com.ellenia.direto.databinding.CameraFragmentBindingImpl;
import com.ellenia.direto.databinding.CardSecurityInfoFragmentBindingImpl;
import com.ellenia.direto.databinding.ChangeAddressViewBindingImpl;
import com.ellenia.direto.databinding.ChangeScheduleViewBindingImpl;
import com.ellenia.direto.databinding.DummyViewHolderBindingImpl;
import com.ellenia.direto.databinding.FacebookButtonBindingImpl;
import com.ellenia.direto.databinding.FragmentAuthenticationBindingImpl;
import com.ellenia.direto.databinding.FragmentCardSelectedBindingImpl;
import com.ellenia.direto.databinding.FragmentLoginBindingImpl;
import com.ellenia.direto.databinding.FreeDeliveryProgressViewBindingImpl;
import com.ellenia.direto.databinding.GenericDialogFragmentBindingImpl;
import com.ellenia.direto.databinding.GoogleButtonBindingImpl;
import com.ellenia.direto.databinding.InstallmentViewHolderBindingImpl;
import com.ellenia.direto.databinding.InstallmentsFragmentBindingImpl;
import com.ellenia.direto.databinding.InstallmentsNoteViewHolderBindingImpl;
import com.ellenia.direto.databinding.InstallmentsTitleViewHolderBindingImpl;
import com.ellenia.direto.databinding.ItemAvailabilityDialogFragmentBindingImpl;
import com.ellenia.direto.databinding.ItemErrorDialogFragmentBindingImpl;
import com.ellenia.direto.databinding.ItemOptionsFragmentBindingImpl;
import com.ellenia.direto.databinding.ItemViewHolderBindingImpl;
import com.ellenia.direto.databinding.LastOrderDividerViewHolderBindingImpl;
import com.ellenia.direto.databinding.LastOrderInfoViewHolderBindingImpl;
import com.ellenia.direto.databinding.LastOrderSnackbarBindingImpl;
import com.ellenia.direto.databinding.LastOrdersFragmentBindingImpl;
import com.ellenia.direto.databinding.LoyaltyViewHolderBindingImpl;
import com.ellenia.direto.databinding.MemberGetMemberViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuCategoryViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuEmptyViewViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuFragmentBindingImpl;
import com.ellenia.direto.databinding.MenuHeaderViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuItemViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuSessionTitleViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuUserMessageViewHolderBindingImpl;
import com.ellenia.direto.databinding.MoreInfoDialogFragmentBindingImpl;
import com.ellenia.direto.databinding.NewCardFragmentBindingImpl;
import com.ellenia.direto.databinding.OfflinePaymentFragmentBindingImpl;
import com.ellenia.direto.databinding.OnlineCheckoutFragmentBindingImpl;
import com.ellenia.direto.databinding.OptionViewHolderBindingImpl;
import com.ellenia.direto.databinding.OptionsHeaderViewHolderBindingImpl;
import com.ellenia.direto.databinding.OptionsNotesViewHolderBindingImpl;
import com.ellenia.direto.databinding.OptionsPropertyViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderContactChannelsViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderFooterViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderFragmentBindingImpl;
import com.ellenia.direto.databinding.OrderIdViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderItemViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderPaymentMethodViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderStatusViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderSummaryViewBindingImpl;
import com.ellenia.direto.databinding.OrderTitleViewHolderBindingImpl;
import com.ellenia.direto.databinding.PaymentMethodsViewBindingImpl;
import com.ellenia.direto.databinding.PizzaItemCategoryViewHolderBindingImpl;
import com.ellenia.direto.databinding.PizzaItemFragmentBindingImpl;
import com.ellenia.direto.databinding.PizzaItemSearchViewHolderBindingImpl;
import com.ellenia.direto.databinding.PizzaOptionsFragmentBindingImpl;
import com.ellenia.direto.databinding.PromotionPeriodSixHoursViewHolderBindingImpl;
import com.ellenia.direto.databinding.PromotionSnackbarBindingImpl;
import com.ellenia.direto.databinding.PromotionsFragmentBindingImpl;
import com.ellenia.direto.databinding.SchedulerDateViewHolderBindingImpl;
import com.ellenia.direto.databinding.SchedulerFragmentBindingImpl;
import com.ellenia.direto.databinding.SchedulerHourViewHolderBindingImpl;
import com.ellenia.direto.databinding.SearchMenuFragmentBindingImpl;
import com.ellenia.direto.databinding.SelectInstallmentBindingImpl;
import com.ellenia.direto.databinding.SignUpFragmentBindingImpl;
import com.ellenia.direto.databinding.SortPropertyFragmentBindingImpl;
import com.ellenia.direto.databinding.SplashScreenFragmentBindingImpl;
import com.ellenia.direto.databinding.TitleViewBindingImpl;
import com.ellenia.hashtagAcai.R;

import app.helpers.CommonHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses the androidx DataBinderMapper. Every override reads the shared static table, and
 * nothing writes to that table after the static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold. That
   * keeps 0 free to mean "not one of these layouts" in getLayoutId and both getDataBinder
   * overloads. The values run 1 to 75 with no gaps, and each must be unique because they serve as
   * case labels; the compiler rejects two equal labels.
   */
  private static final int LAYOUT_ACTIONSWRAPPER = 1;

  private static final int LAYOUT_ADDDOCUMENTTOINVOICEBOTTOMSHEET = 2;

  private static final int LAYOUT_ADDVOUCHERSORREWARDSVIEW = 3;

  private static final int LAYOUT_ADDRESSMAPFRAGMENT = 4;

  private static final int LAYOUT_BRANDFRAGMENT = 5;

  private static final int LAYOUT_BRANDHEADERVIEWHOLDER = 6;

  private static final int LAYOUT_BRANDSECONDSTEPHEADERVIEWHOLDER = 7;

  private static final int LAYOUT_BRANDSTOREVIEWHOLDER = 8;

  /**
   * The numbering follows the sorted layout file names. camera_fragment (9) sorts before
   * card_security_info_fragment (10) because "cam" sorts before "car". Only uniqueness and the 1
   * to 75 range matter to the code, so a new layout can take any unused positive value.
   */
  private static final int LAYOUT_CAMERAFRAGMENT = 9;

  private static final int LAYOUT_CARDSECURITYINFOFRAGMENT = 10;

  private static final int LAYOUT_CHANGEADDRESSVIEW = 11;

  private static final int LAYOUT_CHANGESCHEDULEVIEW = 12;

  private static final int LAYOUT_DUMMYVIEWHOLDER = 13;

  private static final int LAYOUT_FACEBOOKBUTTON = 14;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 15;

  private static final int LAYOUT_FRAGMENTCARDSELECTED = 16;

  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FREEDELIVERYPROGRESSVIEW = 18;

  private static final int LAYOUT_GENERICDIALOGFRAGMENT = 19;

  private static final int LAYOUT_GOOGLEBUTTON = 20;

  private static final int LAYOUT_INSTALLMENTVIEWHOLDER = 21;

  private static final int LAYOUT_INSTALLMENTSFRAGMENT = 22;

  private static final int LAYOUT_INSTALLMENTSNOTEVIEWHOLDER = 23;

  private static final int LAYOUT_INSTALLMENTSTITLEVIEWHOLDER = 24;

  private static final int LAYOUT_ITEMAVAILABILITYDIALOGFRAGMENT = 25;

  private static final int LAYOUT_ITEMERRORDIALOGFRAGMENT = 26;

  private static final int LAYOUT_ITEMOPTIONSFRAGMENT = 27;

  private static final int LAYOUT_ITEMVIEWHOLDER = 28;

  private static final int LAYOUT_LASTORDERDIVIDERVIEWHOLDER = 29;

  private static final int LAYOUT_LASTORDERINFOVIEWHOLDER = 30;

  /**
   * LASTORDERSNACKBAR is 31 and LASTORDERSFRAGMENT is 32 because last_order_snackbar sorts before
   * last_orders_fragment: at the eleventh character, '_' sorts below 's'. The same rule puts
   * installment_view_holder before installments_fragment and option_view_holder before
   * options_header_view_holder.
   */
  private static final int LAYOUT_LASTORDERSNACKBAR = 31;

  private static final int LAYOUT_LASTORDERSFRAGMENT = 32;

  private static final int LAYOUT_LOYALTYVIEWHOLDER = 33;

  private static final int LAYOUT_MEMBERGETMEMBERVIEWHOLDER = 34;

  private static final int LAYOUT_MENUCATEGORYVIEWHOLDER = 35;

  private static final int LAYOUT_MENUEMPTYVIEWVIEWHOLDER = 36;

  private static final int LAYOUT_MENUFRAGMENT = 37;

  private static final int LAYOUT_MENUHEADERVIEWHOLDER = 38;

  private static final int LAYOUT_MENUITEMVIEWHOLDER = 39;

  private static final int LAYOUT_MENUSESSIONTITLEVIEWHOLDER = 40;

  private static final int LAYOUT_MENUUSERMESSAGEVIEWHOLDER = 41;

  private static final int LAYOUT_MOREINFODIALOGFRAGMENT = 42;

  private static final int LAYOUT_NEWCARDFRAGMENT = 43;

  private static final int LAYOUT_OFFLINEPAYMENTFRAGMENT = 44;

  private static final int LAYOUT_ONLINECHECKOUTFRAGMENT = 45;

  private static final int LAYOUT_OPTIONVIEWHOLDER = 46;

  private static final int LAYOUT_OPTIONSHEADERVIEWHOLDER = 47;

  private static final int LAYOUT_OPTIONSNOTESVIEWHOLDER = 48;

  private static final int LAYOUT_OPTIONSPROPERTYVIEWHOLDER = 49;

  private static final int LAYOUT_ORDERCONTACTCHANNELSVIEWHOLDER = 50;

  private static final int LAYOUT_ORDERFOOTERVIEWHOLDER = 51;

  /**
   * ORDERFRAGMENT sits inside the run of order_* view holders (50 to 58) because "order_fragment"
   * sorts between "order_footer_view_holder" and "order_id_view_holder". Moving any of these
   * numbers only needs this constant changed, since the static block and the switch refer to the
   * name, not the number.
   */
  private static final int LAYOUT_ORDERFRAGMENT = 52;

  private static final int LAYOUT_ORDERIDVIEWHOLDER = 53;

  private static final int LAYOUT_ORDERITEMVIEWHOLDER = 54;

  private static final int LAYOUT_ORDERPAYMENTMETHODVIEWHOLDER = 55;

  private static final int LAYOUT_ORDERSTATUSVIEWHOLDER = 56;

  private static final int LAYOUT_ORDERSUMMARYVIEW = 57;

  private static final int LAYOUT_ORDERTITLEVIEWHOLDER = 58;

  private static final int LAYOUT_PAYMENTMETHODSVIEW = 59;

  private static final int LAYOUT_PIZZAITEMCATEGORYVIEWHOLDER = 60;

  private static final int LAYOUT_PIZZAITEMFRAGMENT = 61;

  private static final int LAYOUT_PIZZAITEMSEARCHVIEWHOLDER = 62;

  private static final int LAYOUT_PIZZAOPTIONSFRAGMENT = 63;

  /**
   * The 64, 65 and 66 run separates promotion_period_six_hours_view_holder and promotion_snackbar
   * from promotions_fragment. The tags these layouts need differ in the same way, so each case
   * below checks its own exact string.
   */
  private static final int LAYOUT_PROMOTIONPERIODSIXHOURSVIEWHOLDER = 64;

  private static final int LAYOUT_PROMOTIONSNACKBAR = 65;

  private static final int LAYOUT_PROMOTIONSFRAGMENT = 66;

  private static final int LAYOUT_SCHEDULERDATEVIEWHOLDER = 67;

  private static final int LAYOUT_SCHEDULERFRAGMENT = 68;

  private static final int LAYOUT_SCHEDULERHOURVIEWHOLDER = 69;

  private static final int LAYOUT_SEARCHMENUFRAGMENT = 70;

  private static final int LAYOUT_SELECTINSTALLMENT = 71;

  private static final int LAYOUT_SIGNUPFRAGMENT = 72;

  private static final int LAYOUT_SORTPROPERTYFRAGMENT = 73;

  private static final int LAYOUT_SPLASHSCREENFRAGMENT = 74;

  /**
   * Highest local id. It equals the number of puts in the static block and the capacity given to
   * the table. A layout added later needs a new constant, a put and a case, or getDataBinder will
   * not build it.
   */
  private static final int LAYOUT_TITLEVIEW = 75;

  /**
   * Keys are R.layout resource ids and values are the local ids above. A capacity of 75 matches
   * the 75 puts, so filling the table does not make the array grow. Lookups of any key not put
   * here give 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // The static initializer runs once when the class is first used and finishes before any method
    // can read the table. A layout left out of these puts makes getDataBinder return null and
    // getLayoutId return 0 for it, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_wrapper, LAYOUT_ACTIONSWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_document_to_invoice_bottomsheet, LAYOUT_ADDDOCUMENTTOINVOICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_vouchers_or_rewards_view, LAYOUT_ADDVOUCHERSORREWARDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_map_fragment, LAYOUT_ADDRESSMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_fragment, LAYOUT_BRANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_header_view_holder, LAYOUT_BRANDHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_second_step_header_view_holder, LAYOUT_BRANDSECONDSTEPHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_store_view_holder, LAYOUT_BRANDSTOREVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_security_info_fragment, LAYOUT_CARDSECURITYINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_address_view, LAYOUT_CHANGEADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_schedule_view, LAYOUT_CHANGESCHEDULEVIEW);
    // dummy_view_holder is registered like every other layout, so its binding is still created
    // only when the view carries the tag "layout/dummy_view_holder_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_view_holder, LAYOUT_DUMMYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_button, LAYOUT_FACEBOOKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_selected, LAYOUT_FRAGMENTCARDSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_delivery_progress_view, LAYOUT_FREEDELIVERYPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_dialog_fragment, LAYOUT_GENERICDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_button, LAYOUT_GOOGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installment_view_holder, LAYOUT_INSTALLMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installments_fragment, LAYOUT_INSTALLMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installments_note_view_holder, LAYOUT_INSTALLMENTSNOTEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installments_title_view_holder, LAYOUT_INSTALLMENTSTITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_availability_dialog_fragment, LAYOUT_ITEMAVAILABILITYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_dialog_fragment, LAYOUT_ITEMERRORDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_options_fragment, LAYOUT_ITEMOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_holder, LAYOUT_ITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_order_divider_view_holder, LAYOUT_LASTORDERDIVIDERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_order_info_view_holder, LAYOUT_LASTORDERINFOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_order_snackbar, LAYOUT_LASTORDERSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_orders_fragment, LAYOUT_LASTORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_view_holder, LAYOUT_LOYALTYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_get_member_view_holder, LAYOUT_MEMBERGETMEMBERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_category_view_holder, LAYOUT_MENUCATEGORYVIEWHOLDER);
    // The resource name here contains "view" twice, and the tag expected in the switch repeats it
    // the same way. The constant drops the underscores, so keep the resource name, the tag literal
    // and the case in step when renaming.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_empty_view_view_holder, LAYOUT_MENUEMPTYVIEWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_header_view_holder, LAYOUT_MENUHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_view_holder, LAYOUT_MENUITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_session_title_view_holder, LAYOUT_MENUSESSIONTITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_user_message_view_holder, LAYOUT_MENUUSERMESSAGEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_info_dialog_fragment, LAYOUT_MOREINFODIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_card_fragment, LAYOUT_NEWCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_payment_fragment, LAYOUT_OFFLINEPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_checkout_fragment, LAYOUT_ONLINECHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_view_holder, LAYOUT_OPTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_header_view_holder, LAYOUT_OPTIONSHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_notes_view_holder, LAYOUT_OPTIONSNOTESVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_property_view_holder, LAYOUT_OPTIONSPROPERTYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_contact_channels_view_holder, LAYOUT_ORDERCONTACTCHANNELSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_footer_view_holder, LAYOUT_ORDERFOOTERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_id_view_holder, LAYOUT_ORDERIDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_view_holder, LAYOUT_ORDERITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_payment_method_view_holder, LAYOUT_ORDERPAYMENTMETHODVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_view_holder, LAYOUT_ORDERSTATUSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_view, LAYOUT_ORDERSUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_title_view_holder, LAYOUT_ORDERTITLEVIEWHOLDER);
    // payment_methods_view (59) sits between the order_* entries and the pizza_* entries, keeping
    // the puts in the same order as the constants. This order is for the reader only;
    // SparseIntArray keeps its keys sorted by resource id whatever order the puts come in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_methods_view, LAYOUT_PAYMENTMETHODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pizza_item_category_view_holder, LAYOUT_PIZZAITEMCATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pizza_item_fragment, LAYOUT_PIZZAITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pizza_item_search_view_holder, LAYOUT_PIZZAITEMSEARCHVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pizza_options_fragment, LAYOUT_PIZZAOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_period_six_hours_view_holder, LAYOUT_PROMOTIONPERIODSIXHOURSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_snackbar, LAYOUT_PROMOTIONSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_fragment, LAYOUT_PROMOTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduler_date_view_holder, LAYOUT_SCHEDULERDATEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduler_fragment, LAYOUT_SCHEDULERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduler_hour_view_holder, LAYOUT_SCHEDULERHOURVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_menu_fragment, LAYOUT_SEARCHMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_installment, LAYOUT_SELECTINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_fragment, LAYOUT_SIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_property_fragment, LAYOUT_SORTPROPERTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen_fragment, LAYOUT_SPLASHSCREENFRAGMENT);
    // Last put. If two puts ever used the same R.layout key, SparseIntArray.put would overwrite
    // the first value, and that layout would dispatch to the later local id only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_view, LAYOUT_TITLEVIEW);
  }

  /**
   * Turns a binding tag into an R.layout id. Returns 0 whenever the tag is malformed, names no
   * R.layout field, or names a layout that is not in the table. Callers therefore get a single
   * "unknown" value instead of an exception for any of these.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag, a tag without the 7-character "layout/" prefix, or a tag whose last '_' falls
    // before index 7 is rejected early. Index 7 is where the name starts. For example,
    // "layout/header" has no '_' at all, so lastIndexOf gives -1 and the method returns 0. The
    // check also keeps the substring call below from getting an end index smaller than its start.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      return 0;
    }
    // Reflection can fail for names that are not fields, so the lookup runs inside a try that maps
    // such failures to 0.
    try {
      // Takes the text between the prefix and the last '_' and reads the static int field of that
      // name on R.layout; getInt(null) works because the field is static. For
      // "layout/order_fragment_0", the last '_' is at 21, so substring(7, 21) is "order_fragment".
      // Any suffix after the last '_' is dropped, so "layout/order_fragment_7" resolves here too,
      // although getDataBinder accepts only "_0".
      int layoutId = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      // Looks the resource id up in the table. A field that exists on R.layout but was never put
      // in the table comes back as 0 and is turned into a 0 result. The method returns the
      // resource id itself, not the local id, so the result can be passed straight to
      // getDataBinder.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // getField throws NoSuchFieldException when no field has the parsed name, and getInt can
      // throw IllegalAccessException. Both are ReflectiveOperationException subclasses and both
      // end here as 0.
      return 0;
    }
  }

  /**
   * Maps a binding-variable id to its name by position in a fixed array. For example, 0 gives
   * "_all", 3 gives "viewModel" and 4 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The array is built again on every call. The position of each string is the id it answers, so
    // the list has to keep its order if a variable name is ever added.
    String[] keys = {"_all", "installmentViewModel", "model", "viewModel", "vm"};
    // Both bounds are checked because a negative index or one past the end would throw
    // ArrayIndexOutOfBoundsException. Out-of-range ids such as -1 or 5 return null instead.
    return localId >= 0 && localId < keys.length ? keys[localId] : null;
  }

  /**
   * Returns a new list on each call, so callers may change it without affecting later calls. It
   * holds exactly one mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the dependency has the same simple name,
    // DataBinderMapperImpl, as this class. An unqualified name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The R.layout id is first reduced to a local id.
   * Registered layouts then need a non-null tag, and the tag must be exactly the "_0" form of that
   * layout's name, or the method throws. Layouts missing from the table fall through to a null
   * result without the view being read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered ids give 0 from the lookup, so the guard on the next line sends them straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so an unregistered layout
      // never throws, even if its view has a null tag. view must be non-null here, or getTag
      // throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag fails here, before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can return lies between 1 and 75 and has a case. So once execution
      // gets this far, every case either returns a new binding or throws, and none falls through
      // to the null return.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. The literal is the receiver of equals, so a tag that
        // is not a String, or is a different String such as "layout/actions_wrapper_1", simply
        // fails the test. The binding is then built from component and view. A failed test throws
        // with the received tag in the message.
        case  LAYOUT_ACTIONSWRAPPER: {
          if ("layout/actions_wrapper_0".equals(tag)) {
            return new ActionsWrapperBindingImpl(component, view);
          }
          // The message is formed by passing this fixed prefix and the received tag to
          // CommonHelpers.concatWithObject. The tag is an Object, so the helper receives it
          // unchanged rather than as a String.
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for actions_wrapper is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDDOCUMENTTOINVOICEBOTTOMSHEET: {
          if ("layout/add_document_to_invoice_bottomsheet_0".equals(tag)) {
            return new AddDocumentToInvoiceBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for add_document_to_invoice_bottomsheet is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDVOUCHERSORREWARDSVIEW: {
          if ("layout/add_vouchers_or_rewards_view_0".equals(tag)) {
            return new AddVouchersOrRewardsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for add_vouchers_or_rewards_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDRESSMAPFRAGMENT: {
          if ("layout/address_map_fragment_0".equals(tag)) {
            return new AddressMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for address_map_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDFRAGMENT: {
          if ("layout/brand_fragment_0".equals(tag)) {
            return new BrandFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for brand_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDHEADERVIEWHOLDER: {
          if ("layout/brand_header_view_holder_0".equals(tag)) {
            return new BrandHeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for brand_header_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDSECONDSTEPHEADERVIEWHOLDER: {
          if ("layout/brand_second_step_header_view_holder_0".equals(tag)) {
            return new BrandSecondStepHeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for brand_second_step_header_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDSTOREVIEWHOLDER: {
          if ("layout/brand_store_view_holder_0".equals(tag)) {
            return new BrandStoreViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for brand_store_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_CAMERAFRAGMENT: {
          if ("layout/camera_fragment_0".equals(tag)) {
            return new CameraFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for camera_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDSECURITYINFOFRAGMENT: {
          if ("layout/card_security_info_fragment_0".equals(tag)) {
            return new CardSecurityInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for card_security_info_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CHANGEADDRESSVIEW: {
          if ("layout/change_address_view_0".equals(tag)) {
            return new ChangeAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for change_address_view is invalid. Received: ", tag));
        }
        case  LAYOUT_CHANGESCHEDULEVIEW: {
          if ("layout/change_schedule_view_0".equals(tag)) {
            return new ChangeScheduleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for change_schedule_view is invalid. Received: ", tag));
        }
        // dummy_view_holder gets the same exact-tag check as every other case. Nothing is skipped
        // because of its name.
        case  LAYOUT_DUMMYVIEWHOLDER: {
          if ("layout/dummy_view_holder_0".equals(tag)) {
            return new DummyViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for dummy_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_FACEBOOKBUTTON: {
          if ("layout/facebook_button_0".equals(tag)) {
            return new FacebookButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for facebook_button is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new FragmentAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for fragment_authentication is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCARDSELECTED: {
          if ("layout/fragment_card_selected_0".equals(tag)) {
            return new FragmentCardSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for fragment_card_selected is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FREEDELIVERYPROGRESSVIEW: {
          if ("layout/free_delivery_progress_view_0".equals(tag)) {
            return new FreeDeliveryProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for free_delivery_progress_view is invalid. Received: ", tag));
        }
        case  LAYOUT_GENERICDIALOGFRAGMENT: {
          if ("layout/generic_dialog_fragment_0".equals(tag)) {
            return new GenericDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for generic_dialog_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_GOOGLEBUTTON: {
          if ("layout/google_button_0".equals(tag)) {
            return new GoogleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for google_button is invalid. Received: ", tag));
        }
        // The singular installment_view_holder and the plural installments_* layouts differ by one
        // letter, and each case accepts only its own spelling. A view inflated from one cannot
        // pass the other's check.
        case  LAYOUT_INSTALLMENTVIEWHOLDER: {
          if ("layout/installment_view_holder_0".equals(tag)) {
            return new InstallmentViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for installment_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_INSTALLMENTSFRAGMENT: {
          if ("layout/installments_fragment_0".equals(tag)) {
            return new InstallmentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for installments_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_INSTALLMENTSNOTEVIEWHOLDER: {
          if ("layout/installments_note_view_holder_0".equals(tag)) {
            return new InstallmentsNoteViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for installments_note_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_INSTALLMENTSTITLEVIEWHOLDER: {
          if ("layout/installments_title_view_holder_0".equals(tag)) {
            return new InstallmentsTitleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for installments_title_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAVAILABILITYDIALOGFRAGMENT: {
          if ("layout/item_availability_dialog_fragment_0".equals(tag)) {
            return new ItemAvailabilityDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for item_availability_dialog_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMERRORDIALOGFRAGMENT: {
          if ("layout/item_error_dialog_fragment_0".equals(tag)) {
            return new ItemErrorDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for item_error_dialog_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOPTIONSFRAGMENT: {
          if ("layout/item_options_fragment_0".equals(tag)) {
            return new ItemOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for item_options_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVIEWHOLDER: {
          if ("layout/item_view_holder_0".equals(tag)) {
            return new ItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for item_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_LASTORDERDIVIDERVIEWHOLDER: {
          if ("layout/last_order_divider_view_holder_0".equals(tag)) {
            return new LastOrderDividerViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for last_order_divider_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_LASTORDERINFOVIEWHOLDER: {
          if ("layout/last_order_info_view_holder_0".equals(tag)) {
            return new LastOrderInfoViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for last_order_info_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_LASTORDERSNACKBAR: {
          if ("layout/last_order_snackbar_0".equals(tag)) {
            return new LastOrderSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for last_order_snackbar is invalid. Received: ", tag));
        }
        // last_orders_fragment is plural, unlike last_order_snackbar above it. A tag built from
        // the singular stem would fail this equals test and throw.
        case  LAYOUT_LASTORDERSFRAGMENT: {
          if ("layout/last_orders_fragment_0".equals(tag)) {
            return new LastOrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for last_orders_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LOYALTYVIEWHOLDER: {
          if ("layout/loyalty_view_holder_0".equals(tag)) {
            return new LoyaltyViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for loyalty_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_MEMBERGETMEMBERVIEWHOLDER: {
          if ("layout/member_get_member_view_holder_0".equals(tag)) {
            return new MemberGetMemberViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for member_get_member_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUCATEGORYVIEWHOLDER: {
          if ("layout/menu_category_view_holder_0".equals(tag)) {
            return new MenuCategoryViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for menu_category_view_holder is invalid. Received: ", tag));
        }
        // The doubled "view_view" in the tag matches the resource name. A tag with a single "view"
        // would not even resolve in getLayoutId, because no such field exists.
        case  LAYOUT_MENUEMPTYVIEWVIEWHOLDER: {
          if ("layout/menu_empty_view_view_holder_0".equals(tag)) {
            return new MenuEmptyViewViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for menu_empty_view_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUFRAGMENT: {
          if ("layout/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for menu_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUHEADERVIEWHOLDER: {
          if ("layout/menu_header_view_holder_0".equals(tag)) {
            return new MenuHeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for menu_header_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUITEMVIEWHOLDER: {
          if ("layout/menu_item_view_holder_0".equals(tag)) {
            return new MenuItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for menu_item_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUSESSIONTITLEVIEWHOLDER: {
          if ("layout/menu_session_title_view_holder_0".equals(tag)) {
            return new MenuSessionTitleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for menu_session_title_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUUSERMESSAGEVIEWHOLDER: {
          if ("layout/menu_user_message_view_holder_0".equals(tag)) {
            return new MenuUserMessageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for menu_user_message_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_MOREINFODIALOGFRAGMENT: {
          if ("layout/more_info_dialog_fragment_0".equals(tag)) {
            return new MoreInfoDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for more_info_dialog_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWCARDFRAGMENT: {
          if ("layout/new_card_fragment_0".equals(tag)) {
            return new NewCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for new_card_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_OFFLINEPAYMENTFRAGMENT: {
          if ("layout/offline_payment_fragment_0".equals(tag)) {
            return new OfflinePaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for offline_payment_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ONLINECHECKOUTFRAGMENT: {
          if ("layout/online_checkout_fragment_0".equals(tag)) {
            return new OnlineCheckoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for online_checkout_fragment is invalid. Received: ", tag));
        }
        // option_view_holder (46) and the options_* holders (47 to 49) are separate layouts with
        // separate tags. The extra 's' decides which binding class can be built.
        case  LAYOUT_OPTIONVIEWHOLDER: {
          if ("layout/option_view_holder_0".equals(tag)) {
            return new OptionViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for option_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONSHEADERVIEWHOLDER: {
          if ("layout/options_header_view_holder_0".equals(tag)) {
            return new OptionsHeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for options_header_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONSNOTESVIEWHOLDER: {
          if ("layout/options_notes_view_holder_0".equals(tag)) {
            return new OptionsNotesViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for options_notes_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONSPROPERTYVIEWHOLDER: {
          if ("layout/options_property_view_holder_0".equals(tag)) {
            return new OptionsPropertyViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for options_property_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERCONTACTCHANNELSVIEWHOLDER: {
          if ("layout/order_contact_channels_view_holder_0".equals(tag)) {
            return new OrderContactChannelsViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for order_contact_channels_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERFOOTERVIEWHOLDER: {
          if ("layout/order_footer_view_holder_0".equals(tag)) {
            return new OrderFooterViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for order_footer_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERFRAGMENT: {
          if ("layout/order_fragment_0".equals(tag)) {
            return new OrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for order_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERIDVIEWHOLDER: {
          if ("layout/order_id_view_holder_0".equals(tag)) {
            return new OrderIdViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for order_id_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERITEMVIEWHOLDER: {
          if ("layout/order_item_view_holder_0".equals(tag)) {
            return new OrderItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for order_item_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERPAYMENTMETHODVIEWHOLDER: {
          if ("layout/order_payment_method_view_holder_0".equals(tag)) {
            return new OrderPaymentMethodViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for order_payment_method_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERSTATUSVIEWHOLDER: {
          if ("layout/order_status_view_holder_0".equals(tag)) {
            return new OrderStatusViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for order_status_view_holder is invalid. Received: ", tag));
        }
        // order_summary_view is the only order_* layout whose name ends in "view" rather than
        // "view_holder". The tag has to match that shorter form.
        case  LAYOUT_ORDERSUMMARYVIEW: {
          if ("layout/order_summary_view_0".equals(tag)) {
            return new OrderSummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for order_summary_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERTITLEVIEWHOLDER: {
          if ("layout/order_title_view_holder_0".equals(tag)) {
            return new OrderTitleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for order_title_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_PAYMENTMETHODSVIEW: {
          if ("layout/payment_methods_view_0".equals(tag)) {
            return new PaymentMethodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for payment_methods_view is invalid. Received: ", tag));
        }
        case  LAYOUT_PIZZAITEMCATEGORYVIEWHOLDER: {
          if ("layout/pizza_item_category_view_holder_0".equals(tag)) {
            return new PizzaItemCategoryViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for pizza_item_category_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_PIZZAITEMFRAGMENT: {
          if ("layout/pizza_item_fragment_0".equals(tag)) {
            return new PizzaItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for pizza_item_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PIZZAITEMSEARCHVIEWHOLDER: {
          if ("layout/pizza_item_search_view_holder_0".equals(tag)) {
            return new PizzaItemSearchViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for pizza_item_search_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_PIZZAOPTIONSFRAGMENT: {
          if ("layout/pizza_options_fragment_0".equals(tag)) {
            return new PizzaOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for pizza_options_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PROMOTIONPERIODSIXHOURSVIEWHOLDER: {
          if ("layout/promotion_period_six_hours_view_holder_0".equals(tag)) {
            return new PromotionPeriodSixHoursViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for promotion_period_six_hours_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_PROMOTIONSNACKBAR: {
          if ("layout/promotion_snackbar_0".equals(tag)) {
            return new PromotionSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for promotion_snackbar is invalid. Received: ", tag));
        }
        case  LAYOUT_PROMOTIONSFRAGMENT: {
          if ("layout/promotions_fragment_0".equals(tag)) {
            return new PromotionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for promotions_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SCHEDULERDATEVIEWHOLDER: {
          if ("layout/scheduler_date_view_holder_0".equals(tag)) {
            return new SchedulerDateViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for scheduler_date_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_SCHEDULERFRAGMENT: {
          if ("layout/scheduler_fragment_0".equals(tag)) {
            return new SchedulerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for scheduler_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SCHEDULERHOURVIEWHOLDER: {
          if ("layout/scheduler_hour_view_holder_0".equals(tag)) {
            return new SchedulerHourViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for scheduler_hour_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHMENUFRAGMENT: {
          if ("layout/search_menu_fragment_0".equals(tag)) {
            return new SearchMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for search_menu_fragment is invalid. Received: ", tag));
        }
        // select_installment has no fragment, view or holder suffix, so its tag is simply
        // "layout/select_installment_0".
        case  LAYOUT_SELECTINSTALLMENT: {
          if ("layout/select_installment_0".equals(tag)) {
            return new SelectInstallmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for select_installment is invalid. Received: ", tag));
        }
        case  LAYOUT_SIGNUPFRAGMENT: {
          if ("layout/sign_up_fragment_0".equals(tag)) {
            return new SignUpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for sign_up_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SORTPROPERTYFRAGMENT: {
          if ("layout/sort_property_fragment_0".equals(tag)) {
            return new SortPropertyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for sort_property_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SPLASHSCREENFRAGMENT: {
          if ("layout/splash_screen_fragment_0".equals(tag)) {
            return new SplashScreenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for splash_screen_fragment is invalid. Received: ", tag));
        }
        // Last case. A layout given a new local id without a matching case here would skip the
        // switch and return null, even though its tag is valid.
        case  LAYOUT_TITLEVIEW: {
          if ("layout/title_view_0".equals(tag)) {
            return new TitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for title_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not in this mapper's table.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It reads the same table but
   * builds no binding in any branch.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so that index never goes out of bounds.
    // A null array would throw NullPointerException at .length.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload. Ids not in the table give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a registered layout, a first view with a null tag throws here, as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every remaining path ends here with null, including a registered layout whose first view
    // carries a tag.
    return null;
  }
}
