/*
 * Draws a horizontal bar with a background track, a translucent sub-progress fill and a solid
 * progress fill stacked in one FrameLayout, plus optional point markers along the bar. Widths and
 * marker positions depend on the laid-out width, so setters and marker methods defer that work
 * through doOnLayout until the view has a size. The color property feeds updateColors, which
 * retints both fills and derives the sub-progress tint from it.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnLayout
import com.ellenia.direto.extensions.applyElevation
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

class DoubleProgressBar(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs, 0) {

    data class ProgressData(
        val progress: Double,
        val subProgress: Double,
        val total: Double,
        val rewardsSteps: Map<Double, String>,
        val commonSteps: List<Double>
    )

    val backgroundView = View(context)
    val progressView = View(context)
    val subProgressView = View(context)
    val markers = mutableListOf<View>()
    /**
     * Ten dp in pixels, taken off the view width so that full fills and end markers stop short of
     * the right edge.
     */
    private val horizontalPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10f,
        context.resources.displayMetrics
    ).toInt()
    private val viewportWidth get() = width

    /**
     * Usable track length in pixels; for a 300 px wide view at density 2 this is 300 - 20 = 280.
     */
    private val selfMeasuredWidth get() = viewportWidth - horizontalPadding

    /**
     * Assigning a new color retints the fills at once through updateColors.
     */
    var color =  AppSettings.primaryColor
        set(value) {
            field = value
            updateColors()
        }

    /**
     * Same hue as color with alpha set to 85 out of 255, so the sub-progress fill shows as a faded
     * version of the main fill.
     */
    private var alphaColor: Int
        get() = ColorUtils.setAlphaComponent(color, 85)
        set(value) {
        }

    init {
        backgroundView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        subProgressView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        progressView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        progressView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Clears any children before the three layers are added, so the stacking order is set only
        // by the addView calls below.
        if (childCount > 0) {
            removeAllViews()
        }

        progressView.applyElevation(1f, false)
        subProgressView.applyElevation(1f, false)

        // Children added later draw above earlier ones: track at the bottom, then sub-progress,
        // then progress on top.
        addView(backgroundView)
        addView(subProgressView)
        addView(progressView)
        updateColors()
    }

    /**
     * Percent in the 0 to 100 range; values above 100 are stored as 100 and lower values,
     * including negatives, are kept as given.
     */
    var progressPercent = 0.0
        set(value) {
            field = if (value > 100.0) {
                100.0
            } else {
                value
            }
            doOnLayout {
                // With selfMeasuredWidth 280 and a value of 50, the fill width is ceil(0.5 * 280)
                // = 140 px.
                val width = Math.ceil(field / 100 * selfMeasuredWidth).toInt()
                progressView.layoutParams.width = width
                progressView.requestLayout()
            }
        }

    /**
     * Same clamping and width rule as progressPercent, applied to the translucent layer drawn
     * beneath the main fill.
     */
    var subProgressPercent = 0.0
        set(value) {
            field = if (value > 100.0) {
                100.0
            } else {
                value
            }

            doOnLayout {
                val width = Math.ceil(field / 100 * selfMeasuredWidth).toInt()
                subProgressView.layoutParams.width = width
                subProgressView.requestLayout()
            }
        }


    /**
     * Adds a thin gray vertical tick; progress here is a fraction from 0 to 1, not a percent, so
     * 0.5 places it at 140 px on a 280 px track.
     */
    fun addRewardMarker(progress: Double) {
        val marker = View(context)
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.promotion_bar
        ) ?: return
        val translationYValue = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            -3f,
            context.resources.displayMetrics
        )
        val markerWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        ).toInt()
        val lineWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            context.resources.displayMetrics
        ).toInt()
        marker.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        marker.layoutParams.width = lineWidth
        marker.layoutParams.height = markerWidth
        marker.background = DrawableHelper.tint(drawable, ContextCompat.getColor(context, R.color.clearGray))
        // The negative offset lifts the tick so it pokes above the top edge of the bar.
        marker.y = translationYValue
        doOnLayout { marker.x = (progress * selfMeasuredWidth).toFloat() }
        markers.add(marker)
        addView(marker)
    }

    /**
     * Adds a round marker at a 0 to 1 fraction of the track and, when text is non-null, an
     * invisible square anchor around it that shows the text as a tooltip.
     */
    fun addMarkerWithTooltip(progress: Double, text: String?) {
        val marker = View(context)
        val markerWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        ).toInt()
        val translationYValue = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            -3f,
            context.resources.displayMetrics
        )
        val drawable: GradientDrawable = ContextCompat.getDrawable(context, R.drawable.promotions_circle) as? GradientDrawable ?: return

        marker.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        marker.layoutParams.width = markerWidth
        marker.layoutParams.height = markerWidth
        marker.background = drawable
        marker.y = translationYValue
        doOnLayout { marker.x = (progress * selfMeasuredWidth).toFloat() }
        // Higher elevation than the fills keeps the circle drawn above them.
        marker.applyElevation(2f, false)

        text?.let {
            // Anchor is four marker widths square, giving a larger touch area than the marker
            // itself.
            val newSize = markerWidth * 4
            val tooltipAnchor = View(context)
            tooltipAnchor.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            tooltipAnchor.layoutParams.width = newSize
            tooltipAnchor.layoutParams.height = newSize
            tooltipAnchor.y = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                -8f,
                context.resources.displayMetrics
            )
            tooltipAnchor.background = null
            addView(tooltipAnchor)
            // Centers the anchor on the marker: with a 20 px marker at progress 0.5 on 280 px, the
            // marker spans 140 to 160 and the 80 px anchor starts at 140 - 40 + 10 = 110, so both
            // centers sit at 150.
            doOnLayout { tooltipAnchor.x = (progress * selfMeasuredWidth).toFloat() - newSize / 2 + markerWidth / 2 }

            TooltipCompat.setTooltipText(tooltipAnchor, text)
        }

        markers.add(marker)
        addView(marker)
    }

    /**
     * Loads one drawable per layer so each can be tinted separately; if any fails to load, no
     * layer is changed.
     */
    fun updateColors() {
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.promotion_bar
        ) ?: return
        val subProgressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.promotion_bar
        ) ?: return
        val backgroundDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.promotion_bar
        ) ?: return

        progressView.background = DrawableHelper.tint(drawable, color)
        subProgressView.background = DrawableHelper.tint(subProgressDrawable, alphaColor)
        backgroundView.background = DrawableHelper.tint(backgroundDrawable, ContextCompat.getColor(context, R.color.divider))
    }
}
