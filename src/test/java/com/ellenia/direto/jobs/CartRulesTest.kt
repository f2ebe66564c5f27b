/*
 * Checks cart, store and menu rules directly on models, presenters and view models under
 * Robolectric, with no backend involved. Each test builds its inputs in place. Carts come from
 * cartOf, review states from the presenter's set-up closure applied to a bare ReviewOrderFragment,
 * and option taps from OptionViewModel instances bound to one shared ItemOptionsViewModel, so
 * later taps see the counts earlier ones left. Only the last test builds a real DeliveryActivity,
 * and it idles the main looper so posted work runs before the presenter is asked to go on.
 */
package com.ellenia.direto.jobs

import android.content.Intent
import android.os.Looper
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.fragments.ReviewOrderFragment.Companion.FinishButtonState
import com.ellenia.direto.helpers.BusinessHoursHelper
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.BusinessHourShift
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.DeliveryFee
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Pizza
import com.ellenia.direto.model.entity.PizzaSetting
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions
import com.ellenia.direto.presenters.ReviewOrderPresenterOnSetUpCartClosure
import com.ellenia.direto.repositories.ItemWithPropertiesRepository
import com.ellenia.direto.viewmodel.ItemOptionsViewModel
import com.ellenia.direto.viewmodel.OptionViewModel
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.hashtagAcai.R
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The rules the store-and-menu jobs rest on, as the code holds them.
@RunWith(RobolectricTestRunner::class)
class CartRulesTest {

    /**
     * Builds a cart with id 10 whose items carry no properties. The address (id 7) is created only
     * when a fee is given, so a call without a fee leaves the cart with no address at all.
     */
    private fun cartOf(vararg items: Item, fee: DeliveryFee? = null) = CartWithItems(
        Cart(10, address = fee?.let { Address(id = 7, deliveryFee = it) }),
        items.map { ItemWithProperties(it, properties = emptyList()) }
    )

    @Test
    fun reviewTotalsAndDeliveryFee() {
        // as ReviewOrderPresenter.setUpCart: the store's free-delivery minimum (R$80) is what the fee is checked against
        val cart = cartOf(Item(name = "Açaí 500ml", numericPrice = 18.0, amount = 2), fee = DeliveryFee(price = 5.0))
        // 18.0 × 2 = 36.0: the subtotal multiplies each price by its amount.
        assertEquals(36.0, cart.getItemsTotal(), 0.001)
        // 36 is below the 80 minimum, so the flat 5.0 fee is charged.
        assertEquals(5.0, cart.calculateDeliveryFee(80.0), 0.001)
        // 36 + 5 = 41.
        assertEquals(41.0, cart.getTotalWithFee(80.0), 0.001)

        // a 10% voucher comes off the subtotal only
        cart.cart!!.voucher = Voucher(code = "BEMVINDO", valueNumeric = 10.0, type = "PERCENT", minOrder = 20.0, applied = true)
        // 10% of 36 is 3.6, so 32.4 + 5 = 37.4. The subtotal of 36 clears the voucher's 20
        // minimum, and the fee itself is not discounted.
        assertEquals(37.4, cart.getTotalWithFee(80.0), 0.001)

        // from the free-delivery minimum on there is no fee; a percent fee keeps its floor
        assertEquals(0.0, cartOf(Item(numericPrice = 40.0, amount = 2), fee = DeliveryFee(price = 5.0)).calculateDeliveryFee(80.0), 0.001)
        // 10% of 36 is 3.6, below the 6.0 floor, so 6.0 is charged. On the line before, 40 × 2 =
        // 80 meets the minimum exactly, which already makes delivery free.
        assertEquals(6.0, cartOf(Item(numericPrice = 36.0, amount = 1), fee = DeliveryFee(priceType = "percent", pricePercent = 10.0, minPrice = 6.0))
            .calculateDeliveryFee(80.0), 0.001)
    }

