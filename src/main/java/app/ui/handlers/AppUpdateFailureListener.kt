package app.ui.handlers

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ellenia.direto.fragments.BaseFragment
import com.ellenia.direto.viewmodel.MenuViewModel
import com.google.android.gms.tasks.OnFailureListener

// mode 4: the store menu's toolbar items (MenuFragment); mode 6: the update check failed, the app starts anyway
class AppUpdateFailureListener(val target: Any, val mode: Int) : OnFailureListener, Toolbar.OnMenuItemClickListener {

    override fun onFailure(e: Exception) {
        @Suppress("UNCHECKED_CAST")
        (target as () -> Unit).invoke()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean =
        ((target as BaseFragment<*, *>).viewModel as MenuViewModel).onMenuItemSelected(item.itemId)
}
