/*
 * Keeps the signed-in user's session and profile. The session is the token, cookie,
 * logged_user_id, access_token and sign_up_from_pf values in AppPreferences, and the profile is
 * the single local row behind UserDao. A login request or a second-step flow returns a token, then
 * login() stores the session, saves the user, runs the caller's callback and may restore the
 * cart's last used address. logout() clears the same preferences and the user row, and empties the
 * address, order, invoice and cart repositories. Results come back as Rx callbacks, LiveData or
 * cold Flows, and several flows report failure by emitting null or a failed Result, or by emitting
 * nothing.
 */
package com.ellenia.direto.repositories

import android.accounts.NetworkErrorException
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.auth.FacebookAuthHelper
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.runAsync
import app.text.UiHelpers
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.model.dao.UserDao
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.LogoutResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.Utils
import com.google.gson.JsonObject
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import rx.Observable

class UserRepository {
    companion object {
        /**
         * 0 means no user: logout() writes 0, and login() writes 0 when the user has no id.
         */
        val loggedUserId: Long
            get() = AppPreferences.instance.getLong("logged_user_id")

        /**
         * Both parts must hold. After logout() the token is "" and the id is 0, so this is false.
         * A login whose user has a null id also reads as logged out, even with a token stored.
         */
        val isLogged: Boolean
            get() = AppPreferences.instance.getString("token", "").isNotEmpty() && loggedUserId != 0L
    }

    /**
     * Lazy, so the database and DAO are first reached on first use and not when the repository is
     * built.
     */
    internal val userDao: UserDao by lazy { DeliveryApplication.database.userDao() }
    val webservices: Webservices by lazy { DeliveryApplication.instance.webservices }
    val addressRepository: AddressRepository by lazy { AddressRepository() }
    val orderRepository: OrderRepository by lazy { OrderRepository() }
    val invoiceRepository: InvoiceRepository by lazy { InvoiceRepository() }
    val cartRepository: CartRepository by lazy { CartRepository() }

    /**
     * Fire-and-forget: the write runs through runAsync with no completion callback.
     */
    fun save(user: User) {
        runAsync({
            userDao.saveUser(user)
        }, null)
    }

    fun getLoggedUser() = userDao.observe()

    /**
     * Does nothing if no user row exists. Otherwise it overwrites all five fields, so a null
     * argument clears that field.
     */
    fun updateUser(name: String?, document: String?, telephone: String?, email: String?, birthDate: String?) {
        runAsync({
            userDao.getUser()?.let { user ->
                user.fullName = name
                user.document = document
                user.telephone = telephone
                user.email = email
                user.birthDate = birthDate
                userDao.saveUser(user)
            }
        }, null)
    }

    val isLoggedIn: Boolean
        get() = isLogged

    /**
     * Only the token and cookie reach AppPreferences. A null token is stored as "", which keeps
     * isLogged false.
     */
    private fun setLoggedUserInfo(
        name: String?,
        cookie: String?,
        token: String?,
        userId: String?,
        phoneNumber: String?
    ) {
        runAsync({
            AppPreferences.instance.apply {
                putString("token", token ?: "")
                putString("cookie", cookie ?: "")
            }
        }, null)
    }

    /**
     * LiveData.value is set directly, so this must run in a coroutine on the main thread. Only the
     * network call moves to Dispatchers.IO.
     */
    suspend fun getUnloggedAccessToken() : LiveData<Result<String>> {
        val accessToken = MutableLiveData<Result<String>>()
        val clientId = DeliveryApplication.instance.getString(R.string.api_client_id)

        try {
            val response = withContext(Dispatchers.IO) {
                webservices.getUnloggedToken(AppSettings.brandEncoded, clientId)
            }

            if (response.isSuccessful) {
                // A success response with no token returns the LiveData with no value set, so
                // observers never get an update.
                val token = response.body()?.data?.accessToken ?: return accessToken
                accessToken.value = Result.success(token)
            } else {
                accessToken.value = Result.failure(NetworkErrorException())
            }
        } catch (ex: Exception) {
            accessToken.value = Result.failure(ex)
        }

        return accessToken
    }

