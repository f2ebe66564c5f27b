package com.ellenia.direto.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.hashtagAcai.R

val changeInputLabelLambda: @Composable () -> Unit = { Text(stringResource(R.string.input_change)) }

val totalLambda: @Composable () -> Unit = { Text(0.0.formatCurrency()) }
