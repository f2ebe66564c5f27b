/*
 * Shared Compose building blocks for the screens: rows, dividers, section headers, the main action
 * button, a labelled checkbox and a text field with a message under it. `AppRow` adds a click
 * handler and passes everything else on to `AppRowContainer`, so both lay out the same way. The
 * button and the checkbox take their colour from `AppSettings.primaryColor` at runtime, not from
 * `AppColors`. The other texts use the fixed `AppColors` values.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

/** A white full-width row of the payment screens. */
@Composable
fun AppRowContainer(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // The width, white background and 16dp side padding are chained after the caller's modifier,
    // so a caller cannot undo them, only add to them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/** A row that can be tapped. */
@Composable
fun AppRow(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // `clickable` is chained onto the caller's modifier before the container adds its own, so the
    // whole padded, full-width row takes the tap.
    AppRowContainer(modifier = modifier.clickable(onClick = onClick), content = content)
}

@Composable
fun AppDivider(modifier: Modifier = Modifier) {
    // The colour comes from a resource, so it follows the resource qualifiers of the current
    // configuration.
    Divider(modifier = modifier.fillMaxWidth(), color = colorResource(R.color.gray30), thickness = 1.dp)
}

@Composable
fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp),
        color = AppColors.secondaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}

/** The screen's main button, in the brand's color, with a progress indicator while [loading]. */
@Composable
fun AppActionButton(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    // `enabled && !loading` means a tap is ignored while loading, even when the caller passes
    // `enabled = true`.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(48.dp),
        onClick = onClick,
        enabled = enabled && !loading,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(AppSettings.primaryColor), contentColor = Color.White)
    ) {
        // Only one child is drawn: either the spinner, sized to sit inside the 48dp button, or the
        // title.
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun AppLabeledCheckbox(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // Tapping anywhere on the row sends the inverse of the current `checked`. For example,
    // `checked = false` sends `true`. The caller must then pass the new value back, or the box
    // does not change.
    Row(
        modifier = modifier.clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tap on the box itself goes straight to `onCheckedChange` with the new value, so the
        // row and the box behave the same way.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(checkedColor = Color(AppSettings.primaryColor))
        )
        Text(text = label, fontSize = 14.sp, color = AppColors.textColor)
    }
}

/** A text field with the [error] under it when [hasError]. */
@Composable
fun TextFieldWithError(
    value: String,
    error: String,
    modifier: Modifier = Modifier,
    hasError: Boolean = false,
    onValueChange: (String) -> Unit,
    label: @Composable (() -> Unit)? = null,
    hint: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    Column(modifier = modifier) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = label,
            isError = hasError,
            singleLine = true,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
        // When there is no error and no hint, no text is added, so the field takes no extra
        // height.
        if (hasError || hint != null) {
            Text(
                text = if (hasError) error else hint.orEmpty(),
                color = if (hasError) MaterialTheme.colors.error else AppColors.secondaryText,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
        }
    }
}