    /**
     * Preferences are written before the user is saved, so isLogged is already true when initial
     * runs, as long as user.id is not null. Callers should not expect the address step to be
     * finished when this returns.
     */
    suspend fun login(user: User, loggedUserToken: String, accessToken: String, fromPF: Boolean = false, initial: (suspend (user: User?) -> Unit)? = null) {
        WebserviceHelper.fetchFirebaseToken()
        AppPreferences.instance.apply {
            putString("token", loggedUserToken)
            putLong("logged_user_id", user.id ?: 0L)
            putBoolean("sign_up_from_pf", fromPF)
            putString("access_token", accessToken)
        }
        coroutineScope {
            // Context of the caller, used to run the callback after the background work
            val context = coroutineContext
            // saveUser runs on IO. The nested withContext switches back so initial sees the saved
            // row and runs on the caller's dispatcher.
            withContext(Dispatchers.IO) {
                userDao.saveUser(user)
                withContext(context) {
                    initial?.invoke(user)
                }
            }
        }
        // first() takes the cart's current value once and does not keep observing.
        val cart = cartRepository.observeCart(AppSettings.storeId).first()
        // The last used address is fetched only for an existing cart that has no address. With no
        // store selected, login ends here, after the session is already saved.
        if (cart != null && cart.address == null) {
            val storeId = AppSettings.storeEncoded ?: return
            // This is an Rx subscription, so the address is saved later, after login has returned.
            webservices.lastUsedAddressInStore(AppSettings.brandEncoded, storeId).let { UiHelpers.applySchedulers(it, it) }.subscribe(object :
                OnNextSubscriber<AddressResponse>()
            {
                override fun onNext(response: AddressResponse) {
                    response.data?.address?.let {
                        addressRepository.saveAddressWithTimestamp(
                            address = it,
                            cartId = AppSettings.storeId
                        )
                    }
                }
            })
        }
    }

