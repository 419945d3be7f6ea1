package app.ui2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.ViewConfiguration
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EdgeEffect
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.lifecycle.LocalProvider
import app.screen.ActionRunner
import effects.ContextEffectRestart
import gestures.TouchSlopDetector
import java.io.IOException
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import model.AspectRatio
import model.ChipOption
import model.ControlButtonType
import model.ShaderType
import app.device.DeviceActionDispatcher
import screens.OptionListContent
import app.device.RunnableAdapter
import app.device.SettingsStateSetter
import app.device.ShaderLaunchAction
import app.compose.util.CommonUtilsKt
import P.B1_2
import P.J1_2
import P.K1_2

object ComposeHelpers {

    // ── Edge effects ──────────────────────────────────────────────────────────

    @JvmStatic
    fun getEdgeDistance(edge: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) v1.c_2.b(edge) else 0f

    @JvmStatic
    fun getEdgeVelocity(edge: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) s.r_2.b(edge) else 0f

    @JvmStatic
    fun absorbEdge(edge: EdgeEffect, velocity: Int) {
        // Below API 31 the absorb is skipped while the effect is still animating. It only runs
        // once isFinished is true.
        if (Build.VERSION.SDK_INT >= 31) edge.onAbsorb(velocity) else { if (edge.isFinished) edge.onAbsorb(velocity) }
    }

    @JvmStatic
    fun pullEdgeDelta(edge: EdgeEffect, deltaX: Float, deltaY: Float): Float =
        if (Build.VERSION.SDK_INT >= 31) v1.c_2.c(edge, deltaX, deltaY) else { v1.b_2.a(edge, deltaX, deltaY); deltaX }

    @JvmStatic
    fun pullEdge(edge: EdgeEffect, distance: Float, offset: Float): Float =
        if (Build.VERSION.SDK_INT >= 31) s.r_2.c(edge, distance, offset) else { edge.onPull(distance, offset); distance }

    @JvmStatic
    fun releaseEdgeWithDelta(edge: EdgeEffect, delta: Float) {
        // For s.P_2 effects, deltas accumulate in b and the release fires only once |b| exceeds
        // a_2. With a_2 of 5, deltas of 3 and then 3 release on the second call. Every other
        // effect type releases on the first call.
        if (edge is s.P_2) { edge.b += delta; val distance = abs(edge.b); if (distance > edge.a_2) edge.onRelease() } else edge.onRelease()
    }

    @JvmStatic
    fun createEdgeEffect(ctx: Context): EdgeEffect = if (Build.VERSION.SDK_INT >= 31) s.r_2.a(ctx) else s.P_2(ctx)

    // Absorbs the fling into the edge effect when the fling would not travel past the current stretch.
    @JvmStatic
    fun edgeFlingDelta(edge: EdgeEffect, velocity: Float, offset: Float, density: a1.c_2): Float {
        // The physical coefficient grows linearly with density.c(). A value of 1 gives about
        // 51890.2, and 2 gives about 103780.4.
        val physicalCoefficient = (density.c() * 386.0878f * 160.0f * 0.84f).toDouble()
        // Only the magnitude of the velocity is used, scaled by 0.35. A velocity of -1000 becomes
        // 350.
        val flingVelocity = (abs(velocity) * 0.35f).toDouble()
        val scaledCoefficient = s.I_2.a * physicalCoefficient
        // A zero velocity makes this logarithm negative infinity. The comparison then depends on
        // the sign of s.I_2.b / s.I_2.c.
        val log = ln(flingVelocity / scaledCoefficient)
        // The fling is absorbed only when this projected travel is no more than
        // getEdgeVelocity(edge) * offset. Below API 31 that product is always 0, because
        // getEdgeVelocity returns 0 there.
        if ((exp(s.I_2.b / s.I_2.c * log) * scaledCoefficient).toFloat() <= getEdgeVelocity(edge) * offset) {
            absorbEdge(edge, F2.a.L(velocity))
            // When absorbed, the whole velocity is reported back as consumed. Otherwise 0 is
            // returned and none of it is.
            return velocity
        }
        return 0f
    }

    // ── Constants ─────────────────────────────────────────────────────────────

    @JvmStatic
    fun constantI(): Long = v0.a.i

    @JvmStatic
    fun constantJ(): Long = v0.a.j

    @JvmStatic
    fun constantM(): Long = v0.a.m

    @JvmStatic
    fun constantL(): Long = v0.a.l

    @JvmStatic
    fun constantK(): Long = v0.a.k

    @JvmStatic
    fun constantH(): Long = v0.a.h

    @JvmStatic
    fun constantG(): Long = v0.a.g

    @JvmStatic
    fun constantA(): Long = v0.a.a

    @JvmStatic
    fun constantF(): Long = v0.a.f

    @JvmStatic
    fun constantC(): Long = v0.a.c

    @JvmStatic
    fun constantD(): Long = v0.a.d

    @JvmStatic
    fun constantE(): Long = v0.a.e

    @JvmStatic
    fun constantB(): Long = v0.a.b

    // ── View configuration / window / editor helpers ──────────────────────────

    @JvmStatic
    fun scaledHorizontalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledHorizontalScrollFactor

    @JvmStatic
    fun scaledVerticalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledVerticalScrollFactor

    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        // 0x100 is View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = if (decorFitsSystemWindows) visibility and 0x100.inv() else visibility or 0x100
        // Window.setDecorFitsSystemWindows exists only from API 30, so this helper must not be
        // called on older devices. The legacy flag is cleared when fitting and set when drawing
        // behind the bars.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    @JvmStatic
    fun setInitialSurroundingSubText(info: EditorInfo, text: CharSequence) {
        // Start offset 0 places the given text at the beginning of the editor content.
        info.setInitialSurroundingSubText(text, 0)
    }

