/*
 * Drives a Compose scene hosted for an activity without a real window. Each settle idles
 * Robolectric's main looper and renders frames on a virtual clock, reads and clicks go through the
 * scene's unmerged semantics tree, and png renders one more frame to an image. Actions settle
 * before they return, so calls chain and each one sees the state the previous one left.
 */
package me.evneza.uvcpreview

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Drives the composition that the stub setContent hosts for an activity: lets its frames and
 * main-looper work run, reads what it shows and clicks it.
 */
class Screen(private val activity: ComponentActivity) {
    /**
     * Looked up on every use, so a Screen follows whatever scene the activity currently holds; it
     * fails if the activity set no content.
     */
    private val scene: ImageComposeScene get() = checkNotNull(activity.composeScene) { "no content set" }

    /** Runs main-looper work and renders frames until the composition is settled. */
    fun settle(frames: Int = 80): Screen {
        // Each frame first lets pending main-looper work run, then renders 16 ms later; the
        // default 80 frames move the clock about 1.28 s.
        repeat(frames) {
            shadowOf(Looper.getMainLooper()).idle()
            frameTime += 16_000_000L
            // The rendered image is closed at once, because only the composition's progress is
            // needed.
            scene.render(frameTime).close()
        }
        return this
    }

    /**
     * Unmerged nodes keep a button's text on its own child node, which is why click walks up to
     * the clickable ancestor.
     */
    fun nodes(): List<SemanticsNode> = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }

    /** Every text and content description shown. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /**
     * A substring test, so has("Camera") also holds while "Camera permission" shows.
     */
    fun has(text: String): Boolean = texts().any { it.contains(text) }

    /** Clicks the nearest clickable node that holds [text] (the [nth] such node, counting from 0). */
    fun click(text: String, nth: Int = 0): Screen {
        // Nodes are taken in semantics-tree order, and nth counts among all matches, clickable or
        // not.
        val node = nodes().filter { n ->
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.contains(text) })
        }.getOrNull(nth) ?: error("no node shows \"$text\" in ${texts()}")
        var target: SemanticsNode? = node
        // The walk stops at the first ancestor with an OnClick action, such as the row around a
        // label.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        checkNotNull(target?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "\"$text\" is not clickable" }.invoke()
        return settle()
    }

    /** Moves the slider described by [label] to [value]. */
    fun slide(label: String, value: Float): Screen {
        // Unlike click, the label must equal a content description exactly, and the node must
        // accept SetProgress.
        val node = nodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == label } &&
                n.config.getOrNull(SemanticsActions.SetProgress) != null
        } ?: error("no slider \"$label\" in ${texts()}")
        node.config[SemanticsActions.SetProgress].action!!.invoke(value)
        return settle()
    }

    fun png(file: File): File {
        file.parentFile?.mkdirs()
        // Renders at the current clock without advancing it, so the picture shows the settled
        // state.
        file.writeBytes(scene.render(frameTime).encodeToData(EncodedImageFormat.PNG)!!.bytes)
        return file
    }

    private companion object {
        /**
         * Kept in the companion so every Screen in the run shares one clock that only moves
         * forward, even across activities.
         */
        var frameTime = 0L
    }
}
