package app.ui2

class FadeSequenceCoroutine(
    val state: PageScrollState,
    val target: Float
) {
    // Jumps to the target value, animates back to zero, then clears the pending page.
    suspend fun runFadeSequence() {
        // Snapping first makes every run start from target.
        state.animatable.snapTo(target)
        state.animatable.animateTo(0f, r.e_2.j(1, 1.0f))
        // Skipped if cancelled mid-animation, leaving pendingPage set.
        state.pendingPage.value = null
    }
}
