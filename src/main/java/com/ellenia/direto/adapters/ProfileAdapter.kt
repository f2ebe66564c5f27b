/*
 * Drives a profile screen RecyclerView from one flat, mutable list of ProfileItems in which each
 * item's Sections value picks its view type and holder. The list is grouped into blocks in a fixed
 * order: user info and save rows, then addresses, then cards, then the "more" options. The reload
 * methods find a block's place by scanning for the last index of the blocks above it. Every change
 * to items is paired with a notify call wrapped in postUpdate, so the list and the RecyclerView
 * stay in step only if callers mutate items through these methods.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.ItemAddressesBinding
import com.ellenia.direto.databinding.ItemSaveUserInfoBinding
import com.ellenia.direto.databinding.ItemUserCardBinding
import com.ellenia.direto.databinding.ItemUserInfoBinding
import com.ellenia.direto.databinding.ProfileOptionsBinding
import com.ellenia.direto.databinding.ProfileSectionHeaderBinding
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.holders.AddressesViewHolder
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.ProfileMoreViewHolder
import com.ellenia.direto.holders.ProfileSectionHeaderViewHolder
import com.ellenia.direto.holders.UserCardsViewHolder
import com.ellenia.direto.holders.profile.UserInfoViewHolder
import com.ellenia.direto.holders.profile.UserSaveInfoViewHolder
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.hashtagAcai.R

class ProfileAdapter(
    val profileFragment: ProfileFragment,
    override var recyclerView: RecyclerView?
): DeliveryAdapter() {

    /**
     * Single source of truth for the rows; its index is the adapter position, so any insert or
     * removal shifts every later row.
     */
    val items = arrayListOf<ProfileItems>()

    enum class UserInfoTypes {
        NAME, DOCUMENT, PHONE, EMAIL, DATE_OF_BIRTH
    }

    /**
     * Each viewType must be distinct, because getItemViewType returns it and onCreateViewHolder
     * maps it back to a holder.
     */
    enum class Sections(val viewType: Int) {
        SECTION_TITLE(0), //texto para titulo
        INFO(1),
        SAVE_INFO(2),
        ADDRESSES(3),
        CREDITCARDS(4),
        MORE(5)
    }

    /**
     * One row of any kind; only the field matching its section is expected to be set, and the
     * whole object is handed to the holder's bind.
     */
    class ProfileItems(
        val section: Sections,
        var color: Int? = null,
        val title: String? = null,
        val userInfo: UserInfoValues? = null,
        val address: ProfileAddress? = null,
        val card: ProfileCard? = null,
        val action: (() -> Unit)? = null
    ){
        /**
         * Mutable row state changed in place by addUserInfoError and the save-button methods, then
         * redrawn with notifyItemChanged.
         */
        var error: String? = null
        var saveEnabled: Boolean = false
    }

    /**
     * With insert true the item goes in at position and later rows move down one; with false
     * position must already exist and its row is replaced.
     */
    fun putItem(position: Int, item: ProfileItems, insert: Boolean) {
        if (insert) {
            items.add(position, item)
            postUpdate { notifyItemInserted(position) }
        } else {
            items[position] = item
            postUpdate { notifyItemChanged(position) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].section.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: every holder built in onCreateViewHolder extends BaseViewHolder and
        // receives the full ProfileItems.
        val baseHolder = holder as BaseViewHolder<Any?>

        val item = items[position]

        baseHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder<*>

        when (viewType) {
            Sections.SECTION_TITLE.viewType -> {
                val binding = ProfileSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = ProfileSectionHeaderViewHolder(binding)
            }
            Sections.INFO.viewType -> {
                val binding = ItemUserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = UserInfoViewHolder(binding, this)
            }
            Sections.SAVE_INFO.viewType -> {
                val binding = ItemSaveUserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = UserSaveInfoViewHolder(binding)
            }
            Sections.ADDRESSES.viewType -> {
                val binding = ItemAddressesBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_addresses, parent, false))
                holder = AddressesViewHolder(binding)
            }
            Sections.CREDITCARDS.viewType -> {
                val binding = ItemUserCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = UserCardsViewHolder(binding)
            }
            Sections.MORE.viewType -> {
                val binding = ProfileOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = ProfileMoreViewHolder(binding)
            }
            else -> {
                val binding = ItemUserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = UserInfoViewHolder(binding, this)
            }
        }

        return holder
    }

    /**
     * Marks every INFO row whose type matches and refreshes the last one found; the rows share the
     * ProfileItems error field with their holders.
     */
    fun addUserInfoError(userInfo: UserInfoValues, error: String) {
        var position = 0
        items.forEachIndexed { index, it ->
            if (it.section == Sections.INFO && it.userInfo?.type == userInfo.type) {
                it.error = error
                position = index
            }
        }

        postUpdate { notifyItemChanged(position) }
    }

    fun disableSaveButton() {
        // Looks up the first SAVE_INFO row and flips its flag in place.
        val item = items.firstOrNull { it.section == Sections.SAVE_INFO }
        val position = items.indexOf(item)

        item?.saveEnabled = false

        postUpdate { notifyItemChanged(position) }
    }

    fun enableSaveButton() {
        val item = items.firstOrNull { it.section == Sections.SAVE_INFO }
        val position = items.indexOf(item)

        item?.saveEnabled = true

        postUpdate { notifyItemChanged(position) }
    }

    /**
     * Inserts the address block once, directly after the last INFO or SAVE_INFO row; if an
     * ADDRESSES row already exists or addresses is null, nothing changes.
     */
    fun reloadAddresses(addresses: List<Address>?, selectAddress: (Address) -> Unit) {
        var addressesPos = -1
        var notFoundAddress = true

        items.forEachIndexed { index, it ->
            if (it.section == Sections.ADDRESSES) {
                notFoundAddress = false
            }

            if (it.section == Sections.INFO || it.section == Sections.SAVE_INFO) {
                addressesPos = index
            }
        }

        if (notFoundAddress && addresses != null) {
            addressesPos += 1
            // Inserting each address at the same index in reverse keeps the list's own order, e.g.
            // [A, B] goes in as B, then A above it.
            addresses.reversed().forEach {
                items.add(addressesPos, ProfileItems(Sections.ADDRESSES, address = ProfileAddress(it, selectAddress, false)))
                postUpdate { notifyItemInserted(addressesPos) }
            }

            if (addresses.isNotEmpty()) {
                // The title is inserted last at the same index, so it lands above the addresses;
                // an empty list adds neither title nor rows.
                items.add(addressesPos, ProfileItems(Sections.SECTION_TITLE, title = profileFragment.getString(R.string.addresses_section_title)))
                postUpdate { notifyItemInserted(addressesPos) }
            }
        }
    }

    /**
     * foundSection stays true only when no CREDITCARDS row exists; the scan stops at the first
     * card, so foundInfo is the last INFO, ADDRESSES or SAVE_INFO index above the card block.
     */
    fun reloadCards(list: List<Card>, removeCard: (Card) -> Unit) {
        var foundInfo = -1
        var foundSection = true

        run loop@{
            items.forEachIndexed { index, it ->
                if(it.section == Sections.CREDITCARDS) {
                    foundSection = false
                    return@loop
                }

                if(it.section == Sections.INFO || it.section == Sections.ADDRESSES || it.section == Sections.SAVE_INFO) {
                    foundInfo = index
                }
            }
        }

        //remove all cards
        items.removeAll { it.section == Sections.CREDITCARDS }
        //adiciona acima de 'outras opcoes'
        var position = (foundInfo + if(foundSection) 1 else 2)

        if(list.isEmpty()) {
            //Sem cards, remove o titulo
            if(!foundSection && items[position - 1].section == Sections.SECTION_TITLE) {
                items.removeAt(position - 1)
            }
        } else {
            //adiciona novos cards
            list.reversed().forEach {
                items.add(position, ProfileItems(Sections.CREDITCARDS, card = ProfileCard(it, removeCard)))
            }

            //Se não encontrou o titulo, adiciona
            if(foundSection) {
                // Inserted at the same index as the cards, so the new title ends up above them.
                items.add(position, ProfileItems(Sections.SECTION_TITLE, title = profileFragment.getString(R.string.cards)))
            }
        }

        // The block may have grown, shrunk or been rebuilt, so the whole list is redrawn instead
        // of posting per-row notifications.
        postUpdate { notifyDataSetChanged() }
    }

    /**
     * Adds the four MORE rows once, directly after the last info, address, card or save row.
     */
    fun reloadOtherOptions() {
        var found = false
        var foundInfo = -1
        items.forEachIndexed { index, it ->
            if(it.section == Sections.MORE) {
                found = true
            }

            if(it.section == Sections.INFO || it.section == Sections.ADDRESSES || it.section == Sections.CREDITCARDS || it.section == Sections.SAVE_INFO) {
                foundInfo = index
            }
        }

        if(!found) {
            foundInfo += 1
            val colorRed = profileFragment.resources.getColor(R.color.red)

            //Delete account
            items.add(foundInfo, ProfileItems(Sections.MORE, colorRed, profileFragment.getString(R.string.delete_account).trim(), action = profileFragment.onShowDeleteAccountWarning))
            // Each option goes in at the same index, so the final order is the reverse of the
            // code: change password, promotional emails, logout, then delete account in red at the
            // bottom.
            postUpdate { notifyItemInserted(foundInfo) }
            //Logout
            items.add(foundInfo, ProfileItems(Sections.MORE, title = profileFragment.getString(R.string.logout).trim(), action = profileFragment.onLogout))
            postUpdate { notifyItemInserted(foundInfo) }
            //promotional emails
            items.add(foundInfo, ProfileItems(Sections.MORE, title = profileFragment.getString(R.string.promotional_emails).trim(), action = profileFragment.onChangeOptouts))
            postUpdate { notifyItemInserted(foundInfo) }
            //change password
            items.add(foundInfo, ProfileItems(Sections.MORE, title = profileFragment.getString(R.string.change_password).trim(), action = profileFragment.onChangePassword))
            postUpdate { notifyItemInserted(foundInfo) }
        }
    }

    /**
     * Matches by Address equality and removes only the first matching row.
     */
    fun removeAddress(address: Address?) {
        val foundPos = items.indexOfFirst { it.section == Sections.ADDRESSES && it.address?.address == address }

        if(foundPos > -1) {
            postUpdate { notifyItemRemoved(foundPos) }
            items.removeAt(foundPos)
        }
    }

    /**
     * Removes the first row holding an equal card.
     */
    fun removeCard(card: Card?) {
        val foundPos = items.indexOfFirst { it.section == Sections.CREDITCARDS && it.card?.card == card }

        if(foundPos > -1) {
            postUpdate { notifyItemRemoved(foundPos) }
            items.removeAt(foundPos)

            val hasCards = items.any { it.section == Sections.CREDITCARDS }

            // When the last card is gone, the row just above it is taken to be the card section
            // title and removed too, keeping the block from leaving a bare header.
            if(!hasCards) {
                postUpdate { notifyItemRemoved(foundPos - 1) }
                items.removeAt(foundPos - 1)
            }
        }
    }

    fun refreshAddress(address: Address?) {
        // The return exits refreshAddress itself, so only the first matching row is refreshed.
        items.forEachIndexed { index, it ->
            if (it.section == Sections.ADDRESSES && it.address?.address == address) {
                postUpdate { notifyItemChanged(index) }
                return
            }
        }
    }

    /**
     * Clears every selected address, marks the first row equal to cartAddress, or records the
     * first row with a null address as the place to insert cartAddress.
     */
    fun selectAddress(cartAddress: Address, selectAddress: (Address) -> Unit) {
        var addressesPos = -1
        var addressAtCart = false

        items.forEachIndexed { index, it ->
            if (it.section == Sections.ADDRESSES) {
                if (it.address?.selected == true) {
                    it.address.selected = false
                    postUpdate { notifyItemChanged(index) }
                }

                // Once a match or a null-address row is found, later rows are only deselected and
                // no longer checked for a match.
                if (!addressAtCart) {
                    addressAtCart = if (it.address?.address != null && it.address.address == cartAddress) {
                        it.address.selected = true
                        postUpdate { notifyItemChanged(index) }
                        true
                    } else if (it.address?.address == null) {
                        addressesPos = index
                        true
                    } else {
                        false
                    }
                }
            }
        }

        if (addressesPos > -1) {
            // An address with an empty display string is not inserted.
            if (cartAddress.toDisplayString(false).isEmpty()) {
                return
            }

            // The two-argument ProfileAddress constructor sets selected to true, so the inserted
            // cart address shows as chosen and the null-address row moves down one.
            val item = ProfileItems(
                Sections.ADDRESSES,
                address = ProfileAddress(cartAddress, selectAddress)
            )
            items.add(addressesPos, item)
            postUpdate { notifyItemInserted(addressesPos) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The first constructor builds an editable field with no placeholder for any type; the second
     * always builds DATE_OF_BIRTH, with the placeholder and editability given by the caller.
     */
    class UserInfoValues {
        val type: UserInfoTypes
        var value: String?
        val placeholder: String?
        val editable: Boolean

        constructor(type: UserInfoTypes, value: String?) {
            this.type = type
            this.value = value
            placeholder = null
            editable = true
        }

        constructor(value: String?, placeholder: String?, editable: Boolean) {
            this.type = UserInfoTypes.DATE_OF_BIRTH
            this.value = value
            this.placeholder = placeholder
            this.editable = editable
        }
    }

    /**
     * The two-argument constructor marks the address selected; reloadAddresses passes false
     * explicitly for rows loaded from a list.
     */
    class ProfileAddress {
        val address: Address?
        val selectAddress: (Address) -> Unit
        var selected: Boolean

        constructor(address: Address?, selectAddress: (Address) -> Unit) {
            this.address = address
            this.selectAddress = selectAddress
            this.selected = true
        }

        constructor(address: Address?, selectAddress: (Address) -> Unit, selected: Boolean) {
            this.address = address
            this.selectAddress = selectAddress
            this.selected = selected
        }
    }

    /**
     * Pairs a card with the callback its row uses to ask for removal.
     */
    class ProfileCard(val card: Card, val removerCard: (card: Card) -> Unit)
}