    @Test
    fun minimumOrderOfTheReviewScreen() {
        // Delivery minimum 15, takeout minimum 0. The settings flag decides which one takeout
        // uses.
        val store = Store().apply { minimumOrder = 15.0; takeoutMinimumOrder = 0.0 }
        assertEquals(15.0, store.getEffectiveMinimumOrder(false), 0.001)
        // With the flag off, takeout (true) keeps its own 0.0.
        assertEquals(0.0, store.getEffectiveMinimumOrder(true), 0.001)
        store.settings.applyMinimumOrderToTakeout = true
        // With applyMinimumOrderToTakeout set, takeout uses the delivery minimum of 15.0 instead.
        assertEquals(15.0, store.getEffectiveMinimumOrder(true), 0.001)

        // the finish button: below the minimum it shows the minimum, from it on it goes on; an unavailable item stops it
        fun finishState(subtotal: Double, minimum: Double, unavailableItem: Boolean = false) = ReviewOrderFragment().also {
            // Set before the closure runs, because the closure reads it when choosing the state.
            it.hasUnavailableItem = unavailableItem
            // The subtotal is passed as both of the first two amounts. The other arguments stay
            // fixed, so only subtotal, minimum and the flag vary between cases.
            ReviewOrderPresenterOnSetUpCartClosure("", subtotal, subtotal, minimum, false, 0.0, "R$5.00").invoke(it)
        }.mFinishButtonState
        // 14 < 15: still below the minimum.
        assertEquals(FinishButtonState.MINIMUM, finishState(14.0, 15.0))
        // A subtotal equal to the minimum counts as reached, so the comparison is inclusive.
        assertEquals(FinishButtonState.READY, finishState(15.0, 15.0))
        // An empty subtotal with a nonzero minimum stays at MINIMUM.
        assertEquals(FinishButtonState.MINIMUM, finishState(0.0, 15.0))
        // With a zero minimum, even a zero subtotal is READY.
        assertEquals(FinishButtonState.READY, finishState(0.0, 0.0))
        // An unavailable item takes precedence even though 20 clears the 15 minimum.
        assertEquals(FinishButtonState.UNAVAILABLE, finishState(20.0, 15.0, unavailableItem = true))
    }

