package app.compose.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.RenderNode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.DocumentsContract
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.autofill.AutofillManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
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
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandleController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.m_2
import androidx.savedstate.SavedStateRegistry
import app.R
import collections.ElementList
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import documentfile.DocumentEntry
import documentquery.DocumentQuery
import effect.EffectDefaults
import effect.Tint
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import model.SettingItem
import model.ToolItem
import navigation.ScreenNavigator
import tasks.HandlerExecutor
import theme.ColorSet
import theme.ColorValue
import viewmodel.TextViewModel
import java.io.BufferedReader
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass

fun throwInvalidSavedState(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")

suspend fun ReviewManager.launchReviewFlow2(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).awaitTask()
}

fun View.notifyViewVisibilityChanged(autofillManager: AutofillManager, virtualId: Int, isVisible: Boolean) = autofillManager.notifyViewVisibilityChanged(this, virtualId, isVisible)

@Throws(IOException::class)
fun BufferedReader.readTrimmedLine(): String? = readLine()?.trim()

fun ElementList.removeLastElement(): Any? {
    // An empty list throws rather than returning null, so a null result is a stored null element.
    if (isEmpty()) throw NoSuchElementException("List is empty.")
    val lastIndex = size - 1
    val element = get(lastIndex)
    removeAt(lastIndex)
    return element
}

fun Activity.requestPermissions(permissions: Array<String>, requestCode: Int) = requestPermissions(permissions, requestCode)

suspend fun ReviewManager.requestInAppReview(): ReviewInfo = requestReviewFlow().awaitTask()

fun resultCodeToString(resultCode: Int) = when (resultCode) {
    Activity.RESULT_OK -> "RESULT_OK"
    Activity.RESULT_CANCELED -> "RESULT_CANCELED"
    else -> resultCode.toString()
}

/**
 * A zero angle returns the modifier unchanged, so no graphics layer is added.
 */
fun Modifier.rotate(degrees: Float): Modifier = if (degrees == 0F) this else graphicsLayer(rotationZ = degrees)

suspend fun <T> Task<T>.awaitTask(): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { }
    // A Task that has already finished is answered at once, because listeners added afterwards are
    // not needed.
    if (isComplete) {
        if (isSuccessful) {
            continuation.resume(result)
        } else {
            continuation.resumeWithException(exception!!)
        }
    } else {
        addOnSuccessListener { continuation.resume(it) }
        addOnFailureListener { continuation.resumeWithException(it) }
    }
}

@RequiresApi(31)
fun RenderNode.applyRenderEffect(renderEffect: RenderEffect?) {
    setRenderEffect(renderEffect?.asAndroidRenderEffect())
}

fun Activity.shouldShowPermissionRationale(permission: String) = shouldShowRequestPermissionRationale(permission)

fun Int.toTileMode() = when (this) {
    0 -> Shader.TileMode.CLAMP
    1 -> Shader.TileMode.REPEAT
    2 -> Shader.TileMode.MIRROR
    // DECAL exists only from API 31; older devices fall back to CLAMP. Any unknown value also maps
    // to CLAMP.
    3 -> if (Build.VERSION.SDK_INT >= 31) Shader.TileMode.DECAL else Shader.TileMode.CLAMP
    else -> Shader.TileMode.CLAMP
}

fun MutableRect.toRect() = Rect(left, top, right, bottom)

