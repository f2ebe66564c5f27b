/*
 * Builds a bottom sheet that lists accepted card brands two per row, with an optional installment
 * banner above them. Callers set cardBrands and maxInstallments before the dialog is created,
 * since only onCreateDialog reads them. The flat brand list is folded into CardBrands pairs and
 * handed to the adapter before it is attached. On API 27 and newer, the window background is a
 * layered drawable that stays transparent for one screen height and is white below that.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.direto.adapters.CardBrandsAdapter
import com.ellenia.direto.adapters.CardBrandsAdapter.CardBrands
import com.ellenia.direto.databinding.CardBrandsFragmentBinding
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.hashtagAcai.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CardBrandsFragment : BottomSheetDialogFragment() {
    /**
     * Read only while the dialog is being built; later changes do not update an open sheet.
     */
    var cardBrands: List<CardBrandWrapper> = listOf()
    var maxInstallments: Int? = null

    /**
     * Created once per fragment instance and reused if the dialog is rebuilt.
     */
    private val adapterLazy: Lazy<CardBrandsAdapter> = lazy { CardBrandsAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated with no parent, so the root's XML layout parameters are not applied.
        val binding = CardBrandsFragmentBinding.bind(LayoutInflater.from(context).inflate(R.layout.card_brands_fragment, null, false))
        val list = mutableListOf<CardBrands>()
        var brands = CardBrands()
        dialog.setContentView(binding.root)
        when {
            (if (maxInstallments != null) maxInstallments!! else 0) > 1 -> {
                // Without a context both views keep their layout defaults.
                context?.let {
                    val payYourOrder = getString(R.string.pay_your_order_)
                    // The formatted count text gets bold on its first three characters.
                    val upToTimes = getString(R.string.up_to_x_times, maxInstallments).applyBoldSpan(0, 3)
                    // The green colour covers the whole count string, on top of the earlier bold
                    // span.
                    val coloredUpToTimes = upToTimes.applyColorSpan(ContextCompat.getColor(it, R.color.green), 0, upToTimes.length)
                    // TextUtils.concat keeps the spans of each piece in the combined text.
                    val text = TextUtils.concat(payYourOrder, coloredUpToTimes, getString(R.string._on_the_credit_card))
                    binding.installments.text = text
                    binding.installments.setVisibility(View.VISIBLE)
                    binding.installmentWarning.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                binding.installments.setVisibility(View.GONE)
                binding.installmentWarning.setVisibility(View.GONE)
            }
        }
        // Even indexes start a new row in slot 1, and odd indexes fill slot 2 and commit the row.
        // With five brands, rows (0,1) and (2,3) are added here and index 4 stays pending.
        cardBrands.forEachIndexed { index, cardBrand: CardBrandWrapper ->
            if (index % 2 == 0) {
                brands = CardBrands()
                brands.cardBrand1 = cardBrand.brand
                brands.cardBrandImage1 = cardBrand.card_brand_image
            } else {
                brands.cardBrand2 = cardBrand.brand
                brands.cardBrandImage2 = cardBrand.card_brand_image
                list += brands
            }
        }
        // An odd count appends the half-filled last row, so five brands give three rows. An empty
        // list adds nothing.
        if (cardBrands.size % 2 != 0) list += brands
        with(binding.cardsRecyclerView) {
            // The rows are set and the adapter notified before it is attached to the RecyclerView.
            adapterLazy.value.apply {
                this.brands = list
                notifyDataSetChanged()
            }
            this.layoutManager = LinearLayoutManager(activity)
            // Tells the RecyclerView that adapter content changes do not alter its own size.
            this.setHasFixedSize(true)
            adapter = adapterLazy.value
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog.window?.apply {
                val metrics = DisplayMetrics()
                val topLayer = GradientDrawable()
                val bottomLayer = GradientDrawable()

                // Fills metrics with the display size, whose height then sets the inset.
                this.windowManager.defaultDisplay.getMetrics(metrics)

                with(bottomLayer) {
                    setShape(GradientDrawable.RECTANGLE)
                    setColor(Color.WHITE)
                }
                val arr = arrayOf<Drawable>(topLayer, bottomLayer)
                with(LayerDrawable(arr)) {
                    // The white layer is pushed down by the full screen height, so inside the
                    // window only the colourless top layer shows and the white begins one screen
                    // height down.
                    setLayerInsetTop(1, metrics.heightPixels)
                    setBackgroundDrawable(this)
                }
            }
        }
        return dialog
    }

}
