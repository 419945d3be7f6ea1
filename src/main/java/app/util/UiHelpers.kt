/*
 * Collects helpers for a Compose app that lists attached USB devices and opens them once the
 * camera and USB permissions are granted. It also bridges focus between Views and Compose,
 * launches intents, builds Bundles, does packed-float geometry math, and defines tabs, device rows
 * and the devices screen. The geometry helpers share one packing rule: the first float sits in the
 * high 32 bits and the second in the low 32 bits. So values from packFloats or packSize can be
 * read back by halfPacked, lerpPacked, rectOf, roundRectOf and cornerRadiusToString. DevicesScreen
 * feeds its pending device, permission callbacks and USB broadcasts into openDevice.
 * rememberSaveableValue keeps its dialog flags and measured heights across recreation.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isCaptionBarVisible
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.camera.UsbDeviceViewModel
import app.compat.formatFixed
import app.compat.isWideLayout
import app.compat.putSizeCompat
import app.compat.putSizeFCompat
import app.compat.usbPermissionIntent
import app.device.ConnectorDashes
import app.device.DeviceScreenTexts
import app.device.DismissButton
import app.device.PromoCardContent
import app.device.RateConfirmButton
import app.device.SettingsConfirmButton
import app.device.UsbReceiverEffect
import app.device.deviceScreenItems
import app.layout.WindowSizeInfo
import app.main.BottomAdBar
import app.main.MainContent
import app.main.MainTab
import app.main.TabIcon
import app.main.TabLabel
import app.main.applyTabSemantics
import app.main.navigateToTab
import app.result.ImmediateResult
import app.ui.AdState
import app.ui2.ComposeHelpers.AspectRatioDialog
import app.ui2.ComposeHelpers.FrameRateDialog
import app.ui.MessageDialog
import app.ui.OrientationDialog
import app.ui.ScaleDialog
import app.ui.SizeDialog
import app.ui.StyleDialog
import app.model.AspectRatio
import app.ui.settings.StyleOption
import app.ui.settings.OrientationOption
import app.ui.settings.SizeOption
import app.ui.settings.ChipOption
import app.ui.settings.ScaleOption
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import dev.chrisbanes.haze.hazeSource as hazeSourceElement
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import kotlin.reflect.KClass
import me.evneza.uvcpreview.R
import org.xmlpull.v1.XmlPullParser
import androidx.compose.ui.geometry.Rect as ComposeRect

/**
 * Abstract base whose subclasses build an intent from an input, parse the returned intent and
 * result code, and handle dispatched events; the companion object holds standalone intent, toast
 * and focus helpers that need no instance.
 */
abstract class UiHelpers {
    /**
     * Returns null unless a subclass overrides it, so by default no input is ever answered without
     * building an intent.
     */
    open fun getSynchronousResult(context: Context, input: Any?): ImmediateResult? = null

    abstract fun createIntentFor(context: Context, input: Any?): Intent

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun onEventDispatch(event: Any?)

    companion object {
        // Moves focus into view along a View focus direction and returns whether focus was taken.
        // The when branches are tried in order and the first match decides the result. A view that
        // already holds focus reports success without moving it. A focusable group that has no
        // focused descendant takes focus itself before any child is searched.
        fun requestFocusWithFallback(
            view: View,
            direction: Int?,
            focusedRect: Rect?,
        ): Boolean {
            when {
                // Without a direction there is nothing to search along, so a plain focus request
                // is used.
                direction == null -> return view.requestFocus()

                // A leaf view has no children to search, so the directional request goes straight
                // to it.
                view !is ViewGroup -> return view.requestFocus(direction, focusedRect)

                view.isFocused -> return true

                view.isFocusable && !view.hasFocus() -> return view.requestFocus(direction, focusedRect)

                // With a previously focused rectangle, the child nearest to that rectangle in the
                // given direction is chosen. The group itself is asked only when no candidate
                // exists. If a candidate exists but refuses focus, the false result is returned
                // without falling back.
                focusedRect != null -> {
                    return FocusFinder.getInstance().findNextFocusFromRect(view, focusedRect, direction)?.requestFocus(
                        direction,
                        focusedRect,
                    ) ?: view.requestFocus(direction, focusedRect)
                }

                else -> {
                    // Searching from the focused descendant, if there is one, makes the next
                    // target relative to the current position; with null the finder starts from
                    // the group's edge for that direction.
                    val currentFocus = if (view.hasFocus()) view.findFocus() else null
                    return FocusFinder.getInstance().findNextFocus(view, currentFocus, direction)?.requestFocus(direction)
                        ?: view.requestFocus(direction)
                }
            }
        }

        // Shows a short toast from a string resource; context must be able to show toasts, and the
        // resource id must exist or resource lookup fails.
        fun showToast(
            context: Context,
            messageResId: Int,
        ) {
            Toast
                .makeText(
                    context,
                    messageResId,
                    Toast.LENGTH_SHORT,
                ).show()
        }

        // Opens url as a VIEW intent aimed first at the store app package, falling back to any
        // handler if that app is absent.
        fun openPlayStore(
            context: Context,
            url: String,
        ) {
            val playStoreUri = Uri.parse(url)
            Intent(Intent.ACTION_VIEW, playStoreUri)
                .apply {
                    // NEW_TASK lets this run from a non-Activity context, and CLEAR_TASK clears
                    // any existing task of the target before it starts.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    `package` = "com.android.vending"
                }.let { intent ->
                    // Without a store app, the link is opened by any other handler.
                    startActivitySafely(context, intent) {
                        // The fallback intent has neither the package nor the flags, so it relies
                        // on context being able to start an activity without NEW_TASK. If no app
                        // handles the link either, the second call swallows the exception and
                        // nothing is shown.
                        startActivitySafely(context, Intent(Intent.ACTION_VIEW, playStoreUri))
                    }
                }
        }

        // Sets or clears the light-caption-bar appearance on the window; on API levels below
        // VANILLA_ICE_CREAM it does nothing.
        fun Activity.setCaptionBarsLight(dark: Boolean) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                return
            }
            // Passing dark = true writes 0, clearing the flag; dark = false sets it. The mask
            // argument below limits the change to this one flag, so other system-bar appearance
            // bits are left as they were.
            val appearance = if (dark) 0 else WindowInsetsController.APPEARANCE_LIGHT_CAPTION_BARS
            this.window?.insetsController?.setSystemBarsAppearance(
                appearance,
                WindowInsetsController.APPEARANCE_LIGHT_CAPTION_BARS,
            )
        }

        // Starts an activity and catches only ActivityNotFoundException, running onNotFound if
        // given; with a null callback the failure is silent, and any other exception still
        // propagates.
        fun startActivitySafely(
            context: Context,
            intent: Intent,
            onNotFound: (() -> Unit)? = null,
        ) {
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                onNotFound?.invoke()
            }
        }

        // Builds a prefilled email. ACTION_SENDTO with a bare mailto URI matches only email
        // clients; recipients, subject and a body holding the device's SDK level travel as extras.
        fun sendFeedbackEmail(context: Context) {
            val emailIntent =
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("mailto:"),
                ).apply {
                    // Assigning flags replaces any earlier flags rather than adding to them.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "Feedback: Noir 8 build809")
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "System API Level: ${Build.VERSION.SDK_INT}\n\nDid you encounter any problems?\n\n",
                    )
                }
            try {
                context.startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                // When no email client is installed, a toast explains it instead of crashing.
                showToast(context, R.string.no_email_app)
            }
        }
    }
}

