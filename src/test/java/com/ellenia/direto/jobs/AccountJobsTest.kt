package com.ellenia.direto.jobs

import android.app.Activity
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ellenia.direto.activities.PaymentMethodActivity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.holders.BrandHeaderViewHolder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.auth.FacebookAuthHelperRegisterClosure
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.login.LoginResult
import com.google.android.material.textfield.TextInputLayout
import androidx.test.core.app.ApplicationProvider
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.activities.PixActivity
import com.ellenia.direto.fragments.AddDocumentToInvoiceBottomsheetFragment
import com.ellenia.direto.fragments.DeleteUserFragment
import com.ellenia.direto.fragments.FillAdditionalUserInfoBottomsheetFragment
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.jobs.AccountSteps.await
import com.ellenia.direto.jobs.AccountSteps.background
import com.ellenia.direto.jobs.AccountSteps.find
import com.ellenia.direto.jobs.AccountSteps.logIn
import com.ellenia.direto.jobs.AccountSteps.saveStore
import com.ellenia.direto.jobs.AccountSteps.startBackend
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.hashtagAcai.R
import java.net.URLEncoder
import java.time.Duration
import com.ellenia.direto.jobs.Shop.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// J15-J20, J24: log-in, sign-up, the profile screens and the user data at checkout, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var backend: BackendStandIn
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so each use reads the webservices of the current application instance.
     */
    private val api get() = DeliveryApplication.instance.webservices

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // This clears the endpoint the start set, so it doesn't carry into the next test.
        System.clearProperty("direto.api_endpoint")
    }

    private fun start(intent: Intent): DeliveryActivity =
        Robolectric.buildActivity(DeliveryActivity::class.java, intent).setup().get()

    /** The authentication screen on its login tab, or on sign-up. */
    private fun openAuth(signUp: Boolean = false) = start(IntentsFactory.authIntent(app, "menu", signUp, false))

    /** The authentication screen opened on sign-up: its sign-up tab shows. */
    private fun openSignUp(): SignUpFragment =
        await { openAuth(signUp = true).find<SignUpFragment>()?.takeIf { it.view != null } }!!
            .also { assertEquals(1, (it.parentFragment as AuthenticationFragment).binding.viewpager.currentItem) }

    /** Ana logged in, on her profile (the store's profile tab, in the app's generic host). */
    private fun openProfile(): Pair<DeliveryActivity, ProfileFragment> {
        saveStore()
        logIn()
        val activity = start(Intent(app, DeliveryActivity::class.java)
            .putExtra("fragment_name", ProfileFragment::class.java.name))
        // The profile is usable only once the user's rows are in; the SAVE_INFO row shows they
        // are.
        return activity to await { activity.find<ProfileFragment>()?.takeIf { f -> f.adapter?.items?.any { it.section == ProfileAdapter.Sections.SAVE_INFO } == true } }!!
    }

    /**
     * The cast throws if the latest dialog isn't an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Depth-first search: each fragment is checked, then its children, before the next sibling.
     */
    private fun <T : Fragment> FragmentManager.deep(type: Class<T>): T? =
        fragments.firstNotNullOfOrNull { type.cast(it.takeIf(type::isInstance)) ?: it.childFragmentManager.deep(type) }

    /** The profile's row titled [title] (or holding [title]), scrolled into view. */
    private fun ProfileFragment.row(title: String): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the list lays out its changes
        // A row matches by its title, its user info type's name (e.g. "NAME") or its section's
        // name (e.g. "SAVE_INFO").
        val position = adapter!!.items.indexOfFirst { it.title == title || it.userInfo?.type?.name == title || it.section.name == title }
        binding.recyclerView.scrollToPosition(position)
        // The scroll takes effect at the next layout, so the holder is awaited rather than read at
        // once.
        return await { binding.recyclerView.findViewHolderForAdapterPosition(position) }!!.itemView
    }

    /**
     * Logs in straight through the API, without the screens, to check which password the backend
     * accepts.
     */
    private fun loginWorks(email: String, password: String) =
        api.login("hashtagacai", "centro", email, password, "test", "direto-android").toBlocking().first().statusType ==
            BaseResponseOld.Status.Success

    /** Recovers the password, then logs in (first with a wrong password, whose error shows, when [wrongFirst]). */
    private fun recoverThenLogIn(activity: Activity, login: LoginFragment, resetPath: String, wrongFirst: Boolean) {
        login.binding.emailInput.setText("ana@example.com")
        // On this screen, this button opens the recovery dialog, prefilled with the typed e-mail.
        login.binding.keepBrowsingButton.performClick()
        val recover = latestDialog()
        assertEquals("ana@example.com", recover.findViewById<EditText>(R.id.email)!!.text.toString())
        recover.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The new dialog is awaited, because the recovery dialog can still be the latest one.
        val sent = await { latestDialog().takeIf { it !== recover } }!!
        assertEquals(app.getString(R.string.recover_password_success), sent.findViewById<TextView>(android.R.id.message)!!.text)
        // Exactly one reset request reaches the given path, the brand's or the store's.
        assertEquals(1, backend.hits[resetPath]?.get())

        if (wrongFirst) {
            login.binding.passwordInput.setText("errada123")
            login.binding.signInButton.performClick()
            await { texts(activity.window.decorView).takeIf { app.getString(R.string.log_in_failed) in it } }!!
            assertFalse(UserRepository.isLogged)
        }
        login.binding.passwordInput.setText("segredo123")
        login.binding.signInButton.performClick()
    }

    // From the brand header (no store chosen yet) and from a store's profile tab: password recovery, then the log-in
    // (at the brand, a wrong password first); the header then shows her name, the store its logged-in tabs; a store opened by the logged
    // user validates her once, not again while it sits.
    @Test
    fun j15_logInByEmailAfterRecoveringThePassword() {
        // With no store chosen, the home intent opens the brand screen with its header at position
        // 0.
        AppSettings.storeEncoded = null
        AppSettings.storeId = 0
        val brand = start(IntentsFactory.homeIntent(app, false))
        val header = await { brand.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) as? BrandHeaderViewHolder }!!
        header.binding.loginLayout.performClick()
        // Robolectric records started activities without launching them, so the auth screen is
        // started from the recorded intent.
        val auth = start(await { shadowOf(brand).nextStartedActivity }!!)
        recoverThenLogIn(auth, await { auth.find<LoginFragment>()?.takeIf { it.view != null } }!!, "POST /ws/hashtagacai/reset_password", true)
        await { auth.isFinishing.takeIf { it } }!!
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        val name = background { DeliveryApplication.database.userDao().get() }.fullName!!
        // The header now shows her name, and the access-account prompt is gone.
        await { texts(header.itemView).takeIf { name in it && app.getString(R.string.access_account) !in it } }!!
        var loggedOut = false
        UserRepository().logout { loggedOut = true }
        // The logout is awaited so the store part starts logged out.
        await { loggedOut.takeIf { it } }!!

        AppSettings.storeEncoded = "centro"
        AppSettings.storeId = 10
        saveStore()
        val store = Robolectric.buildActivity(StoreActivity::class.java, IntentsFactory.storeIntent(app, "centro")).setup().get()
        val parent = store.fragment as StoreParentFragment
        parent.binding.bottomBar.selectedItemId = StoreParentFragment.TAB_PROFILE
        // The login screen sits in nested child fragments of the store's profile tab, hence the
        // deep search.
        val login = await { parent.childFragmentManager.deep(LoginFragment::class.java)?.takeIf { it.view != null } }!!
        recoverThenLogIn(store, login, "POST /ws/hashtagacai/centro/reset_password", false)
        // The orders tab appears only once she is logged in.
        await { parent.binding.bottomBar.menu.findItem(StoreParentFragment.TAB_ORDERS) }!!
        assertEquals("ana@example.com", background { DeliveryApplication.database.userDao().get() }.email)
        parent.binding.bottomBar.selectedItemId = StoreParentFragment.TAB_PROFILE
        await { parent.childFragmentManager.deep(ProfileFragment::class.java) }!!
        assertNull(parent.childFragmentManager.deep(LoginFragment::class.java))

        val again = Robolectric.buildActivity(StoreActivity::class.java, IntentsFactory.storeIntent(app, "centro")).setup().get()
        await { (again.fragment as StoreParentFragment).binding.bottomBar.menu.findItem(StoreParentFragment.TAB_ORDERS) }!!
        // The block never gives a value, so this only lets 1.5 s pass for any late request to
        // land.
        await<Unit>(1500) { null }
        // Two store openings make one retrieveUser call: the second opening does not validate her
        // again.
        assertEquals(1, backend.hits["POST /ws/hashtagacai/centro/retrieveUser"]?.get())
    }

    @Test
    fun j16_signUp() {
        saveStore()
        // the app opens on the brand, whose info keeps the brand's settings on the device (the birth date optional)
        start(IntentsFactory.homeIntent(app, false))
        // Room's LiveData queries only while observed, so an empty observer makes the settings
        // load.
        val settings = DeliveryApplication.database.brandSettingDao().getBrandSetting().also { it.observeForever {} }
        // The brand settings must be saved before sign-up, so that the birth date is already
        // optional.
        await { settings.value }!!
        val signUp = openSignUp()
        with(signUp.binding) {
            name.setText("Bruno Lima")
            // an e-mail typed with a capital is as valid
            email.setText("Bruno@example.com")
            document.setText("52998224725")
            telephone.setText("81988887777")
            password.setText("segredo456")
            repeatPassword.setText("segredo456")
            submitButton.performClick()
        }
        // no birth date: the brand makes it optional
        await { signUp.requireActivity().isFinishing.takeIf { it } }!!
        assertTrue(UserRepository.isLogged)
        // The e-mail was typed with a capital and is saved lower-cased.
        assertEquals("bruno@example.com", await { background { DeliveryApplication.database.userDao().get() } }!!.email)
        // the account exists on the backend, and the app's token is the logged user's
        assertTrue(loginWorks("bruno@example.com", "segredo456"))
        assertEquals("success", api.userOptouts("hashtagacai", "centro").toBlocking().first().status)
        // An empty birth date counts as none.
        assertNull(api.retrieveUserBlocking().birth_date?.ifEmpty { null })
        // the tap sent one sign-up, and the store saved again afterwards sends no other
        saveStore()
        await<Unit>(1500) { null }
        // Sign-ups to any path ending in /signup are summed, brand or store level.
        assertEquals(1, backend.hits.filterKeys { it.startsWith("POST") && it.endsWith("/signup") }.values.sumOf { it.get() })
    }

    // Each field's error branch of the sign-up, then the backend's duplicate e-mail.
    @Test
    fun signUpValidationErrors() {
        // With a terms URL saved, sign-up demands the terms be accepted; termsError is expected
        // below.
        saveStore(legalTermsUrl = "https://shop.example/terms")
        val signUp = openSignUp()
        with(signUp.binding) {
            // Each value fails one check: a short name, an e-mail without a domain, a CPF with
            // wrong check digits, a short phone, a future birth date (DDMMYYYY), a short password
            // and an unequal repeat.
            name.setText("Bo")
            email.setText("bruno@")
            document.setText("12345678900")
            telephone.setText("8199")
            birthday.setText("10022999")
            password.setText("123")
            repeatPassword.setText("124")
            submitButton.performClick()
        }
        val model = signUp.viewModel
        // The wait is on the first error; the rest are read right after.
        await { model.nameError.value }
        assertEquals(app.getString(R.string.invalid_name), model.nameError.value)
        assertEquals(app.getString(R.string.invalid_email), model.emailError.value)
        assertEquals(app.getString(R.string.invalid_cpf_cnpj), model.documentError.value)
        assertEquals(app.getString(R.string.invalid_cellphone), model.cellphoneError.value)
        assertEquals(app.getString(R.string.invalid_birthday), model.birthdayError.value)
        assertEquals(app.getString(R.string.short_password), model.passwordError.value)
        assertEquals(app.getString(R.string.invalid_repeat_password), model.repeatPasswordError.value)
        assertEquals(app.getString(R.string.you_need_to_accept_the_terms), model.termsError.value)
        // Failed validation sends nothing to the backend.
        assertNull(backend.hits["POST /ws/hashtagacai/centro/signup"])

        with(signUp.binding) {
            name.setText("Ana Souza")
            email.setText("ana@example.com")
            document.setText("52998224725")
            telephone.setText("81988887777")
            birthday.setText("10021992")
            password.setText("segredo456")
            repeatPassword.setText("segredo456")
            // Tapping this row accepts the terms.
            termsLayout.performClick()
            submitButton.performClick()
        }
        // The backend already holds this e-mail, so it answers with a duplicate.
        await { model.duplicateEmail.value?.takeIf { it } }
        assertEquals(app.getString(R.string.duplicate_email), model.emailError.value)
        assertFalse(UserRepository.isLogged)
    }

    // Facebook and Google sign-in run outside the app. Facebook: the button starts the SDK's activity, whose answer
    // reaches the app's callback (driven here as the device would); the backend doesn't know the account and asks
    // for the second step. Google: the sign-in page's deep link comes to the activity declaring it, with the token.
    @Test
    fun j17_socialLogIn() {
        saveStore()
        val auth = openAuth()
        val login = await { auth.find<LoginFragment>()?.takeIf { it.view != null } }!!
        // This button starts the Facebook SDK's activity, as the next assert checks.
        login.binding.signUp.button.performClick()
        assertEquals(FacebookActivity::class.java.name, await { shadowOf(auth).nextStartedActivity }!!.component?.className)
        // The success callback is driven directly, with the result the SDK would hand back.
        FacebookAuthHelperRegisterClosure(auth.find<AuthenticationFragment>()!!).onSuccess(LoginResult(
            AccessToken("fb-888", "100000000000000", "888", listOf("email"), null, null, null, null, null, null), null, setOf("email"), emptySet()))
        val facebookStep = await { shadowOf(auth).nextStartedActivity }!!
        assertEquals("facebook", facebookStep.getStringExtra("socialType"))
        completeSecondStep(facebookStep, "davi@example.com")
        assertEquals(1, backend.hits["POST /facebook/second_step"]?.get())
        // Logging out makes the Google flow start without a user.
        UserRepository().logout {}

        // The state query carries URL-encoded JSON naming the provider and its token.
        val state = URLEncoder.encode("""{"social_type":"google","social_id_token":"g-777"}""", "UTF-8")
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse("hashtagacai://login?state=$state")).setPackage(app.packageName)
        // Checks that the manifest routes this link to DeliveryActivity.
        val host = app.packageManager.resolveActivity(deepLink, 0)!!.activityInfo.name
        assertEquals(DeliveryActivity::class.java.name, host)
        val next = await { shadowOf(start(deepLink)).nextStartedActivity }!!
        assertEquals(SignUpSecondStepFragment::class.java.name, next.getStringExtra("fragment_name"))
        completeSecondStep(next, "carla@example.com")
        assertEquals(1, backend.hits["POST /google/second_step"]?.get())

        // Google from the log-in screen: the browser opens over it, and its deep link logs her in on a screen of its own
        UserRepository().logout {}
        // The controller is kept so the screen can be paused, stopped and restarted around the
        // browser.
        val screen = Robolectric.buildActivity(DeliveryActivity::class.java, IntentsFactory.authIntent(app, "menu", true, false)).setup()
        val google = screen.get()
        // This button opens the browser (ACTION_VIEW), as the next assert checks.
        await { google.find<LoginFragment>()?.takeIf { it.view != null } }!!.binding.forgotPassword.button.performClick()
        assertEquals(Intent.ACTION_VIEW, await { shadowOf(google).nextStartedActivity }!!.action)
        // The screen goes to the background, as when the browser covers it.
        screen.pause().stop()
        // The deep link opens a screen of its own, which finishes once she is logged in.
        val again = start(deepLink)
        await { again.isFinishing.takeIf { it } }
        assertEquals("carla@example.com", await { background { DeliveryApplication.database.userDao().get() } }!!.email)
        // back on the log-in screen: it closes as after an e-mail log-in
        screen.restart().resume()
        await { google.isFinishing.takeIf { it } }!!
        assertEquals(Activity.RESULT_OK, shadowOf(google).resultCode)
        assertEquals("success", api.userOptouts("hashtagacai", "centro").toBlocking().first().status)
    }

    private fun completeSecondStep(intent: Intent, email: String) {
        val step = start(intent)
        val second = await { step.find<SignUpSecondStepFragment>()?.takeIf { it.view != null } }!!
        with(second.binding) {
            this.email.setText(email)
            telephone.setText("81977776666")
            document.setText(if (email.startsWith("carla")) "52998224725" else "11144477735")
            birthday.setText("01011990")
            finishButton.performClick()
        }
        // No !! here: the result check on the next line is what fails.
        await { step.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(step).resultCode)
    }

    @Test
    fun j18_changePassword() {
        val (_, profile) = openProfile()
        // Row titles are matched against the trimmed resource text.
        profile.row(app.getString(R.string.change_password).trim()).performClick()
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.currentPasswordInput)!!.setText("segredo123")
        dialog.findViewById<EditText>(R.id.newPasswordInput)!!.setText("novasenha1")
        dialog.findViewById<EditText>(R.id.repeatPasswordInput)!!.setText("novasenha2")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The mismatch is caught in the dialog, and no request containing "password" is sent.
        assertEquals(app.getString(R.string.invalid_repeat_password), dialog.findViewById<TextInputLayout>(R.id.repeatPasswordLayout)!!.error)
        assertNull(backend.hits.keys.firstOrNull { "password" in it })
        dialog.findViewById<EditText>(R.id.repeatPasswordInput)!!.setText("novasenha1")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(app.getString(R.string.password_changed_successfully), await { ShadowToast.getTextOfLatestToast() })
        assertFalse(dialog.isShowing)
        // The new password works and the old one no longer does.
        assertTrue(loginWorks("ana@example.com", "novasenha1"))
        assertFalse(loginWorks("ana@example.com", "segredo123"))
    }

    // The profile lists her saved addresses by their labels and her saved card under one "Cartões" title, takes a
    // name and a phone typed in their rows, stores the opt-outs on the backend, and logs her out.
    @Test
    fun j19_editProfile() {
        logIn()
        // The address is saved on the backend before the profile opens.
        api.saveUserAddresses("hashtagacai", "centro", mapOf("zipcode" to "50030230", "number" to "77", "description" to "Casa"))
            .toBlocking().first()
        saveStore()
        Shop.saveCard()
        val (_, profile) = openProfile()
        // The wait is until both an addresses section and a card row are listed.
        await { profile.adapter!!.items.takeIf { items -> items.any { it.section == ProfileAdapter.Sections.ADDRESSES } && items.any { it.card != null } } }!!
        // her data comes back from the backend, is written on the device, and the rows show it: then she types
        val backup = (profile.requirePresenter() as com.ellenia.direto.presenters.ProfilePresenter).bkpUser
        // The wait is until the device's copy matches the backend's and the NAME row displays it.
        await { background { DeliveryApplication.database.userDao().get() }.fullName?.takeIf { name -> backup.email != null && name == backup.fullName &&
            profile.row("NAME").findViewById<EditText>(R.id.edit_text).text.toString() == name } }!!
        // The label saved as "Casa" shows in capitals.
        assertTrue("CASA" in texts(profile.row("ADDRESSES")))
        assertTrue(app.getString(R.string.card_final_number, "4444") in texts(profile.row("CREDITCARDS")))
        val shown = (0 until profile.adapter!!.itemCount).mapNotNull { profile.adapter!!.items[it].title }
        // The cards title appears once, however many card items there are.
        assertEquals(1, shown.count { it == app.getString(R.string.cards) })

        // she scrolls down to the end of her profile and back up (the rows' views are reused for other rows)
        profile.row(app.getString(R.string.delete_account).trim())
        // before she types, each row holds her own data
        val shownIn = { type: String -> profile.row(type).findViewById<EditText>(R.id.edit_text).text.toString() }
        // Phone and document are compared by digits, since the rows show them formatted.
        assertEquals(listOf(backup.fullName, "ana@example.com", "81999990000", "11144477735"),
            listOf(shownIn("NAME"), shownIn("EMAIL"), shownIn("PHONE").filter { it.isDigit() }, shownIn("DOCUMENT").filter { it.isDigit() }))
        profile.row("NAME").findViewById<EditText>(R.id.edit_text).setText("Ana Paula")
        profile.row("PHONE").findViewById<EditText>(R.id.edit_text).setText("81955554444")
        profile.row("SAVE_INFO").findViewById<View>(R.id.saveButton).performClick()
        val saved = await { background { DeliveryApplication.database.userDao().get() }.takeIf { it.fullName == "Ana Paula" } }
        assertEquals("81955554444", saved?.telephone?.filter { it.isDigit() })
        with(api.retrieveUserBlocking()) { // her birth date, shown as 20/05/1990, is kept
            assertEquals(listOf("Ana Paula", "81955554444", "ana@example.com", "1990-05-20"), listOf(fullName, telephone?.filter { it.isDigit() }, email, birth_date))
        }

        profile.row(app.getString(R.string.promotional_emails).trim()).performClick()
        // A list view marks the opt-outs' choice dialog.
        val optouts = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.listView != null } }!!
        // Item 0 toggles the promotional e-mails.
        optouts.listView.performItemClick(optouts.listView, 0, 0)
        optouts.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait is until the backend reports e-mails as turned off.
        await { api.userOptouts("hashtagacai", "centro").toBlocking().first().data!!.emailActive?.takeIf { !it }?.let { true } }!!

        // the list rebuilds its rows as the opt-outs come back: the log-out row is tapped until its dialog shows
        val confirm = await {
            profile.row(app.getString(R.string.logout).trim()).performClick()
            latestDialog().takeIf { it !== optouts && it.isShowing }
        }!!
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { (!UserRepository.isLogged).takeIf { it } }!!
    }

    // Her saved card comes before her own data (the device's store answers late); a frame drawn as her
    // data's rows go in shows the "Cartões" title where the items hold it, once.
    @Test
    fun profileRowsWhenTheCardsArriveFirst() {
        saveStore()
        val ana = logIn()
        Shop.saveCard()
        // Removing her from the device makes the saved card reach the list first.
        background { DeliveryApplication.database.userDao().delete(ana) }
        val activity = start(Intent(app, DeliveryActivity::class.java).putExtra("fragment_name", ProfileFragment::class.java.name))
        val profile = await { activity.find<ProfileFragment>()?.takeIf { f -> f.adapter?.items?.any { it.card != null } == true } }!!
        background { DeliveryApplication.database.userDao().saveUser(ana) }
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        // One task runs at a time, so the frame is taken as her rows go in, not after all queued
        // work.
        while (System.currentTimeMillis() < end && profile.adapter!!.items.none { it.section == ProfileAdapter.Sections.INFO }) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        val list = profile.binding.recyclerView
        list.requestLayout() // the frame (a row's image arriving asks for it)
        // The list is measured at its current size, as a frame would be.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        val titles = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filter { app.getString(R.string.cards) in texts(it.itemView) }.map { it.layoutPosition }
        // Exactly one drawn row shows the title, at the position the items give it.
        assertEquals(listOf(profile.adapter!!.items.indexOfFirst { it.title == app.getString(R.string.cards) }), titles)
    }

    @Test
    fun j20_deleteAccount() {
        val (_, profile) = openProfile()
        profile.row(app.getString(R.string.delete_account).trim()).performClick()
        // The sheet is awaited through its dialog, which exists only once shown.
        val sheet = await { profile.childFragmentManager.fragments.filterIsInstance<DeleteUserFragment>().firstOrNull()?.dialog }!!
        sheet.findViewById<android.view.View>(R.id.deleteAccount).performClick()
        await { (!UserRepository.isLogged).takeIf { it } }
        assertEquals(1, backend.hits["GET /ws/hashtagacai/centro/user/delete_account"]?.get())
        // After deletion, the old password no longer logs in.
        assertFalse(loginWorks("ana@example.com", "segredo123"))
    }

    private fun com.ellenia.direto.base.Webservices.retrieveUserBlocking() =
        kotlinx.coroutines.runBlocking { retrieveUser("hashtagacai", "centro", "direto-android") }.body()!!.data!!.user!!

    // A customer without a CPF pays by Pix: the backend asks for it (need_more_info_pix_payment), the sheet takes it;
    // then the store's CPF-on-the-invoice row takes the CPF to print.
    @Test
    fun j24_completeMissingDataThenCpfOnTheInvoice() {
        backend.stop()
        backend = Shop.open() // the Compose screens' frames, as the payment tests have them
        // She is created with "111" as her document, so the Pix order asks for a CPF.
        api.signUp("hashtagacai", "centro", "Carla Dias", "carla@example.com", "111", "81977776666", "", "segredo789",
            "test", "1", "direto-android").toBlocking().first()
        logIn("carla@example.com", "segredo789")
        Shop.checkoutReady()
        val methods = Shop.launch(PaymentMethodActivity::class.java, Intent(app, PaymentMethodActivity::class.java))
        Shop.tap(methods, "PIX")
        val pix = Shop.launch(PixActivity::class.java, Shop.await("the Pix screen") { shadowOf(methods).nextStartedActivity })
        Shop.tap(pix, "finishOrder")

        val sheet = Shop.await("the missing-data sheet") { pix.find<FillAdditionalUserInfoBottomsheetFragment>()?.dialog?.takeIf { it.isShowing } }
        // The sheet must hold exactly one editable field, the CPF.
        val field = Shop.await("the CPF field") { Shop.composeNodes(pix, sheet.window!!.decorView).single { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Compose text is set through the node's SetText action, as typing would.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("52998224725"))
        Shop.tap(pix, "submit", sheet.window!!.decorView)
        Shop.await("the sheet closed") { (!sheet.isShowing).takeIf { it } }
        assertEquals("52998224725", api.retrieveUserBlocking().document?.filter { it.isDigit() })

        Shop.tap(pix, app.getString(R.string.document))
        val invoice = Shop.await("the invoice's CPF sheet") { pix.find<AddDocumentToInvoiceBottomsheetFragment>()?.takeIf { it.view != null } }
        invoice.binding.addDocument.setText("11144477735")
        // The button is read only once the bindings are applied and it is enabled.
        Shop.await("the sheet's button enabled") { invoice.binding.confirmButton.takeIf { !invoice.binding.hasPendingBindings() && it.isEnabled } }.performClick()
        val saved = Shop.await("the invoice saved") { background { DeliveryApplication.database.invoiceDao().getInvoice() } }
        assertEquals("11144477735", saved.registered_document?.filter { it.isDigit() })
        // The row shows the same document that was saved.
        assertEquals(saved.registered_document, Shop.await("the row's CPF") { pix.addDocumentViewModel.documentText.value.ifEmpty { null } })
    }
}
