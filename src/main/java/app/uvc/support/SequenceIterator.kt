/*
 * Adapts two lazy sources to MutableIterator, and mode chooses which source is used. In generator
 * mode, state tracks progress: -2 means not started, -1 means a value is needed, 1 means a value
 * is ready in current, and 0 means finished. In builder mode, current holds a coroutine iterator
 * that does the work. There, state holds the index of the last yielded element, so remove can
 * delete it from the owner.
 */
package app.uvc.support

import collection.SequenceBuilder

class SequenceIterator<T : Any> : MutableIterator<T> {
    val source: Any
    var state: Int
    var current: Any? = null
    val mode: Int  // 0: generator, 1: builder

    constructor(g: GeneratorSequence<T>) {
        this.mode = 0
        this.source = g
        // -2 makes the first computeNext call use getInitialValue, not getNextValue.
        this.state = -2
    }

    constructor(g: SequenceBuilder<T>) {
        this.mode = 1
        this.source = g
        // -1 means nothing has been yielded yet, so remove does nothing until an element is
        // recorded.
        this.state = -1
        // The block records the index of each yielded element in state.
        this.current = iterator<T> { g.yieldElements(this, this@SequenceIterator) }
    }

    @Suppress("UNCHECKED_CAST")
    fun computeNext() {
        val g = source as GeneratorSequence<T>
        // The `!!` holds because a null value sets state to 0, and state 0 blocks further calls. A
        // null value ends the sequence.
        val next = if (state == -2) g.getInitialValue() else g.getNextValue(current!! as T)
        current = next
        state = if (next == null) 0 else 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                // Only a pending state computes a value, so repeated hasNext calls don't advance.
                if (state < 0) computeNext()
                state == 1
            }
            else -> (current as Iterator<T>).hasNext()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        return when (mode) {
            0 -> {
                if (state < 0) computeNext()
                if (state == 0) throw NoSuchElementException()
                val result = current as T
                // The returned value stays in current, and the next computation builds its
                // successor from it.
                state = -1
                result
            }
            else -> (current as Iterator<T>).next()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove() {
        when (mode) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            else -> {
                val s = state
                // -1 is also set after a removal, so a second remove cannot delete a different
                // element.
                if (s == -1) return
                (source as SequenceBuilder<T>).owner.removeElementAt(s)
                state = -1
            }
        }
    }
}