/**
 * Maps a Compose [FocusDirection] to the matching View focus direction.
 * Returns null for directions that have no View counterpart.
 */
fun toViewFocusDirection(direction: FocusDirection): Int? =
    when (direction) {
        FocusDirection.Up -> View.FOCUS_UP
        FocusDirection.Down -> View.FOCUS_DOWN
        FocusDirection.Left -> View.FOCUS_LEFT
        FocusDirection.Right -> View.FOCUS_RIGHT
        // Compose Next and Previous map to the View forward and backward traversal constants; the
        // directions with no View counterpart, such as Enter and Exit, fall to the null branch.
        FocusDirection.Next -> View.FOCUS_FORWARD
        FocusDirection.Previous -> View.FOCUS_BACKWARD
        else -> null
    }

/**
 * Maps a View focus direction to the matching Compose [FocusDirection].
 */
fun toComposeFocusDirection(viewDirection: Int): FocusDirection? =
    when (viewDirection) {
        // Inverse of toViewFocusDirection for the six shared directions; any other integer,
        // including unknown constants, yields null.
        View.FOCUS_BACKWARD -> FocusDirection.Previous
        View.FOCUS_FORWARD -> FocusDirection.Next
        View.FOCUS_LEFT -> FocusDirection.Left
        View.FOCUS_UP -> FocusDirection.Up
        View.FOCUS_RIGHT -> FocusDirection.Right
        View.FOCUS_DOWN -> FocusDirection.Down
        else -> null
    }

/**
 * Maps a byte buffer for reading a file at the provided [uri].
 */
fun Context.mapFile(uri: Uri): MappedByteBuffer? {
    // Opens the content URI read-only and maps the whole file, from offset 0 to the channel size,
    // into memory. It returns null when the resolver gives no descriptor or an IOException occurs.
    // FileNotFoundException is an IOException, so a missing file also yields null. A
    // SecurityException is not caught.
    val resolver: ContentResolver = contentResolver
    try {
        resolver.openFileDescriptor(uri, "r", null)
            ?.use { parcelFd ->
                FileInputStream(parcelFd.fileDescriptor).use { parcelStream ->
                    val channel = parcelStream.channel
                    // A mapped buffer stays valid after its channel and descriptor are closed, so
                    // returning it out of both use blocks leaves it readable.
                    channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                }
            }?.let { return it }
        return null
    } catch (e: IOException) {
        return null
    }
}

/**
 * True when the parser's current start tag carries the attribute name in the Android resource
 * namespace; the same name without a namespace or in another namespace is not seen.
 */
fun hasAttribute(
    parser: XmlPullParser,
    name: String,
): Boolean = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null

/**
 * Resolves attrs against the theme when one is given, so theme attribute references are followed;
 * with a null theme only the raw values in set are read through resources. Callers must recycle
 * the returned TypedArray.
 */
fun obtainAttributesCompat(
    resources: Resources,
    theme: Resources.Theme?,
    set: AttributeSet,
    attrs: IntArray,
): TypedArray =
    if (theme == null) {
        resources.obtainAttributes(set, attrs)
    } else {
        // The two zeros mean no default style attribute and no default style resource, so only the
        // set and the theme supply values.
        theme.obtainStyledAttributes(set, attrs, 0, 0)
    }

/**
 * The casts on array values are unchecked but guarded by componentType checks, hence the
 * suppression.
 */
