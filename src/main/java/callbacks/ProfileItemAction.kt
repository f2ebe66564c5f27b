package callbacks

import com.ellenia.direto.adapters.ProfileAdapter
import rx.functions.Action1

// mode 2: a tap on a "more" row of the profile (ProfileMoreViewHolder) runs that row's action
class ProfileItemAction(val item: ProfileAdapter.ProfileItems, val mode: Int) : Action1<Any?> {
    override fun call(t: Any?) {
        item.action?.invoke()
    }
}
