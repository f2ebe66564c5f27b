package com.ellenia.direto.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

val routeButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_route),
        contentDescription = null,
        tint = Color(AppSettings.primaryColor)
    )
    Spacer(modifier = Modifier.size(4.dp))
    Text("TRAÇAR ROTA", fontSize = 14.sp, fontWeight = FontWeight.Bold)
}

val trackButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_pin_drop),
        contentDescription = null,
        tint = Color(AppSettings.primaryColor)
    )
    Spacer(modifier = Modifier.size(4.dp))
    Text("RASTREAR ENTREGA", fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