@Suppress("UNCHECKED_CAST")
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // Copies each pair into a new Bundle sized for the pair count. Branch order matters. Arrays
    // are matched before the general Serializable branch, and String arrays before CharSequence
    // arrays. Any value that matches no branch throws IllegalArgumentException, so later keys are
    // never written. A duplicate key keeps the last value.
    val bundle = Bundle(pairs.size)

    for ((key, value) in pairs) {
        when (value) {
            null -> {
                // A null value is stored as a null String, so the key is present and reads back as
                // null from any getter that returns a reference type.
                bundle.putString(key, null)
            }

            is Boolean -> {
                bundle.putBoolean(key, value)
            }

            is Byte -> {
                bundle.putByte(key, value)
            }

            is Char -> {
                bundle.putChar(key, value)
            }

            is Double -> {
                bundle.putDouble(key, value)
            }

            is Float -> {
                bundle.putFloat(key, value)
            }

            is Int -> {
                bundle.putInt(key, value)
            }

            is Long -> {
                bundle.putLong(key, value)
            }

            is Short -> {
                bundle.putShort(key, value)
            }

            is Bundle -> {
                bundle.putBundle(key, value)
            }

            is CharSequence -> {
                // A String lands here, because String is a CharSequence, and is stored with
                // putCharSequence.
                bundle.putCharSequence(key, value)
            }

            is Parcelable -> {
                bundle.putParcelable(key, value)
            }

            is BooleanArray -> {
                bundle.putBooleanArray(key, value)
            }

            is ByteArray -> {
                bundle.putByteArray(key, value)
            }

            is CharArray -> {
                bundle.putCharArray(key, value)
            }

            is DoubleArray -> {
                bundle.putDoubleArray(key, value)
            }

            is FloatArray -> {
                bundle.putFloatArray(key, value)
            }

            is IntArray -> {
                bundle.putIntArray(key, value)
            }

            is LongArray -> {
                bundle.putLongArray(key, value)
            }

            is ShortArray -> {
                bundle.putShortArray(key, value)
            }

            is Array<*> -> {
                // componentType is the array's declared element type, not the type of its
                // elements. For example, an Array<Any> holding only Strings reaches the else
                // branch and throws.
                val valueType = value.javaClass.componentType as Class<Any?>
                when {
                    Parcelable::class.java.isAssignableFrom(valueType) -> {
                        bundle.putParcelableArray(key, value as Array<out Parcelable?>)
                    }

                    String::class.java.isAssignableFrom(valueType) -> {
                        bundle.putStringArray(key, value as Array<out String?>)
                    }

                    CharSequence::class.java.isAssignableFrom(valueType) -> {
                        bundle.putCharSequenceArray(key, value as Array<out CharSequence?>)
                    }

                    // Object arrays whose element type is Serializable, such as Array<Int>, are
                    // stored whole as one Serializable value.
                    Serializable::class.java.isAssignableFrom(valueType) -> {
                        bundle.putSerializable(key, value)
                    }

                    else -> {
                        val valueTypeCanonicalName = valueType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueTypeCanonicalName for key \"$key\"",
                        )
                    }
                }
            }

            is Serializable -> {
                // Reached only by non-array values, since every Array is caught above even though
                // Java arrays are Serializable.
                bundle.putSerializable(key, value)
            }

            is IBinder -> {
                bundle.putBinder(key, value)
            }

            is Size -> {
                // Size and SizeF go through compat helpers rather than direct Bundle calls.
                putSizeCompat(bundle, key, value)
            }

            is SizeF -> {
                putSizeFCompat(bundle, key, value)
            }

            else -> {
                // The message names the value's canonical class and the key, so the offending
                // entry can be found.
                throw IllegalArgumentException(
                    "Illegal value type ${value.javaClass.canonicalName} for key \"$key\"",
                )
            }
        }
    }

    return bundle
}

/**
 * Builds the error text used when a value cannot go into the saveable state registry; value is
 * interpolated through its toString.
 */
fun cannotBeSavedMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

// Packed values keep the first float in the high 32 bits and the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long =
    (second.toRawBits().toLong() and 0xffffffffL) or (first.toRawBits().toLong() shl 32)

/**
 * Same packing as packFloats with width in the high half and height in the low half. For example,
 * packSize(100f, 50f) reads back as width 100 and height 50 in rectOf's size argument.
 */
fun packSize(width: Float, height: Float): Long =
    (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)

/**
 * Unpacks both halves, divides each by 2 and repacks. For example, a packed (100f, 50f) becomes
 * (50f, 25f); negative and infinite values keep their sign.
 */
fun halfPacked(packed: Long): Long {
    val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
    val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    return packFloats(first, second)
}

/**
 * Linear interpolation in the form fraction*stop + (1-fraction)*start, which gives stop exactly at
 * fraction 1. Fractions outside 0..1 extrapolate, with no clamping.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

/**
 * Integer lerp that rounds the scaled difference. For example, start 10, stop 20, fraction 0.25
 * gives 10 + round(2.5) = 13, because Math.round rounds halves up. Note the parameter order:
 * fraction first, unlike the Float overload.
 */
fun lerp(fraction: Float, start: Int, stop: Int): Int = start + Math.round((stop - start).toDouble() * fraction).toInt()

/**
 * Interpolates each packed half separately with the Float lerp and repacks. For example, start
 * (0f, 10f), stop (10f, 30f) at fraction 0.5 gives (5f, 20f).
 */
fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
    val first = lerp(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction)
    val second =
        lerp(
            Float.fromBits((start and 0xffffffffL).toInt()),
            Float.fromBits((stop and 0xffffffffL).toInt()),
            fraction,
        )
    return packFloats(first, second)
}

/**
 * Compares the raw packed bits. So two packs of NaN with the same bits are equal, while +0f and
 * -0f halves are not, unlike Float equality.
 */
fun packedEquals(first: Long, second: Long): Boolean = first == second

/**
 * offset holds (left, top) and size holds (width, height), both packed. right and bottom are left
 * + width and top + height. For example, offset (10, 20) and size (30, 40) give the rect 10, 20,
 * 40, 60.
 */
