package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Starts a new session in [slot], cancelling and joining the previous one first,
 * then runs [delegate] with the session's value.
 */
internal class LatestValueCollector(
    private val block: (CoroutineScope) -> Any?,
    private val slot: AtomicReference<Session?>,
    private val delegate: suspend (Any?) -> Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // block runs before the previous session is cancelled, so its work can overlap with the
        // old session's delegate.
        val session = Session(scope.coroutineContext.job, block(scope))
        val previous = slot.getAndSet(session)
        // Joining waits until the replaced session has fully stopped before this session's
        // delegate starts.
        if (previous != null) previous.job.cancelAndJoin()
        try {
            return delegate(session.value)
        } finally {
            // Clear the slot only while it still holds this session
            while (!slot.compareAndSet(session, null) && slot.get() === session) {
            }
        }
    }
}
