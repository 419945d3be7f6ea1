/*
 * Lays out the More tab as one lazy list: the promo card, a heading, then one rounded, clickable
 * row for each licence the view model lists. Navigation is left to the caller through the two
 * callbacks. The insets arrive as padding values, so the screen adds only its own 16.dp gutters
 * and spacing.
 */
package app.more

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.camera.OpenSourceLicensesViewModel
import app.util.PromoCard
import me.evneza.uvcpreview.R

/**
 * The More tab: the promo card, whose buttons lead to the promotion, and the open-source
 * licences, each row opening its licence text.
 */
@Composable
fun MoreScreen(
    viewModel: OpenSourceLicensesViewModel,
    horizontalPadding: Dp,
    bottomPadding: Dp,
    onOpenLicense: (library: String, license: String) -> Unit,
    onPromotion: () -> Unit,
) {
    // Read once and shared by the list background and every text colour below.
    val colorScheme = MaterialTheme.colorScheme
    // Each given inset gets a 16.dp gutter. Example: with bottomPadding at 132.dp, which
    // MainContent makes from the navigation inset plus the tab bar's height, the last row ends
    // 148.dp above the bottom edge.
    LazyColumn(
        modifier = Modifier.background(colorScheme.background).fillMaxSize(),
        contentPadding = PaddingValues(
            start = horizontalPadding + 16.dp,
            top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding() + 16.dp,
            end = horizontalPadding + 16.dp,
            bottom = bottomPadding + 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Both PromoCard callbacks get onPromotion. The card's own 16.dp of top padding adds to
        // the list's 16.dp, so it starts 32.dp below the status bar inset.
        item { PromoCard(onPromotion, onPromotion, Modifier.padding(top = 16.dp)) }
        // Its vertical padding adds to the 8.dp spacing between items.
        item {
            Text(
                stringResource(R.string.open_source_licenses),
                modifier = Modifier.padding(vertical = 16.dp),
                color = colorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        // Each entry is split into library and license, and both are shown and passed to
        // onOpenLicense. Clip comes before clickable, so the ripple keeps the rounded shape.
        // Padding comes last, so taps on the padding count too.
        items(viewModel.licenses) { (library, license) ->
            Column(
                Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { onOpenLicense(library, license) }
                    .background(colorScheme.surface)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                // The library name uses the main text colour, and the licence below it the muted
                // variant.
                Text(library, color = colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
                Text(license, color = colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
