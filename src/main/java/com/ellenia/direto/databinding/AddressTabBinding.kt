/*
 * Builds the whole address-tab view tree in code and exposes each view as a property, implementing
 * ViewBinding so callers can use it like an inflated binding. A FrameLayout root stacks three
 * layers: the vertical content column, the empty-state column, and the second-step container.
 * Properties are created first, then the init block assembles the tree, so declaration order
 * matters.
 */
package com.ellenia.direto.databinding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ellenia.hashtagAcai.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// the tabs of the address screen (MyLocation, ZipCode, MyStreet, MyAddresses fragments): a title, a field with its
// button, a list, an empty/not-found view, and the container of the second step; no layout file, the views are built here
class AddressTabBinding private constructor(private val rootView: FrameLayout) : ViewBinding {

    /**
     * Declared before every view so that later initializers and pad can read it, because Kotlin
     * runs property initializers in textual order.
     */
    private val context = rootView.context
    /**
     * Padding is 16 dp on the left, top and right and none at the bottom. pad converts dp to
     * pixels.
     */
    val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(pad(16), pad(16), pad(16), 0) }
    val titleText = TextView(context)
    /**
     * Starts hidden, like the progress bar, the empty view and the not-found block, and callers
     * switch visibility later.
     */
    val loginHint = TextView(context).apply { visibility = View.GONE }
    val streetSearchContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val input = TextInputEditText(context)
    val inputLayout = TextInputLayout(context).apply { addView(input) }
    val actionButton = Button(context)
    val progressBar = ProgressBar(context).apply { visibility = View.GONE }
    val addressesList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    val emptyViewImage = ImageView(context).apply { setImageResource(R.drawable.ic_pin_drop) }
    val descriptionText = TextView(context).apply { gravity = Gravity.CENTER }
    val emptyView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        visibility = View.GONE
        addView(emptyViewImage)
        addView(descriptionText)
    }
    val notFoundDescription = TextView(context)
    val notFoundButton = Button(context)
    val notFoundLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        visibility = View.GONE
        addView(notFoundDescription)
        addView(notFoundButton)
    }
    /**
     * The resource id lets other code find this container, or use it as a container, by that id.
     */
    val secondStepContainer = FrameLayout(context).apply { id = R.id.second_step_container }

    // the names each tab's callers use for the same views
    val zipInput: TextInputLayout get() = inputLayout
    val streetInputLayout: TextInputLayout get() = inputLayout
    val zipButton: Button get() = actionButton
    val addressButton: Button get() = actionButton
    val emptyViewButton: Button get() = actionButton
    val loadingView: View get() = progressBar

    /**
     * Runs after every property above exists. Children added to rootView later draw above earlier
     * ones, so the second-step container covers the empty view, and the empty view covers the
     * content.
     */
    init {
        streetSearchContainer.addView(inputLayout)
        streetSearchContainer.addView(actionButton)
        content.addView(titleText)
        content.addView(loginHint)
        content.addView(streetSearchContainer)
        content.addView(progressBar)
        content.addView(notFoundLayout)
        // A height of 0 with a weight of 1 gives the list all the vertical space left in the
        // column after the other children are measured.
        content.addView(addressesList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        rootView.addView(content)
        rootView.addView(emptyView)
        rootView.addView(secondStepContainer)
    }

    // the empty state carries the tab's button (MyLocationFragment)
    fun moveButtonToEmptyView() {
        // A view can have only one parent, so the button must be removed before addView. A second
        // call makes addView fail, because the button is already in emptyView.
        streetSearchContainer.removeView(actionButton)
        emptyView.addView(actionButton)
    }

    /**
     * Scales dp by screen density and truncates: 16 dp at density 2.625 gives 42 px, and at
     * density 1.5 gives 24 px.
     */
    private fun pad(dp: Int) = (dp * context.resources.displayMetrics.density).toInt()

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddressTabBinding {
            // The inflater only supplies the context. Layout params are set here because the root
            // may never get a parent to create them.
            val root = FrameLayout(inflater.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // With a null parent, nothing is attached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return AddressTabBinding(root)
        }
    }
}
