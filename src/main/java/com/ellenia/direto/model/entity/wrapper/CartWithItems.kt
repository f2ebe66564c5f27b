/*
 * Wraps a cart and its item wrappers and works out money figures from them. Item totals come from
 * building each item through ItemWithProperties.buildItem, and those totals are fed into the
 * cart's own discount, fee and label methods. Several getters change the wrapped Item objects as
 * they run, so the order of calls decides which property list an item ends up holding. Parceling
 * writes the cart and then the items, and CREATOR reads them back in that same order.
 */
package com.ellenia.direto.model.entity.wrapper

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Voucher

class CartWithItems(
    @JvmField var cart: Cart? = null,
    @JvmField var items: List<ItemWithProperties>? = null,
) : Parcelable {

    fun calculateDeliveryFee(distance: Double): Double =
        if (isWithinDeliveryRange(distance)) 0.0
        else cart?.getDeliveryFee(getItemsTotal()) ?: 0.0

    /**
     * No sorting happens here. Each wrapper's properties are copied onto its inner item, and the
     * items come back in list order. requireNoNulls throws IllegalArgumentException if any wrapper
     * holds a null item.
     */
    fun sortItemsByTimestamp(): List<Item>? {
        return items?.map {
            it.item?.properties = (it.getProperties() ?: emptyList()).toMutableList()
            it.item
        }?.requireNoNulls()
    }

    fun isWithinDeliveryRange(distance: Double): Boolean {
        // Without free shipping, a distance of 3.0 with an items total of 10.0 gives true, so
        // calculateDeliveryFee returns 0.0. A distance of 0.0 or less gives false unless the cart
        // has free shipping.
        return cart?.hasFreeShipping == true || distance > 0.0 && distance <= getItemsTotal()
    }

    fun getTotalWithFee(distance: Double): Double =
        getAdjustmentAmount() + calculateDeliveryFee(distance)

    fun isVoucherApplicable(voucher: Voucher) = when (cart) {
        // A wrapper with no cart accepts any voucher without asking the voucher.
        null -> true
        else -> voucher.isApplicable(getItemsTotal(), sortItemsByTimestamp())
    }

    /**
     * Each buildItem call rewrites the item's properties, sub-items and availability before
     * totalling. A null item counts as 0.0, and a null items list gives 0.0.
     */
    fun getItemsTotal() = items?.map { it.buildItem() }?.map { it?.calculateTotal() ?: 0.0.toDouble() }?.sum() ?: 0.0

    /**
     * getItemsTotal runs before sortItemsByTimestamp here, so after this call the items hold their
     * unsorted property lists.
     */
    fun getCartTotal() = cart?.getDiscount(getItemsTotal(), sortItemsByTimestamp()) ?: 0.0

    fun getFormattedTotal() = cart?.getDiscountLabel(getItemsTotal(), sortItemsByTimestamp() ?: emptyList()).orEmpty()

    /**
     * An items total of 50.0 and a getCartTotal of 5.0 give 45.0. With a null cart the result is
     * the full items total.
     */
    fun getAdjustmentAmount() = getItemsTotal() - getCartTotal()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartWithItems) return false
        if (cart != other.cart) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // If the cart hashes to 2 and the items to 5, the result is 2*31+5 = 67. A null part
        // counts as 0.
        val result = (cart?.hashCode() ?: 0) * 31
        return result + (items?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CartWithItems(cart=$cart, items=$items)"
    }

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        val cart = cart
        if (cart == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cart.writeToParcel(out, flags)
        }
        val items = items
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CartWithItems> {
        /**
         * Fields must be read in exactly the order writeToParcel wrote them, or every later read
         * shifts.
         */
        override fun createFromParcel(parcel: Parcel): CartWithItems {
            val cart = if (parcel.readInt() == 0) null else Cart.CREATOR.createFromParcel(parcel)
            val items = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<ItemWithProperties>(size).apply {
                    repeat(size) { add(ItemWithProperties.CREATOR.createFromParcel(parcel)) }
                }
            }
            return CartWithItems(cart, items)
        }

        override fun newArray(size: Int): Array<CartWithItems?> = arrayOfNulls(size)
    }
}
