/*
 * Stand-in for accompanist-permissions (an Android library not served on Maven Central): a
 * runtime permission's status, read from the activity and refreshed when it resumes, and its
 * request through the activity's result launcher.
 */
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

@RequiresOptIn
annotation class ExperimentalPermissionsApi

@ExperimentalPermissionsApi
sealed interface PermissionStatus {
    data object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

@ExperimentalPermissionsApi
val PermissionStatus.isGranted: Boolean get() = this == PermissionStatus.Granted

@ExperimentalPermissionsApi
val PermissionStatus.shouldShowRationale: Boolean
    get() = this is PermissionStatus.Denied && shouldShowRationale

@ExperimentalPermissionsApi
interface PermissionState {
    val permission: String
    val status: PermissionStatus

    fun launchPermissionRequest()
}

@ExperimentalPermissionsApi
internal class MutablePermissionState(
    override val permission: String,
    private val context: Context,
) : PermissionState {
    internal var launcher: ManagedActivityResultLauncher<String, Boolean>? = null

    override var status: PermissionStatus by mutableStateOf(currentStatus())

    fun refresh() {
        status = currentStatus()
    }

    private fun currentStatus(): PermissionStatus =
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            // The context is cast directly, so a wrapped activity context gives false; accompanist
            // unwraps it to find the activity.
            PermissionStatus.Denied((context as? Activity)?.shouldShowRequestPermissionRationale(permission) == true)
        }

    override fun launchPermissionRequest() {
        // With no launcher this does nothing, where accompanist throws an IllegalStateException.
        launcher?.launch(permission)
    }
}

@ExperimentalPermissionsApi
@Composable
fun rememberPermissionState(
    permission: String,
    onPermissionResult: (Boolean) -> Unit = {},
): PermissionState {
    val context = LocalContext.current
    val state = remember(permission) { MutablePermissionState(permission, context) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { state.refresh() }
    state.launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            state.refresh()
            onPermissionResult(granted)
        }
    return state
}
