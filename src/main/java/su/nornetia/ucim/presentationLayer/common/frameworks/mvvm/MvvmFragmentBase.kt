/*
 * Base fragment that ties dependency injection to both the fragment lifecycle and restarts. inject
 * runs in onCreate and initOnRestart, and releaseInjection runs in onDestroy and releaseOnRestart.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvvm

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.StateFlow
import su.nornetia.mvvm.extensions.observeWhenCreated
import su.nornetia.mvvm.extensions.observeWhenResumed
import su.nornetia.ucim.presentationLayer.common.frameworks.Restartable

abstract class MvvmFragmentBase(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId), Restartable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so injected objects exist before the view is created.
        inject()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseInjection()
    }

    override fun initOnRestart() {
        inject()
    }

    override fun releaseOnRestart() {
        releaseInjection()
        // Children restart only after this fragment has released its own injection; by default
        // nothing happens here.
        restartChilds()
    }

    protected open fun restartChilds() {}

    abstract fun inject()
    abstract fun releaseInjection()

    /**
     * Observation is tied to viewLifecycleOwner, not the fragment, so it stops with the view; call
     * only while a view exists.
     */
    protected fun <T> StateFlow<T>.observeWhenCreated(action: (t: T) -> Unit) {
        observeWhenCreated(viewLifecycleOwner, action)
    }

    protected fun <T> StateFlow<T>.observeWhenResumed(action: (t: T) -> Unit) {
        observeWhenResumed(viewLifecycleOwner, action)
    }
}
