/*
 * Stand-in for androidx.activity's ComponentActivity (an Android library not served on Maven
 * Central): an Activity that is a lifecycle, view-model store, saved-state and back-dispatch
 * owner, starts activities for results and hosts the Compose content that setContent gives it.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.OnBackCompletedFallback
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner,
    HasDefaultViewModelProviderFactory, OnBackPressedDispatcherOwner, NavigationEventDispatcherOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    private var store: ViewModelStore? = null
    private val resultCallbacks = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextRequestCode = 1

    /** The scene that setContent composes into; null until setContent is called. */
    var composeScene: ImageComposeScene? = null

    init {
        savedStateController.performAttach()
        enableSavedStateHandles()
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private val backInput = DirectNavigationEventInput()

    // A back press goes to the BackHandler callbacks, then to the composition's navigation
    // handlers (NavHost), and finishes the activity when none takes it.
    @Suppress("DEPRECATION")
    override val navigationEventDispatcher =
        NavigationEventDispatcher(OnBackCompletedFallback { super.onBackPressed() }).also { it.addInput(backInput) }

    override val onBackPressedDispatcher = OnBackPressedDispatcher { backInput.backCompleted() }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    override val viewModelStore: ViewModelStore
        get() = store ?: ((lastNonConfigurationInstance as? ViewModelStore) ?: ViewModelStore()).also { store = it }

    /**
     * Always a NewInstanceFactory, where androidx.activity gives a SavedStateViewModelFactory, so
     * view models here need a no-argument constructor unless the caller passes its own factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.NewInstanceFactory()

    /**
     * Only the two owner keys are set; androidx.activity also adds the application and, when the
     * intent has extras, the default arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, this@ComponentActivity)
            set(VIEW_MODEL_STORE_OWNER_KEY, this@ComponentActivity)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state is restored from null rather than from savedInstanceState, as
        // androidx.activity does, so registry providers start empty after the activity is
        // recreated.
        savedStateController.performRestore(null)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        composeScene?.close()
        composeScene = null
        if (!isChangingConfigurations) store?.clear()
        super.onDestroy()
    }

    // The view models outlive a configuration change, as they do with the real ComponentActivity.
    @Deprecated("Deprecated in Java")
    override fun onRetainNonConfigurationInstance(): Any? = store

    /** Starts [intent] for a result, or asks for [permissions], and hands the outcome to [callback]. */
    fun startForResult(intent: Intent, permissions: Array<String>?, callback: (Int, Intent?) -> Unit) {
        val requestCode = nextRequestCode++
        resultCallbacks[requestCode] = callback
        if (permissions != null) requestPermissions(permissions, requestCode) else startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = resultCallbacks.remove(requestCode)
        if (callback != null) callback(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val callback = resultCallbacks.remove(requestCode) ?: return
        val data = Intent()
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        callback(RESULT_OK, data)
    }
}
