/*
 * Base class for bottom sheet dialogs that inflate a data-binding layout and use a view model
 * scoped to the fragment. A subclass supplies layoutId, viewModelClass and initViews. onCreateView
 * inflates into binding, lets initViews use it, then passes the activity and arguments to the view
 * model. On API 27 and up, onCreateDialog replaces the window background with a two-layer drawable
 * whose lower layer is white.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ellenia.direto.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<T : BaseViewModel, U : ViewDataBinding> :
    BottomSheetDialogFragment() {

    protected abstract fun initViews()
    protected abstract val layoutId: Int
    protected abstract val viewModelClass: Class<T>
    lateinit var binding: U

    /**
     * Created on first access and scoped to this fragment, so every read returns the same
     * instance, and it survives configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    override final fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned root. binding
        // must be assigned before initViews reads it.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        initViews()

        // requireActivity throws if the fragment is not attached, and arguments may be null here.
        viewModel.onActivityCreated(requireActivity(), arguments)

        return binding.root
    }

    override final fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            var window: Window? = dialog.window

            if (window != null) {
                val metrics = DisplayMetrics()
                val dimDrawable = GradientDrawable()

                val navigationBarDrawable = GradientDrawable()
                window.windowManager.defaultDisplay.getMetrics(metrics)
                navigationBarDrawable.shape = GradientDrawable.RECTANGLE
                navigationBarDrawable.setColor(Color.WHITE)

                val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

                // The white layer starts at the screen height, so only the navigation bar area is painted
                val windowBackground = LayerDrawable(layers)
                windowBackground.setLayerInsetTop(1, metrics.heightPixels)

                window.setBackgroundDrawable(windowBackground)
            }
        }
        return dialog
    }
}
