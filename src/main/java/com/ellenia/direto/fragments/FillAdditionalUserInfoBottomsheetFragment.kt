/*
 * Turns the argument's field names into MissingFields entries for the view model and shows the
 * form, closing itself once the view model reports that a response arrived.
 */
package com.ellenia.direto.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ellenia.direto.ui.FillAdditionalUserInfoScreen
import com.ellenia.direto.viewmodel.FillAdditionalUserInfoViewModel

// the sheet that asks the user for the data the order still needs (argument "param_missing_fields": the field names)
class FillAdditionalUserInfoBottomsheetFragment : BaseComposeBottomSheetDialogFragment<FillAdditionalUserInfoViewModel>() {

    override val viewModelClass: Class<FillAdditionalUserInfoViewModel> = FillAdditionalUserInfoViewModel::class.java

    @Composable
    override fun content() {
        val done = viewModel.isResponseReceived.value
        // The effect restarts whenever the flag changes and dismisses the sheet once it is true.
        LaunchedEffect(done) {
            if (done) dismiss()
        }
        FillAdditionalUserInfoScreen()
    }

    override fun onBindView() {
        @Suppress("UNCHECKED_CAST")
        val names = arguments?.getSerializable("param_missing_fields") as? List<String?> ?: emptyList()
        // Cleared first so binding again does not pile up fields.
        viewModel.missingFields.clear()
        // Null names are skipped; a name matches an entry ignoring case once underscores are
        // removed, e.g. "a_b" matches AB; unknown names add nothing.
        names.filterNotNull().forEach { name ->
            FillAdditionalUserInfoViewModel.MissingFields.values()
                .firstOrNull { field -> field.name.equals(name.replace("_", ""), ignoreCase = true) }
                ?.let { viewModel.missingFields.add(it) }
        }
        viewModel.initializeFields()
    }
}
