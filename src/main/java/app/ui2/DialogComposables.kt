/*
 * Provides shared Compose dialogs and small static helpers, all gathered in one companion object.
 * The dialogs keep their selections in remembered state and report them only through their
 * callbacks, so the caller decides when a dialog is hidden by no longer composing it.
 * OptionDropdown supplies each picker in ConfigurationDialog, and BaseAlertDialog is the frame for
 * the radio-list dialogs. The remaining helpers cover comparators, TextView line height, pointer
 * input and a least-squares fit, with fitPolynomial relying on dotProduct.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui2

import android.view.KeyEvent
import android.widget.TextView

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import app.model.YuvColorSpace
import app.model.RotationOption
import app.model.VideoFormatType
import app.model.VideoFormat
import app.ui.settings.StyleOption
import app.model.YuvRange

abstract class DialogComposables {

    companion object {

        /**
         * Read-only dropdown that never stores the choice itself: onSelect must update the
         * caller's state so the next composition passes the new value as selected, or the field
         * keeps showing the old label.
         */
        @Composable
        @JvmStatic
        fun <T> OptionDropdown(
            modifier: Modifier,
            options: List<T>,
            selected: T,
            optionLabel: @Composable (T) -> String,
            onSelect: (T) -> Unit,
            label: @Composable () -> Unit
        ) {
            // Open or closed flag, remembered per call site, so each dropdown on screen opens
            // independently.
            val expandedState = remember { mutableStateOf(false) }

            // onExpandedChange fires when the anchor field is tapped, flipping the menu open or
            // closed.
            ExposedDropdownMenuBox(
                expanded = expandedState.value,
                onExpandedChange = { expandedState.value = it },
                modifier = modifier
            ) {
                // readOnly with an empty onValueChange stops typing; menuAnchor ties the field to
                // the menu's position and tap handling, so it must stay on this field.
                OutlinedTextField(
                    value = optionLabel(selected),
                    onValueChange = {},
                    readOnly = true,
                    label = label,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
                    modifier = Modifier.menuAnchor().fillMaxWidth()
                )
                // ExposedDropdownMenu comes from the box's scope, which is why it can only be
                // called inside this block.
                ExposedDropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = { expandedState.value = false }
                ) {
                    // One item per option in list order; a click reports the option first and then
                    // closes the menu.
                    options.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(optionLabel(option)) },
                            onClick = {
                                onSelect(option)
                                expandedState.value = false
                            }
                        )
                    }
                }
            }
        }

        // Builds a comparator that compares by each selector in turn.
        @JvmStatic
        fun <T> comparatorOf(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
            // An empty selector list throws IllegalArgumentException here, when the comparator is
            // built, not when it is used.
            require(selectors.size > 0)
            // compareValuesBy tries the selectors in order and returns the first non-zero result;
            // a null value sorts before any non-null one.
            return Comparator { first, second -> compareValuesBy(first, second, *selectors) }
        }

        @Composable
        @JvmStatic
        fun NeverRemindDialog(
            onDismiss: () -> Unit,
            onNeverRemind: () -> Unit
        ) {
            // usePlatformDefaultWidth = false lets the surface stretch past the platform dialog
            // width, so fillMaxWidth on the row spans the window.
            BasicAlertDialog(
                onDismissRequest = onDismiss,
                modifier = Modifier.padding(vertical = 16.dp),
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Both buttons only forward to the callbacks; tapping outside the dialog
                        // also calls onDismiss.
                        TextButton(onClick = onNeverRemind) { Text("Don't remind me again") }
                        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
                    }
                }
            }
        }

        @JvmStatic
        fun setTextLineHeight(textView: TextView, heightPx: Int) {
            // A negative target height throws IllegalArgumentException with no message.
            if (heightPx < 0) {
                throw IllegalArgumentException()
            }

            // With a null argument, getFontMetricsInt returns the font's recommended line spacing
            // in whole pixels.
            val metrics = textView.paint.getFontMetricsInt(null)
            // If the font's own spacing already matches, the view's spacing is left as it is.
            if (heightPx != metrics) {
                // The difference becomes extra spacing at multiplier 1: a target of 40 px against
                // a font spacing of 32 px adds 8 px, while a target of 28 px adds -4 px and
                // tightens the lines.
                textView.setLineSpacing((heightPx - metrics).toFloat(), 1.0f)
            }
        }

        @Composable
        @JvmStatic
        fun ConfigurationDialog(
            configurations: Map<VideoFormatType, List<VideoFormat>>,
            defaultConfig: VideoFormat,
            initialInterval: Int,
            defaultColorSpace: YuvColorSpace,
            defaultVideoRange: YuvRange,
            defaultRotation: RotationOption,
            onDismiss: () -> Unit,
            onConfirm: (VideoFormat, Int, YuvColorSpace, YuvRange, RotationOption) -> Unit,
            onReset: () -> Unit
        ) {
            val context = LocalContext.current
            // Format types are shown in enum declaration order; an empty configurations map makes
            // first() below throw.
            val formatOptions = configurations.keys.sortedBy { it.ordinal }

            val formatOption = remember {
                // Falls back to the first format when the default's type has no entry in the map.
                mutableStateOf(if (formatOptions.contains(defaultConfig.type)) defaultConfig.type else formatOptions.first())
            }

            // Keyed on the chosen format, so picking a new format rebuilds this list, and that in
            // turn resets the resolution, interval options and interval below. The !! cannot fail
            // because the format always comes from the map's keys.
            val resolutionOptions = remember(formatOption.value) {
                mutableStateOf(configurations[formatOption.value]!!)
            }

            // Keyed on the resolution list, so a new format selects the default's width and height
            // again if that format offers them, else its first entry; an empty list makes first()
            // throw.
            val selectedResolution = remember(resolutionOptions.value) {
                mutableStateOf(
                    resolutionOptions.value.find { it.width == defaultConfig.width && it.height == defaultConfig.height }
                        ?: resolutionOptions.value.first()
                )
            }

            // Rebuilt whenever the resolution changes, which in turn resets the interval state
            // below.
            val intervalOptions = remember(selectedResolution.value) { mutableStateOf(selectedResolution.value.intervals) }

            // initialInterval is kept whenever the newly chosen resolution offers it, else the first
            // interval is used. Each intervals list must be non-empty or first() throws.
            val intervalState = remember(intervalOptions.value) {
                mutableIntStateOf(
                    if (intervalOptions.value.contains(initialInterval)) initialInterval else intervalOptions.value.first()
                )
            }

            // These three are remembered with no key, so they keep their values when format or
            // resolution changes.
            val selectedColorSpace = remember { mutableStateOf(defaultColorSpace) }
            val selectedVideoRange = remember { mutableStateOf(defaultVideoRange) }
            val selectedRotation = remember { mutableStateOf(defaultRotation) }

            BasicAlertDialog(
                onDismissRequest = onDismiss,
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Choosing a format only sets formatOption; the keyed remember chain above
                        // then refreshes the resolution and interval pickers.
                        OptionDropdown(
                            Modifier.fillMaxWidth(), formatOptions, formatOption.value,
                            { it.name }, { formatOption.value = it }
                        ) { Text("Format") }
                        // Labelled as width x height, so two entries of the same size look
                        // identical in the menu.
                        OptionDropdown(
                            Modifier.fillMaxWidth(), resolutionOptions.value, selectedResolution.value,
                            { "${it.width}x${it.height}" }, { selectedResolution.value = it }
                        ) { Text("Resolution") }
                        // Intervals are shown as plain numbers.
                        OptionDropdown(
                            Modifier.fillMaxWidth(), intervalOptions.value, intervalState.intValue,
                            { it.toString() }, { intervalState.intValue = it }
                        ) { Text("Depth") }
                        // Enum pickers list every entry in declaration order, labelled by name.
                        OptionDropdown(
                            Modifier.fillMaxWidth(), YuvColorSpace.entries, selectedColorSpace.value,
                            { it.name }, { selectedColorSpace.value = it }
                        ) { Text("Color space") }
                        OptionDropdown(
                            Modifier.fillMaxWidth(), YuvRange.entries, selectedVideoRange.value,
                            { it.name }, { selectedVideoRange.value = it }
                        ) { Text("Video range") }
                        OptionDropdown(
                            Modifier.fillMaxWidth(), RotationOption.entries, selectedRotation.value,
                            { it.name }, { selectedRotation.value = it }
                        ) { Text("Flip") }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            // Reset only calls onReset; the local selections stay as they are
                            // until the caller recomposes the dialog with new arguments.
                            TextButton(onClick = onReset) { Text("Reset") }
                            TextButton(onClick = onDismiss) { Text(context.getString(android.R.string.cancel)) }
                            // The format type is not passed on its own; it travels inside the
                            // chosen VideoFormat.
                            TextButton(
                                onClick = {
                                    onConfirm(
                                        selectedResolution.value,
                                        intervalState.intValue,
                                        selectedColorSpace.value,
                                        selectedVideoRange.value,
                                        selectedRotation.value
                                    )
                                }
                            ) { Text(context.getString(android.R.string.ok)) }
                        }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun SuperResolutionDialog(
            defaultSuperResolution: StyleOption,
            onDismiss: () -> Unit,
            onConfirm: (StyleOption) -> Unit
        ) {
            // Remembered without a key, so a later change to defaultSuperResolution does not reset
            // a choice already made here.
            val styleOption = remember { mutableStateOf(defaultSuperResolution) }

            BaseAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = { onConfirm(styleOption.value) }) { Text(stringResource(android.R.string.ok)) }
                },
                dismissButton = {
                    TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                },
                title = { Text("Super resolution") },
                text = {
                    Column {
                        // Only the RadioButton handles clicks, so tapping the text beside it
                        // selects nothing; a selection is reported only when OK is pressed.
                        StyleOption.entries.forEach { option ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                RadioButton(
                                    selected = styleOption.value == option,
                                    onClick = { styleOption.value = option }
                                )
                                Text(option.name)
                            }
                        }
                    }
                }
            )
        }

        @Composable
        @JvmStatic
        fun WarningDialog(
            onDismiss: () -> Unit,
            onConfirm: () -> Unit
        ) {
            // OK calls onConfirm; tapping outside or pressing back goes to onDismiss.
            BasicAlertDialog(
                onDismissRequest = onDismiss,
                modifier = Modifier.padding(vertical = 16.dp),
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun ConfirmationDialog(
            onDismiss: () -> Unit,
            onConfirm: () -> Unit
        ) {
            // Keeps the platform default width, unlike the two wider dialogs above.
            BasicAlertDialog(
                onDismissRequest = onDismiss,
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                        TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun EnumSettingDialog(
            defaultValue: VideoFormatType,
            onDismiss: () -> Unit,
            onConfirm: (VideoFormatType) -> Unit
        ) {
            // Held locally and passed to onConfirm only on OK. Every VideoFormatType entry is listed
            // in declaration order.
            val settingOption = remember { mutableStateOf(defaultValue) }

            // Cancel and outside taps both call onDismiss and discard the local choice.
            BaseAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = { onConfirm(settingOption.value) }) { Text(stringResource(android.R.string.ok)) }
                },
                dismissButton = {
                    TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                },
                title = { Text("Select an option") },
                text = {
                    Column {
                        // As in the super-resolution dialog, the label text itself is not
                        // clickable.
                        VideoFormatType.entries.forEach { option ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                RadioButton(
                                    selected = settingOption.value == option,
                                    onClick = { settingOption.value = option }
                                )
                                Text(option.name)
                            }
                        }
                    }
                }
            )
        }

        @Composable
        @JvmStatic
        fun BaseAlertDialog(
            onDismissRequest: () -> Unit,
            confirmButton: @Composable () -> Unit,
            dismissButton: (@Composable () -> Unit)? = null,
            title: @Composable () -> Unit,
            text: (@Composable () -> Unit)? = null,
            containerColor: Color = MaterialTheme.colorScheme.surface,
            titleContentColor: Color = MaterialTheme.colorScheme.onSurface,
            textContentColor: Color = MaterialTheme.colorScheme.onSurface,
            tonalElevation: Dp = 2.dp
        ) {
            // Forwards every argument unchanged; the defaults read the current MaterialTheme, so
            // colours follow the theme in effect at the call site.
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = confirmButton,
                dismissButton = dismissButton,
                title = title,
                text = text,
                containerColor = containerColor,
                titleContentColor = titleContentColor,
                textContentColor = textContentColor,
                tonalElevation = tonalElevation
            )
        }

        @JvmStatic
        fun borderStroke(
            color: Color,
            width: Dp
        ): BorderStroke {
            // Wraps the colour in a SolidColor brush; note the argument order is colour first here
            // but width first in BorderStroke.
            return BorderStroke(width, SolidColor(color))
        }

        @JvmStatic
        fun horizontalOffset(x: Int): IntOffset {
            // Offset along x only, with y fixed at 0.
            return IntOffset(x, 0)
        }

        // Waits for a secondary-button press in which every pointer has just gone down.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
            while (true) {
                // Reads each event in the Main pass; a down change that is already consumed fails
                // changedToDown, so that press is skipped and waiting continues.
                val event = awaitPointerEvent(PointerEventPass.Main)
                if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
                    // When several pointers go down together, only the first change is returned.
                    return event.changes[0]
                }
            }
        }

        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // Identity check first, so two nulls or the same object compare as equal without
            // calling compareTo.
            if (first === second) return 0
            // A null orders before any non-null value.
            if (first == null) return -1
            if (second == null) return 1
            return first.compareTo(second)
        }

        @JvmStatic
        fun dotProduct(a: FloatArray, b: FloatArray): Float {
            var sum = 0.0f
            // Loops over a's length, so b must be at least as long as a or indexing throws; extra
            // entries in b are ignored.
            val size = a.size
            for (i in 0 until size) {
                sum += a[i] * b[i]
            }
            return sum
        }

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean {
            // Plain integer equality.
            return a == b
        }

        // Least-squares polynomial fit (degree up to 2) using a Gram-Schmidt QR decomposition.
        @JvmStatic
        fun fitPolynomial(xCoords: FloatArray, yCoords: FloatArray, pointCount: Int, coefficients: FloatArray) {
            // pointCount is how many leading entries of xCoords and yCoords are used; both arrays
            // need at least that many, and coefficients needs at least degree + 1 slots.
            require(pointCount != 0) { "At least one point must be provided" }

            val maxDegree = 2
            // One point gives degree 0, two give degree 1, three or more give degree 2.
            val degree = if (maxDegree >= pointCount) pointCount - 1 else maxDegree

            // Row d holds x to the power d for each point, with row 0 all ones.
            val vandermonde = Array(degree + 1) { FloatArray(pointCount) }
            for (i in 0 until pointCount) {
                vandermonde[0][i] = 1.0f
                for (d in 1..degree) {
                    vandermonde[d][i] = vandermonde[d - 1][i] * xCoords[i]
                }
            }

            val orthoBasis = Array(degree + 1) { FloatArray(pointCount) }
            val projectionMatrix = Array(degree + 1) { FloatArray(degree + 1) }

            // Each power row is copied and has its projection onto every earlier unit basis vector
            // removed, using the vector already updated, so the rows become orthonormal.
            for (d in 0..degree) {
                val basisVector = orthoBasis[d]
                System.arraycopy(vandermonde[d], 0, basisVector, 0, pointCount)

                for (k in 0 until d) {
                    val prevBasis = orthoBasis[k]
                    val projection = dotProduct(basisVector, prevBasis)
                    for (i in 0 until pointCount) {
                        basisVector[i] = basisVector[i] - projection * prevBasis[i]
                    }
                }

                var norm = Math.sqrt(dotProduct(basisVector, basisVector).toDouble()).toFloat()
                // Dependent rows, such as those from repeated x values, shrink to near zero; the
                // floor stops a division by zero but leaves that basis vector close to zero.
                if (norm < 1.0E-6f) {
                    norm = 1.0E-6f
                }

                val normInverse = 1.0f / norm
                for (i in 0 until pointCount) {
                    basisVector[i] = basisVector[i] * normInverse
                }

                val matrixRow = projectionMatrix[d]
                for (j in 0..degree) {
                    // The upper-triangular R of the QR split: entries below the diagonal stay 0
                    // and the rest are q_d dotted with power row j.
                    matrixRow[j] = if (j < d) 0.0f else dotProduct(basisVector, vandermonde[j])
                }
            }

            // Back substitution from the highest degree down, because each coefficient needs the
            // higher ones already solved; the result is stored constant term first.
            for (d in degree downTo 0) {
                var sumY = dotProduct(orthoBasis[d], yCoords)
                val matrixRow = projectionMatrix[d]
                // Removes the contribution of every higher coefficient, stepping j from degree
                // down to d + 1.
                if (d + 1 <= degree) {
                    var j = degree
                    while (true) {
                        sumY -= matrixRow[j] * coefficients[j]
                        if (j == d + 1) break
                        j--
                    }
                }
                // Example: points (0, 1) and (1, 3) give R00 = √2, R01 = 1/√2, R11 = 1/√2, then c1
                // = 2 and c0 = 1, so y = 1 + 2x; coefficients above the fitted degree are left
                // untouched.
                coefficients[d] = sumY / matrixRow[d]
            }
        }
    }
}
