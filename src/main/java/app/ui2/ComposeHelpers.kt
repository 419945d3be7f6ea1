/*
 * Holds Android interop helpers for window inset flags and editor info, a recursive scanner for
 * ".cube" files, Compose dialogs and bars, and one piece of scroll arithmetic. Each picker dialog
 * keeps its pending choice in a remembered MutableState that option rows write, and OK reads that
 * state only when tapped. The shader dialogs start with an empty file list. CubeFilesEffect then
 * lists the first persisted read-granted tree on the IO dispatcher through collectCubeFiles and
 * hands back a sorted list. ShaderList turns the shader choice and the optional file choice into
 * one selection.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.animateContentSize
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.compose.util.fromSingleDocumentUri
import app.compose.util.fromTreeDocumentUri
import app.compose.util.iconFor
import app.compose.util.labelFor
import app.ui.labelRes
import documentfile.DocumentEntry
import documentquery.DocumentQuery
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.evneza.uvcpreview.R
import app.model.AspectRatio
import app.ui.settings.ChipOption
import model.ControlButtonType
import app.model.ShaderType

/**
 * The opt-in is needed because BasicAlertDialog, used by several dialogs below, is marked
 * experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposeHelpers {

    // ── View configuration / window / editor helpers ──────────────────────────

    @JvmStatic
    fun scaledHorizontalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledHorizontalScrollFactor

    @JvmStatic
    fun scaledVerticalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledVerticalScrollFactor

    /**
     * Sets or clears the legacy SYSTEM_UI_FLAG_LAYOUT_STABLE bit to match the modern call, so both
     * mechanisms agree on whether content is laid out behind the system bars.
     */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        // Only the one bit changes. With false, visibility gains the flag through or; with true,
        // and with the inverted flag masks it out. All other visibility bits are kept as they
        // were.
        decorView.systemUiVisibility = if (decorFitsSystemWindows) visibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv() else visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Window.setDecorFitsSystemWindows exists only from API 30, and nothing here checks the
        // version, so callers must already be on that level or higher.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    @JvmStatic
    fun setInitialSurroundingSubText(info: EditorInfo, text: CharSequence) {
        // The offset 0 tells the input method that the given text starts at the very beginning of
        // the editor's content.
        info.setInitialSurroundingSubText(text, 0)
    }

    @JvmStatic
    fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
        // The platform setter is called only on API 35 and later. The extras key below is written
        // on every level, so readers that use the compat key also see the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            info.setStylusHandwritingEnabled(enabled)
        }
        // extras can be null on a fresh EditorInfo, so a Bundle is created before the boolean is
        // stored in it.
        if (info.extras == null) {
            info.extras = Bundle()
        }
        info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
    }

    // ── File scanner ─────────────────────────────────────────────────────────

    // Recursively collects readable ".cube" files below the given document.
    @JvmStatic
    @Throws(IOException::class)
    fun collectCubeFiles(node: DocumentEntry, list: MutableList<DocumentEntry>) {
        // Directories are recognised by MIME type only. Every other node, including one with an
        // empty MIME type, goes to the file branch.
        if (DocumentsContract.Document.MIME_TYPE_DIR == node.mimeType) {
            when (node.kind) {
                // A directory node of kind 0 cannot be listed and throws. Children created below
                // always are of kind 1.
                0 -> throw UnsupportedOperationException()
                else -> {
                    if (DocumentsContract.Document.MIME_TYPE_DIR != node.mimeType) {
                        throw UnsupportedOperationException("Selected document is not a Directory.")
                    }
                    val context = node.context
                    val treeUri = node.uri
                    // The children URI is built from the node's own URI, used both as the tree URI
                    // and as the source of the parent document id.
                    val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri))
                    val children = ArrayList<DocumentEntry>()
                    // A failing query is logged and gives a null cursor. The directory then counts
                    // as empty, and the walk continues with its siblings instead of aborting.
                    val cursor = try {
                        // The columns are read by index below: 0 is the id, 1 the name, 4 the MIME
                        // type. This order must match the DocumentQuery.projection.
                        context.contentResolver.query(childrenUri, DocumentQuery.projection, null, null, null)
                    } catch (e: Exception) {
                        Log.e("DocumentFileCompat", "Exception while building the Cursor: ${e.message}")
                        null
                    }
                    // use closes the cursor even if reading throws. Children are buffered first
                    // and recursion starts only after the cursor is closed, so only one cursor is
                    // open at any depth.
                    cursor?.use { c ->
                        val size = c.count
                        // ArrayList's default capacity is 10, so capacity is reserved only for
                        // larger listings. For example, 40 rows reserve 40 slots at once instead
                        // of growing several times.
                        if (size > 10) children.ensureCapacity(size)
                        while (c.moveToNext()) {
                            val id = c.getString(0)
                            val childUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, id)
                            val name = c.getString(1)
                            c.getLong(2)
                            c.getLong(3)
                            val mime = c.getString(4)
                            c.getLong(5)
                            // Each child carries the context of its parent and a URI built against
                            // the same tree, so nested directories are queried through the same
                            // grant.
                            children += DocumentEntry(context, childUri, name, mime, 1)
                        }
                    }
                    // recurse into child documents
                    for (child in children) collectCubeFiles(child, list)
                }
            }
        } else {
            // is file?
            if (DocumentsContract.Document.MIME_TYPE_DIR != node.mimeType && node.mimeType.length != 0) {
                // Files are skipped when neither the caller nor this process holds read permission
                // for the URI, so unreadable files never reach the list.
                if (node.context.checkCallingOrSelfUriPermission(node.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED || node.mimeType.length == 0) return
                // ".cube" extension filter
                if (node.name.endsWith(".cube", ignoreCase = true)) {
                    // The match ignores case, so "Film.CUBE" is added but "film.cube.bak" is not.
                    // Entries are appended in cursor order, depth first.
                    list.add(node)
                }
            }
        }
    }

    // ── Aspect ratio picker ───────────────────────────────────────────────────

    @Composable
    @JvmStatic
    fun AspectRatioDialog(
        defaultAspectRatio: AspectRatio,
        onDismiss: () -> Unit,
        onConfirm: (AspectRatio) -> Unit,
    ) {
        // remember seeds the choice from defaultAspectRatio only once. A new default passed while
        // the dialog is shown is ignored, and Cancel simply drops the pending choice.
        val selected = remember { mutableStateOf(defaultAspectRatio) }
        // The slot lambdas build the OK button that reports the pending choice, the cancel button,
        // the title, and one radio row per AspectRatio entry.
        DialogComposables.BaseAlertDialog(
            onDismiss,
            { ConfirmSelectionButton(onConfirm, selected) },
            { DismissButton(onDismiss) },
            { Text(stringResource(R.string.aspect_ratio)) },
            { OptionList(AspectRatio.entries, selected) { labelRes(it) } },
        )
    }

    // ── Control bar ───────────────────────────────────────────────────────────

    @Composable
    @JvmStatic
    fun ControlBar(
        windowSizeClass: WindowSizeClass,
        controlButtons: List<ControlButtonType>,
        showExpand: Boolean,
        onClose: () -> Unit,
        onResolution: () -> Unit,
        onButtonClick: (ControlButtonType) -> Unit,
        onExpand: () -> Unit,
        onProRequired: () -> Unit,
        modifier: Modifier = Modifier,
        scrollState: ScrollState,
    ) {
        val context = LocalContext.current
        // Compact width classes get 16dp side padding and wider ones 64dp, which keeps the bar
        // away from the screen edges on large displays.
        val compact = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
        val paddedModifier = modifier.padding(horizontal = if (compact) 16.dp else 64.dp)
        val gap = 16.dp
        val borderWidth = 1.dp
        val shape = RoundedCornerShape(gap)
        // The empty clickable without indication consumes taps on the bar's background with no
        // ripple. Padding comes first, so the gradient and border are drawn inside it.
        // IntrinsicSize.Min caps the height so the divider's fillMaxHeight matches the buttons
        // instead of stretching.
        val rowModifier = paddedModifier
            .clickable(interactionSource = null, indication = null) {}
            .background(Brush.verticalGradient(listOf(Color(0x99333333), Color(0x99111111))), shape)
            .border(BorderStroke(borderWidth, Color(0xFF666666)), shape)
            .animateContentSize()
            .height(IntrinsicSize.Min)
            .padding(vertical = 8.dp)
        Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(gap))
            FilledIconButton(
                onClose,
                Modifier.semantics { contentDescription = context.getString(R.string.close) },
                colors = IconButtonDefaults.filledIconButtonColors(Color(0xA0444444), Color(0xFFEEEEEE)),
            ) { Icon(painterResource(R.drawable.ic_close), null) }
            Spacer(Modifier.width(gap))
            // The divider separates the fixed close button from the scrollable group of buttons.
            VerticalDivider(Modifier.padding(vertical = 4.dp).fillMaxHeight(), borderWidth, Color(0xA0444444))
            // The caller owns scrollState, so the horizontal position persists in the caller's
            // state and can be read or changed from outside.
            Row(
                Modifier.horizontalScroll(scrollState).padding(horizontal = gap),
                horizontalArrangement = Arrangement.spacedBy(gap),
            ) {
                // The resolution button always comes first and is not part of controlButtons.
                ControlButton(R.drawable.ic_resolution, R.string.resolution, false, onResolution)
                for (button in controlButtons) {
                    // The lambda is keyed on the button's ordinal and on the handler. Each button
                    // keeps a stable click lambda across recompositions, and a new one is made
                    // only when either key changes.
                    val onClick = remember(button.ordinal, onButtonClick) { { onButtonClick(button) } }
                    ControlButton(iconFor(button), labelFor(button), true, onClick)
                }
                if (showExpand) {
                    // The expand button is appended last, and only when showExpand is true.
                    val onClick = remember(onExpand) { { onExpand() } }
                    ControlButton(R.drawable.ic_expand, R.string.expand, true, onClick)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun ControlButton(
        iconRes: Int,
        labelRes: Int,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        val context = LocalContext.current
        // Each button is at least 56dp wide. The label becomes the content description because the
        // Icon itself is given none.
        val semanticsModifier = Modifier.widthIn(min = 56.dp).semantics { contentDescription = context.getString(labelRes) }
        val colors = IconButtonDefaults.filledIconButtonColors(Color(0xA0444444), Color(0xFFEEEEEE))
        FilledIconButton(onClick, semanticsModifier, shape = RoundedCornerShape(8.dp), colors = colors) {
            Icon(painterResource(iconRes), null)
        }
    }

    // ── Frame rate picker ─────────────────────────────────────────────────────

    @Composable
    @JvmStatic
    fun FrameRateDialog(
        defaultFrameRate: ChipOption,
        onDismiss: () -> Unit,
        onConfirm: (ChipOption) -> Unit,
    ) {
        // Works like the aspect ratio dialog but over the ChipOption entries: the choice is seeded
        // once and reported only on OK.
        val selected = remember { mutableStateOf(defaultFrameRate) }
        DialogComposables.BaseAlertDialog(
            onDismiss,
            { ConfirmSelectionButton(onConfirm, selected) },
            { DismissButton(onDismiss) },
            { Text(stringResource(R.string.frame_rate)) },
            { OptionList(ChipOption.entries, selected) { labelRes(it) } },
        )
    }

    @Composable
    internal fun <T> ConfirmSelectionButton(onConfirm: (T) -> Unit, selected: MutableState<T>) {
        // selected.value is read when the button is tapped, not when it is composed, so OK always
        // reports the most recent row choice.
        TextButton({ onConfirm(selected.value) }) { Text(stringResource(R.string.ok)) }
    }

    @Composable
    internal fun DismissButton(onDismiss: () -> Unit) {
        TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
    }

    /** One row a choice; the picked one goes into [selected]. */
    @Composable
    internal fun <T> OptionList(options: List<T>, selected: MutableState<T>, label: (T) -> Int) {
        Column {
            for (option in options) {
                // A row counts as selected by equality with the state. A tap writes its option
                // into the shared state, which recomposes every row, so exactly one radio shows as
                // checked.
                OptionRow(stringResource(label(option)), option == selected.value) { selected.value = option }
            }
        }
    }

    /** A radio row of a choice dialog, with a settings button when [onSettings] is given. */
    @Composable
    internal fun OptionRow(text: String, isSelected: Boolean, onSettings: (() -> Unit)? = null, onSelect: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().selectable(isSelected, role = Role.RadioButton, onClick = onSelect),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The radio gets no click handler of its own. The whole row handles the tap through
            // selectable with the radio role, so it forms a single accessible target.
            RadioButton(selected = isSelected, onClick = null)
            // The weight makes the text take the remaining width, which pushes the optional
            // settings icon to the end of the row.
            Text(text, Modifier.weight(1f).padding(start = 8.dp, top = 12.dp, bottom = 12.dp))
            if (onSettings != null) {
                IconButton(onSettings) { Icon(painterResource(R.drawable.ic_settings), stringResource(R.string.settings)) }
            }
        }
    }

    // ── Confirm / shader dialogs ──────────────────────────────────────────────

    // Lists the .cube files under the first persisted tree with read access, once, with the
    // current context, and hands them to the given block; a failed listing hands nothing.
    @Composable
    @JvmStatic
    fun CubeFilesEffect(block: (List<DocumentEntry>) -> Unit) {
        val context = LocalContext.current
        // With the Unit key the effect runs once when the composable enters composition and is
        // cancelled when it leaves; recomposition does not restart it.
        LaunchedEffect(Unit) {
            val files = withContext(Dispatchers.IO) {
                // runCatching turns any exception from resolving the tree or scanning it, such as
                // the UnsupportedOperationException thrown for a kind 0 directory, into null.
                runCatching {
                    // Only the first persisted grant with read access is used. Any other granted
                    // trees are ignored.
                    val grant = context.contentResolver.persistedUriPermissions.firstOrNull { it.isReadPermission }
                    val root = grant?.let { fromTreeDocumentUri(context, it.uri) }
                    // With no usable grant the result is empty. Otherwise names are sorted with
                    // String comparison, which is case-sensitive, so "B.cube" comes before
                    // "a.cube".
                    if (root == null) emptyList() else ArrayList<DocumentEntry>().also { collectCubeFiles(root, it) }.sortedBy { it.name }
                }.getOrNull()
            }
            // On failure the block is not called, so the caller keeps its previous list. It is
            // called after withContext returns, on the effect's own coroutine context rather than
            // the IO dispatcher.
            if (files != null) block(files)
        }
    }

    @Composable
    @JvmStatic
    fun InfoDialog(onDismiss: () -> Unit) {
        // Turning off the platform default width lets the dialog take its width from its own
        // content, which here is a full-width button row.
        BasicAlertDialog(onDismiss, Modifier.padding(vertical = 16.dp), DialogProperties(usePlatformDefaultWidth = false)) {
            DialogButtons { TextButton(onDismiss) { Text(stringResource(R.string.ok)) } }
        }
    }

    @Composable
    @JvmStatic
    fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // Cancel is placed before OK, and the row aligns both to its end.
        BasicAlertDialog(onDismiss, Modifier.padding(vertical = 16.dp), DialogProperties(usePlatformDefaultWidth = false)) {
            DialogButtons {
                DismissButton(onDismiss)
                TextButton(onConfirm) { Text(stringResource(R.string.ok)) }
            }
        }
    }

    @Composable
    private fun DialogButtons(buttons: @Composable () -> Unit) {
        // Provides the shared framed, bordered surface that puts the given buttons in an
        // end-aligned row.
        Surface(shape = RoundedCornerShape(16.dp), border = BorderStroke(1.dp, Color(0xFF666666))) {
            Row(Modifier.fillMaxWidth().padding(24.dp), horizontalArrangement = Arrangement.End) { buttons() }
        }
    }

    @Composable
    @JvmStatic
    fun ShaderSettingsDialog(
        defaultShader: ShaderType,
        uri: Uri?,
        onDismiss: () -> Unit,
        onConfirm: (ShaderType, Uri?) -> Unit,
        onSetting: (ShaderType) -> Unit,
    ) {
        val context = LocalContext.current
        // The file list starts empty and is filled by the loader effect started at
        // the end of this function.
        val filesState = remember { mutableStateOf(emptyList<DocumentEntry>()) }
        val shaderState = remember { mutableStateOf(defaultShader) }
        // The initial document is resolved from uri only once. A later uri passed while the dialog
        // is open does not replace it.
        val documentState = remember { mutableStateOf(if (uri != null) fromSingleDocumentUri(context, uri) else null) }
        BasicAlertDialog(onDismiss, Modifier.padding(vertical = 16.dp)) {
            Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                Column(Modifier.padding(24.dp)) {
                    Text(stringResource(R.string.shader), style = MaterialTheme.typography.headlineSmall)
                    // weight(1f, false) lets the list shrink to leave room for the title and
                    // buttons, without forcing it to fill the space when it is short.
                    ShaderList(shaderState, documentState, filesState.value, onSetting, Modifier.weight(1f, false))
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        DismissButton(onDismiss)
                        // OK reports the chosen shader and the chosen file's URI. The URI is null
                        // whenever a non-file row was picked last.
                        TextButton({ onConfirm(shaderState.value, documentState.value?.uri) }) { Text(stringResource(R.string.ok)) }
                    }
                }
            }
        }
        // The effect is composed after the dialog. Writing filesState recomposes the list once the
        // scan finishes.
        CubeFilesEffect { filesState.value = it }
    }

    @Composable
    @JvmStatic
    fun ShaderDialog(
        defaultShader: ShaderType,
        uri: Uri?,
        onDismiss: () -> Unit,
        onConfirm: (ShaderType, Uri?) -> Unit,
    ) {
        // Works like ShaderSettingsDialog but has no settings buttons, because ShaderList gets a
        // null onSetting, and it uses the shared base dialog.
        val context = LocalContext.current
        val filesState = remember { mutableStateOf(emptyList<DocumentEntry>()) }
        val shaderState = remember { mutableStateOf(defaultShader) }
        val documentState = remember { mutableStateOf(if (uri != null) fromSingleDocumentUri(context, uri) else null) }
        DialogComposables.BaseAlertDialog(
            onDismiss,
            { TextButton({ onConfirm(shaderState.value, documentState.value?.uri) }) { Text(stringResource(R.string.ok)) } },
            { DismissButton(onDismiss) },
            { Text(stringResource(R.string.shader)) },
            { ShaderList(shaderState, documentState, filesState.value, null, Modifier) },
        )
        CubeFilesEffect { filesState.value = it }
    }

    /**
     * The shaders, then the edge-detection shaders with their settings, then the LUT files: a LUT
     * file picks the LUT shader with that file, any other row drops the file.
     */
    @Composable
    private fun ShaderList(
        shaderState: MutableState<ShaderType>,
        documentState: MutableState<DocumentEntry?>,
        files: List<DocumentEntry>,
        onSetting: ((ShaderType) -> Unit)?,
        modifier: Modifier,
    ) {
        // This relies on enum declaration order: every entry declared before EDGE_DETECTION is a
        // plain row. An entry declared after it, other than the two edge shaders, gets no row
        // here.
        val plain = ShaderType.entries.takeWhile { it != ShaderType.EDGE_DETECTION }
        val edge = listOf(ShaderType.EDGE_DETECTION, ShaderType.EDGE_DETECTION_MIX)
        // The list is capped at 480dp and scrolls vertically beyond that.
        Column(modifier.heightIn(max = 480.dp).verticalScroll(rememberScrollState())) {
            for (shader in plain + edge) {
                // Settings buttons appear only on the two edge rows, and only when a settings
                // handler is given.
                val onSettings = if (onSetting != null && shader in edge) ({ onSetting(shader) }) else null
                OptionRow(stringResource(shaderLabel(shader)), shaderState.value == shader, onSettings) {
                    shaderState.value = shader
                    // Picking any shader row clears the file, so OK then reports a null URI.
                    documentState.value = null
                }
            }
            for (file in files) {
                // A file row is checked only when the shader is LUT and the URIs match. A LUT
                // choice with no matching file leaves no row checked.
                val isSelected = shaderState.value == ShaderType.LUT && documentState.value?.uri == file.uri
                // Every file row's settings button opens the LUT settings, whichever file it
                // belongs to.
                val onSettings = if (onSetting != null) ({ onSetting(ShaderType.LUT) }) else null
                OptionRow(file.name, isSelected, onSettings) {
                    shaderState.value = ShaderType.LUT
                    documentState.value = file
                }
            }
        }
    }

    @JvmStatic
    fun shaderLabel(shader: ShaderType): Int = when (shader) {
        ShaderType.NONE -> R.string.none
        ShaderType.SCANLINE -> R.string.shader_scanline
        ShaderType.SCANLINE_CURVED -> R.string.shader_scanline_curved
        ShaderType.GRAYSCALE -> R.string.shader_grayscale
        ShaderType.SCANLINE_GRAYSCALE -> R.string.shader_scanline_grayscale
        ShaderType.FALSE_COLOR -> R.string.false_color
        ShaderType.ZEBRA -> R.string.zebra
        ShaderType.EDGE_DETECTION -> R.string.edge_detection
        ShaderType.EDGE_DETECTION_MIX -> R.string.shader_edge_detection_mix
        ShaderType.LUT -> R.string.shader_lut
    }

    // ── Message banner ────────────────────────────────────────────────────────

    @Composable
    @JvmStatic
    fun MessageBanner(message: String, onClick: () -> Unit, onClose: () -> Unit) {
        // Clipping to a pill shape comes before clickable, so the ripple stays inside the rounded
        // shape. The rectangular background is then cut by the same clip.
        val bannerModifier = Modifier
            .clip(RoundedCornerShape(100))
            .clickable(onClick = onClick)
            .background(Color(0xFFE18747), RectangleShape)
            .padding(start = 16.dp)
        Row(bannerModifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_warning), null, tint = Color(0xFFFEF7ED))
            // Kotlin's uppercase() uses the invariant locale, so the result does not depend on the
            // device language.
            Text(message.uppercase(), color = Color(0xFFFEF7ED), style = MaterialTheme.typography.bodyLarge)
            IconButton(onClose) { Icon(painterResource(R.drawable.ic_close), null, tint = Color(0xFFFEF7ED)) }
        }
    }

    // ── Scroll math ───────────────────────────────────────────────────────────

    @JvmStatic
    fun clampItemOffset(offset: Int, itemSize: Int, viewportSize: Int, reverse: Boolean): Int {
        // When the item is at least as large as the viewport, the result is pinned. For example,
        // item 500 and viewport 300 give -200 when not reversed, and 0 when reversed.
        if (itemSize >= viewportSize) {
            return if (reverse) 0 else viewportSize - itemSize
        }
        // Non-reversed with offset at least itemSize, the result is offset minus itemSize: offset
        // 150 and item 100 give 50. Reversed with offset below viewport minus item, nothing is
        // returned here and the offset passes through unchanged.
        if (if (!reverse) itemSize <= offset else viewportSize - itemSize > offset) {
            if (!reverse) {
                return offset - itemSize
            }
        } else {
            // This case can be reached only when the viewport is less than twice the item. For
            // example, viewport 300, item 200 and offset 150 give 0 when not reversed, and 100
            // (viewport minus item) when reversed.
            if (if (reverse) itemSize > offset else viewportSize - itemSize <= offset) {
                return if (!reverse) 0 else viewportSize - itemSize
            }
            // Reversed with offset at least both itemSize and viewport minus item, the result is
            // offset minus itemSize: viewport 300, item 100 and offset 250 give 150.
            if (reverse) {
                return offset - itemSize
            }
        }
        // The remaining cases return the offset unchanged. For example, viewport 300, item 100 and
        // offset 50 give 50 in either direction.
        return offset
    }

}
