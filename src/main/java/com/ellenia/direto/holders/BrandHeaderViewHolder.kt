package com.ellenia.direto.holders

import app.text.TaggedObserver
import com.ellenia.direto.databinding.BrandHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.direto.repositories.UserRepository

class BrandHeaderViewHolder(val binding: BrandHeaderViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    private var observed: BrandHeaderViewModel? = null

    override fun bind(item: Any?) {
        val vmNullable = item as BrandHeaderViewModel?

        binding.setViewModel(vmNullable)

        // a view model's observers are registered once, however often its row is bound again
        if (vmNullable == null || vmNullable === observed) return
        observed = vmNullable
        itemView.findActivity()?.let { activity ->
            vmNullable?.storeLogo?.observe(activity) { binding.invalidateAll() }
            vmNullable?.storeCover?.observe(activity) { binding.invalidateAll() }
            // a header showing no user is left as it is while no user logs in: a needless relayout moves the list's rows
            vmNullable?.let { vm -> UserRepository().getLoggedUser().observe(activity) { if (it != null || vm.user != null) TaggedObserver(vm, 9).onChanged(it) } }
        }
    }

    companion object
}