// Runs the registry's recreation hook now, or once the lifecycle has started.
fun SavedStateRegistry.performWhenStarted(lifecycle: Lifecycle) {
    val currentState = lifecycle.currentState
    // INITIALIZED counts as ready and runs at once. CREATED and DESTROYED are below STARTED, so
    // they defer to an observer instead.
    if (currentState != Lifecycle.State.INITIALIZED && currentState < Lifecycle.State.STARTED) {
        lifecycle.addObserver(m_2(this, lifecycle))
        return
    }
    o()
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // The callback is created only once, so it reads onBack through this state to call the newest
    // lambda.
    val currentOnBack by rememberUpdatedState(onBack)
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    // Runs after every successful composition, so the enabled flag follows the parameter without
    // the callback being rebuilt.
    SideEffect {
        backCallback.isEnabled = enabled
    }
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Registering with the lifecycle owner makes the callback active only while that owner is at
    // least STARTED. A new owner or dispatcher removes the callback and registers it again.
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
 * val1 fills the high 32 bits and val2 the low 32. The mask stops a negative val2 from
 * sign-extending into the high half. For example, 1F and 2F give 0x3F80000040000000.
 */
fun packFloats(val1: Float, val2: Float): Long = (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)

@RequiresApi(23)
fun Surface.drawToSurface(graphicsLayer: GraphicsLayer, density: Density, drawScope: CanvasDrawScope) {
    val canvas = lockHardwareCanvas()
    try {
        // The surface may still hold the previous frame, so it is cleared to transparent before
        // the layer is drawn.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        drawScope.draw(density, drawScope.layoutDirection, Canvas(canvas), Size(canvas.width.toFloat(), canvas.height.toFloat())) {
            drawLayer(graphicsLayer)
        }
    } finally {
        unlockCanvasAndPost(canvas)
    }
}

