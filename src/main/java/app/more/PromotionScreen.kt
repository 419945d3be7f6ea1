/*
 * Draws a full-screen, scrollable promotion page: a navigation icon, a headline, body text, a
 * filled button that opens the store listing in PROMOTION_STORE_URL, and an outlined button that
 * starts a feedback mail. Both buttons call UiHelpers with the Context read from the composition.
 * All text comes from string resources, so the page keeps no state of its own beyond its scroll
 * position.
 */
package app.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.util.NavigationIcon
import app.util.UiHelpers
import me.evneza.uvcpreview.R
import navigation.ScreenNavigator

/** The store listing the promotion leads to. */
const val PROMOTION_STORE_URL = "https://play.google.com/store/apps/details?id=com.example.uvcpreview"

/**
 * The Promotion route: the promo's title and text, the store page and feedback mail.
 */
@Composable
fun PromotionScreen(horizontalPadding: Dp, navigator: ScreenNavigator) {
    // Read during composition so that the click lambdas below capture it. UiHelpers receives this
    // Context, not the navigator.
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme
    // The caller's padding plus 16 dp on each side. For example, 24 dp passed in gives 40 dp at
    // the start and the end.
    val sidePadding = horizontalPadding + 16.dp
    // Modifier order matters here. The background comes before the scroll, so it fills the whole
    // screen. The system bar padding sits inside the scroll, so the first and last children clear
    // the bars at either end of the scroll. Children are placed 16 dp apart.
    Column(
        Modifier
            .background(colorScheme.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(WindowInsets.systemBars.asPaddingValues())
            .padding(start = sidePadding, end = sidePadding, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        NavigationIcon(navigator)
        Text(stringResource(R.string.promo_title), color = colorScheme.onSurface, style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.promo_text), color = colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
        Button(onClick = { UiHelpers.openPlayStore(context, PROMOTION_STORE_URL) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.promo_store))
        }
        OutlinedButton(onClick = { UiHelpers.sendFeedbackEmail(context) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.promo_feedback))
        }
    }
}
