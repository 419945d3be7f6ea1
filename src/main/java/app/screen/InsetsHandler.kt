/*
 * Acts as an inset listener. It stores (view.width, view.height) in the activity's contentSize,
 * then passes the insets to view.onApplyWindowInsets so the view's default handling still runs.
 */
package app.screen

import android.view.View
import android.view.WindowInsets
import me.evneza.uvcpreview.PortalActivity

/**
 * Publishes the size of the activity's content view, in pixels, each time insets are applied.
 */
class InsetsHandler(private val activity: PortalActivity) {
    fun onApplyWindowInsetsListener(view: View, insets: WindowInsets): WindowInsets {
        activity.contentSize.value = Pair(view.width, view.height)
        return view.onApplyWindowInsets(insets)
    }
}
