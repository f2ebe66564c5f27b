/*
 * Renders the Pix payment row: an icon fetched from a URL stored as a string resource, the Pix
 * label over an immediate-approval subtitle, and a "change" button, followed by a separate row
 * holding a divider. The component keeps no state of its own. A click on the button is handed
 * straight back to the caller through onClickChangePaymentMethod. Text colors come from AppColors,
 * and the button uses the primary color held in AppSettings.
 */
package com.ellenia.direto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

@Composable
fun PixInfo(onClickChangePaymentMethod: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AppRowContainer {
            // The painter loads the icon asynchronously from the URL read out of resources. A null
            // contentDescription leaves the icon out of accessibility announcements.
            Image(
                painter = rememberAsyncImagePainter(stringResource(R.string.pix_icon_url)),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(32.dp, 20.dp)
            )
            // weight(1f) gives this column the space left over by the icon and the button, so the
            // button stays at the far end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp)
            ) {
                Text(
                    text = stringResource(R.string.pix),
                    color = AppColors.textColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                )
                Text(
                    text = stringResource(R.string.immediate_approval),
                    color = AppColors.secondaryText,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
            TextButton(
                onClick = onClickChangePaymentMethod
            ) {
                // AppSettings.primaryColor is a plain ARGB Int read during composition, so a later
                // change to it shows only when this composable recomposes.
                Text(
                    text = stringResource(id = R.string.change),
                    style = TextStyle(color = Color(AppSettings.primaryColor), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                )
            }
        }
        // The divider sits in its own row container so its horizontal padding applies apart from
        // the content row above.
        AppRowContainer {
            AppDivider(modifier = Modifier.padding(horizontal = 12.dp))
        }
    }
}