@Throws(IOException::class)
fun BufferedReader.readLutData(size: Int): ByteBuffer {
    // Sizes outside 2..256 are rejected before any allocation, which bounds the buffer at 256³ × 3
    // bytes.
    if (size !in MIN_LUT_3D_SIZE..MAX_LUT_3D_SIZE) throw IllegalStateException("Illegal Data Points")
    val pointCount = size * size * size
    // One byte per channel, three channels per point: size 33 gives 35937 points and a 107811-byte
    // buffer.
    val buffer = ByteBuffer.allocateDirect(pointCount * 3).order(ByteOrder.nativeOrder())
    var latestLine = readTrimmedLine()
    var isReadData = false
    var readCount = 0
    // Lines before the first row of three numbers are header: blank lines, "#" comments and
    // keyword lines such as LUT_3D_SIZE are skipped. The reader should already have passed the
    // size line through readLutSize.
    while (latestLine != null) {
        if (isReadData) {
            // Values must be split by exactly one space; a run of spaces yields empty strings, the
            // count is no longer 3, and the read fails.
            val values = latestLine.split(" ")
            if (values.size != 3) throw IllegalStateException("Data Points Format Error")
            for (value in values) {
                // Each value is clamped to 0..1, scaled to 0..255 and truncated, so 0.5 becomes
                // 127 and 1.2 becomes 255.
                buffer.put((value.toFloat().coerceIn(0F, 1F) * 255F).toInt().toByte())
            }
            // Stops as soon as size³ rows are read, so any trailing lines are left unread.
            // Reaching end of input first falls through to the throw below.
            if (++readCount == pointCount) return buffer
            latestLine = readTrimmedLine()
            continue
        }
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
    throw IllegalStateException("Illegal Data Points")
}

// LUT_3D_SIZE range allowed by the .cube format.
private const val MIN_LUT_3D_SIZE = 2
private const val MAX_LUT_3D_SIZE = 256

@Throws(IOException::class)
fun BufferedReader.readLutSize(): Int {
    // The match is anchored and allows exactly one space. A digit run too long for an Int makes
    // toInt throw.
    val regex = Regex("^LUT_3D_SIZE (\\d+)$")
    var line = readTrimmedLine()
    while (line != null) {
        regex.matchEntire(line)?.let { return it.groupValues[1].toInt() }
        line = readTrimmedLine()
    }
    throw IllegalStateException("No Size Defined")
}

fun ViewModel.restoreSavedStateViewModel(registry: SavedStateRegistry, lifecycle: Lifecycle) {
    val controller = c("androidx.lifecycle.savedstate.vm.tag") as SavedStateHandleController?
    if (controller != null && !controller.isAttached) {
        controller.attachToLifecycle(registry, lifecycle)
        registry.performWhenStarted(lifecycle)
    }
}

// Raises the tint's alpha with the radius, unless the tint uses a brush.
fun Tint.boostAlpha(radius: Float): Tint {
    if (brush != null) return this
    // With radius 36 the factor is 1.5, so alpha 0.4 becomes 0.6. A NaN radius uses
    // EffectDefaults.radius instead.
    val factor = (if (radius.isNaN()) EffectDefaults.radius else radius) / 72 + 1
    val alpha = color.alpha * factor
    // The alpha is capped at 1, because a large radius can push it past 1.
    return Tint(color.copy(alpha = if (alpha > 1F) 1F else alpha), mode, brush)
}

@Suppress("DEPRECATION")
fun createSavedStateViewModelHandle(registry: SavedStateRegistry, lifecycle: Lifecycle, key: String, defaultState: Bundle?): SavedStateHandleController {
    // Consuming removes the restored bundle from the registry, so a second call for the same key
    // gets null and falls back to defaultState.
    val state = registry.consumeRestoredStateForKey(key) ?: defaultState
    val handle = if (state == null) {
        SavedStateHandle()
    } else {
        val classLoader = SavedStateHandle::class.java.classLoader!!
        // The class loader is set before any value is read, so Parcelable entries can be
        // unmarshalled.
        state.classLoader = classLoader
        SavedStateHandle(buildMap<String, Any?>(state.size()) {
            for (stateKey in state.keySet()) {
                put(stateKey, state.get(stateKey))
            }
        })
    }
    val controller = SavedStateHandleController(key, handle)
    controller.attachToLifecycle(registry, lifecycle)
    registry.performWhenStarted(lifecycle)
    return controller
}

/**
 * Falls back to the Application itself if it reports no application context.
 */
fun createReviewManager(application: Application): ReviewManager = ReviewManagerFactory.create(application.applicationContext ?: application)

fun createHandlerExecutor(handler: Handler) = HandlerExecutor(handler)

@Composable
fun defaultColorScheme(
    primary: ColorValue = ColorValue(MaterialTheme.colorScheme.primary),
    secondary: ColorValue = ColorValue(MaterialTheme.colorScheme.primary),
): ColorSet {
    val colorScheme = MaterialTheme.colorScheme
    // Compositing over surface makes the disabled colour fully opaque.
    val disabledPrimary = ColorValue(colorScheme.onSurface.copy(alpha = 0.5F).compositeOver(colorScheme.surface))
    val fadedOnSurface = colorScheme.onSurface.copy(alpha = 0.32F)
    val secondaryColor = secondary.color
    val dimSecondary = secondaryColor.copy(alpha = 0.24F)
    // copy sets alpha rather than multiplying it, so this is onSurface at 0.24, not 0.32 × 0.24.
    // halfDimOnSurface is onSurface at 0.5 in the same way.
    val dimOnSurface = fadedOnSurface.copy(alpha = 0.24F)
    val opaqueSecondary = secondaryColor.copy(alpha = 1F)
    val halfSecondary = secondaryColor.copy(alpha = 0.5F)
    val opaqueSecondaryAgain = opaqueSecondary.copy(alpha = 1F)
    val halfDimOnSurface = dimOnSurface.copy(alpha = 0.5F)
    return ColorSet(
        primary,
        disabledPrimary,
        secondary,
        ColorValue(fadedOnSurface),
        ColorValue(dimSecondary),
        ColorValue(dimOnSurface),
        ColorValue(opaqueSecondary),
        ColorValue(halfSecondary),
        ColorValue(opaqueSecondaryAgain),
        ColorValue(halfDimOnSurface),
    )
}

fun Int.isZeroCode() = this == 0

fun Int.isZeroState() = this == 0

// The lookup result is not used; an unregistered subtype always ends in the error.
fun <T : Any> AbstractPolymorphicSerializer<T>.throwSubclassNotRegistered(encoder: Encoder, value: T): Nothing {
    encoder.serializersModule.getPolymorphic(baseClass, value)
    val subClass = value::class
    throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), baseClass)
}

fun <T : Any> AbstractPolymorphicSerializer<T>.throwSubclassNotFound(decoder: CompositeDecoder, className: String?): Nothing {
    decoder.serializersModule.getPolymorphic(baseClass, className)
    throwSubtypeNotRegistered(className, baseClass)
}

