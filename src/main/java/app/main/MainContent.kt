/*
 * Hosts the navigation graph, with the bottom tab bar and ad area laid over it. MainTab fixes the
 * tabs' order, routes and resources. MainContent starts the NavHost at Devices and shows the
 * bottom area only while the current entry is a tab route. The bottom area writes its pixel height
 * into bottomBarHeight, and the Devices and More screens read it to clear the bar. navigateToTab,
 * TabIcon and TabLabel all index MainTab.entries, so their index must follow that order.
 */
package app.main

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.toRoute
import app.camera.OpenSourceLicensesViewModel
import app.camera.UsbDeviceViewModel
import app.camera.UvcCameraViewModel
import app.compat.isWideLayout
import app.compose.util.ScreenContent
import app.layout.WindowSizeInfo
import app.more.MoreScreen
import app.more.PromotionScreen
import app.portal.LocalProfile
import app.ui.AdState
import app.util.BottomAdArea
import app.util.BottomTabs
import app.util.DevicesScreen
import app.util.isRoute
import app.util.tabContentColor
import kotlinx.serialization.Serializable
import me.evneza.uvcpreview.R
import viewmodel.TextViewModel
import navigation.License
import navigation.More
import navigation.Preview
import navigation.Promotion
import screen.PreviewScreen

/** The devices tab's route. */
@Serializable
object Devices

/** The bottom tabs, in their order, with their routes. */
enum class MainTab(val route: Any, val icon: Int, val label: Int) {
    /**
     * Ordinal 0 and the NavHost's start destination, which navigateToTab treats specially when
     * restoring state.
     */
    DEVICES(Devices, R.drawable.ic_tab_devices, R.string.tab_devices),
    MORE(More.INSTANCE, R.drawable.ic_tab_more, R.string.tab_more),
}

/**
 * The app's screens under the bottom tabs. The tabs (and the ad slot with them) show on the tab
 * routes only.
 */
@Composable
fun MainContent(
    windowInfo: WindowSizeInfo,
    navController: NavHostController,
    showCaptionBar: Boolean,
    context: Context,
    bottomBarHeight: MutableIntState,
    captionInset: MutableIntState,
    captionBarHeight: Dp,
) {
    val density = LocalDensity.current
    val entry by navController.currentBackStackEntryAsState()
    // Matches by route class, so any Devices or More entry selects its tab; on Preview, License or
    // Promotion no tab matches and the result is -1.
    val selectedTab = MainTab.entries.indexOfFirst { tab -> entry?.isRoute(tab.route::class) == true }
    // Remembered by MainContent, which stays in composition while the NavHost changes screens, so
    // the banner state outlives navigation.
    val adState = remember { AdState() }
    // With a caption bar the screens start below it, and the title is left out.
    val topInset = if (showCaptionBar) captionBarHeight else 0.dp
    // Wide windows give every screen that takes it 64.dp of horizontal padding; other windows give
    // none.
    val horizontalPadding = if (isWideLayout(windowInfo)) 64.dp else 0.dp
    // The navigation bar inset lifts the bottom area and goes into the screens' bottom padding.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    Box(Modifier.fillMaxSize()) {
        NavHost(
            navController,
            startDestination = Devices,
            modifier = Modifier.fillMaxSize().padding(top = topInset),
        ) {
            composable<Devices> {
                val profile = LocalProfile.current
                // Created once per back stack entry; createSavedStateHandle hands it that entry's
                // saved state.
                val viewModel = viewModel { UsbDeviceViewModel(profile, createSavedStateHandle()) }
                // Gets the inset and the bar height separately; a tapped device pushes Preview
                // with its id. Example: a bar of 168 px at density 2.0 arrives as 84.dp.
                DevicesScreen(
                    viewModel,
                    showTitle = !showCaptionBar,
                    horizontalPadding = horizontalPadding,
                    bottomPadding = bottomPadding,
                    bottomBarHeight = with(density) { bottomBarHeight.intValue.toDp() },
                    onDeviceSelected = { device -> navController.navigate(Preview(device.deviceId)) },
                    onOpenSettings = { navController.navigate(More.INSTANCE) },
                )
            }
            composable<Preview> { entry ->
                // The preview's view model reads the device id from the entry's saved state.
                entry.savedStateHandle["device_id"] = entry.toRoute<Preview>().deviceId
                val profile = LocalProfile.current
                // Scoped to this entry, so each opened device has its own camera view model.
                val viewModel = viewModel { UvcCameraViewModel(profile, entry.savedStateHandle) }
                PreviewScreen(viewModel, windowInfo, navController)
            }
            composable<More> {
                val profile = LocalProfile.current
                // Unlike DevicesScreen, this screen gets the bar height already added to the
                // inset.
                MoreScreen(
                    viewModel { OpenSourceLicensesViewModel(profile, createSavedStateHandle()) },
                    horizontalPadding = horizontalPadding,
                    bottomPadding = bottomPadding + with(density) { bottomBarHeight.intValue.toDp() },
                    onOpenLicense = { library, license -> navController.navigate(License(library, license)) },
                    onPromotion = { navController.navigate(Promotion.INSTANCE) },
                )
            }
            composable<License> {
                val profile = LocalProfile.current
                ScreenContent(viewModel { TextViewModel(profile, createSavedStateHandle()) }, horizontalPadding, navController)
            }
            composable<Promotion> { PromotionScreen(horizontalPadding, navController) }
        }
        // Shown only when selectedTab is not -1. Its height callback writes pixels into
        // bottomBarHeight, and BottomTabs gets 0 in place of -1, so it is always given a valid
        // index, even while hidden.
        BottomAdArea(
            visible = selectedTab >= 0,
            adState = adState,
            onBottomHeightChanged = { height -> bottomBarHeight.intValue = height },
            bottomContent = {
                BottomTabs(Modifier.fillMaxWidth().padding(vertical = 8.dp), navController, selectedTab.coerceAtLeast(0))
            },
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = bottomPadding),
        )
    }
}

