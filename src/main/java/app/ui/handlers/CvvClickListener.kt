package app.ui.handlers

import android.view.View
import com.ellenia.direto.fragments.NewCardFragment
import com.ellenia.direto.viewmodel.NewCardViewModel

// mode 0: the CVV field of NewCardFragment turns the card preview to its back
class CvvClickListener(val fragment: NewCardFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.setCardSide(NewCardViewModel.CardSide.BACK)
    }
}