fun rectOf(offset: Long, size: Long): ComposeRect {
    val left = Float.fromBits((offset shr 32).toInt())
    val top = Float.fromBits((offset and 0xffffffffL).toInt())
    val right = Float.fromBits((size shr 32).toInt()) + left
    val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + top
    return ComposeRect(left, top, right, bottom)
}

/**
 * Unpacks radius as the corner's x in the high half and y in the low half, and gives all four
 * corners that same elliptical radius.
 */
fun roundRectOf(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRect {
    val corner =
        CornerRadius(
            Float.fromBits((radius shr 32).toInt()),
            Float.fromBits((radius and 0xffffffffL).toInt()),
        )
    return RoundRect(left, top, right, bottom, corner, corner, corner, corner)
}

// All four corners share one radius whose x and y have the same bits.
fun isSimpleRoundRect(rect: RoundRect): Boolean {
    // x and y are compared by raw bits, so 0f against -0f counts as not simple; the other corners
    // are compared with CornerRadius equality.
    val topLeft = rect.topLeftCornerRadius
    return topLeft.x.toRawBits() == topLeft.y.toRawBits() &&
        topLeft == rect.topRightCornerRadius &&
        topLeft == rect.bottomRightCornerRadius &&
        topLeft == rect.bottomLeftCornerRadius
}

/**
 * Prints a packed corner radius as circular when x equals y and elliptical otherwise. A NaN half
 * never equals itself, so it always prints as elliptical.
 */
fun cornerRadiusToString(packed: Long): String {
    val x = Float.fromBits((packed shr 32).toInt())
    val y = Float.fromBits((packed and 0xffffffffL).toInt())
    if (x == y) {
        return "CornerRadius.circular(" + formatFixed(x) + ")"
    }
    return "CornerRadius.elliptical(" + formatFixed(x) + ", " + formatFixed(y) + ")"
}

// Cube root from a bit-level first guess refined by two Newton steps.
fun fastCbrt(value: Float): Float {
    // The integer step yields a rough first guess; each following line is a Newton step for x³ =
    // value, x - (x - value/x²)/3. Each step roughly doubles the correct digits. A value of 0
    // gives a zero estimate and the division produces NaN.
    val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

/**
 * Returns the tab content color, dark grey or white. It is always the opposite of the tab
 * background that NavigationTab picks for the same selected and dark flags, so icons and labels
 * stay readable.
 */
fun tabContentColor(selected: Boolean, dark: Boolean): Color =
    when (dark) {
        true -> if (selected) Color(0xFF333333) else Color.White
        false -> if (selected) Color.White else Color(0xFF333333)
    }

/**
 * Fades in and scales from 92% to full size over 220 ms, both starting after a 90 ms delay.
 */
fun fadeScaleIn(): EnterTransition =
    fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), initialScale = 0.92f)

/**
 * Clips drawing to shape through a graphics layer; unlike Modifier.clip, the layer also isolates
 * the content's drawing.
 */
