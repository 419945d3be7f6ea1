/*
 * Collects small helpers for the preview app. A Play services Task is bridged into a suspending
 * call by awaitTask, which the in-app review helpers use. The Compose helpers handle the back key
 * and lay out a simple text screen. The .cube LUT readers share one BufferedReader and are meant
 * to be called in order: readLutSize consumes lines up to and including the size line, then
 * readLutData reads the points that follow. The document helpers query a content URI and build a
 * DocumentEntry from the first row.
 */
package app.compose.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.tasks.Task
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import me.evneza.uvcpreview.R
import model.ControlButtonType
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import documentfile.DocumentEntry
import documentquery.DocumentQuery
import kotlinx.coroutines.suspendCancellableCoroutine
import navigation.ScreenNavigator
import viewmodel.TextViewModel
import java.io.BufferedReader
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Returns Nothing, so callers can write it after an elvis operator and the compiler treats the
 * missing value as unreachable.
 */
fun throwInvalidSavedState(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")

/**
 * Suspends until the review flow's Task finishes, and rethrows its exception if it fails.
 */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).awaitTask()
}

fun View.notifyViewVisibilityChanged(autofillManager: AutofillManager, virtualId: Int, isVisible: Boolean) = autofillManager.notifyViewVisibilityChanged(this, virtualId, isVisible)

@Throws(IOException::class)
fun BufferedReader.readTrimmedLine(): String? = readLine()?.trim()

fun Activity.requestPermissions(permissions: Array<String>, requestCode: Int) = requestPermissions(permissions, requestCode)

/**
 * The resulting ReviewInfo is what launchReview needs as its second argument.
 */
suspend fun ReviewManager.requestInAppReview(): ReviewInfo = requestReviewFlow().awaitTask()

/**
 * Any other code is printed as its number, so 5 gives "5".
 */
fun resultCodeToString(resultCode: Int) = when (resultCode) {
    Activity.RESULT_OK -> "RESULT_OK"
    Activity.RESULT_CANCELED -> "RESULT_CANCELED"
    else -> resultCode.toString()
}

/**
 * An angle of zero returns the same modifier, so no graphics layer is added.
 */
fun Modifier.rotate(degrees: Float): Modifier = if (degrees == 0F) this else graphicsLayer(rotationZ = degrees)

/**
 * The cancellation handler is empty, so cancelling the coroutine does not affect the Task itself.
 */
suspend fun <T> Task<T>.awaitTask(): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { }
    // A Task that has already finished is answered at once, because listeners added afterwards are
    // not needed. A cancelled Task, which holds neither a result nor an exception, cancels the wait.
    if (isComplete) {
        if (isCanceled) {
            continuation.cancel()
        } else if (isSuccessful) {
            continuation.resume(result)
        } else {
            // A failed Task carries its exception, which the double-bang operator relies on.
            continuation.resumeWithException(exception!!)
        }
    } else {
        // Only one of these three listeners fires for a given Task, so the continuation is resumed
        // once.
        addOnSuccessListener { continuation.resume(it) }
        addOnFailureListener { continuation.resumeWithException(it) }
        addOnCanceledListener { continuation.cancel() }
    }
}

fun Activity.shouldShowPermissionRationale(permission: String) = shouldShowRequestPermissionRationale(permission)

/**
 * Maps 0 to 3 to the tile modes in order, so 2 gives MIRROR. DECAL needs API 31, so 3 falls back
 * to CLAMP on older devices. Any other value also gives CLAMP.
 */
fun Int.toTileMode() = when (this) {
    0 -> Shader.TileMode.CLAMP
    1 -> Shader.TileMode.REPEAT
    2 -> Shader.TileMode.MIRROR
    3 -> if (Build.VERSION.SDK_INT >= 31) Shader.TileMode.DECAL else Shader.TileMode.CLAMP
    else -> Shader.TileMode.CLAMP
}

