/*
 * Base view model that runs coroutines on the main thread under a supervisor job, logs and reports
 * their failures, and cancels them all in onCleared.
 */
package su.nornetia.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import su.nornetia.services.logger.Logger

abstract class BaseViewModelImpl : BaseViewModel  {

    class LaunchCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope

    /**
     * SupervisorJob stops one failed child from cancelling its siblings; Main.immediate skips
     * redispatch when already on the main thread.
     */
    private val launchScope = LaunchCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun launch(action: suspend () -> Unit, error: (Throwable) -> Unit) {
        launchScope.launch {
            try {
                action()
            } catch (c: CancellationException) {
                throw c
            } catch (t: Throwable) {
                Logger.logException(t)
                error(t)
            }
        }
    }

    override fun onCleared() {
        launchScope .cancel()
    }

    fun <T> StateFlow<T>.edit(): MutableStateFlow<T> {
        return this as MutableStateFlow<T>
    }
}
