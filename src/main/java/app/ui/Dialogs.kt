/*
 * Maps the settings enums to their label strings and builds the settings choice dialogs. Each
 * public dialog passes its enum's entries, in declaration order, to ChoiceDialog, together with
 * the current value and the matching labelRes overload. ChoiceDialog keeps the pending choice in
 * remembered state and lists it with ComposeHelpers.OptionList. Only the confirm button passes the
 * choice to onConfirm. MessageDialog forwards its slots unchanged to AlertDialog.
 */
package app.ui

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.ThemeMode
import app.model.AspectRatio
import app.ui.settings.ChipOption
import app.ui.settings.OrientationOption
import app.ui.settings.ScaleOption
import app.ui.settings.SizeOption
import app.ui.settings.StyleOption
import app.ui2.ComposeHelpers
import app.util.labelRes
import me.evneza.uvcpreview.R

/**
 * Each when names every entry with no else branch. Adding an entry to the enum therefore fails
 * compilation until the entry gets a label here.
 */
fun labelRes(option: AspectRatio): Int =
    when (option) {
        AspectRatio.RATIO_16_9 -> R.string.ratio_16_9
        AspectRatio.RATIO_4_3 -> R.string.ratio_4_3
    }

fun labelRes(option: OrientationOption): Int =
    when (option) {
        OrientationOption.OPENGL -> R.string.backend_opengl
        OrientationOption.VULKAN -> R.string.backend_vulkan
    }

fun labelRes(option: ChipOption): Int =
    when (option) {
        ChipOption.UNLIMITED -> R.string.frame_rate_unlimited
        ChipOption.FPS_30 -> R.string.frame_rate_30
        ChipOption.FPS_60 -> R.string.frame_rate_60
    }

/**
 * ScaleOption is an alias of ThemeMode, which is why the branches name ThemeMode entries.
 */
fun labelRes(option: ScaleOption): Int =
    when (option) {
        ThemeMode.AUTO -> R.string.theme_auto
        ThemeMode.LIGHT -> R.string.theme_light
        ThemeMode.DARK -> R.string.theme_dark
    }

/**
 * ::labelRes resolves to the overload whose parameter matches the option type, here StyleOption.
 */
@Composable
fun StyleDialog(current: StyleOption, onDismiss: () -> Unit, onConfirm: (StyleOption) -> Unit) =
    ChoiceDialog(R.string.upscaler, StyleOption.entries, current, ::labelRes, onDismiss, onConfirm)

@Composable
fun OrientationDialog(current: OrientationOption, onDismiss: () -> Unit, onConfirm: (OrientationOption) -> Unit) =
    ChoiceDialog(R.string.graphics_backend, OrientationOption.entries, current, ::labelRes, onDismiss, onConfirm)

@Composable
fun ScaleDialog(current: ScaleOption, onDismiss: () -> Unit, onConfirm: (ScaleOption) -> Unit) =
    ChoiceDialog(R.string.theme, ThemeMode.entries, current, ::labelRes, onDismiss, onConfirm)

/**
 * The stretch choice, stored together with the save folder, which is picked from the settings
 * row and shown here.
 */
@Composable
fun SizeDialog(current: SizeOption, folder: Uri?, onDismiss: () -> Unit, onConfirm: (SizeOption, Uri?) -> Unit) {
    // The confirm lambda pairs the picked stretch with the folder that was passed in, so OK
    // returns that folder unchanged. The footer shows the folder's last path segment, or the none
    // string when the folder is null.
    ChoiceDialog(R.string.stretch, SizeOption.entries, current, ::labelRes, onDismiss, { onConfirm(it, folder) }) {
        Text(
            stringResource(R.string.save_folder) + ": " + (folder?.lastPathSegment ?: stringResource(R.string.none)),
            Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * A list of choices; the one picked stays local until OK, so Cancel or dismissing changes
 * nothing.
 */
@Composable
private fun <T> ChoiceDialog(
    title: Int,
    options: List<T>,
    current: T,
    label: (T) -> Int,
    onDismiss: () -> Unit,
    onConfirm: (T) -> Unit,
    footer: @Composable () -> Unit = {},
) {
    // remember has no keys. The pick starts from current on the first composition and is not reset
    // if current changes while the dialog stays shown.
    val selected = remember { mutableStateOf(current) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ComposeHelpers.ConfirmSelectionButton(onConfirm, selected) },
        dismissButton = { ComposeHelpers.DismissButton(onDismiss) },
        title = { Text(stringResource(title)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                ComposeHelpers.OptionList(options, selected, label)
                // The footer sits under the list inside the same scrolling column, so it scrolls
                // along with long lists.
                footer()
            }
        },
    )
}

@Composable
fun MessageDialog(
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) {
    // A null dismissButton leaves only the confirm button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = confirmButton,
        dismissButton = dismissButton,
        title = title,
        text = text,
    )
}