fun MutableRect.toRect() = Rect(left, top, right, bottom)

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // The callback below is created once, so it reads the newest onBack through this state instead
    // of capturing the first lambda.
    val currentOnBack by rememberUpdatedState(onBack)
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    // Runs after every successful recomposition, so changes to enabled reach the callback that was
    // already registered.
    SideEffect {
        backCallback.isEnabled = enabled
    }
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Registering with the lifecycle owner keeps the callback active only while that owner is
    // started. A new owner or dispatcher removes the old registration and adds a fresh one.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose { backCallback.remove() }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenContent(viewModel: TextViewModel, horizontalPadding: Dp, navigator: ScreenNavigator) {
    val text by viewModel.text.collectAsState()
    Column(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
    ) {
        Box(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding)) {
            // A transparent container lets the column's background show behind the bar.
            TopAppBar(
                title = { ScreenTitle(viewModel) },
                navigationIcon = { NavigationIcon(navigator) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface,
                ),
            )
        }
        // Adds a fixed inset to the caller's padding. For example, 24.dp becomes 40.dp.
        val sidePadding = horizontalPadding + 16.dp
        Text(
            text,
            Modifier
                .fillMaxWidth()
                .weight(1F)
                .verticalScroll(rememberScrollState())
                .padding(
                    start = sidePadding,
                    top = 16.dp,
                    end = sidePadding,
                    bottom = WindowInsets.systemBars.only(WindowInsetsSides.Bottom).asPaddingValues().calculateBottomPadding() + 16.dp,
                ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * val1 fills the high 32 bits and val2 the low 32. The mask stops sign extension: -1F has raw bits
 * 0xBF800000, a negative Int, which would otherwise fill the high half with ones.
 */
fun packFloats(val1: Float, val2: Float): Long = (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)

@Throws(IOException::class)
fun BufferedReader.readLutData(size: Int): ByteBuffer {
    // Rejects sizes outside 2..256 before allocating. The largest size, 256, gives 256³ × 3 =
    // 50,331,648 bytes.
    if (size !in MIN_LUT_3D_SIZE..MAX_LUT_3D_SIZE) throw IllegalStateException("Illegal Data Points")
    val pointCount = size * size * size
    // Stores one byte per channel and three per point. For example, size 33 gives 35,937 points
    // and 107,811 bytes.
    val buffer = ByteBuffer.allocateDirect(pointCount * 3).order(ByteOrder.nativeOrder())
    var latestLine = readTrimmedLine()
    var isReadData = false
    var readCount = 0
    while (latestLine != null) {
        if (isReadData) {
            // Splits on single spaces, so a line with doubled spaces yields more than three parts
            // and is rejected.
            val values = latestLine.split(" ")
            if (values.size != 3) throw IllegalStateException("Data Points Format Error")
            for (value in values) {
                // Each value is clamped to 0..1 and scaled, then truncated, so 0.5 becomes 127.5
                // and then 127. A token that is not a number throws NumberFormatException here.
                buffer.put((value.toFloat().coerceIn(0F, 1F) * 255F).toInt().toByte())
            }
            // Returns as soon as the expected count is reached, so any lines after it are left
            // unread.
            if (++readCount == pointCount) return buffer
            latestLine = readTrimmedLine()
            continue
        }
        // Before data starts, blank lines, comments and keyword lines are skipped. A line such as
        // "DOMAIN_MIN 0 0 0" has four parts and is skipped too.
        if (!latestLine.isBlank() && !latestLine.startsWith("#")) {
            val values = latestLine.split(" ")
            if (values.size == 3 && values.all { it.toFloatOrNull() != null }) {
                // The first line of three numbers is itself a data point, so it is read again as data.
                isReadData = true
                continue
            }
        }
        latestLine = readTrimmedLine()
    }
    // Reaching the end of input before size³ points have been read is an error.
    throw IllegalStateException("Illegal Data Points")
}

// LUT_3D_SIZE range allowed by the .cube format.
private const val MIN_LUT_3D_SIZE = 2
private const val MAX_LUT_3D_SIZE = 256

@Throws(IOException::class)
fun BufferedReader.readLutSize(): Int {
    // The whole trimmed line must match with exactly one space, so "LUT_3D_SIZE 33" gives 33.
    // Digits too large for an Int throw NumberFormatException.
    val regex = Regex("^LUT_3D_SIZE (\\d+)$")
    var line = readTrimmedLine()
    while (line != null) {
        regex.matchEntire(line)?.let { return it.groupValues[1].toInt() }
        line = readTrimmedLine()
    }
    throw IllegalStateException("No Size Defined")
}

/**
 * Falls back to the Application itself when applicationContext returns null.
 */
fun createReviewManager(application: Application): ReviewManager = ReviewManagerFactory.create(application.applicationContext ?: application)

fun Int.isZeroCode() = this == 0

fun Int.isZeroState() = this == 0

fun fromSingleDocumentUri(context: Context, uri: Uri): DocumentEntry? {
    // A failing query is logged and treated the same as no cursor, so the function returns null
    // instead of throwing.
    val cursor = try {
        context.contentResolver.query(uri, DocumentQuery.projection, null, null, null)
    } catch (e: Exception) {
        Log.e("DocumentFileCompat", "Exception while building the Cursor: ${e.message}")
        null
    }
    // The use block closes the cursor. The columns are read by their position in
    // DocumentQuery.projection, and only the name and MIME type are kept.
    return cursor?.use {
        if (it.moveToFirst()) {
            val name = it.getString(1)
            it.getLong(2)
            it.getLong(3)
            val mimeType = it.getString(4)
            it.getLong(5)
            // Passes 0 as the last argument, where the tree variant passes 1.
            DocumentEntry(context, uri, name, mimeType, 0)
        } else {
            null
        }
    }
}

@Throws(IOException::class)
fun fromTreeDocumentUri(context: Context, treeDocumentUri: Uri): DocumentEntry? {
    val pathSegments = treeDocumentUri.pathSegments
    // Requires a first path segment of "tree" followed by at least a tree id, as in /tree/<id>.
    if (pathSegments.size < 2 || "tree" != pathSegments[0]) {
        throw UnsupportedOperationException("Document Uri is not a Tree uri.")
    }
    // Builds the URI of the tree's root document, which is then queried and stored instead of the
    // tree URI.
    val documentUri = DocumentsContract.buildDocumentUriUsingTree(treeDocumentUri, DocumentsContract.getTreeDocumentId(treeDocumentUri))
    val cursor = try {
        context.contentResolver.query(documentUri, DocumentQuery.projection, null, null, null)
    } catch (e: Exception) {
        Log.e("DocumentFileCompat", "Exception while building the Cursor: ${e.message}")
        null
    }
    return cursor?.use {
        if (it.moveToFirst()) {
            val name = it.getString(1)
            it.getLong(2)
            it.getLong(3)
            val mimeType = it.getString(4)
            it.getLong(5)
            DocumentEntry(context, documentUri, name, mimeType, 1)
        } else {
            null
        }
    }
}

/**
 * Works on the two bit fields of colorMode separately, the low two bits (mask 3) and the next two
 * (mask 12). The fields match Configuration's wide-gamut and HDR masks. For each field where this
 * config differs from new, new's bits are ORed into outConfig.
 */
fun Configuration.mergeColorMode(new: Configuration, outConfig: Configuration) {
    takeIf { (colorMode and 3) != (new.colorMode and 3) }?.apply { outConfig.colorMode = outConfig.colorMode.or(new.colorMode.and(3)) }
    takeIf { (colorMode and 12) != (new.colorMode and 12) }?.apply { outConfig.colorMode = outConfig.colorMode.or(new.colorMode.and(12)) }
}

fun getColor(context: Context, id: Int): Int = context.getColor(id)

@Composable
fun ScreenTitle(viewModel: TextViewModel) {
    Text(viewModel.title)
}

@Composable
fun NavigationIcon(navigator: ScreenNavigator) {
    IconButton(onClick = { navigator.navigateUp() }) {
        Icon(painterResource(R.drawable.ic_back), stringResource(R.string.back))
    }
}

/** The icon of a control button of the preview. */
fun iconFor(button: ControlButtonType): Int = when (button) {
    ControlButtonType.SCREENSHOT -> R.drawable.ic_screenshot
    ControlButtonType.SHADER -> R.drawable.ic_shader
    ControlButtonType.FALSE_COLOR -> R.drawable.ic_false_color
    ControlButtonType.ZEBRA -> R.drawable.ic_zebra
    ControlButtonType.EDGE_DETECTION -> R.drawable.ic_edge_detection
    ControlButtonType.FRAME_RATE -> R.drawable.ic_frame_rate
    ControlButtonType.ASPECT_RATIO -> R.drawable.ic_aspect_ratio
    ControlButtonType.STATS -> R.drawable.ic_stats
    ControlButtonType.FULLSCREEN -> R.drawable.ic_fullscreen
}

/** The label of a control button of the preview. */
fun labelFor(button: ControlButtonType): Int = when (button) {
    ControlButtonType.SCREENSHOT -> R.string.screenshot
    ControlButtonType.SHADER -> R.string.shader
    ControlButtonType.FALSE_COLOR -> R.string.false_color
    ControlButtonType.ZEBRA -> R.string.zebra
    ControlButtonType.EDGE_DETECTION -> R.string.edge_detection
    ControlButtonType.FRAME_RATE -> R.string.frame_rate
    ControlButtonType.ASPECT_RATIO -> R.string.aspect_ratio
    ControlButtonType.STATS -> R.string.stats
    ControlButtonType.FULLSCREEN -> R.string.fullscreen
}