    @JvmStatic
    fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
        // On API 35 the platform flag is set as well. The compat extra below is written on every
        // level, so both always agree.
        if (Build.VERSION.SDK_INT >= 35) {
            t1.a.b(info, enabled)
        }
        // extras may be null on a fresh EditorInfo, so a Bundle is created before writing the
        // flag.
        if (info.extras == null) {
            info.extras = Bundle()
        }
        info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
    }

    // ── File scanner ─────────────────────────────────────────────────────────

    // Recursively collects readable ".cube" files below the given document.
    @JvmStatic
    @Throws(IOException::class)
    fun collectCubeFiles(node: l2.a, list: r2.b_2) {
        // Directory and file are told apart only by MIME type. Anything not marked as a directory
        // goes to the leaf branch.
        if (DocumentsContract.Document.MIME_TYPE_DIR == (node.d.value as j2.a).b.c) {
            when (node.f) {
                // A directory node with f of 0 cannot be listed and throws. Children created below
                // always carry f of 1.
                0 -> throw UnsupportedOperationException()
                else -> {
                    val dir = node.d.value as j2.a
                    if (DocumentsContract.Document.MIME_TYPE_DIR != dir.b.c) {
                        throw UnsupportedOperationException("Selected document is not a Directory.")
                    }
                    val context = dir.a
                    val file = dir.b
                    val treeUri = file.e
                    // Children are listed through the tree URI, using the document id of this
                    // node's own URI.
                    val child = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri))
                    val buf = ArrayList<l2.a>()
                    // A failed query is logged and treated as a directory with no children, so the
                    // scan carries on with its siblings.
                    val cur = try {
                        // The columns are read by index below: 0 is the id, 1 the name, 4 the MIME
                        // type. This order must match the m2.a.a projection.
                        context.contentResolver.query(child, m2.a.a, null, null, null)
                    } catch (e: Exception) {
                        Log.e("DocumentFileCompat", "Exception while building the Cursor: ${e.message}")
                        null
                    }
                    cur?.use { c ->
                        val size = c.count
                        // ArrayList already holds 10 by default, so the capacity is only raised
                        // for larger listings.
                        if (size > 10) buf.ensureCapacity(size)
                        while (c.moveToNext()) {
                            val id = c.getString(0)
                            val sub = DocumentsContract.buildDocumentUriUsingTree(treeUri, id)
                            val name = c.getString(1)
                            c.getLong(2)
                            c.getLong(3)
                            val mime = c.getString(4)
                            c.getLong(5)
                            buf += l2.a(context, sub, name, mime, 1)
                        }
                    }
                    // recurse into child documents
                    for (sub in buf) collectCubeFiles(sub, list)
                }
            }
        } else {
            val leaf = node.d
            val document = (leaf.value as j2.a).b
            // is file?
            if (DocumentsContract.Document.MIME_TYPE_DIR != document.c && document.c.length != 0) {
                val value = leaf.value as j2.a
                val target = value.b
                // Files the caller lacks the requested URI permission for are dropped silently
                // rather than reported.
                if (value.a.checkCallingOrSelfUriPermission(target.e, 1) != 0 || target.c.length == 0) return
                // ".cube" extension filter
                if (node.b.endsWith(".cube", ignoreCase = true)) {
                    list.add(node)
                }
            }
        }
    }

    // ── Aspect ratio picker ───────────────────────────────────────────────────

    @JvmStatic
    fun AspectRatioDialog(
        defaultAspectRatio: AspectRatio,
        onDismiss: () -> Unit,
        onConfirm: (AspectRatio) -> Unit,
        composer: T.o_2,
        changed: Int
    ) {
        composer.U(266649581)
        val dirty = changed or (if (composer.e(defaultAspectRatio.ordinal)) 4 else 2) or
            (if (composer.i(onDismiss)) 32 else 16) or (if (composer.i(onConfirm)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.y()) {
            composer.O()
        } else {
            composer.T(1849434622)
            var remembered = composer.I()
            // The selection is remembered with no key, so a different defaultAspectRatio passed
            // after the first composition does not reset what the user picked.
            if (remembered === T.k_2.a) {
                remembered = T.v.u(defaultAspectRatio)
                composer.d0(remembered)
            }
            val selected = remembered as T.a0_2
            composer.p(false)
            DialogComposables.AppAlertDialog(
                onDismiss,
                b0.k_2.d(-1682052581, ConfirmSelectionButton(onConfirm, selected, 0), composer),
                b0.k_2.d(195216314, PickerContentLambda(onDismiss, 1), composer),
                AspectRatioDialogParts.title,
                b0.k_2.d(-345213192, OptionListContent(selected, 5), composer),
                0L, 0L, 0L, 0f, composer, ((dirty shr 3) and 0xe) or 0x6db0, 480
            )
        }
        composer.s()?.d = DeviceActionDispatcher(defaultAspectRatio, onDismiss, onConfirm, changed, 2)
    }

    // ── Control bar ───────────────────────────────────────────────────────────

    @JvmStatic
    fun ControlBar(
        windowSizeClass: S.b_2,
        controlButtons: List<ControlButtonType>,
        showExpand: Boolean,
        onClose: () -> Unit,
        onResolution: () -> Unit,
        onButtonClick: (ControlButtonType) -> Unit,
        onExpand: () -> Unit,
        onProRequired: () -> Unit,
        modifier: f0.n_2,
        scrollState: s.x0_2,
        composer: T.o_2,
        changed: Int
    ) {
        composer.U(-577694330)
        val dirty = changed or (if (composer.g(windowSizeClass)) 4 else 2) or
            (if (composer.i(controlButtons)) 32 else 16) or (if (composer.h(showExpand)) 256 else 128) or
            (if (composer.i(onClose)) 2048 else 1024) or (if (composer.i(onResolution)) 16384 else 8192) or
            (if (composer.i(onButtonClick)) 131072 else 65536) or (if (composer.i(onExpand)) 1048576 else 524288) or
            0x6000000 or (if (composer.g(scrollState)) 536870912 else 268435456)
        val resolvedModifier: f0.n_2
        if ((dirty and 0x12492493) == 306783378 && composer.y()) {
            composer.O()
            resolvedModifier = modifier
        } else {
            composer.Q()
            val defaultModifier = f0.n_2.a
            if ((changed and 1) != 0 && !composer.x()) {
                composer.O()
                resolvedModifier = modifier
            } else {
                resolvedModifier = defaultModifier
            }
            composer.q()
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val paddedModifier = androidx.compose.foundation.layout.c_2.g(
                resolvedModifier, if (windowSizeClass.a_2 == 0) 16f else 64f, 0f, 2
            )
            composer.T(1849434622)
            var remembered = composer.I()
            val empty = T.k_2.a
            if (remembered === empty) {
                remembered = LocalProvider(27)
                composer.d0(remembered)
            }
            val noOpClick = remembered as () -> Unit
            composer.p(false)
            val clickableModifier = androidx.compose.foundation.a.d(paddedModifier, null, null, false, null, noOpClick, 28)
            val gradientColors = arrayOfNulls<m0.p_2>(2)
            gradientColors[0] = m0.p_2(compose.canvas.E_2.d(2570269491L))
            gradientColors[1] = m0.p_2(compose.canvas.E_2.d(2568032529L))
            val brush = C1.f.m(q2.k_2.P(gradientColors))
            val gap = 16f
            val backgroundModifier = androidx.compose.foundation.a.a(clickableModifier, brush, F.e_2.a(gap), 4)
            val borderWidth = 1f
            val borderColor = compose.canvas.E_2.d(4284900966L)
            val shape = F.e_2.a(gap)
            val borderBrush = compose.canvas.L(borderColor)
            val rowModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.a.b(
                    androidx.compose.animation.c_2.a(
                        backgroundModifier.c(BorderModifierNodeElement(borderWidth, borderBrush, shape))
                    )
                ), 0f, 8f, 1
            )
            val rowPolicy = y.k0_2.a(y.k_2.a, f0.c_2.n, composer, 48)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = c0.b_2.R(composer, rowModifier)
            val constructor = D0.l_2.b
            composer.W()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = D0.l_2.f
            T.v.y(setMeasurePolicy, composer, rowPolicy)
            val setLocalMap = D0.l_2.e
            T.v.y(setLocalMap, composer, localMap)
            val setKeyHash = D0.l_2.g
            if (composer.O || composer.I() != keyHash) {
                D0.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = D0.l_2.d
            T.v.y(setModifier, composer, materialized)
            y.h0_2.a(composer, androidx.compose.foundation.layout.d_2.m(defaultModifier, gap))
            composer.T(5004770)
            // The close-button semantics are recreated whenever the Context changes, so lookups
            // use the current resources.
            val contextChanged = composer.i(context)
            var semantics = composer.I()
            if (contextChanged || semantics === empty) {
                semantics = ContentDescriptionSemantics(context, 1)
                composer.d0(semantics)
            }
            val closeSemantics = semantics as (Any?) -> Unit
            composer.p(false)
            N1.q_2.c(
                onClose, L0.j_2.a(defaultModifier, false, closeSemantics), false, null,
                N1.q_2.x(compose.canvas.E_2.d(2688828484L), compose.canvas.E_2.d(4293848814L), composer, 54), ControlBarParts.closeIcon, composer,
                ((dirty shr 9) and 0xe) or 0x180000, 44
            )
            y.h0_2.a(composer, androidx.compose.foundation.layout.d_2.m(defaultModifier, gap))
            N1.q_2.n(
                androidx.compose.foundation.layout.c_2.g(defaultModifier, 0f, 4f, 1)
                    .c(androidx.compose.foundation.layout.d_2.b), borderWidth, compose.canvas.E_2.d(2688828484L), composer, 438
            )
            val buttonsModifier = androidx.compose.foundation.layout.c_2.g(o3.b_2.y(scrollState), gap, 0f, 2)
            val buttonsPolicy = y.k0_2.a(y.h_2(gap), f0.c_2.m, composer, 6)
            val buttonsKeyHash = composer.P
            val buttonsLocalMap = composer.m()
            val buttonsMaterialized = c0.b_2.R(composer, buttonsModifier)
            composer.W()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            T.v.y(setMeasurePolicy, composer, buttonsPolicy)
            T.v.y(setLocalMap, composer, buttonsLocalMap)
            if (composer.O || composer.I() != buttonsKeyHash) {
                D0.c_2.i(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
            }
            T.v.y(setModifier, composer, buttonsMaterialized)
            // The resolution button always comes first in the scrollable row, ahead of the buttons
            // from controlButtons.
            ControlButton(2131165314, 2131558611, false, onResolution, composer, ((dirty shr 3) and 0x1c00) or 0x180)
            composer.T(-124409569)
            for (button in controlButtons) {
                val iconRes = CommonUtilsKt.iconFor(button)
                val labelRes = CommonUtilsKt.labelFor(button)
                composer.T(-1746271574)
                val clickChanged = (dirty and 0x70000) == 131072
                // A button's click action is rebuilt when its ordinal or onButtonClick changes.
                // Otherwise the remembered action is reused.
                val invalid = composer.e(button.ordinal) or clickChanged
                var action = composer.I()
                if (invalid || action === empty) {
                    action = ActionRunner(onButtonClick, button, onProRequired)
                    composer.d0(action)
                }
                val onClick = action as () -> Unit
                composer.p(false)
                ControlButton(iconRes, labelRes, true, onClick, composer, 384)
            }
            composer.p(false)
            composer.T(-124394253)
            // The expand button is emitted only when showExpand is true. The surrounding group is
            // opened either way, so the slot layout stays stable.
            if (showExpand) {
                composer.T(-1633490746)
                val expandChanged = (dirty and 0x380000) == 1048576
                var action = composer.I()
                if (expandChanged || action === empty) {
                    action = RunnableAdapter(onExpand, onProRequired)
                    composer.d0(action)
                }
                val onClick = action as () -> Unit
                composer.p(false)
                ControlButton(2131165292, 2131558487, true, onClick, composer, 384)
            }
            composer.p(false)
            // Closes the buttons row, then the outer row, in the reverse order they were opened.
            composer.p(true)
            composer.p(true)
        }
        composer.s()?.d = OptionGroupContent(
            windowSizeClass, controlButtons, showExpand, onClose, onResolution, onButtonClick, onExpand,
            onProRequired, resolvedModifier, scrollState, changed
        )
    }

    @JvmStatic
    fun ControlButton(
        iconRes: Int,
        labelRes: Int,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: T.o_2,
        changed: Int
    ) {
        composer.U(-965351346)
        // A parameter is compared only when the caller has not already supplied its change state
        // in changed.
        var dirty = if ((changed and 6) == 0) (if (composer.e(iconRes)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(labelRes)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.y()) {
            composer.O()
        } else {
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val sizedModifier = androidx.compose.foundation.layout.d_2.b(f0.n_2.a, 56f, 0f, 2)
            composer.T(-1633490746)
            // The label semantics depend on both the Context and labelRes, and are rebuilt when
            // either changes.
            val invalid = composer.i(context) or ((dirty and 0x70) == 32)
            var semantics = composer.I()
            if (invalid || semantics === T.k_2.a) {
                semantics = ContentDescriptionSemantics2(context, labelRes)
                composer.d0(semantics)
            }
            val labelSemantics = semantics as (Any?) -> Unit
            composer.p(false)
            val semanticsModifier = L0.j_2.a(sizedModifier, false, labelSemantics)
            val colors = N1.q_2.x(compose.canvas.E_2.d(2688828484L), compose.canvas.E_2.d(4293848814L), composer, 0)
            N1.q_2.c(
                onClick, semanticsModifier, false, F.e_2.a(8f), colors,
                b0.k_2.d(431088942, LabelContent(iconRes), composer), composer,
                ((dirty shr 9) and 0xe) or 0x180000, 36
            )
        }
        composer.s()?.d = OptionSectionContent(iconRes, labelRes, enabled, onClick, changed)
    }

    // ── Draggable item ────────────────────────────────────────────────────────

    @JvmStatic
    fun DraggableItem(
        itemScope: A.c_2,
        dragDropState: PageScrollState,
        index: Int,
        modifier: f0.q_2,
        content: b0.e_2,
        composer: T.o_2,
        changed: Int
    ) {
        composer.U(-1752737638)
        var dirty = if ((changed and 6) == 0) (if (composer.g(itemScope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(dragDropState)) 32 else 16)
        }
        dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.e(index)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.i(content)) 16384 else 8192)
        }
        val resolvedModifier: f0.q_2
        if ((dirty and 0x2493) == 9362 && composer.y()) {
            composer.O()
            resolvedModifier = modifier
        } else {
            val defaultModifier = f0.n_2.a
            composer.T(1849434622)
            var remembered = composer.I()
            val empty = T.k_2.a
            if (remembered === empty) {
                // The measured size starts at 0 and is updated by the size callback, so content
                // sees 0 until the first layout.
                remembered = T.v.u(l0.b_2(0L))
                composer.d0(remembered)
            }
            val itemSize = remembered as T.a0_2
            composer.p(false)
            val draggingIndex = dragDropState.draggingIndex.value as Int?
            val isDragging = draggingIndex != null && index == draggingIndex
            val itemModifier: f0.q_2
            // The item being dragged is drawn on its own z-index and graphics layer driven by
            // dragDropState.
            if (isDragging) {
                composer.T(-1889177271)
                val element = ZIndexElement()
                composer.T(5004770)
                val stateChanged = composer.i(dragDropState)
                var layer = composer.I()
                if (stateChanged || layer === empty) {
                    layer = GraphicsLayerLambda(dragDropState, 0)
                    composer.d0(layer)
                }
                val graphicsLayer = layer as (Any?) -> Unit
                composer.p(false)
                itemModifier = androidx.compose.ui.graphics.a.a(element, graphicsLayer)
                composer.p(false)
            } else {
                val releasedIndex = dragDropState.releasedIndex.value as Int?
                if (releasedIndex == null || index != releasedIndex) {
                    composer.T(-1888854499)
                    composer.p(false)
                    itemModifier = A.c_2.a(itemScope, 2)
                } else {
                    composer.T(-1888990589)
                    val element = ZIndexElement()
                    composer.T(5004770)
                    val stateChanged = composer.i(dragDropState)
                    var layer = composer.I()
                    if (stateChanged || layer === empty) {
                        layer = GraphicsLayerLambda(dragDropState, 1)
                        composer.d0(layer)
                    }
                    val graphicsLayer = layer as (Any?) -> Unit
                    composer.p(false)
                    itemModifier = androidx.compose.ui.graphics.a.a(element, graphicsLayer)
                    composer.p(false)
                }
            }
            composer.T(5004770)
            var sizeCallback = composer.I()
            // The size callback is created once, since it writes only to the remembered itemSize
            // state.
            if (sizeCallback === empty) {
                sizeCallback = SettingsStateSetter(itemSize, 13)
                composer.d0(sizeCallback)
            }
            val onSizeChanged = sizeCallback as (Any?) -> Unit
            composer.p(false)
            val columnModifier = androidx.compose.ui.layout.a.c(defaultModifier, onSizeChanged).c(itemModifier)
            val columnPolicy = y.u_2.a(y.k_2.c, f0.c_2.p, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = c0.b_2.R(composer, columnModifier)
            val constructor = D0.l_2.b
            composer.W()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            T.v.y(D0.l_2.f, composer, columnPolicy)
            T.v.y(D0.l_2.e, composer, localMap)
            val setKeyHash = D0.l_2.g
            if (composer.O || composer.I() != keyHash) {
                D0.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            T.v.y(D0.l_2.d, composer, materialized)
            val columnScope = y.x_2.a
            val size = (itemSize.value as l0.b_2).a
            // Content receives whether this item is the one being dragged, plus its last measured
            // size.
            content.c(columnScope, isDragging, l0.b_2(size), composer, ((dirty shr 3) and 0x1c00) or 6)
            composer.p(true)
            resolvedModifier = defaultModifier
        }
        composer.s()?.d = SliderLayoutLambda(itemScope, dragDropState, index, resolvedModifier, content, changed)
    }

    // ── Frame rate picker ─────────────────────────────────────────────────────

    @JvmStatic
    fun FrameRateDialog(
        defaultFrameRate: ChipOption,
        onDismiss: () -> Unit,
        onConfirm: (ChipOption) -> Unit,
        composer: T.o_2,
        changed: Int
    ) {
        composer.U(-1878557305)
        val dirty = changed or (if (composer.e(defaultFrameRate.ordinal)) 4 else 2) or
            (if (composer.i(onDismiss)) 32 else 16) or (if (composer.i(onConfirm)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.y()) {
            composer.O()
        } else {
            composer.T(1849434622)
            var remembered = composer.I()
            // As with the aspect ratio, the selected frame rate is seeded once from
            // defaultFrameRate and later defaults are ignored.
            if (remembered === T.k_2.a) {
                remembered = T.v.u(defaultFrameRate)
                composer.d0(remembered)
            }
            val selected = remembered as T.a0_2
            composer.p(false)
            DialogComposables.AppAlertDialog(
                onDismiss,
                b0.k_2.d(-1746968011, ConfirmSelectionButton(onConfirm, selected, 1), composer),
                b0.k_2.d(609459988, PickerContentLambda(onDismiss, 2), composer),
                FrameRateDialogParts.title,
                b0.k_2.d(1027348690, OptionListContent(selected, 7), composer),
                0L, 0L, 0L, 0f, composer, ((dirty shr 3) and 0xe) or 0x6db0, 480
            )
        }
        composer.s()?.d = DeviceActionDispatcher(defaultFrameRate, onDismiss, onConfirm, changed, 3)
    }

    // ── Confirm / shader dialogs ──────────────────────────────────────────────

    // Launches the given block with the current context once per context.
    @JvmStatic
    fun ContextEffect(block: (Context) -> Unit, composer: T.o_2, changed: Int) {
        composer.U(757820635)
        if ((changed and 3) == 2 && composer.y()) {
            composer.O()
        } else {
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.T(-1633490746)
            val contextChanged = composer.i(context)
            var effect = composer.I()
            // The block is rewrapped whenever the Context changes, so it always receives the
            // current one.
            if (contextChanged || effect === T.k_2.a) {
                effect = ContextEffectBlock(block, context, null)
                composer.d0(effect)
            }
            val launched = effect as (Any?, Any?) -> Any?
            composer.p(false)
            T.v.g(launched, composer, Unit)
        }
        composer.s()?.d = ContextEffectRestart(block, changed)
    }

    @JvmStatic
    fun InfoDialog(onDismiss: () -> Unit, composer: T.o_2, changed: Int) {
        composer.U(1139214233)
        if ((changed and 3) == 2 && composer.y()) {
            composer.O()
        } else {
            P.i.d(
                onDismiss, androidx.compose.foundation.layout.c_2.g(f0.n_2.a, 0f, 16f, 1), e1.p_2(4),
                b0.k_2.d(-824443361, PickerContentLambda(onDismiss, 7), composer), composer, 3510, 0
            )
        }
        composer.s()?.d = InfoDialogRestart(onDismiss, changed, 1)
    }

    @JvmStatic
    fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: T.o_2, changed: Int) {
        composer.U(-1853142665)
        if ((((if (composer.i(onConfirm)) 4 else 2) or changed) and 0x13) == 18 && composer.y()) {
            composer.O()
        } else {
            P.i.d(
                onDismiss, androidx.compose.foundation.layout.c_2.g(f0.n_2.a, 0f, 16f, 1), e1.p_2(4),
                b0.k_2.d(478167037, RowContentLambda(onDismiss, onConfirm, 5), composer), composer, 3510, 0
            )
        }
        composer.s()?.d = ShortcutLambda(onConfirm, onDismiss, changed, 2)
    }

    @JvmStatic
    fun ShaderSettingsDialog(
        defaultShader: ShaderType,
        uri: Uri?,
        onDismiss: () -> Unit,
        onConfirm: (ShaderType, Uri?) -> Unit,
        onSetting: (ShaderType) -> Unit,
        composer: T.o_2,
        changed: Int
    ) {
        composer.U(234567310)
        if (((changed or (if (composer.e(defaultShader.ordinal)) 4 else 2) or (if (composer.i(uri)) 32 else 16) or
                (if (composer.i(onConfirm)) 2048 else 1024)) and 0x2493) == 9362 && composer.y()
        ) {
            composer.O()
        } else {
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.T(1849434622)
            var remembered = composer.I()
            val empty = T.k_2.a
            if (remembered === empty) {
                // The file list starts as q2.t_2.d and is filled by the loader effect started at
                // the end of this function.
                remembered = T.v.u(q2.t_2.d)
                composer.d0(remembered)
            }
            val filesState = remembered as T.a0_2
            var shaderRemembered = D0.c_2.b(composer, false, 1849434622)
            if (shaderRemembered === empty) {
                shaderRemembered = T.v.u(defaultShader)
                composer.d0(shaderRemembered)
            }
            val shaderState = shaderRemembered as T.a0_2
            var documentRemembered = D0.c_2.b(composer, false, 1849434622)
            if (documentRemembered === empty) {
                // The document is resolved from uri only on first composition. A null uri yields a
                // null document, and a later uri is not picked up.
                documentRemembered = T.v.u(if (uri != null) CommonUtilsKt.fromSingleDocumentUri(context, uri) else null)
                composer.d0(documentRemembered)
            }
            val documentState = documentRemembered as T.a0_2
            composer.p(false)
            P.i.d(
                onDismiss, androidx.compose.foundation.layout.c_2.g(f0.n_2.a, 0f, 16f, 1), null,
                b0.k_2.d(
                    -933967852,
                    ShaderSettingsContent(onSetting, shaderState, documentState, filesState, onDismiss, onConfirm, 1),
                    composer
                ), composer, 3126, 4
            )
            // The loader runs after the dialog is emitted, and fills filesState from the current
            // Context.
            composer.T(5004770)
            var loader = composer.I()
            if (loader === empty) {
                loader = SettingsStateSetter(filesState, 18)
                composer.d0(loader)
            }
            val loadBlock = loader as (Context) -> Unit
            composer.p(false)
            ContextEffect(loadBlock, composer, 6)
        }
        composer.s()?.d = ShaderLaunchAction(defaultShader, uri, onDismiss, onConfirm, onSetting, changed)
    }

    @JvmStatic
    fun ShaderDialog(
        defaultShader: ShaderType,
        uri: Uri?,
        onDismiss: () -> Unit,
        onConfirm: (ShaderType, Uri?) -> Unit,
        composer: T.o_2,
        changed: Int
    ) {
        composer.U(277380382)
        val dirty = changed or (if (composer.e(defaultShader.ordinal)) 4 else 2) or (if (composer.i(uri)) 32 else 16) or
            (if (composer.i(onDismiss)) 256 else 128) or (if (composer.i(onConfirm)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.y()) {
            composer.O()
        } else {
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.T(1849434622)
            var remembered = composer.I()
            val empty = T.k_2.a
            if (remembered === empty) {
                remembered = T.v.u(q2.t_2.d)
                composer.d0(remembered)
            }
            val filesState = remembered as T.a0_2
            var shaderRemembered = D0.c_2.b(composer, false, 1849434622)
            if (shaderRemembered === empty) {
                shaderRemembered = T.v.u(defaultShader)
                composer.d0(shaderRemembered)
            }
            val shaderState = shaderRemembered as T.a0_2
            var documentRemembered = D0.c_2.b(composer, false, 1849434622)
            if (documentRemembered === empty) {
                // Same one-time seeding as in ShaderSettingsDialog: both the shader and the
                // document keep the user's choice across recompositions.
                documentRemembered = T.v.u(if (uri != null) CommonUtilsKt.fromSingleDocumentUri(context, uri) else null)
                composer.d0(documentRemembered)
            }
            val documentState = documentRemembered as T.a0_2
            composer.p(false)
            DialogComposables.AppAlertDialog(
                onDismiss,
                b0.k_2.d(-2844496, ContentBuilder(onConfirm, shaderState, documentState), composer),
                b0.k_2.d(-1937050895, PickerContentLambda(onDismiss, 12), composer),
                ShaderDialogParts.title,
                b0.k_2.d(-1510496397, ContentBuilder(shaderState, documentState, filesState), composer),
                0L, 0L, 0L, 0f, composer, ((dirty shr 6) and 0xe) or 0x6db0, 480
            )
            composer.T(5004770)
            var loader = composer.I()
            if (loader === empty) {
                loader = SettingsStateSetter(filesState, 17)
                composer.d0(loader)
            }
            val loadBlock = loader as (Context) -> Unit
            composer.p(false)
            ContextEffect(loadBlock, composer, 6)
        }
        composer.s()?.d = UriSaveAction(defaultShader, uri, onDismiss, onConfirm, changed)
    }

    // ── Message banner ────────────────────────────────────────────────────────

    @JvmStatic
    fun MessageBanner(message: String, onClick: () -> Unit, onClose: () -> Unit, composer: T.o_2, changed: Int) {
        composer.U(1136985172)
        val withMessage = changed or (if (composer.g(message)) 4 else 2)
        val dirty = (if ((changed and 0x30) == 0) withMessage or (if (composer.i(onClick)) 32 else 16) else withMessage) or
            (if (composer.i(onClose)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.y()) {
            composer.O()
        } else {
            val bannerModifier = androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.a.b(
                    androidx.compose.foundation.a.e(c0.b_2.s(f0.n_2.a, F.e_2.a(100f)), false, null, onClick, 7),
                    compose.canvas.E_2.d(4292970311L), compose.canvas.E_2.a
                ), 16f, 0f, 0f, 0f, 14
            )
            val rowPolicy = y.k0_2.a(y.h_2(8f), f0.c_2.n, composer, 54)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = c0.b_2.R(composer, bannerModifier)
            val constructor = D0.l_2.b
            composer.W()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            T.v.y(D0.l_2.f, composer, rowPolicy)
            T.v.y(D0.l_2.e, composer, localMap)
            val setKeyHash = D0.l_2.g
            if (composer.O || composer.I() != keyHash) {
                D0.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            T.v.y(D0.l_2.d, composer, materialized)
            P.m0_2.a(F2.a.J(2131165323, composer), null, compose.canvas.E_2.d(4294899693L), composer, 3120, 4)
            // Kotlin's uppercase() ignores the device locale, so the banner text is uppercased the
            // same way everywhere.
            val content = message.uppercase()
            val style = (composer.k(K1_2.a) as J1_2).j
            B1_2.b(content, null, compose.canvas.E_2.d(4294899693L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 65530)
            N1.q_2.e(onClose, null, false, null, MessageBannerParts.closeIcon, composer, ((dirty shr 6) and 0xe) or 0x30000, 30)
            composer.p(true)
        }
        composer.s()?.d = MessageBannerRestart(message, onClick, onClose, changed)
    }

    // ── Interaction state ─────────────────────────────────────────────────────

    @JvmStatic
    fun collectInteractionAsState(interactionSource: w.j_2, composer: T.o_2, changed: Int): T.a0_2 {
        var remembered = composer.I()
        val empty = T.k_2.a
        if (remembered === empty) {
            remembered = T.v.u(false)
            composer.d0(remembered)
        }
        val state = remembered as T.a0_2
        // The collector is rebuilt when interactionSource changes. The state is remembered once,
        // so it keeps its last value until the new source emits.
        val invalid = (((changed and 0xe) xor 6) > 4 && composer.g(interactionSource)) || (changed and 6) == 4
        var collector = composer.I()
        if (invalid || collector === empty) {
            collector = w.f(interactionSource, state, null)
            composer.d0(collector)
        }
        T.v.g(collector as (Any?, Any?) -> Any?, composer, interactionSource)
        return state
    }

    // ── Scroll math ───────────────────────────────────────────────────────────

    @JvmStatic
    fun clampItemOffset(offset: Int, itemSize: Int, viewportSize: Int, reverse: Boolean): Int {
        if (itemSize >= viewportSize) {
            return if (reverse) 0 else viewportSize - itemSize
        }
        if (if (!reverse) itemSize <= offset else viewportSize - itemSize > offset) {
            if (!reverse) {
                return offset - itemSize
            }
        } else {
            if (if (reverse) itemSize > offset else viewportSize - itemSize <= offset) {
                return if (!reverse) 0 else viewportSize - itemSize
            }
            if (reverse) {
                return offset - itemSize
            }
        }
        return offset
    }

    // ── Gestures ──────────────────────────────────────────────────────────────

    // Handles pan/zoom, tap, double tap, long press and one-finger zoom after a double tap.
    @JvmStatic
    suspend fun detectTransformAndTapGestures(
        scope: x0.F_2,
        endOnPointerLift: () -> Boolean,
        isOneFingerZoomEnabled: () -> Boolean,
        canTransform: (l0.b_2, Float) -> Boolean,
        onGesture: (l0.b_2, l0.b_2, Float, Long) -> Unit,
        onTap: ((l0.b_2) -> Unit)?,
        onDoubleTap: ((l0.b_2) -> Unit)?,
        onLongPress: ((l0.b_2) -> Unit)?
    ) {
        // Read before waiting, so the long-press position is where the finger went down, not where
        // it later moved.
        val firstPosition = scope.i_2.v.a[0].c
        // The first wait is bounded by scope.d().f(). If it times out, the press counts as a long
        // press at the original down position, and all later changes are swallowed until release.
        val firstEvent = try {
            scope.g(scope.d().f()) { awaitMainEventOrNull(this) }
        } catch (e: PointerEventTimeoutCancellationException) {
            onLongPress?.invoke(l0.b_2(firstPosition))
            consumeUntilRelease(scope)
            return
        }
        // A null here means another handler consumed a change, so the gesture is dropped without
        // any callback.
        var event: x0.j_2 = firstEvent ?: return
        var awaitedMore = false
        while (true) {
            val pressed = anyPointerPressed(event)
            val changes = event.a
            if (!pressed) break
            val currentSpan = u.L0_2.d(event, true)
            val previousSpan = u.L0_2.d(event, false)
            // A span of 0 means fewer than two pointers, so zoom stays 1 instead of dividing by
            // zero. Spans of 120 and 100 give 1.2.
            val zoom = if (currentSpan == 0f || previousSpan == 0f) 1f else currentSpan / previousSpan
            val pan = u.L0_2.e(event)
            if (zoom != 1f || !l0.b_2.c(pan, 0L)) {
                val centroid = u.L0_2.c(event, true)
                val uptime = changes[0].b
                // Changes are consumed only when canTransform accepts. A rejected pan or zoom
                // stays available to other handlers.
                if (canTransform(l0.b_2(pan), zoom)) {
                    onGesture(l0.b_2(centroid), l0.b_2(pan), zoom, uptime)
                    consumePositionChanges(event)
                }
            }
            if (endOnPointerLift()) {
                // several pointers were down and only one is left
                if (changes.count { it.h } > 1 && changes.count { it.d } == 1) return
            }
            event = awaitMainEventOrNull(scope) ?: return
            awaitedMore = true
        }
        // The tap and double-tap path is reached only when the very first event after the down was
        // already the release. A press that saw any further event before lifting ends the gesture
        // here.
        if (awaitedMore) return
        val firstUp = event.a[0]
        // With neither a double-tap handler nor one-finger zoom, the tap fires immediately without
        // waiting for a second down.
        if (onDoubleTap == null && !isOneFingerZoomEnabled()) {
            onTap?.invoke(l0.b_2(firstUp.c))
            return
        }
        // Only a pressed change with an uptime later than the first release counts as the second
        // down. If none arrives within scope.d().e(), it is a single tap.
        val secondDown = scope.j(scope.d().e()) {
            awaitMainEventOrNull(this)?.a?.firstOrNull { it.d && it.b > firstUp.b }
        }
        if (secondDown == null) {
            onTap?.invoke(l0.b_2(firstUp.c))
            return
        }
        secondDown.a()
        var zoomEvent: x0.j_2 = awaitSlopExceeded(scope) ?: return
        if (!anyPointerPressed(zoomEvent)) {
            val release = zoomEvent.a[0]
            // A double tap needs the release to come within scope.d().f() of the second down, and
            // before the touch slop is passed.
            if (release.b - secondDown.b < scope.d().f() && onDoubleTap != null) {
                onDoubleTap(l0.b_2(release.c))
            }
            return
        }
        // If the slop is passed while still pressed and one-finger zoom is off, neither a tap nor
        // a double tap is reported.
        if (!isOneFingerZoomEnabled()) return
        // one-finger zoom: vertical drag after the second down scales
        while (anyPointerPressed(zoomEvent)) {
            // Each event adds 0.004 per unit of the low 32 bits of the packed pan, read as a
            // float. A step of 50 gives 1.2, and a step of -25 gives 0.9.
            val zoom = Float.fromBits((u.L0_2.e(zoomEvent) and 0xffffffffL).toInt()) * 0.004f + 1.0f
            if (zoom != 1.0f) {
                val centroid = u.L0_2.c(zoomEvent, true)
                val uptime = zoomEvent.a[0].b
                if (canTransform(l0.b_2(0L), zoom)) {
                    // Pan is always zero here, so onGesture only scales around the centroid.
                    onGesture(l0.b_2(centroid), l0.b_2(0L), zoom, uptime)
                    consumePositionChanges(zoomEvent)
                }
            }
            zoomEvent = awaitMainEventOrNull(scope) ?: break
        }
    }

    // Returns the next main-pass event, or null when any change was already consumed.
    @JvmStatic
    suspend fun awaitMainEventOrNull(scope: x0.F_2): x0.j_2? {
        val event = scope.a(x0.k_2.Main)
        for (change in event.a) {
            // A single consumed change discards the whole event, even if the other changes are
            // untouched.
            if (change.l()) return null
        }
        return event
    }

    // Waits until the pointers are released or move past the touch slop; null when consumed.
    @JvmStatic
    suspend fun awaitSlopExceeded(scope: x0.F_2): x0.j_2? {
        val detector = TouchSlopDetector(scope.d().a())
        var event = scope.a(x0.k_2.Main)
        while (true) {
            for (change in event.a) {
                if (change.l()) return null
            }
            // An event with every pointer up is returned as is. The caller tells it apart from a
            // slop event by checking for pressed pointers.
            if (event.a.none { it.d }) return event
            val pastSlop: Boolean
            if (detector.pastSlop) {
                pastSlop = true
            } else {
                // More than one pointer counts as past the slop at once, with no distance check.
                if (event.a.size > 1) {
                    detector.pastSlop = true
                } else {
                    // Pan accumulates across single-pointer events only, and is compared against
                    // slop taken from scope.d().a().
                    detector.totalPan = l0.b_2.h(detector.totalPan, u.L0_2.e(event))
                    detector.pastSlop = l0.b_2.d(detector.totalPan) > detector.slop
                }
                pastSlop = detector.pastSlop
            }
            if (pastSlop) return event
            // Even below the slop, a change consumed in the Final pass by another handler cancels
            // the wait.
            val finalEvent = scope.a(x0.k_2.Final)
            if (finalEvent.a.any { it.l() }) return null
            event = scope.a(x0.k_2.Main)
        }
    }

    // Consumes every change until all pointers are up.
    @JvmStatic
    suspend fun consumeUntilRelease(scope: x0.F_2) {
        var event = awaitMainEventOrNull(scope)
        while (event != null) {
            // Every change is consumed, including the final release, so nothing else sees the tail
            // of a long press.
            for (change in event.a) change.a()
            if (!anyPointerPressed(event)) return
            event = awaitMainEventOrNull(scope)
        }
    }

    @JvmStatic
    fun anyPointerPressed(event: x0.j_2): Boolean { for (change in event.a) if (change.d) return true; return false }

    @JvmStatic
    fun consumePositionChanges(event: x0.j_2) {
        for (change in event.a) {
            // Only changes with a non-zero x0.B_2.h value are consumed. Stationary pointers stay
            // unconsumed.
            if (!l0.b_2.c(x0.B_2.h(change, false), 0L)) change.a()
        }
    }
}
