/*
 * A Compose row that shows the invoice document held by AddDocumentToInvoiceViewModel and forwards
 * taps to onClick. It renders nothing while the view model's isVisible state is false. Because it
 * reads the view model's state values, it recomposes when they change. An empty document falls
 * back to the optional-document placeholder string.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.hashtagAcai.R

/** The CPF/CNPJ to print on the invoice, when the store asks for it; a tap edits it. */
@Composable
fun AddDocumentToInvoice(onClick: () -> Unit = {}) {
    val viewModel: AddDocumentToInvoiceViewModel = viewModel()
    if (!viewModel.isVisible.value) return
    // ifEmpty turns an empty string into null so the elvis supplies the placeholder; for example,
    // an empty text shows the placeholder, while 123 shows 123.
    val document = viewModel.documentText.value.ifEmpty { null } ?: stringResource(R.string.document_optional)
    AppRow(onClick = onClick, modifier = Modifier.height(62.dp)) {
        // weight(1f) gives the text column the remaining width, which keeps the chevron at the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = stringResource(R.string.document), color = AppColors.textColor, fontSize = 14.sp)
            Text(
                text = document,
                color = AppColors.secondaryText,
                fontSize = 12.sp
            )
        }
        Icon(imageVector = Icons.Outlined.ChevronRight, contentDescription = null, tint = colorResource(R.color.gray50))
    }
}
