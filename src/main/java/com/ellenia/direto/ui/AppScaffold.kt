package com.ellenia.direto.ui

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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
