/*
 * Stand-in for Play services' Task, as far as the Play review stand-in needs it: a task that is
 * already complete when it is handed out, and never cancelled.
 */
package com.google.android.gms.tasks

class Task<T> private constructor(
    private val value: T?,
    val exception: Exception?,
) {
    val isComplete: Boolean get() = true

    val isSuccessful: Boolean get() = exception == null

    @Suppress("UNCHECKED_CAST")
    val result: T get() = if (exception == null) value as T else throw RuntimeException(exception)

    val isCanceled: Boolean get() = false

    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        // Listeners run at once on the calling thread; Play services posts them to the main
        // thread.
        if (isSuccessful) listener(result)
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> {
        exception?.let(listener)
        return this
    }

    fun addOnCanceledListener(listener: () -> Unit): Task<T> = this

    companion object {
        fun <T> forResult(value: T): Task<T> = Task(value, null)
    }
}