    @Test
    fun closedStoresNextOpening() {
        // the closed store's notice names the next shift after now, counting the days forward through the week
        // (from Monday to Saturday an earlier weekday comes round again: yesterday is six days ahead)
        val now = Calendar.getInstance()
        // Maps today's Calendar day plus offset back into 1..7. Sunday (1) with -1 gives (1 - 1 +
        // 6) % 7 + 1 = 7, Saturday. Saturday (7) with +1 gives 14 % 7 + 1 = 1, Sunday. The +6
        // keeps the sum positive for an offset of -1.
        fun day(offset: Int, start: String) = BusinessHour(dayOfWeek = (now[Calendar.DAY_OF_WEEK] + offset + 6) % 7 + 1, shifts = listOf(BusinessHourShift(start = start)))
        // Cloned so that now stays unchanged. Adding to DAY_OF_YEAR rolls over month and year
        // ends.
        val tomorrowAtTen = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }
        // Yesterday's 18:00 shift lies six days ahead and tomorrow's 10:00 one day ahead, so the
        // helper must pick tomorrow's, formatted with the same resource pattern.
        assertEquals(tomorrowAtTen.formatDate(DeliveryApplication.instance.getString(R.string.format_day_of_week_hour)),
            BusinessHoursHelper.formatNextOpeningTime(listOf(day(-1, "18:00"), day(1, "10:00"))))
    }

    @Test
    fun pizzaPrice() {
        // Two halves priced 40 and 46 under the given rule. The other PizzaSetting arguments are
        // identical in every case.
        fun price(rule: String, amount: Int = 1) = Pizza(
            pizza = Item(name = "Pizza grande", amount = amount, pizzaSetting = PizzaSetting(1, 8, 2, "pizza", rule)),
            selectedItems = mutableListOf(Item(name = "Calabresa", numericPrice = 40.0, amount = 1), Item(name = "Portuguesa", numericPrice = 46.0, amount = 1))
        ).calculatePrice()
        // HIGHER takes the dearer half, 46.
        assertEquals(46.0, price("HIGHER"), 0.001)
        assertEquals(40.0, price("SMALLER"), 0.001)
        // (40 + 46) / 2 = 43.
        assertEquals(43.0, price("AVERAGE"), 0.001)
        // 40 + 46 = 86.
        assertEquals(86.0, price("SUM"), 0.001)
        // The rule's price is multiplied by the pizza's amount: 46 × 2 = 92.
        assertEquals(92.0, price("HIGHER", amount = 2), 0.001)
        // With no halves chosen the price is 0.
        assertEquals(0.0, Pizza(pizza = Item(amount = 1, pizzaSetting = PizzaSetting(1, 8, 2, "pizza", "HIGHER"))).calculatePrice(), 0.001)
    }

    @Test
    fun optionsMinimumAndMaximumChoices() {
        // Every option costs 2.0 and takes its own maximum from max. The other positional
        // arguments are identical for all four options.
        fun option(id: String, max: Int) = Option(null, id, "Opção $id", 2.0, 0, max, 0, "", "ACTIVE", null, 0L, null)
        // Multiple choice, at least 1 and at most 3 picks in total.
        val extras = Property(id = "500", name = "Complementos", priceCalculationType = "SUM", choiceType = "MULTIPLE",
            comboMaxChoices = "3", comboMinChoices = "1", options = listOf(option("a", 2), option("b", 2)))
        // A radio property with minimum 0, so leaving it empty does not block the item.
        val size = Property(id = "501", name = "Tamanho", priceCalculationType = "SUM", choiceType = "RADIO",
            comboMaxChoices = "1", comboMinChoices = "0", options = listOf(option("p", 1), option("g", 1)))
        // The assertions read amounts back from extras.options and size.options after the taps, so
        // they rely on the screen changing these same Option objects.
        val item = ItemWithProperties(Item(id = 1000, name = "Açaí", numericPrice = 12.0, amount = 1, properties = mutableListOf(extras, size)),
            properties = listOf(PropertyWithOptions(extras, extras.options), PropertyWithOptions(size, size.options)))
        // One view model serves every tap, so the counts accumulate across taps.
        val screen = ItemOptionsViewModel().apply { setItem(item) }
        // Builds an option row as the screen would, typed Radio or Multiple from the property, and
        // taps it once.
        fun tap(property: Property, index: Int) = OptionViewModel(
            OptionsData.Option(property.options!![index], property.id, if (property.isRadio) OptionsData.PropertiesType.Radio else OptionsData.PropertiesType.Multiple),
            screen
        ).onOptionSelected()
        // The current picked count of each option, in list order.
        fun amounts(property: Property) = property.options!!.map { it.amount }

        // nothing chosen of a property with a minimum: adding is refused, naming it
        assertEquals(listOf("Complementos"), ItemWithPropertiesRepository().validateItem(item)!![ItemWithPropertiesRepository.ErrorType.Properties])
        // an option stops at its own maximum, the property at its combined maximum
        repeat(3) { tap(extras, 0) }
        // Three taps on "a": the third is refused at the option's own maximum of 2.
        assertEquals(listOf(2, 0), amounts(extras))
        repeat(2) { tap(extras, 1) }
        // "b" takes one tap, and 2 + 1 reaches the combined maximum of 3, so its second tap is
        // refused.
        assertEquals(listOf(2, 1), amounts(extras))
        // The minimum of 1 is met, so null means no errors.
        assertNull(ItemWithPropertiesRepository().validateItem(item))
        // a radio property keeps one choice
        tap(size, 0)
        tap(size, 1)
        // Choosing "g" clears "p".
        assertEquals(listOf(0, 1), amounts(size))
    }

    @Test
    fun checkoutAsksForLoginWhenLoggedOut() {
        // Stored before the activity is built, so the screen starts with this token already in
        // place.
        AppPreferences.instance.putString("token", "")
        // DeliveryActivity picks its fragment from the "fragment_name" extra.
        val activity = Robolectric.buildActivity(DeliveryActivity::class.java,
            Intent().putExtra("fragment_name", ReviewOrderFragment::class.java.name)).setup().get()
        // The cast fails if the activity shows a different fragment.
        val review = activity.fragment as ReviewOrderFragment
        // Runs work posted during set-up so the presenter is ready before it is called.
        shadowOf(Looper.getMainLooper()).idle()

        review.presenter.onAboutToGoToPayment()
        shadowOf(Looper.getMainLooper()).idle()
        // Going on to payment starts the login screen instead, marked below as coming from the
        // cart.
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(AuthenticationFragment::class.java.name, login.getStringExtra("fragment_name"))
        assertEquals("cart", login.getStringExtra("from"))
    }
}
