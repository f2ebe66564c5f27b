/*
 * Shows payment methods in a RecyclerView as typed rows: an optional loading row at the top, one
 * row per payment method, and a trailing add-document row. Each row's Type code serves as its view
 * type, and onCreateViewHolder maps it back to a holder, falling to a loading holder for unknown
 * codes. setMethods first removes the loading row that showLoading adds, then appends the methods,
 * and selectPaymentMethod marks a single row as selected. Every change is passed to notifySafely
 * with the positions it touched.
 */
package com.ellenia.direto.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.ItemLoadingBinding
import com.ellenia.direto.databinding.ItemPaymentMethodBinding
import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.GenericLoadingViewHolder
import com.ellenia.direto.holders.OfflinePaymentMethodViewHolder
import com.ellenia.direto.holders.PaymentAddDocumentViewHolder
import com.ellenia.direto.model.PaymentMethod

class OfflinePaymentAdapter(private val mFragment: OfflinePaymentFragment, override var recyclerView: RecyclerView?): DeliveryAdapter() {
    val methods = arrayListOf<OfflinePaymentMethodItem>()
    /**
     * Read only when a payment holder is created, so holders that already exist keep the amount
     * they were given.
     */
    var totalAmount: Double = 0.0
    /**
     * Copied into each payment row built by setMethods, so a later change does not reach rows that
     * already exist.
     */
    var textColor: Int = Color.BLACK

    override fun getItemViewType(position: Int): Int {
        return methods[position].type.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converts the view type back to its Type; codes with no match, and Unknown itself, get a
        // loading holder.
        return when (Type.values().find { it.code == viewType } ?: Type.Unknown) {
            Type.Loading -> GenericLoadingViewHolder<OfflinePaymentMethodItem>(
                ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            Type.Payment -> OfflinePaymentMethodViewHolder(
                ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                mFragment,
                totalAmount
            )
            Type.AddDocument -> PaymentAddDocumentViewHolder.from(parent)
            else -> GenericLoadingViewHolder<OfflinePaymentMethodItem>(
                ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Every holder is cast to BaseViewHolder of OfflinePaymentMethodItem and bound to the row at
     * the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<OfflinePaymentMethodItem>).bind(methods[position])
    }

    override fun getItemCount() = methods.size
    
    fun showLoading() {
        // Keeps at most one loading row at index 0, so repeated calls do not stack them.
        if (methods.size >= 1 && methods[0].type == Type.Loading) return
        
        methods.add(0, OfflinePaymentMethodItem.OfflinePaymentLoading())
        notifySafely { notifyItemInserted(0) }
    }
    
    fun hideLoading() {
        // Removes index 0 only when it is the loading row; otherwise the list is left unchanged.
        if (methods.size >= 1 && methods[0].type == Type.Loading) {
            methods.removeAt(0)
            notifySafely { notifyItemRemoved(0) }
        }
    }

    fun selectPaymentMethod(id: Long?) {
        // Compares each payment row's id with the string form of id, so the matching row becomes
        // selected and all others become unselected; rows already in the right state are not
        // notified.
        methods.forEachIndexed { index, item ->
            if (item is OfflinePaymentMethodItem.OfflinePaymentItem) {
                if (item.paymentId == id.toString()) {
                    if (!item.isSelected) {
                        item.isSelected = true
                        notifySafely { notifyItemChanged(index) }
                    }
                } else {
                    if (item.isSelected) {
                        item.isSelected = false
                        notifySafely { notifyItemChanged(index) }
                    }
                }
            }
        }
    }

    fun setMethods(paymentMethods: List<PaymentMethod>) {
        // Hiding the loading row first makes methodSize the true start of the new rows.
        hideLoading()

        val methodSize = methods.size
        // Each method becomes a row carrying the current textColor; enabled must be non-null,
        // since it is forced with !!.
        val viewPaymentMethods = paymentMethods.map {
            OfflinePaymentMethodItem.OfflinePaymentItem(
                it.id?.toString(),
                it.name,
                it.subtitle,
                paymentMethod = it,
                enabled = it.enabled!!,
                color = textColor
            )
        }

        methods.addAll(viewPaymentMethods)
        methods.add(OfflinePaymentMethodItem.OfflinePaymentAddDocument())
        // Reports the new rows plus the add-document row: if only a loading row was there before,
        // hideLoading leaves size 0, so three methods are reported as 4 rows inserted at 0.
        notifySafely { notifyItemRangeInserted(methodSize, paymentMethods.size + 1) }
    }

    /**
     * The codes double as RecyclerView view types, so they must stay distinct.
     */
    enum class Type(val code: Int) {
        Loading(0),
        Payment(1),
        AddDocument(2),
        Unknown(-1)
    }

    sealed class OfflinePaymentMethodItem {

        /**
         * The default type is Loading, and each subclass overrides it with its own.
         */
        open val type: Type = Type.Loading
        class OfflinePaymentLoading : OfflinePaymentMethodItem() {
            override val type: Type
                get() = Type.Loading
        }
        class OfflinePaymentItem(
            var paymentId: String? = null,
            var name: String? = null,
            var subtitle: String? = null,
            var enabled: Boolean = false,
            private var selected: Boolean = false,
            var color: Int = Color.BLACK,
            var paymentMethod: PaymentMethod? = null): OfflinePaymentMethodItem() {
            override val type: Type
                get() = Type.Payment

            // A selection stored on the payment method takes precedence.
            var isSelected: Boolean
            get() {
                // Once the stored payment method reports selected, the local flag latches true;
                // paymentMethod must be set, since it is forced with !!.
                if (paymentMethod!!.selected == true) {
                    selected = true
                }
                return selected
            }
            set(value) {
                // The setter writes both flags, so the stored payment method follows the row's
                // state.
                selected = value
                paymentMethod!!.selected = value
            }
        }
        class OfflinePaymentAddDocument: OfflinePaymentMethodItem() {
            override val type: Type
                get() = Type.AddDocument
        }
    }
}
