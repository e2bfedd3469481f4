/*
 * Renders a scrolling credits screen as a two-column lazy grid in Jetpack Compose. The grid shows
 * a logo, then a header, names and a spacer for each credit group, then the app version. The logo,
 * the headers and the version each span the full row, while the layout of names depends on group
 * size. The private composables below only style the text or image they are handed by the page.
 */
package tv.standard.nebula.profile.about.view.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.profile.about.view.models.CreditGroupUI

@Composable
fun CreditsPage(
    credits: List<CreditGroupUI>,
    appVersion: String,
) {
    // The span lambdas read these remembered values: 2 fills both columns, and 1 fills a single
    // cell.
    val fullRowSpan = remember { mutableStateOf(GridItemSpan(2)) }
    val singleColumnSpan = remember { mutableStateOf(GridItemSpan(1)) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = 80.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        item(
            key = "logo",
            span = {
                fullRowSpan.value
            },
        ) {
            NebulaLogo()
        }
        // Group titles must be distinct, because header keys are built from the title and the grid
        // rejects duplicate keys. Name keys add the index, so a name repeated within one group
        // still gets a unique key.
        credits.forEach { group ->
            item(
                key = "header-${group.title}",
                span = {
                    fullRowSpan.value
                },
            ) {
                CreditHeader(group)
            }
            // Large groups are laid out in two columns, small ones one per row
            itemsIndexed(
                group.people,
                key = { index, person -> "${group.title}-$index-$person" },
                span = { _, _ ->
                    if (group.people.size > 10) {
                        // A group of 12 people passes 12 > 10, so two names share each row and the
                        // group fills six rows.
                        singleColumnSpan.value
                    } else {
                        // A group of 10 or fewer puts each name on its own full row.
                        fullRowSpan.value
                    }
                },
            ) { _, item ->
                Credit(item)
            }
            // This item has no key or span, so it takes the default one-cell span. The next header
            // is full-row, so it still starts on a new line.
            item {
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
        // The version line is only added when there is at least one group, so an empty list shows
        // just the logo.
        if (credits.isNotEmpty()) {
            item(
                key = "AppVersion",
                span = {
                    fullRowSpan.value
                },
            ) {
                AppVersion(appVersion)
            }
        }
    }
}

@Composable
internal fun NebulaLogo() {
    Image(
        painter = painterResource(id = R.drawable.img_logo),
        contentDescription = stringResource(R.string.nebula_logo),
        modifier = Modifier.padding(vertical = 50.dp),
        alignment = Alignment.Center,
    )
}

@Composable
private fun CreditHeader(group: CreditGroupUI) {
    // The group title is uppercased for display only. The key still uses the original title.
    Text(
        text = group.title.uppercase(),
        color = colorResource(R.color.label400),
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Credit(person: String) {
    Text(
        text = person,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun AppVersion(appVersion: String) {
    Text(
        text = appVersion,
        textAlign = TextAlign.Center,
    )
}

@Preview
@Composable
private fun PreviewCreditsPage() {
    // This is a single-group, single-name sample, so the name takes a full row.
    CreditsPage(listOf(CreditGroupUI("Director", listOf("Alex Example"))), "1.0.0 (300000)")
}