fun fromSingleDocumentUri(context: Context, uri: Uri): DocumentEntry? {
    val cursor = try {
        context.contentResolver.query(uri, DocumentQuery.projection, null, null, null)
    } catch (e: Exception) {
        Log.e("DocumentFileCompat", "Exception while building the Cursor: ${e.message}")
        null
    }
    return cursor?.use {
        if (it.moveToFirst()) {
            // Columns are read by position, so DocumentQuery.projection must keep the name at
            // index 1 and the MIME type at index 4.
            val name = it.getString(1)
            it.getLong(2)
            it.getLong(3)
            val mimeType = it.getString(4)
            it.getLong(5)
            DocumentEntry(context, uri, name, mimeType, 0)
        } else {
            null
        }
    }
}

@Throws(IOException::class)
fun fromTreeDocumentUri(context: Context, treeDocumentUri: Uri): DocumentEntry? {
    val pathSegments = treeDocumentUri.pathSegments
    // A tree Uri's path must begin with "tree" followed by the tree id.
    if (pathSegments.size < 2 || "tree" != pathSegments[0]) {
        throw UnsupportedOperationException("Document Uri is not a Tree uri.")
    }
    // The entry points at the tree's root document, not at the tree Uri itself.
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

fun Configuration.mergeColorMode(new: Configuration, outConfig: Configuration) {
    // colorMode holds two separate fields: mask 3 is wide colour gamut and mask 12 is HDR. Each is
    // compared on its own, and only the bits of a field that differs are OR-ed into outConfig.
    takeIf { colorMode and 3 != new.colorMode and 3 }?.apply { outConfig.colorMode = outConfig.colorMode.or(new.colorMode.and(3)) }
    takeIf { colorMode and 12 != new.colorMode and 12 }?.apply { outConfig.colorMode = outConfig.colorMode.or(new.colorMode.and(12)) }
}

fun SerialDescriptor.capturedClass(): KClass<*>? = when (this) {
    is ContextDescriptor -> kClass
    is SerialDescriptorForNullable -> original.capturedClass()
    else -> null
}

fun getColor(context: Context, id: Int): Int = context.getColor(id)

fun getColorStateList(context: Context, id: Int): ColorStateList? = ResourcesCompat.getColorStateList(context.resources, id, context.theme)

fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

fun ToolItem.getIconRes() = when (this) {
    ToolItem.INPUT_LUTS -> R.drawable.color_lut_point
    ToolItem.EXPORT_LUT -> R.drawable.download_line
    ToolItem.EXPORT_3D_LUT -> R.drawable.cube_line
    ToolItem.PREFER_PLANAR_COLORS -> R.drawable.grid_planar_line
    ToolItem.UNBOX_2D_3D_LUT -> R.drawable.unbox_line
    ToolItem.ALPHA_POSTERIZE -> R.drawable.palette_line
    ToolItem.HORIZONTAL_PLACEMENT -> R.drawable.space_horizontal
    ToolItem.VERTICAL_PLACEMENT -> R.drawable.space_vertical
    ToolItem.POSITIONING -> R.drawable.focus_2l_line
}

fun ToolItem.getLabelRes() = when (this) {
    ToolItem.INPUT_LUTS -> R.string.input_luts
    ToolItem.EXPORT_LUT -> R.string.export_lut
    ToolItem.EXPORT_3D_LUT -> R.string.export_image_set_to_3d_lut
    ToolItem.PREFER_PLANAR_COLORS -> R.string.prefer_planar_colors
    ToolItem.UNBOX_2D_3D_LUT -> R.string.unbox_2d_or_3d_luts
    ToolItem.ALPHA_POSTERIZE -> R.string.alpha_posterize
    ToolItem.HORIZONTAL_PLACEMENT -> R.string.horizontal_placement
    ToolItem.VERTICAL_PLACEMENT -> R.string.vertical_placement
    ToolItem.POSITIONING -> R.string.positioning
}

fun SettingItem.getTitleRes() = when (this) {
    SettingItem.CUBIC -> R.string.cubic_lut_interpolation
    SettingItem.INSTAGRAM -> R.string.share_to_instagram
}