fun Modifier.clipWithShape(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

/**
 * Clips content to the layout bounds through a graphics layer with the default rectangle shape.
 */
fun Modifier.clipToBoundsLayer(): Modifier = graphicsLayer(clip = true)

/**
 * Passes factory to Modifier.composed, so the factory runs in composition for each element it is
 * applied to.
 */
fun Modifier.composedWith(factory: @Composable Modifier.() -> Modifier): Modifier = composed(factory = factory)

/**
 * Delegates to the haze library's hazeSource under its import alias, so state can blur what this
 * node draws in a hazeEffect elsewhere.
 */
fun Modifier.hazeSource(state: HazeState): Modifier = hazeSourceElement(state)

/**
 * A NullPointerException thrown while drawing children is caught and dropped. That frame then
 * lacks the children's content, and other exceptions still propagate.
 */
fun ContentDrawScope.drawContentSafely() {
    try {
        drawContent()
    } catch (e: NullPointerException) {
    }
}

/**
 * Gets a fresh GraphicsLayer from the current graphics context and releases it after block returns
 * or throws. So block must not keep the layer past its own return.
 */
fun CompositionLocalConsumerModifierNode.useGraphicsLayer(block: (GraphicsLayer) -> Unit) {
    val graphicsContext = currentValueOf(LocalGraphicsContext)
    val layer = graphicsContext.createGraphicsLayer()
    try {
        block(layer)
    } finally {
        graphicsContext.releaseGraphicsLayer(layer)
    }
}

/**
 * Checks the entry's destination against a type-safe route class through NavDestination.hasRoute.
 */
fun <T : Any> NavBackStackEntry.isRoute(route: KClass<T>): Boolean = with(NavDestination) { destination.hasRoute(route) }

/** The broadcast that answers a USB permission request. */
const val USB_PERMISSION_ACTION = "com.example.uvcpreview.USB_PERMISSION"

/**
 * Asks UsbManager whether this app already may open device; the !! throws if the system returns no
 * UsbManager.
 */
fun Context.hasUsbPermission(device: UsbDevice): Boolean =
    getSystemService(UsbManager::class.java)!!.hasPermission(device)

/**
 * Asks the user for USB access to device. The answer arrives as a broadcast with
 * USB_PERMISSION_ACTION, restricted to this package by setPackage. DevicesScreen listens for that
 * broadcast and opens the device if the grant went through.
 */
fun Context.requestUsbPermission(device: UsbDevice) {
    val permissionIntent =
        usbPermissionIntent(
            this,
            Intent(USB_PERMISSION_ACTION).setPackage(packageName),
        )
    getSystemService(UsbManager::class.java)!!.requestPermission(device, permissionIntent)
}

/**
 * Runs the open sequence for a device in a fixed order. With the camera permission held, the
 * device opens only if USB access exists; otherwise USB access is requested. Without the camera
 * permission, the rationale dialog is shown if the system advises it. Failing that, device is
 * stored in pendingDevice and the camera request is launched. cameraPermission's callback in
 * DevicesScreen later resumes with that stored device.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun openDevice(
    showPermissionRationale: MutableState<Boolean>,
    pendingDevice: MutableState<UsbDevice?>,
    context: Context,
    device: UsbDevice,
    cameraPermission: PermissionState,
    onDeviceSelected: (UsbDevice) -> Unit,
) {
    if (cameraPermission.status == PermissionStatus.Granted) {
        if (context.hasUsbPermission(device)) {
            onDeviceSelected(device)
            return
        }
        // The USB grant arrives later as a broadcast, so nothing is selected here.
        context.requestUsbPermission(device)
        return
    }
    if (cameraPermission.status.shouldShowRationale) {
        showPermissionRationale.value = true
        // No request is launched while the rationale shows, so pendingDevice keeps its old value.
        return
    }
    // Stored before launching the request, so the result callback can find which device to resume.
    pendingDevice.value = device
    cameraPermission.launchPermissionRequest()
}

/**
 * Picks the label by ordinal, so the enum's declaration order must match these indexes. Any
 * ordinal outside 0..2 throws NoWhenBranchMatchedException.
 */
fun labelRes(option: StyleOption): Int =
    when (option.ordinal) {
        0 -> R.string.upscaler_system
        1 -> R.string.upscaler_fsr
        2 -> R.string.upscaler_fsr_sharp
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Same ordinal mapping for size options: ordinals 0..9 each name one label, and any ordinal from
 * 10 on throws. Reordering or inserting enum constants silently swaps labels.
 */
fun labelRes(option: SizeOption): Int =
    when (option.ordinal) {
        0 -> R.string.none
        1 -> R.string.stretch_full
        2 -> R.string.stretch_21_9
        3 -> R.string.stretch_16_9
        4 -> R.string.stretch_4_3
        5 -> R.string.stretch_crop_21_9
        6 -> R.string.stretch_crop_16_9
        7 -> R.string.stretch_crop_4_3
        8 -> R.string.stretch_anamorphic_1_33
        9 -> R.string.stretch_anamorphic_2_0
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Like rememberSaveable: the value is keyed by the position-based composite key hash in base 36.
 * It is restored from the registry once, when the holder is first created. It is recomputed with
 * init when inputs differ from those the holder last stored. Values must be storable by saver, or
 * by autoSaver in a Bundle.
 */
@Composable
fun <T : Any> rememberSaveableValue(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T,
): T {
    val key = currentCompositeKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    val valueSaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder =
        remember {
            // Runs only on first composition at this position. A missing registry or no stored
            // entry gives null, and init then supplies the value.
            val restored = registry?.consumeRestored(key)?.let { valueSaver.restore(it) }
            SaveableValueHolder(valueSaver, registry, key, restored ?: init(), inputs)
        }
    // inputs is compared element by element with contentEquals. For example, App passing
    // showCaptionBar as input gets a new init value whenever that flag flips.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // SideEffect runs only after the composition commits, so the holder never records a value from
    // a composition that was discarded.
    SideEffect(
        remember(holder, valueSaver, registry, key, value, inputs) {
            { holder.update(valueSaver, registry, key, value, inputs) }
        },
    )
    return value
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun App(windowInfo: WindowSizeInfo) {
    val context = LocalContext.current
    val captionBarHeight = WindowInsets.captionBar.asPaddingValues().calculateTopPadding()
    // The caption bar counts as shown only when it has height, the system reports it visible, and
    // the window is not a wide layout.
    val showCaptionBar = captionBarHeight > 0.dp && WindowInsets.isCaptionBarVisible && !isWideLayout(windowInfo)
    // Starts at 0 and is restored across recreation; MainContent writes the measured bar height
    // into it.
    val bottomBarHeight = rememberSaveableValue { mutableIntStateOf(0) }
    // Keyed by showCaptionBar, so a change in visibility resets the stored inset to 0 instead of
    // keeping a stale value.
    val captionInset = rememberSaveableValue(showCaptionBar) { mutableIntStateOf(0) }
    val navController = rememberNavController()
    BoxWithConstraints(Modifier.fillMaxSize()) {
        MainContent(windowInfo, navController, showCaptionBar, context, bottomBarHeight, captionInset, captionBarHeight)
    }
}

/**
 * Shows the bottom ad bar only while visible. It fades in over 300 ms and disappears at once,
 * since the exit fade lasts 0 ms. Height changes are reported through onBottomHeightChanged.
 */
@Composable
fun BottomAdArea(
    visible: Boolean,
    adState: AdState,
    onBottomHeightChanged: (Int) -> Unit,
    bottomContent: @Composable () -> Unit,
    modifier: Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(0)),
    ) {
        BottomAdBar(adState, onBottomHeightChanged, bottomContent)
    }
}

/**
 * Draws one tab per MainTab entry and navigates on selection; icon animation is off for every tab
 * because isAnimated always returns false.
 */
@Composable
fun BottomTabs(
    modifier: Modifier,
    navController: NavHostController,
    selectedIndex: Int,
    height: Dp = 56.dp,
    verticalPadding: Dp = 8.dp,
) {
    NavigationTabs(
        tabCount = MainTab.entries.size,
        selectedIndex = selectedIndex,
        onTabSelected = { index -> navController.navigateToTab(index) },
        modifier = modifier,
        isAnimated = { false },
        height = height,
        verticalPadding = verticalPadding,
    )
}

/**
 * Lays out tabCount tabs in a horizontally scrolling row spaced 16 dp apart, centred in a Box by
 * default. It reads the system dark theme once and passes it to every tab so all share the same
 * palette.
 */
@Composable
fun NavigationTabs(
    tabCount: Int,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier,
    isAnimated: (Int) -> Boolean,
    selectedWidth: Dp = 120.dp,
    contentAlignment: Alignment = Alignment.Center,
    shape: RoundedCornerShape = CircleShape,
    height: Dp,
    verticalPadding: Dp,
) {
    Box(modifier, contentAlignment = contentAlignment) {
        val dark = isSystemInDarkTheme()
        Row(
            Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            for (index in 0 until tabCount) {
                val selected = index == selectedIndex
                NavigationTab(
                    selected = selected,
                    selectedWidth = selectedWidth,
                    animateIcon = isAnimated(index),
                    dark = dark,
                    icon = { isSelected -> TabIcon(index, isSelected, dark) },
                    label = { TabLabel(index, dark) },
                    shape = shape,
                    height = height,
                    verticalPadding = verticalPadding,
                    onClick = { if (!selected) onTabSelected(index) },
                )
            }
        }
    }
}

/**
 * Draws one pill-shaped tab whose width, padding and background change with selection. When
 * selected the tab is selectedWidth wide, the start padding animates from 32 to 16, and the label
 * appears. When not selected it is 88 dp wide and shows only the icon. animateContentSize smooths
 * the width change.
 */
@Composable
fun NavigationTab(
    selected: Boolean,
    selectedWidth: Dp,
    animateIcon: Boolean,
    dark: Boolean,
    icon: @Composable (Boolean) -> Unit,
    label: @Composable RowScope.() -> Unit,
    shape: RoundedCornerShape,
    height: Dp,
    verticalPadding: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The background is the inverse of tabContentColor for the same flags, for example near-black
    // behind white content when selected in light theme. animateColorAsState fades between them.
    val background =
        animateColorAsState(
            if (selected) {
                if (dark) Color(0xFFF0F0F0) else Color(0xFF101010)
            } else {
                if (dark) Color(0xFF101010) else Color(0xFFF0F0F0)
            },
        )
    // Only the start padding is animated, with a 0.01 threshold to end the animation. The end
    // padding jumps between 16 and 32 dp right away.
    val paddingStart =
        animateFloatAsState(
            targetValue = if (selected) 16f else 32f,
            visibilityThreshold = 0.01f,
            label = "paddingStart",
        )
    Row(
        modifier =
            modifier
                .graphicsLayer {
                    // The shape clip is applied before clickable and background, so both the touch
                    // ripple and the fill are kept inside the rounded shape.
                    this.shape = shape
                    clip = true
                }.semantics(mergeDescendants = true) { applyTabSemantics(context, selected) }
                .clickable(
                    interactionSource = null,
                    indication = if (selected) LocalIndication.current else null,
                    role = Role.Tab,
                    onClick = onClick,
                ).background(background.value)
                .animateContentSize()
                .size(if (selected) selectedWidth else 88.dp, height)
                .padding(
                    start = paddingStart.value.dp,
                    top = verticalPadding,
                    end = if (selected) 16.dp else 32.dp,
                    bottom = verticalPadding,
                ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With animateIcon the icon cross-fades when selection changes; otherwise it swaps at
        // once.
        if (animateIcon) {
            AnimatedContent(
                targetState = selected,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "icon",
            ) { target -> icon(target) }
        } else {
            icon(selected)
        }
        if (selected) {
            label()
        }
    }
}

/**
 * Draws one clickable device row: an icon picked by vendor id, the product name with an optional
 * manufacturer line, and an open button. The row and the button both call the same onClick.
 */
@Composable
fun UsbDeviceRow(
    device: UsbDevice,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val colorScheme = MaterialTheme.colorScheme
    Row(
        modifier =
            modifier
                .clipWithShape(RoundedCornerShape(16.dp))
                .clickable(onClick = onClick)
                .background(colorScheme.surface)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val vendorId = device.vendorId
        Icon(
            painterResource(
                when (vendorId) {
                    // Two vendor ids have their own icon; any other id gets the generic camera
                    // icon.
                    4057 -> R.drawable.ic_vendor_0fd9
                    10639 -> R.drawable.ic_vendor_298f
                    else -> R.drawable.ic_usb_camera
                },
            ),
            null,
            tint = colorScheme.onSurface,
        )
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // A null or blank product name falls back to the system device name, so the title line
            // is never empty.
            val productName = device.productName?.takeIf { !it.isBlank() } ?: device.deviceName
            Text(productName, color = colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
            // The manufacturer line is left out entirely when the name is null or blank, rather
            // than drawn as empty text.
            val manufacturerName = device.manufacturerName?.takeIf { !it.isBlank() }
            if (manufacturerName != null) {
                Text(manufacturerName, color = colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        IconButton(onClick = onClick, content = DeviceScreenTexts.openIcon)
    }
}

@Composable
fun NoDevicesHint(modifier: Modifier) {
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(R.drawable.ic_hint_phone), null, Modifier.size(48.dp), tint = colorScheme.outline)
            val dashColor = colorScheme.outlineVariant
            // The viewport matches the 54 by 6 dp default size, so one viewport unit is one dp.
            // The dashes are drawn in outlineVariant, and tinting is left unspecified so their own
            // color holds.
            val connector =
                rememberVectorPainter(
                    defaultWidth = 54.dp,
                    defaultHeight = 6.dp,
                    viewportWidth = 54f,
                    viewportHeight = 6f,
                    name = "VectorRootGroup",
                    tintColor = Color.Unspecified,
                    tintBlendMode = BlendMode.SrcIn,
                    autoMirror = false,
                ) { _, _ -> ConnectorDashes(Color.Transparent, dashColor) }
            Image(connector, null)
            Icon(painterResource(R.drawable.ic_hint_camera), null, Modifier.size(48.dp), tint = colorScheme.outline)
        }
        Text(
            stringResource(R.string.no_devices),
            color = colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PromoCard(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    modifier: Modifier,
    dark: Boolean = isSystemInDarkTheme(),
) {
    // containerSize is in pixels and is converted to dp with the current density. For example,
    // 1080 px at density 2.75 is about 393 dp, which counts as compact.
    val windowWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    val compact = windowWidth < 480.dp
    val accent = Color(if (dark) 0xFFE6C155 else 0xFFE5B100)
    val background = Color(if (dark) 0xFF2B2518 else 0xFFFFFBEB)
    val border = Color(if (dark) 0xFF3A321F else 0xFFF5EFD5)
    FlowRow(
        modifier =
            modifier
                .fillMaxWidth()
                .border(1.dp, border, RoundedCornerShape(16.dp))
                .background(background, RoundedCornerShape(16.dp))
                .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        itemVerticalAlignment = Alignment.CenterVertically,
        maxItemsInEachRow = if (compact) 1 else 2,
    ) {
        PromoCardContent(compact, accent, onSecondaryAction, onPrimaryAction)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun DevicesScreen(
    viewModel: UsbDeviceViewModel,
    showTitle: Boolean,
    horizontalPadding: Dp,
    bottomPadding: Dp,
    bottomBarHeight: Dp,
    onDeviceSelected: (UsbDevice) -> Unit,
    onOpenSettings: () -> Unit,
) {
    val context = LocalContext.current
    // Receives the header's measured height, and the list's top padding is built from it so the
    // first item starts below the header.
    val headerHeight = rememberSaveableValue { mutableIntStateOf(0) }
    val hazeState = remember { HazeState() }
    val devices = viewModel.devices.collectAsState()
    val recordAudio = viewModel.recordAudio.collectAsState()
    val mirrorPreview = viewModel.mirrorPreview.collectAsState()
    val flipPreview = viewModel.flipPreview.collectAsState()
    val showGrid = viewModel.showGrid.collectAsState()
    val aspectRatio = viewModel.aspectRatio.collectAsState()
    val style = viewModel.style.collectAsState()
    val orientation = viewModel.orientation.collectAsState()
    val size = viewModel.size.collectAsState()
    val saveFolder = viewModel.saveFolder.collectAsState()
    val chip = viewModel.chip.collectAsState()
    val keepScreenOn = viewModel.keepScreenOn.collectAsState()
    val scale = viewModel.scale.collectAsState()
    // The dialog flags use saveable state, so an open dialog reopens after recreation. The
    // rationale flag and pendingDevice below use plain remember and reset instead.
    val showAspectRatioDialog = rememberSaveableValue { mutableStateOf(false) }
    val showStyleDialog = rememberSaveableValue { mutableStateOf(false) }
    val showOrientationDialog = rememberSaveableValue { mutableStateOf(false) }
    val showSizeDialog = rememberSaveableValue { mutableStateOf(false) }
    val showNoticeDialog = rememberSaveableValue { mutableStateOf(false) }
    val showChipDialog = rememberSaveableValue { mutableStateOf(false) }
    val showHelpDialog = rememberSaveableValue { mutableStateOf(false) }
    val showScaleDialog = rememberSaveableValue { mutableStateOf(false) }
    val showAboutDialog = rememberSaveableValue { mutableStateOf(false) }
    val showRateDialog = rememberSaveableValue { mutableStateOf(false) }
    val showPermissionRationale = remember { mutableStateOf(false) }
    val pendingDevice = remember { mutableStateOf<UsbDevice?>(null) }
    // Result callback for the camera request launched by openDevice. On a grant with a stored
    // device, it opens the device if USB access exists, or requests USB access otherwise. A denial
    // or a missing device does nothing.
    val cameraPermission =
        rememberPermissionState("android.permission.CAMERA") { granted ->
            val device = pendingDevice.value
            if (granted && device != null) {
                if (context.hasUsbPermission(device)) {
                    onDeviceSelected(device)
                } else {
                    context.requestUsbPermission(device)
                }
            }
        }
    val audioPermission = rememberPermissionState("android.permission.RECORD_AUDIO")
    // Opens the system folder picker; the chosen tree URI, or null if cancelled, goes to the view
    // model.
    val folderLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
            viewModel.onFolderPicked(uri)
        }
    val colorScheme = MaterialTheme.colorScheme
    Box(
        Modifier
            .background(colorScheme.background)
            .fillMaxSize()
            .padding(bottom = bottomBarHeight),
    ) {
        val listState = rememberLazyListState()
        val density = LocalDensity.current
        // The 16 dp threshold in pixels. Scrolling past it, or past the first item entirely, turns
        // the header blur on.
        val scrollThresholdPx = with(density) { 16.dp.toPx() }
        // The header gets its blur only once the list has scrolled under it.
        val isScrolled =
            remember {
                // derivedStateOf makes readers update only when the true or false result flips,
                // not on every scroll pixel.
                derivedStateOf {
                    listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > scrollThresholdPx
                }
            }
        val contentHorizontalPadding = horizontalPadding + 16.dp
        // The list is the haze source, and the header drawn after it samples it. The header is
        // composed second, so it sits on top of the list.
        LazyColumn(
            modifier = Modifier.fillMaxSize().hazeSource(hazeState),
            state = listState,
            contentPadding =
                PaddingValues(
                    start = contentHorizontalPadding,
                    top = with(density) { headerHeight.intValue.toDp() } + 16.dp,
                    end = contentHorizontalPadding,
                    bottom = bottomPadding + 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            deviceScreenItems(
                cameraPermission,
                audioPermission,
                context,
                devices,
                onDeviceSelected,
                showPermissionRationale,
                pendingDevice,
                recordAudio,
                viewModel,
                mirrorPreview,
                flipPreview,
                showAspectRatioDialog,
                aspectRatio,
                showStyleDialog,
                style,
                showRateDialog,
                showGrid,
                onOpenSettings,
                showOrientationDialog,
                orientation,
                showSizeDialog,
                size,
                folderLauncher,
                showNoticeDialog,
                keepScreenOn,
                showChipDialog,
                showHelpDialog,
                chip,
                showScaleDialog,
                showAboutDialog,
                scale,
            )
        }
        // The header fills the width, sits under the status bar through its inset padding, and
        // reports its full height, padding and inset included, to headerHeight.
        Box(
            Modifier
                .clickable(enabled = false, onClick = {})
                .hazeEffect(hazeState) { alpha = if (isScrolled.value) 1f else 0f }
                .fillMaxWidth()
                .onSizeChanged { headerHeight.intValue = it.height }
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
                .padding(horizontal = horizontalPadding + 32.dp)
                .animateContentSize(),
        ) {
            if (showTitle) {
                // The title is upper-cased with Locale.ROOT, so casing does not change with the
                // device locale, and is drawn in a font loaded from the app assets.
                Text(
                    text = stringResource(R.string.devices_title).uppercase(Locale.ROOT),
                    modifier = Modifier.heightIn(max = 56.dp).padding(vertical = 16.dp),
                    color = colorScheme.onSurface,
                    fontFamily = FontFamily(Font("munro.ttf", context.assets)),
                    letterSpacing = 8.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineLarge,
                )
            }
        }
    }
    if (showAspectRatioDialog.value) {
        AspectRatioDialog(
            aspectRatio.value,
            { showAspectRatioDialog.value = false },
            { selected: AspectRatio ->
                viewModel.setAspectRatio(selected)
                showAspectRatioDialog.value = false
            },
        )
    }
    if (showStyleDialog.value) {
        StyleDialog(
            style.value,
            { showStyleDialog.value = false },
            { selected: StyleOption ->
                viewModel.setStyle(selected)
                showStyleDialog.value = false
            },
        )
    }
    if (showOrientationDialog.value) {
        OrientationDialog(
            orientation.value,
            { showOrientationDialog.value = false },
            { selected: OrientationOption ->
                viewModel.setOrientation(selected)
                showOrientationDialog.value = false
            },
        )
    }
    if (showSizeDialog.value) {
        SizeDialog(
            size.value,
            saveFolder.value,
            { showSizeDialog.value = false },
            { selected: SizeOption, folder: Uri? ->
                viewModel.setSizeAndFolder(selected, folder)
                showSizeDialog.value = false
            },
        )
    }
    if (showNoticeDialog.value) {
        MessageDialog(
            { showNoticeDialog.value = false },
            { DismissButton(showNoticeDialog) },
            null,
            DeviceScreenTexts.noticeTitle,
            DeviceScreenTexts.noticeText,
        )
    }
    if (showChipDialog.value) {
        FrameRateDialog(
            chip.value,
            { showChipDialog.value = false },
            { selected: ChipOption ->
                viewModel.setChip(selected)
                showChipDialog.value = false
            },
        )
    }
    if (showHelpDialog.value) {
        MessageDialog(
            { showHelpDialog.value = false },
            { DismissButton(showHelpDialog) },
            null,
            DeviceScreenTexts.helpTitle,
            DeviceScreenTexts.helpText,
        )
    }
    if (showScaleDialog.value) {
        ScaleDialog(
            scale.value,
            { showScaleDialog.value = false },
            { selected: ScaleOption ->
                viewModel.setScale(selected)
                showScaleDialog.value = false
            },
        )
    }
    if (showAboutDialog.value) {
        MessageDialog(
            { showAboutDialog.value = false },
            { DismissButton(showAboutDialog) },
            null,
            DeviceScreenTexts.aboutTitle,
            DeviceScreenTexts.aboutText,
        )
    }
    if (showRateDialog.value) {
        MessageDialog(
            { showRateDialog.value = false },
            { RateConfirmButton(showRateDialog, context) },
            { DismissButton(showRateDialog) },
            DeviceScreenTexts.rateTitle,
            DeviceScreenTexts.rateText,
        )
    }
    if (showPermissionRationale.value) {
        MessageDialog(
            { showPermissionRationale.value = false },
            { SettingsConfirmButton(context, showPermissionRationale) },
            { DismissButton(showPermissionRationale) },
            DeviceScreenTexts.rationaleTitle,
            DeviceScreenTexts.rationaleText,
        )
    }
    // On attach the list is refreshed and the new device goes straight into the open sequence, so
    // plugging in a camera may prompt for permissions at once.
    UsbReceiverEffect(context, UsbManager.ACTION_USB_DEVICE_ATTACHED) { device ->
        viewModel.refreshDevices()
        openDevice(showPermissionRationale, pendingDevice, context, device, cameraPermission, onDeviceSelected)
    }
    // On detach the list is reloaded; the detached device itself is ignored.
    UsbReceiverEffect(context, UsbManager.ACTION_USB_DEVICE_DETACHED) { _ -> viewModel.loadDevices(context) }
    // Answers the request from requestUsbPermission. The device opens only if access is now
    // granted, so a denial leaves the screen as it was.
    UsbReceiverEffect(context, USB_PERMISSION_ACTION) { device ->
        if (context.hasUsbPermission(device)) {
            onDeviceSelected(device)
        }
    }
    // Refreshes the list each time the screen starts, covering devices attached or removed while
    // it was stopped.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.refreshDevices() }
}
