package app.result

/** A result a contract can give at once, without starting an activity. */
typealias ImmediateResult = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<*>
