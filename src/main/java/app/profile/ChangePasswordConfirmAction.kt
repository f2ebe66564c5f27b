/*
 * Handles the confirm button of the change-password dialog. It clears earlier error marks, reads
 * the three inputs and checks them in order, stopping at the first failure and showing it on that
 * field. Only when all checks pass does it send the request through the presenter's web services,
 * with the scheduler setup applied. The result goes to a subscriber that gets the presenter,
 * binding and dialog.
 */
package app.profile

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogChangePasswordBinding
import com.ellenia.direto.presenters.ChangePasswordSubscriber
import com.ellenia.direto.presenters.ProfilePresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R
import app.text.UiHelpers
import rx.Observable
import rx.functions.Action1

class ChangePasswordConfirmAction(val presenter: ProfilePresenter,
                                  val binding: DialogChangePasswordBinding,
                                  val dialog: AlertDialog): Action1<Unit> {

    override fun call(unit: Unit) {
        // Without a stored domain nothing happens, and earlier errors stay on screen.
        val domain = AppSettings.storeEncoded ?: return
        binding.errorView.visibility = View.GONE
        binding.currentPasswordLayout.error = null
        binding.newPasswordLayout.error = null
        binding.repeatPasswordLayout.error = null

        val oldPassword = binding.currentPasswordInput.text.toString()
        val newPassword = binding.newPasswordInput.text.toString()
        val repeatPassword = binding.repeatPasswordInput.text.toString()

        // validate old password
        if (!ValidationUtil.isValidPassword(oldPassword)) {
            binding.currentPasswordLayout.error =
                    presenter.context.getString(R.string.short_password)
            return
        }

        // validate new password
        if (!ValidationUtil.isValidPassword(newPassword)) {
            binding.newPasswordLayout.error =
                    presenter.context.getString(R.string.short_password)
            return
        }

        // validate repeat password
        if (newPassword != repeatPassword) {
            binding.repeatPasswordLayout.error =
                    presenter.context.getString(R.string.invalid_repeat_password)
            return
        }

        // The repeat value is sent as well, although at this point it always equals the new
        // password.
        val params = mapOf(
            "current_password" to oldPassword,
            "new_password" to newPassword,
            "re_new_password" to repeatPassword)

        val observable = presenter.webservices.changePassword(AppSettings.brandEncoded, domain, params)
        (UiHelpers.applySchedulers(observable, observable) as Observable<*>)
                .subscribe(ChangePasswordSubscriber(presenter, binding, dialog))
    }
}
