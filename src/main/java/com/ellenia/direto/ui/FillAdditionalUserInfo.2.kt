/*
 * Renders a form that asks only for the account fields the view model reports as missing, then
 * submits them. Each visible field reads its text and error state from the view model and writes
 * edits straight back to it. Phone, document and birth date edits keep only digits up to a fixed
 * length, and a visual mask adds the punctuation on screen. Pressing Done on the keyboard and
 * tapping the button both call validateAndSubmit, and the model's submitError and isLoading values
 * drive the error line and the button's loading state.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ellenia.direto.utils.MaskVisualTransformation
import com.ellenia.direto.viewmodel.FillAdditionalUserInfoViewModel

@Composable
fun FillAdditionalUserInfoScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same
    // model and its field values are reused across recompositions of this screen.
    val model: FillAdditionalUserInfoViewModel = viewModel()

    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Precisamos que você complete mais algumas informações de sua conta para fechar o pedido.",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // A field block is added only when its kind is in missingFields, and its trailing spacer
        // sits inside the block, so a hidden field leaves no gap.
        if (model.missingFields.contains(FillAdditionalUserInfoViewModel.MissingFields.Email)) {
            // E-mail text is stored unfiltered, and the error state is derived from emailError
            // being non-empty, so an empty string means no error.
            TextFieldWithError(
                value = model.email.value,
                error = model.emailError.value,
                modifier = Modifier.fillMaxWidth(),
                hasError = model.emailError.value.isNotEmpty(),
                onValueChange = { model.email.value = it },
                label = { Text("E-mail") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = model.getFieldSpacing(FillAdditionalUserInfoViewModel.MissingFields.Email)
                ),
                keyboardActions = KeyboardActions(onDone = { model.validateAndSubmit() })
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        if (model.missingFields.contains(FillAdditionalUserInfoViewModel.MissingFields.Telephone)) {
            // Unlike e-mail, the telephone field shows a fixed message and takes its error state
            // from the isTelephoneValid flag rather than from an error string.
            TextFieldWithError(
                value = model.telephone.value,
                error = "Celular inválido",
                modifier = Modifier.fillMaxWidth(),
                hasError = !model.isTelephoneValid.value,
                onValueChange = { model.telephone.value = it.filter { it.isDigit() }.take(11) },
                label = { Text("Celular") },
                visualTransformation = MaskVisualTransformation("(##)#####-####"),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = model.getFieldSpacing(FillAdditionalUserInfoViewModel.MissingFields.Telephone)
                ),
                keyboardActions = KeyboardActions(onDone = { model.validateAndSubmit() })
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        if (model.missingFields.contains(FillAdditionalUserInfoViewModel.MissingFields.Document)) {
            TextFieldWithError(
                value = model.document.value,
                error = model.documentError.value,
                modifier = Modifier.fillMaxWidth(),
                hasError = model.documentError.value.isNotEmpty(),
                onValueChange = { model.document.value = it.filter { it.isDigit() }.take(14) },
                label = { Text("CPF/CNJP") },
                visualTransformation = MaskVisualTransformation(
                    if (model.document.value.length <= 11) "###.###.###-##" else "##.###.###/####-##"
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = model.getFieldSpacing(FillAdditionalUserInfoViewModel.MissingFields.Document)
                ),
                keyboardActions = KeyboardActions(onDone = { model.validateAndSubmit() })
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        if (model.missingFields.contains(FillAdditionalUserInfoViewModel.MissingFields.BirthDate)) {
            TextFieldWithError(
                value = model.birthDate.value,
                error = "Aniversário inválido",
                modifier = Modifier.fillMaxWidth(),
                hint = "Para envio de possíveis ofertas e promoções especiais.",
                hasError = !model.isBirthDateValid.value,
                onValueChange = { model.birthDate.value = it.filter { it.isDigit() }.take(8) },
                label = { Text("Data de Aniversário") },
                visualTransformation = MaskVisualTransformation(
                    "##/##/####"
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = model.getFieldSpacing(FillAdditionalUserInfoViewModel.MissingFields.BirthDate)
                ),
                keyboardActions = KeyboardActions(onDone = { model.validateAndSubmit() })
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        // The submit error line appears only when submitError is non-empty.
        if (model.submitError.value.isNotEmpty()) {
            Text(
                text = model.submitError.value,
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The "submit" test tag lets UI tests find the button, and its loading state follows
        // isLoading.
        AppActionButton(
            text = "Fechar pedido",
            modifier = Modifier.testTag("submit"),
            loading = model.isLoading.value,
            onClick = { model.validateAndSubmit() }
        )
    }
}