/** The tab bar, then the ad slot (empty unless a banner is loaded); reports its height. */
@Composable
fun BottomAdBar(adState: AdState, onBottomHeightChanged: (Int) -> Unit, bottomContent: @Composable () -> Unit) {
    // Reports the whole column in pixels, so a loaded banner raises the height and the padding the
    // screens leave.
    Column(
        Modifier.fillMaxWidth().onSizeChanged { onBottomHeightChanged(it.height) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        bottomContent()
        // Nothing is drawn while banner is null, and the column is then only as tall as the tabs.
        adState.banner?.invoke()
    }
}

/** Goes to a tab, keeping one copy of each tab on the back stack with its state saved. */
fun NavHostController.navigateToTab(index: Int) {
    // index must lie in 0 until MainTab.entries.size, or the lookup throws.
    val route = MainTab.entries[index].route
    val start = graph.findStartDestination()
    // Example: from Devices to More, More's saved stack comes back; from More to Devices,
    // restoreState is false and Devices stays as popped.
    navigate(route) {
        // Pops everything above the start tab and saves it, so that tab can be restored later.
        popUpTo(start.id) { saveState = true }
        // Tapping the tab already on top pushes no second copy.
        launchSingleTop = true
        // Popping to the start tab saves the other tab's entries under the start tab's id, so
        // the start tab restores nothing (or that tab would come straight back).
        restoreState = !start.hasRoute(route::class)
    }
}

/**
 * Icon of the tab at index in MainTab order, tinted by tabContentColor for the selection and the
 * theme.
 */
@Composable
fun TabIcon(index: Int, selected: Boolean, dark: Boolean) {
    val tab = MainTab.entries[index]
    // Unselected tabs show no label, so the icon names the tab.
    Icon(
        painterResource(tab.icon),
        if (selected) null else stringResource(tab.label),
        tint = tabContentColor(selected, dark),
    )
}

/** The label, shown on the selected tab only. */
@Composable
fun TabLabel(index: Int, dark: Boolean) {
    // Always in the selected colour; maxLines 1 keeps the label to one line in the bar.
    Text(stringResource(MainTab.entries[index].label), color = tabContentColor(true, dark), maxLines = 1, style = MaterialTheme.typography.labelLarge)
}

/**
 * Sets stateDescription from string resources through a Context, because the semantics block is
 * not composable and cannot call stringResource.
 */
fun SemanticsPropertyReceiver.applyTabSemantics(context: Context, selected: Boolean) {
    stateDescription = context.getString(if (selected) R.string.selected else R.string.not_selected)
}
