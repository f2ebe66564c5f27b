/*
 * Wraps screen content in a Material scaffold whose top bar takes its background from the hosting
 * activity's status bar color. AppScaffold hands its title, icon, back handler and actions to
 * AppScaffoldTopBar and gives the body a fixed gray background. The top bar looks up the activity
 * from the composition's context. When that context is not an Activity, the bar's color is left
 * unspecified and the back button does nothing. By default, the back button finishes the activity.
 */
package com.ellenia.direto.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ellenia.hashtagAcai.R

@Composable
fun AppScaffold(
        title: String,
        navigationIcon: Painter? = painterResource(id = R.drawable.ic_arrow_back),
        onBack: ((Activity) -> Unit)? = { it.finish() },
        actions: @Composable (RowScope.() -> Unit)? = {},
        content: @Composable (PaddingValues) -> Unit
) {
    MaterialTheme {

        Scaffold(
                topBar = {
                    AppScaffoldTopBar(
                            title,
                            navigationIcon,
                            onBack = onBack,
                            actions = actions
                    )
                },
                backgroundColor = colorResource(id = R.color.gray30),
                content = content
        )
    }
}

@Composable
fun AppScaffoldTopBar(
    title: String,
    navigationIcon: Painter?,
    onBack: ((Activity) -> Unit)?,
    actions: @Composable (RowScope.() -> Unit)?
) {
    val context = LocalContext.current
    // The as? cast yields null instead of throwing when the context is not itself an Activity, for
    // example a wrapping context.
    val activity: Activity? = context as? Activity
    // Top bar uses a lighter shade of the status bar color
    val color = activity?.window?.let {
        val surfaceColorArgb = floatArrayOf(0f, 0f, 0f)
        android.graphics.Color.colorToHSV(it.statusBarColor, surfaceColorArgb)
        // Dividing the HSV value by 0.65 brightens the color, so a value of 0.5 becomes about 0.77
        // while hue and saturation stay the same.
        surfaceColorArgb[2] = (surfaceColorArgb[2] / 0.65f)
        Color(android.graphics.Color.HSVToColor(surfaceColorArgb))
    } ?: Color.Unspecified
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = navigationIcon?.let { icon ->
            {
                // A click calls onBack only when both an activity and a handler exist. A null
                // navigationIcon removes the button altogether.
                IconButton(onClick = {
                    activity?.let { onBack?.invoke(it) }
                }) {
                    Image(
                        painter = icon,
                        contentDescription = null,
                        Modifier
                            .padding(16.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }
        },
        actions = actions ?: {},
        contentColor = Color.White,
        backgroundColor = color
    )
}