    /**
     * With no store selected, the brand-level endpoint is used; otherwise the store-level one.
     * onFail defaults to a no-op, and super.onError still runs first.
     */
    fun loginRequest(email: String, password: String, onSuccess : ((LoginResponse) -> Unit)?, onFail : (Throwable) -> Unit = {}) {
        val storeId = AppSettings.storeEncoded
        val clientId = DeliveryApplication.instance.getString(R.string.api_client_id)
        val postSubscription: Observable<LoginResponse> = if (storeId == null) {
            DeliveryApplication.instance.webservices.loginBrand(AppSettings.brandEncoded, email, password, Utils.getDeviceInfo(), clientId)
        } else {
            DeliveryApplication.instance.webservices.login(AppSettings.brandEncoded, storeId, email, password, Utils.getDeviceInfo(), clientId)
        }

        UiHelpers.applySchedulers(postSubscription, postSubscription).subscribe(object : OnNextSubscriber<LoginResponse>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                onFail(throwable)
            }

            override fun onNext(response: LoginResponse) {
                onSuccess?.invoke(response)
            }
        })
    }

    /**
     * Emits null when no store is selected, when the response is unsuccessful, or when the call
     * throws. Emits the token on success.
     */
    fun additionalUserInfo(name: String, email: String, phone: String, userId: String, accessToken: String) = flow {
        runCatching {
            val storeId = AppSettings.storeEncoded ?: run {
                emit(null)
                return@flow
            }
            val clientId = DeliveryApplication.instance.getString(R.string.api_client_id)
            val response = withContext(Dispatchers.IO) {
                webservices.additionalUserInfo(AppSettings.brandEncoded, storeId, name, email, phone, null, null)
            }

            if(response.isSuccessful) {
                setLoggedUserInfo(name, AppPreferences.instance.getString("cookie", ""), response.body()?.data?.token?.token ?: "", userId, phone)
                // If the success body has no token, "" was just stored as the token and the flow
                // ends without emitting.
                val loggedUserToken = response.body()?.data?.token?.token ?: return@flow
                emit(loggedUserToken)
            } else {
                emit(null)
            }
        }.onFailure {
            emit(null)
        }
    }

    /**
     * Emits exactly one Result. The "facebook" type uses the Facebook endpoint, and any other type
     * goes to the Google endpoint with socialType passed through.
     */
    @JvmName("socialLoginSecondStep")
    fun loginSecondStep(socialType: String, socialId: String, document: String?, email: String?, phone: String?, birthDate: String?, optIn: Boolean, description: String) = flow {
        emit(runCatching {
            // A null storeEncoded is added as JSON null, not left out.
            val state = JsonObject().apply {
                addProperty("brand_encoded", AppSettings.brandEncoded)
                addProperty("store_encoded", AppSettings.storeEncoded)
            }
            val response = if (socialType == "facebook")
                webservices.facebookSecondStep(socialId, email, phone, document, birthDate, optIn.toString(), description, state)
            else
                webservices.googleSecondStep(socialId, socialType, email, phone, document, birthDate, optIn.toString(), description, state)
            // A missing body, as on an error response, throws here and becomes a failed Result
            // instead of escaping the flow.
            response.body()!!
        })
    }

    /**
     * One emission carries several meanings: a token on status success, the server message when
     * pfChecked, otherwise null. For example, pfChecked false with a non-success status emits
     * null, and collectors tell a token from a message only by its content.
     */
    fun loginSecondStep(password: String, name: String, email: String, phone: String, userId: String, accessToken : String, pfChecked : Boolean, gender : String) = flow {
        val storeId = AppSettings.storeEncoded

        if (storeId == null) {
            emit(null)
            return@flow
        }

        val clientId = DeliveryApplication.instance.getString(R.string.api_client_id)

        runCatching {
            val state = JsonObject().apply {
                addProperty("brand_encoded", AppSettings.brandEncoded)
                addProperty("store_encoded", storeId)
            }
            val wsResponse: Response<LoginResponse> =
                webservices.facebookSecondStep(userId, email, phone, "", "", pfChecked.toString(), Utils.getDeviceInfo(), state)

            if(wsResponse.isSuccessful)
            {
                when {
                    wsResponse.body()?.statusString == BaseResponse.STATUSSUCCESS -> {
                        setLoggedUserInfo(
                            wsResponse.body()?.data?.user?.first_name,
                            AppPreferences.instance.getString("cookie", ""),
                            wsResponse.body()?.data?.token?.token,
                            userId,
                            phone)

                        // access_token is stored only on this success path.
                        AppPreferences.instance.putString("access_token", accessToken)

                        emit(wsResponse.body()?.data?.token?.token)
                    }
                    pfChecked && wsResponse.body()?.message == "Cliente existe" -> emit(wsResponse.body()?.message)
                    else -> if(pfChecked) {
                        emit(wsResponse.body()?.message)
                    } else {
                        emit(null)
                    }
                }
            } else {
                emit(null)
            }
        }.onFailure {
            emit(null)
        }
    }

    /**
     * Local state is cleared whatever the network result, and the remote logout runs only when a
     * store is selected, with its response ignored. onCompleted is tied to the user-row deletion
     * alone, not to the repository clears that follow.
     */
    fun logout(onCompleted: (Unit) -> Unit) {
        AppSettings.storeEncoded?.let {
            webservices.logout(AppSettings.brandEncoded, it).let { UiHelpers.applySchedulers(it, it) }.subscribe(object : OnNextSubscriber<LogoutResponse>() {
                override fun onNext(t: LogoutResponse) {}
            })
        }

        FacebookAuthHelper.instance.logout()

        AppPreferences.instance.apply {
            putString("token", "")
            putString("cookie", "")
            putLong("logged_user_id", 0L)
            putBoolean("sign_up_from_pf", false)
        }

        runAsync({
            val user = userDao.getUser()
            if (user != null) {
                userDao.delete(user)
            }
        }, onCompleted)

        addressRepository.deleteAll()
        orderRepository.deleteAll()
        InvoiceRepository.deleteAll(invoiceRepository)
        cartRepository.clearAllCarts()
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * Emits nothing when no store is selected or the body is null. Retrofit gives a null body for
     * non-2xx responses, so HTTP errors also emit nothing, and only thrown exceptions become
     * failed Results.
     */
    fun fetchAdditionalUserInfo(fullName: String, email: String, telephone: String, document: String, birthDate: String) = flow {
        val storeId = AppSettings.storeEncoded ?: return@flow
        val result = try {
            val response = withContext(Dispatchers.IO) {
                webservices.additionalUserInfo(AppSettings.brandEncoded, storeId, fullName, email, telephone, document, birthDate)
            }
            Result.success(response.body() ?: return@flow)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
        emit(result)
    }

    /**
     * Outcomes: no store emits nothing; not logged in emits a failed "Not logged"; an HTTP error
     * emits NetworkErrorException; success with null data emits nothing; otherwise it emits the
     * user data.
     */
    fun retrieveUser() = flow {
        val storeId = AppSettings.storeEncoded ?: return@flow
        val clientId = DeliveryApplication.instance.getString(R.string.api_client_id)

        // Checked before the network call, so no request is sent without a session.
        if (!isLoggedIn) {
            emit(Result.failure(Exception("Not logged")))
            return@flow
        }

        val result = try {
            val response = withContext(Dispatchers.IO) {
                webservices.retrieveUser(AppSettings.brandEncoded, storeId, clientId)
            }

            if (response.isSuccessful) {
                Result.success(response.body()?.data ?: return@flow)
            } else {
                Result.failure(NetworkErrorException())
            }
        } catch (ex: Exception) {
            Result.failure(ex)
        }
        emit(result)
    }
}
