package app.ui.handlers

import android.view.View
import androidx.fragment.app.Fragment
import com.ellenia.direto.fragments.CardBrandsFragment
import com.ellenia.direto.fragments.CardSecurityInfoFragment
import com.ellenia.direto.fragments.ItemAvailabilityDialogFragment
import com.ellenia.direto.fragments.NewCardFragment
import com.ellenia.direto.fragments.PizzaOptionsFragment
import com.ellenia.direto.fragments.StoreParentFragment

// mode selects which fragment's button this listener serves
class FragmentClickListener(val fragment: Fragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // MenuFragment: back to the store chooser (no default store); the cart button
            0 -> fragment.activity?.onBackPressed()
            1 -> (fragment.parentFragment as? StoreParentFragment)?.selectCartTab()

            // NewCardFragment: scan the card, CVV help, accepted brands
            2 -> (fragment as NewCardFragment).viewModel.scanCard()
            4 -> CardSecurityInfoFragment().show(fragment.childFragmentManager, CardSecurityInfoFragment::class.java.name)
            10 -> CardBrandsFragment().show(fragment.childFragmentManager, CardBrandsFragment::class.java.name)

            // ItemAvailabilityDialogFragment: close
            7 -> (fragment as ItemAvailabilityDialogFragment).dismiss()

            // LastOrdersFragment (empty state): back to the menu tab
            9 -> (fragment.parentFragment as? StoreParentFragment)?.selectMenuTab()

            // PizzaOptionsFragment: add the pizza to the cart
            14 -> (fragment as PizzaOptionsFragment).viewModel.addToCart()

            // toolbar navigation of DeliveryFeesMap (5), GenericWebView close (6), ItemOptions (8),
            // OfflinePayment (11), SearchMenu (15)
            else -> fragment.activity?.onBackPressed()
        }
    }
}
