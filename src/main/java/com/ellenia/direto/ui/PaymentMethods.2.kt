package com.ellenia.direto.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellenia.hashtagAcai.R

val payInAppContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.pay_in_app), Modifier.weight(1f), AppColors.accentColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)
}

val paymentMethodsItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
    AppRowContainer(
        modifier = Modifier.height(62.dp),
        content = payInAppContent)
}
