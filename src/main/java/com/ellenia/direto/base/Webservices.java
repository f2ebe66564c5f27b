/*
 * Declares the client's HTTP API as Retrofit annotations, where each method maps to one request
 * and the reply is parsed into a response wrapper. {brand} and, for most calls, {store} are filled
 * from the leading arguments; other inputs go out as query parameters, form fields or a converted
 * body. Two call styles sit side by side: methods returning an rx Observable, and methods that
 * take a Kotlin Continuation and return Object, which are suspend functions. Several endpoints
 * come in a brand-only and a brand-plus-store variant. DefaultImpls lets callers omit trailing
 * arguments by passing a bit mask that picks which ones get defaults before it delegates to the
 * interface method.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.entity.MemberGetMember;
import com.ellenia.direto.model.entity.Promotions;
import com.ellenia.direto.model.entity.wrapper.CategoriesList;
import com.ellenia.direto.model.wrapper.AddAddressResponse;
import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.model.wrapper.AddressesResponse;
import com.ellenia.direto.model.wrapper.BaseResponse;
import com.ellenia.direto.model.wrapper.BasicResponse;
import com.ellenia.direto.model.wrapper.BrandInfoResponse;
import com.ellenia.direto.model.wrapper.BusinessHoursResponse;
import com.ellenia.direto.model.wrapper.CardBrandResponse;
import com.ellenia.direto.model.wrapper.CardsResponse;
import com.ellenia.direto.model.wrapper.ContactChannelsResponse;
import com.ellenia.direto.model.wrapper.DeletedAccountResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse;
import com.ellenia.direto.model.wrapper.DropOffResponse;
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.LogoutResponse;
import com.ellenia.direto.model.wrapper.LoyaltyProgramUserResponse;
import com.ellenia.direto.model.wrapper.LoyaltyProgramWrapper;
import com.ellenia.direto.model.wrapper.NotificationsCount;
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse;
import com.ellenia.direto.model.wrapper.OrderWrapper;
import com.ellenia.direto.model.wrapper.OrdersWrapper;
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse;
import com.ellenia.direto.model.wrapper.PizzaResponse;
import com.ellenia.direto.model.wrapper.ResetPasswordResponse;
import com.ellenia.direto.model.wrapper.SignUpResponse;
import com.ellenia.direto.model.wrapper.SimplestResponse;
import com.ellenia.direto.model.wrapper.SimulateSplitting;
import com.ellenia.direto.model.wrapper.StoreResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.ellenia.direto.model.wrapper.TextsResponse;
import com.ellenia.direto.model.wrapper.UpsellItemsResponse;
import com.ellenia.direto.model.wrapper.UserAddressesResponse;
import com.ellenia.direto.model.wrapper.UserCardsResponse;
import com.ellenia.direto.model.wrapper.UserMessageResponse;
import com.ellenia.direto.model.wrapper.UserOptoutsResponse;
import com.ellenia.direto.model.wrapper.VoucherWrapper;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

// Retrofit interface describing the backend endpoints.
public interface Webservices {

   /**
    * The order payload can be any object; the converter registered on the Retrofit instance
    * serializes it, so the payload's shape is set there and by the caller, not here.
    */
   @POST("{brand}/{store}/orders")
   Observable<SubmitOrderResponse> submitOrder(@Path("brand") String brand, @Path("store") String store, @Body Object body);

   /**
    * Suspend-style call: seen from Java it takes a Continuation and returns either the finished
    * Response or the coroutine-suspended marker, while Kotlin callers simply await the Response.
    * Only the brand appears in the path, so no store is needed to ask for this token.
    */
   @FormUrlEncoded
   @POST("{brand}/api_token")
   Object getUnloggedToken(@Path("brand") String brand, @Field("client_id") String clientId, Continuation<? super Response<BaseResponse<Token>>> continuation);

   /**
    * include=items is part of the fixed relative URL, so every categories request carries it; a
    * query written this way cannot hold a {} placeholder.
    */
   @GET("{brand}/{store}/categories?include=items")
   Observable<BaseResponse<CategoriesList>> categories(@Path("brand") String brand, @Path("store") String store);

   /**
    * Retrofit repeats the ids[] parameter once per list element, so a list of "3" and "7" yields
    * two ids[] entries in the URL.
    */
   @GET("{brand}/{store}/items/upsell")
   Observable<UpsellItemsResponse> upsellItems(@Path("brand") String brand, @Path("store") String store, @Query("ids[]") List<String> ids);

   /**
    * id is a primitive long, so it can never be null and is written into the path as its decimal
    * text.
    */
   @GET("{brand}/{store}/items/pizza/{id}")
   Observable<PizzaResponse> pizzaItem(@Path("brand") String brand, @Path("store") String store, @Path("id") long id);

   @GET("{brand}/{store}/items/{id}/properties")
   Observable<ItemPropertiesResponse> itemProperties(@Path("brand") String brand, @Path("store") String store, @Path("id") long id);

   /**
    * Shares its path with userAddresses but adds from and scheduling; Retrofit leaves a null query
    * value out of the URL instead of sending it empty.
    */
   @GET("{brand}/{store}/user/addresses")
   Observable<AddressesResponse> viableAddresses(@Path("brand") String brand, @Path("store") String store, @Query("from") String from, @Query("scheduling") String scheduling);

   /**
    * Brand-level counterpart; the path is users_addresses rather than a nested user/addresses, so
    * it is not the store path with the store segment removed.
    */
   @GET("{brand}/users_addresses")
   Observable<AddressesResponse> viableAddressesBrand(@Path("brand") String brand, @Query("from") String from, @Query("scheduling") String scheduling);

   @GET("{brand}/{store}/delivery/fees")
   Observable<DeliveryFeesResponse> deliveryFees(@Path("brand") String brand, @Path("store") String store);

   /**
    * The fresh: 1 header is attached to every call of this method; what it changes depends on
    * whatever reads the header, not on this interface.
    */
   @GET("{brand}/addresses")
   @Headers({"fresh: 1"})
   Observable<AddressResponse> addressByZipcode(@Path("brand") String brand, @Query("zipcode") String zipcode, @Query("ignore_delivery_area") String ignoreDeliveryArea);

   /**
    * Store-scoped overload of the zipcode lookup, with the same header and the same query names.
    */
   @GET("{brand}/{store}/addresses")
   @Headers({"fresh: 1"})
   Observable<AddressResponse> addressByZipcode(@Path("brand") String brand, @Path("store") String store, @Query("zipcode") String zipcode, @Query("ignore_delivery_area") String ignoreDeliveryArea);

   @GET("{brand}/{store}/addresses/session")
   Observable<AddressResponse> lastUsedAddressInStore(@Path("brand") String brand, @Path("store") String store);

   @GET("{brand}/getLastUsedAddress")
   Observable<AddressResponse> lastUsedAddress(@Path("brand") String brand);

   /**
    * Uses the same path as addressByZipcode, so only the query parameters sent, lat and lng here
    * instead of zipcode, set these requests apart.
    */
   @GET("{brand}/addresses")
   Observable<AddressesResponse> addressesByLocation(@Path("brand") String brand, @Query("lat") String lat, @Query("lng") String lng);

   @GET("{brand}/{store}/addresses")
   Observable<AddressesResponse> addressesByLocation(@Path("brand") String brand, @Path("store") String store, @Query("lat") String lat, @Query("lng") String lng);

   /**
    * Every map entry becomes one query parameter; Retrofit throws rather than skipping an entry
    * whose key or value is null.
    */
   @GET("{brand}/{store}/addresses/check")
   Observable<AddressResponse> checkAddress(@Path("brand") String brand, @Path("store") String store, @QueryMap Map<String, String> query);

   @GET("{brand}/addresses-by-street")
   Observable<AddressesResponse> addressByStreet(@Path("brand") String brand, @Query("street") String street);

   @GET("{brand}/{store}/addresses-by-street")
   Observable<AddressesResponse> addressByStreet(@Path("brand") String brand, @Path("store") String store, @Query("street") String street);

   /**
    * ignore_delivery_area and mapConfirmed go into the URL, while the map entries are form-encoded
    * into the request body; the boolean is written as true or false.
    */
   @FormUrlEncoded
   @POST("{brand}/addresses")
   Observable<AddressResponse> setAddress(@Path("brand") String brand, @Query("ignore_delivery_area") String ignoreDeliveryArea, @Query("mapConfirmed") boolean mapConfirmed, @FieldMap Map<String, Object> fields);

   /**
    * Store-scoped overload; DefaultImpls.setAddress$default calls this one when the caller leaves
    * out the trailing URL values.
    */
   @FormUrlEncoded
   @POST("{brand}/{store}/addresses")
   Observable<AddressResponse> setAddress(@Path("brand") String brand, @Path("store") String store, @Query("ignore_delivery_area") String ignoreDeliveryArea, @Query("mapConfirmed") boolean mapConfirmed, @FieldMap Map<String, Object> fields);

   /**
    * page and perPage are primitives and always sent; lat and lng are dropped from the URL when
    * null, which is what DefaultImpls.brandInfo$default passes when the caller omits them.
    */
   @GET("{brand}/basic_info")
   Observable<BrandInfoResponse> brandInfo(@Path("brand") String brand, @Query("page") int page, @Query("per_page") int perPage, @Query("takeout_only") boolean takeoutOnly, @Query("lat") String lat, @Query("lng") String lng);

   /**
    * The store path is basic-info with a hyphen while the brand path is basic_info with an
    * underscore, so the two cannot be derived from one template.
    */
   @GET("{brand}/{store}/basic-info")
   Observable<StoreResponse> storeInfo(@Path("brand") String brand, @Path("store") String store);

   @GET("{brand}/{store}/texts")
   Observable<TextsResponse> texts(@Path("brand") String brand, @Path("store") String store);

   @GET("{brand}/{store}/notifications/count-unread")
   Observable<BaseResponse<NotificationsCount>> countUnreadNotifications(@Path("brand") String brand, @Path("store") String store);

   /**
    * The leading slash makes this path absolute, so it resolves from the host root and ignores any
    * path in the base URL: with a base ending in /api/, this goes to /facebook/login while
    * {brand}/login goes to /api/b1/login. No brand or store is sent.
    */
   @FormUrlEncoded
   @POST("/facebook/login")
   Object facebookLogin(@Field("facebook_token") String facebookToken, @Field("description") String description, @Field("state") JsonObject state, Continuation<? super Response<LoginResponse>> continuation);

   @FormUrlEncoded
   @POST("/google/login")
   Object googleLogin(@Field("idToken") String idToken, @Field("description") String description, @Field("state") JsonObject state, Continuation<? super Response<LoginResponse>> continuation);

   /**
    * Sends the profile data keyed by facebook_id; the Google variant below sends the same fields
    * keyed by social_id plus social_type.
    */
   @FormUrlEncoded
   @POST("/facebook/second_step")
   Object facebookSecondStep(@Field("facebook_id") String facebookId, @Field("email") String email, @Field("telephone") String telephone, @Field("document") String document, @Field("birth_date") String birthDate, @Field("receive_promotional_email") String receivePromotionalEmail, @Field("description") String description, @Field("state") JsonObject state, Continuation<? super Response<LoginResponse>> continuation);

   @FormUrlEncoded
   @POST("/google/second_step")
   Object googleSecondStep(@Field("social_id") String socialId, @Field("social_type") String socialType, @Field("email") String email, @Field("telephone") String telephone, @Field("document") String document, @Field("birth_date") String birthDate, @Field("receive_promotional_email") String receivePromotionalEmail, @Field("description") String description, @Field("state") JsonObject state, Continuation<? super Response<LoginResponse>> continuation);

   @FormUrlEncoded
   @POST("{brand}/{store}/signup")
   Observable<SignUpResponse> signUp(@Path("brand") String brand, @Path("store") String store, @Field("first_name") String firstName, @Field("email") String email, @Field("document") String document, @Field("telephone") String telephone, @Field("birth_date") String birthDate, @Field("password") String password, @Field("description") String description, @Field("receive_promotional_email") String receivePromotionalEmail, @Field("client_id") String clientId);

   /**
    * Same fields as signUp without the store segment.
    */
   @FormUrlEncoded
   @POST("{brand}/signup")
   Observable<SignUpResponse> signUpBrand(@Path("brand") String brand, @Field("first_name") String firstName, @Field("email") String email, @Field("document") String document, @Field("telephone") String telephone, @Field("birth_date") String birthDate, @Field("password") String password, @Field("description") String description, @Field("receive_promotional_email") String receivePromotionalEmail, @Field("client_id") String clientId);

   /**
    * Identifies the user only by client_id, inside a brand and store.
    */
   @FormUrlEncoded
   @POST("{brand}/{store}/retrieveUser")
   Object retrieveUser(@Path("brand") String brand, @Path("store") String store, @Field("client_id") String clientId, Continuation<? super Response<LoginResponse>> continuation);

   /**
    * Store-scoped password login; loginBrand sends the same fields under the brand alone.
    */
   @FormUrlEncoded
   @POST("{brand}/{store}/login")
   Observable<LoginResponse> login(@Path("brand") String brand, @Path("store") String store, @Field("email") String email, @Field("password") String password, @Field("description") String description, @Field("client_id") String clientId);

   @FormUrlEncoded
   @POST("{brand}/login")
   Observable<LoginResponse> loginBrand(@Path("brand") String brand, @Field("email") String email, @Field("password") String password, @Field("description") String description, @Field("client_id") String clientId);

   @FormUrlEncoded
   @POST("{brand}/{store}/reset_password")
   Observable<ResetPasswordResponse> resetPassword(@Path("brand") String brand, @Path("store") String store, @Field("email") String email, @Field("document") String document);

   @FormUrlEncoded
   @POST("{brand}/reset_password")
   Observable<ResetPasswordResponse> resetPasswordBrand(@Path("brand") String brand, @Field("email") String email, @Field("document") String document);

   /**
    * page is a primitive int and always goes out, so page 0 is sent as page=0 rather than left
    * off.
    */
   @GET("{brand}/{store}/user/simplified-last-orders")
   Observable<BaseResponse<OrdersWrapper>> userLastOrders(@Path("brand") String brand, @Path("store") String store, @Query("page") int page);

   /**
    * The fresh header is sent on every lookup of a single order.
    */
   @GET("{brand}/{store}/user/orders/{orderId}")
   @Headers({"fresh: 1"})
   Observable<BaseResponse<OrderWrapper>> orderById(@Path("brand") String brand, @Path("store") String store, @Path("orderId") String orderId);

   @GET("{brand}/{store}/user/cards")
   Observable<UserCardsResponse> userCards(@Path("brand") String brand, @Path("store") String store);

   /**
    * Form-encoded and suspend-based; it posts to the same change_user_info path as saveUserInfo.
    */
   @FormUrlEncoded
   @POST("{brand}/{store}/user/change_user_info")
   Object additionalUserInfo(@Path("brand") String brand, @Path("store") String store, @Field("name") String name, @Field("email") String email, @Field("tel1") String tel1, @Field("document") String document, @Field("birth_date") String birthDate, Continuation<? super Response<LoginResponse>> continuation);

   /**
    * Same endpoint as additionalUserInfo, but the data travels as a converted body instead of form
    * fields, and the call returns an Observable.
    */
   @POST("{brand}/{store}/user/change_user_info")
   Observable<BasicResponse> saveUserInfo(@Path("brand") String brand, @Path("store") String store, @Body Object body);

   /**
    * The deletion request is a GET carrying the fresh header and no body.
    */
   @GET("{brand}/{store}/user/delete_account")
   @Headers({"fresh: 1"})
   Observable<DeletedAccountResponse> deleteAccount(@Path("brand") String brand, @Path("store") String store);

   @POST("{brand}/{store}/user/change_password")
   Observable<BasicResponse> changePassword(@Path("brand") String brand, @Path("store") String store, @Body Object body);

   @GET("{brand}/{store}/user/addresses")
   Observable<UserAddressesResponse> userAddresses(@Path("brand") String brand, @Path("store") String store);

   /**
    * order_total_value is a primitive double, so it always has a value and is always present in
    * the URL.
    */
   @GET("{brand}/{store}/user/creditcards/installment")
   Object creditCardsInstallments(@Path("brand") String brand, @Path("store") String store, @Query("order_total_value") double orderTotalValue, Continuation<? super Response<CardsResponse>> continuation);

   @GET("{brand}/{store}/user/creditcards")
   Object creditCards(@Path("brand") String brand, @Path("store") String store, Continuation<? super Response<CardsResponse>> continuation);

   @PUT("{brand}/{store}/user/addresses")
   Observable<BasicResponse> editUserAddresses(@Path("brand") String brand, @Path("store") String store, @Body Object body);

   /**
    * The card to remove is picked by its numeric id in the path.
    */
   @DELETE("{brand}/{store}/user/cards/{id}")
   Observable<BasicResponse> deleteCard(@Path("brand") String brand, @Path("store") String store, @Path("id") long id);

   @POST("{brand}/{store}/user/addresses/add")
   Observable<AddAddressResponse> saveUserAddresses(@Path("brand") String brand, @Path("store") String store, @Body Object body);

   @HTTP(
      hasBody = true,
      method = "DELETE",
      path = "{brand}/{store}/user/addresses"
   )
   Observable<BasicResponse> deleteUserAddresses(@Path("brand") String brand, @Path("store") String store, @Body Object body);

   /**
    * Loyalty progress for the brand and store.
    */
   @GET("{brand}/{store}/loyaltyprogress")
   Observable<BaseResponse<LoyaltyProgramWrapper>> loyaltyInfo(@Path("brand") String brand, @Path("store") String store);

   @GET("{brand}/{store}/promotions")
   @Headers({"fresh: 1"})
   Observable<BaseResponse<Promotions>> getPromotions(@Path("brand") String brand, @Path("store") String store);

   @GET("{brand}/{store}/loyaltyprogramsusers/get_status")
   Observable<LoyaltyProgramUserResponse> userInfo(@Path("brand") String brand, @Path("store") String store);

   @GET("{brand}/{store}/usermessages")
   Observable<UserMessageResponse> findUserMessage(@Path("brand") String brand, @Path("store") String store);

   @GET("{brand}/{store}/user/campaign_optout")
   Observable<UserOptoutsResponse> userOptouts(@Path("brand") String brand, @Path("store") String store);

   @POST("{brand}/{store}/user/campaign_optout")
   Observable<BasicResponse> userChangesOptouts(@Path("brand") String brand, @Path("store") String store, @Body Object body);

   /**
    * subtotal travels as text, and items[] repeats once per id, so ids 5 and 9 send two items[]
    * entries alongside the code in the path.
    */
   @GET("{brand}/{store}/vouchers/{code}")
   Observable<BaseResponse<VoucherWrapper>> voucherCode(@Path("brand") String brand, @Path("store") String store, @Path("code") String code, @Query("subtotal") String subtotal, @Query("items[]") List<Long> items, @Query("scheduling") String scheduling);

   /**
    * Reads a stored cart by numeric id; syncCart below writes one back.
    */
   @GET("{brand}/{store}/get_dropoff_json")
   Observable<DropOffResponse> getCartDropOffById(@Path("brand") String brand, @Path("store") String store, @Query("id") long id);

   /**
    * The cart body is posted to update_dropoff_json.
    */
   @POST("{brand}/{store}/update_dropoff_json")
   Observable<BasicResponse> syncCart(@Path("brand") String brand, @Path("store") String store, @Body Object body);

   @GET("{brand}/{store}/active-member-get-member")
   Observable<BaseResponse<MemberGetMember>> activeMemberGetMember(@Path("brand") String brand, @Path("store") String store);

   @GET("{brand}/{store}/business-hours")
   Observable<BusinessHoursResponse> businessHours(@Path("brand") String brand, @Path("store") String store);

   /**
    * delivery_acceptance=1 is fixed in the relative URL, so every payment-forms request carries
    * it.
    */
   @GET("{brand}/{store}/payment-forms?delivery_acceptance=1")
   Observable<PaymentMethodsResponse> paymentMethods(@Path("brand") String brand, @Path("store") String store);

   @GET("{brand}/{store}/contacts")
   Observable<ContactChannelsResponse> contactChannels(@Path("brand") String brand, @Path("store") String store, @Query("type") String type);

   /**
    * isTakeout is an int rather than a boolean, so callers pass the choice as a number.
    */
   @GET("{brand}/{store}/hours-order-scheduling")
   Observable<OrderSchedulingHoursResponse> orderSchedulingHours(@Path("brand") String brand, @Path("store") String store, @Query("isTakeout") int isTakeout, @Query("maxWaitingTime") int maxWaitingTime);

   /**
    * The card number is sent as a query parameter, and the matching brand comes back in a
    * CardBrandResponse.
    */
   @GET("{brand}/{store}/creditcards/brand")
   Object cardBrand(@Path("brand") String brand, @Path("store") String store, @Query("number") String number, Continuation<? super Response<CardBrandResponse>> continuation);

   /**
    * A POST whose inputs are all query parameters. withMaxInstallments is a boxed Integer, so null
    * leaves it out of the URL, unlike the primitive total, which is always sent.
    */
   @POST("{brand}/{store}/creditcards/simulate_splitting")
   Object getSimulatedSplitting(@Path("brand") String brand, @Path("store") String store, @Query("order_total_value") double orderTotalValue, @Query("card_brand") String cardBrand, @Query("with_max_installments") Integer withMaxInstallments, Continuation<? super Response<BaseResponse<SimulateSplitting>>> continuation);

   @GET("{brand}/{store}/creditcards/accepted-brands")
   Object acceptedCardBrands(@Path("brand") String brand, @Path("store") String store, Continuation<? super Response<CardBrandResponse>> continuation);

   /**
    * Logs out with a POST that sends no body.
    */
   @POST("{brand}/{store}/logout")
   Observable<LogoutResponse> logout(@Path("brand") String brand, @Path("store") String store);

   /**
    * Sends the store id and push token as query parameters on a GET, along with the fresh header.
    */
   @GET("{brand}/register_push_token")
   @Headers({"fresh: 1"})
   Observable<SimplestResponse> registerPushToken(@Path("brand") String brand, @Query("store_id") String storeId, @Query("token") String token);

   /**
    * The path has no brand placeholder; each map entry becomes a form field, and Retrofit throws
    * if a key or value is null.
    */
   @FormUrlEncoded
   @POST("track_push_open")
   Observable<SimplestResponse> trackPushOpen(@FieldMap Map<String, String> fields);

   // Helpers that call the endpoints above with default values for the trailing arguments the caller omitted.
   final class DefaultImpls {

      /**
       * Bit values in mask stand for argument positions after webservices, counting brand as 1,
       * page as 2 and perPage as 4, so 8 is takeoutOnly, 16 lat and 32 lng. A set bit replaces the
       * passed value and a clear bit keeps it; the first three are never replaced. Example: mask
       * 48 keeps takeoutOnly but sends lat and lng as null, which Retrofit then leaves out of the
       * query.
       */
      public static Observable brandInfo$default(Webservices webservices, String brand, int page, int perPage, boolean takeoutOnly, String lat, String lng, int mask, Object handler) {
         if ((mask & 8) != 0) {
            takeoutOnly = false;
         }
         if ((mask & 16) != 0) {
            lat = null;
         }
         if ((mask & 32) != 0) {
            lng = null;
         }
         return webservices.brandInfo(brand, page, perPage, takeoutOnly, lat, lng);
      }

      /**
       * Always delegates to the store overload. With brand as 1 and store as 2, bit 4 is
       * ignoreDeliveryArea and bit 8 is mapConfirmed; mask 12 applies both defaults, and mask 0
       * forwards the values as given.
       */
      public static Observable setAddress$default(Webservices webservices, String brand, String store, String ignoreDeliveryArea, boolean mapConfirmed, Map fields, int mask, Object handler) {
         if ((mask & 4) != 0) {
            ignoreDeliveryArea = "";
         }
         // mapConfirmed falls back to false only when bit 8 is set; otherwise the caller's flag is
         // kept.
         if ((mask & 8) != 0) {
            mapConfirmed = false;
         }
         return webservices.setAddress(brand, store, ignoreDeliveryArea, mapConfirmed, fields);
      }
   }
}
