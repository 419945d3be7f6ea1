/*
 * Stand-in for androidx.activity.compose.rememberLauncherForActivityResult: the launcher starts
 * the contract's intent (or permission request) from the hosting ComponentActivity and hands the
 * parsed result to the callback.
 */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O>(
    private val activity: ComponentActivity,
    val contract: ActivityResultContract<I, O>,
    private val onResult: () -> (O) -> Unit,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        contract.getSynchronousResult(activity, input)?.let { onResult()(it.value); return }
        val intent = contract.createIntent(activity, input)
        val permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
            .takeIf { intent.action == ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS }
        // The callback lives only in this activity's map, so a result arriving after the activity
        // is recreated is not delivered, while the real registry redelivers it.
        activity.startForResult(intent, permissions) { code, data -> onResult()(contract.parseResult(code, data)) }
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val currentOnResult = rememberUpdatedState(onResult)
    return remember(activity, contract) { ManagedActivityResultLauncher(activity, contract) { currentOnResult.value } }
}
