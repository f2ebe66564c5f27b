package com.ellenia.direto.jobs

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import com.ellenia.direto.viewmodel.FillAdditionalUserInfoViewModel
import com.ellenia.hashtagAcai.R
import java.net.URLEncoder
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
    private val api get() = DeliveryApplication.instance.webservices

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("direto.api_endpoint")
    }

    private fun start(intent: Intent): DeliveryActivity =
        Robolectric.buildActivity(DeliveryActivity::class.java, intent).setup().get()

    /** The authentication screen on its login tab, or on sign-up. */
    private fun openAuth(signUp: Boolean = false) = start(IntentsFactory.authIntent(app, "menu", !signUp, false))

    private fun openSignUp(): SignUpFragment =
        await { openAuth(signUp = true).find<SignUpFragment>()?.takeIf { it.view != null } }!!

    /** Ana logged in, on her profile (the store's profile tab, in the app's generic host). */
    private fun openProfile(): Pair<DeliveryActivity, ProfileFragment> {
        logIn()
        val activity = start(Intent(app, DeliveryActivity::class.java)
            .putExtra("fragment_name", ProfileFragment::class.java.name))
        return activity to await { activity.find<ProfileFragment>()?.takeIf { it.adapter?.items?.isNotEmpty() == true } }!!
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun loginWorks(email: String, password: String) =
        api.login("hashtagacai", "centro", email, password, "test", "direto-android").toBlocking().first().statusType ==
            BaseResponseOld.Status.Success

    @Test
    fun j15_logInByEmailAfterRecoveringThePassword() {
        saveStore()
        val activity = openAuth()
        val login = await { activity.find<LoginFragment>()?.takeIf { it.view != null } }!!
        login.binding.emailInput.setText("ana@example.com")
        login.binding.keepBrowsingButton.performClick()
        val recover = latestDialog()
        assertEquals("ana@example.com", recover.findViewById<EditText>(R.id.email)!!.text.toString())
        recover.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sent = await { latestDialog().takeIf { it !== recover } }!!
        assertEquals(app.getString(R.string.recover_password_success), sent.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(1, backend.hits["POST /ws/hashtagacai/centro/reset_password"]?.get())

        login.binding.passwordInput.setText("segredo123")
        login.binding.signInButton.performClick()
        await { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1L, UserRepository.loggedUserId)
        assertEquals("ana@example.com", background { DeliveryApplication.database.userDao().get() }.email)
    }

    @Test
    fun j16_signUp() {
        saveStore()
        val signUp = openSignUp()
        with(signUp.binding) {
            name.setText("Bruno Lima")
            email.setText("bruno@example.com")
            document.setText("52998224725")
            telephone.setText("81988887777")
            birthday.setText("10021992")
            password.setText("segredo456")
            repeatPassword.setText("segredo456")
            submitButton.performClick()
        }
        await { UserRepository.isLogged.takeIf { it } }
        assertEquals("bruno@example.com", await { background { DeliveryApplication.database.userDao().get() } }!!.email)
        // the account exists on the backend, and the app's token is the logged user's
        assertTrue(loginWorks("bruno@example.com", "segredo456"))
        assertEquals("success", api.userOptouts("hashtagacai", "centro").toBlocking().first().status)
    }

    // Issue 7: each field's error branch of the sign-up, then the backend's duplicate e-mail.
    @Test
    fun signUpValidationErrors() {
        saveStore(legalTermsUrl = "https://shop.example/terms")
        val signUp = openSignUp()
        with(signUp.binding) {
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
        await { model.nameError.value }
        assertEquals(app.getString(R.string.invalid_name), model.nameError.value)
        assertEquals(app.getString(R.string.invalid_email), model.emailError.value)
        assertEquals(app.getString(R.string.invalid_cpf_cnpj), model.documentError.value)
        assertEquals(app.getString(R.string.invalid_cellphone), model.cellphoneError.value)
        assertEquals(app.getString(R.string.invalid_birthday), model.birthdayError.value)
        assertEquals(app.getString(R.string.short_password), model.passwordError.value)
        assertEquals(app.getString(R.string.invalid_repeat_password), model.repeatPasswordError.value)
        assertEquals(app.getString(R.string.you_need_to_accept_the_terms), model.termsError.value)
        assertNull(backend.hits["POST /ws/hashtagacai/centro/signup"])

        with(signUp.binding) {
            name.setText("Ana Souza")
            email.setText("ana@example.com")
            document.setText("52998224725")
            telephone.setText("81988887777")
            birthday.setText("10021992")
            password.setText("segredo456")
            repeatPassword.setText("segredo456")
            termsLayout.performClick()
            submitButton.performClick()
        }
        await { model.duplicateEmail.value?.takeIf { it } }
        assertEquals(app.getString(R.string.duplicate_email), model.emailError.value)
        assertFalse(UserRepository.isLogged)
    }

    // The Google sign-in page is outside the app: its deep link comes back with the account's token. An account the
    // backend doesn't know takes the social sign-up's second step; once known, the deep link logs the user in.
    @Test
    fun j17_googleLoginThroughTheDeepLink() {
        saveStore()
        val state = URLEncoder.encode("""{"social_type":"google","social_id_token":"g-777"}""", "UTF-8")
        val deepLink = IntentsFactory.authIntent(app, "menu", true, false)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("hashtagacai://login?state=$state"))
        val auth = start(deepLink)
        val next = await { shadowOf(auth).nextStartedActivity }!!
        assertEquals(SignUpSecondStepFragment::class.java.name, next.getStringExtra("fragment_name"))

        val step = start(next)
        val second = await { step.find<SignUpSecondStepFragment>()?.takeIf { it.view != null } }!!
        with(second.binding) {
            email.setText("carla@example.com")
            telephone.setText("81977776666")
            document.setText("52998224725")
            birthday.setText("01011990")
            finishButton.performClick()
        }
        await { step.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(step).resultCode)
        assertEquals(1, backend.hits["POST /google/second_step"]?.get())

        UserRepository().logout {}
        val again = start(deepLink)
        await { again.isFinishing.takeIf { it } }
        assertEquals("carla@example.com", await { background { DeliveryApplication.database.userDao().get() } }!!.email)
        assertEquals("success", api.userOptouts("hashtagacai", "centro").toBlocking().first().status)
    }

    @Test
    fun j18_changePassword() {
        val (_, profile) = openProfile()
        profile.onChangePassword()
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.currentPasswordInput)!!.setText("segredo123")
        dialog.findViewById<EditText>(R.id.newPasswordInput)!!.setText("novasenha1")
        dialog.findViewById<EditText>(R.id.repeatPasswordInput)!!.setText("novasenha1")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(app.getString(R.string.password_changed_successfully), await { ShadowToast.getTextOfLatestToast() })
        assertFalse(dialog.isShowing)
        assertTrue(loginWorks("ana@example.com", "novasenha1"))
        assertFalse(loginWorks("ana@example.com", "segredo123"))
    }

    @Test
    fun j19_editProfile() {
        val (_, profile) = openProfile()
        val name = profile.adapter!!.items.first { it.userInfo?.type == com.ellenia.direto.adapters.ProfileAdapter.UserInfoTypes.NAME }
        name.userInfo!!.value = "Ana Paula"
        profile.onSaveUserInfo()
        val saved = await { background { DeliveryApplication.database.userDao().get() }.takeIf { it.fullName == "Ana Paula" } }
        assertEquals("Ana Paula", saved?.fullName)
        assertEquals("Ana Paula", api.retrieveUserBlocking().first_name)
    }

    @Test
    fun j20_deleteAccount() {
        val (_, profile) = openProfile()
        profile.onShowDeleteAccountWarning()
        val sheet = await { profile.childFragmentManager.fragments.filterIsInstance<DeleteUserFragment>().firstOrNull()?.dialog }!!
        sheet.findViewById<android.view.View>(R.id.deleteAccount).performClick()
        await { (!UserRepository.isLogged).takeIf { it } }
        assertEquals(1, backend.hits["GET /ws/hashtagacai/centro/user/delete_account"]?.get())
        assertFalse(loginWorks("ana@example.com", "segredo123"))
    }

    private fun com.ellenia.direto.base.Webservices.retrieveUserBlocking() =
        kotlinx.coroutines.runBlocking { retrieveUser("hashtagacai", "centro", "direto-android") }.body()!!.data!!.user!!

    // At the Pix checkout the backend asked for data the user lacks (INCOMPLETE_USER_INFO_PIX: PixViewModel hands the
    // field names on): the sheet completes them; then the CPF to print on the invoice.
    @Test
    fun j24_completeMissingDataThenCpfOnTheInvoice() {
        saveStore()
        api.signUp("hashtagacai", "centro", "Carla Dias", "carla@example.com", "111", "81977776666", "", "segredo789",
            "test", "1", "direto-android").toBlocking().first()
        logIn("carla@example.com", "segredo789")
        val pix = Robolectric.buildActivity(PixActivity::class.java, IntentsFactory.pixIntent(app)).setup().get()
        pix.pixViewModel.missingFieldsLiveData.value = listOf("document")
        val fill = await { pix.find<FillAdditionalUserInfoBottomsheetFragment>()?.viewModel?.takeIf { it.email.value.isNotEmpty() } }!!
        assertEquals(listOf(FillAdditionalUserInfoViewModel.MissingFields.Document), fill.missingFields.toList())
        fill.document.value = "52998224725"
        fill.validateAndSubmit()
        await { fill.isResponseReceived.value.takeIf { it } }
        assertEquals("52998224725", api.retrieveUserBlocking().document?.filter { it.isDigit() })

        pix.addDocument()
        val invoice = await { pix.find<AddDocumentToInvoiceBottomsheetFragment>()?.takeIf { it.view != null } }!!
        invoice.binding.addDocument.setText("11144477735")
        invoice.binding.confirmButton.performClick()
        val saved = await { background { DeliveryApplication.database.invoiceDao().getInvoice() } }!!
        assertEquals("11144477735", saved.registered_document?.filter { it.isDigit() })
        assertEquals(saved.registered_document, await { pix.addDocumentViewModel.documentText.value.ifEmpty { null } })
    }
}
