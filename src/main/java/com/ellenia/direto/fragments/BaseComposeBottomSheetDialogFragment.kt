/*
 * Base class for bottom sheet dialogs whose content is drawn with Jetpack Compose instead of an
 * inflated layout, backed by a view model scoped to the fragment. onCreateView calls onBindView
 * first, then returns a ComposeView that renders the subclass's content inside a MaterialTheme
 * whose colors come from AppSettings. onCreateDialog sets the same window background as the
 * data-binding variant: on API 27 and up, a layer list with a white layer pushed down by the
 * display height.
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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseComposeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseComposeBottomSheetDialogFragment<T : BaseComposeViewModel> :
    BottomSheetDialogFragment() {
    protected abstract val viewModelClass: Class<T>
    protected abstract fun onBindView()

    @Composable
    protected abstract fun content()

    val viewModel by lazy { ViewModelProvider(this).get(viewModelClass) }

    override final fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before any composition exists, so work done here happens before content() is first
        // composed.
        onBindView()

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a
            // recreated view starts a fresh composition instead of keeping the old one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme(colors = AppSettings.instance.buildColors()) {
                    content()
                }
            }
        }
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
                // Example: with heightPixels 2200, layer 1 is drawn from y = 2200 to the bottom of
                // the window, while layer 0, dimDrawable, has no color set and spans the whole
                // window.
                windowBackground.setLayerInsetTop(1, metrics.heightPixels)

                window.setBackgroundDrawable(windowBackground)
            }
        }
        return dialog
    }
}
