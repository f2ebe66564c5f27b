package com.ellenia.direto.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val emailLabelLambda: @Composable () -> Unit = { Text("E-mail") }

val phoneLabelLambda: @Composable () -> Unit = { Text("Celular") }

val documentLabelLambda: @Composable () -> Unit = { Text("CPF/CNPJ") }

val birthdayLabelLambda: @Composable () -> Unit = { Text("Aniversário") }
