/*
 * Shows a centred error message with a reload button that calls back to the caller. It has two
 * looks, chosen by the filled flag. When filled is true, it shows a solid blue button. Otherwise,
 * the content is pushed to the bottom of the area and the button is outlined.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tv.standard.nebula.content.featured.R

/**
 * The column fills all the space it is given, and its contents are centred both ways. When filled
 * is false, extra space above moves the text and button down.
 */
@Composable
internal fun FeaturedErrorView(filled: Boolean = true, onReloadClicked: () -> Unit) =
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!filled) {
            // With weight 1f, this spacer takes up all the height the text and button leave over.
            // That overrides the centred arrangement and pins the content to the bottom.
            Spacer(Modifier.weight(1f))
        }
        Text(
            text = stringResource(id = R.string.error_unable_to_retrieve_data),
            modifier = Modifier.padding(bottom = 16.dp),
            color = colorResource(id = R.color.label),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
        // Horizontal padding of 56dp on each side narrows the description so it wraps into centred
        // lines.
        Text(
            text = stringResource(id = R.string.error_unable_to_retrieve_data_description),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 56.dp),
            color = colorResource(id = R.color.label400),
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )
        // The solid button gets no bottom padding. The outlined one gets 32dp, so it sits clear of
        // the bottom edge when pushed down by the spacer.
        if (filled) {
            Button(
                onClick = onReloadClicked,
                modifier = Modifier.height(32.dp),
                shape = RoundedCornerShape(18.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.nebulaBlue)
                ),
                content = { Text(text = stringResource(id = R.string.reload), fontSize = 12.sp) },
            )
        } else {
            // A transparent background lets the blue 1dp border stand alone as the button's
            // outline.
            OutlinedButton(
                onClick = onReloadClicked,
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .height(32.dp),
                shape = RoundedCornerShape(18.dp),
                border = BorderStroke(1.dp, colorResource(id = R.color.nebulaBlue)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent
                ),
                content = { Text(text = stringResource(id = R.string.reload), fontSize = 12.sp) },
            )
        }
    }

@Composable
@Preview(name = "Featured Error", showBackground = true, backgroundColor = 0XFF000000)
fun PreviewFeaturedErrorView() {
    // Only the default filled look is previewed, on a black background.
    FeaturedErrorView(onReloadClicked = {})
}
