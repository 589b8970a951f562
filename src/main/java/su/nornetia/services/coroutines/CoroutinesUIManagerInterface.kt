/*
 * Contract for starting suspend actions from UI code and handing each outcome to a callback. The
 * overloads differ in what the callback receives: nothing, a result, a result with a failValue, or
 * an Exception?. The cancel and restart methods manage the launched work.
 */
package su.nornetia.services.coroutines

interface CoroutinesUIManagerInterface {
    fun launchFromUI(resultCallback: () -> Unit, action: suspend () -> Unit)
    fun <T> launchFromUI(resultCallback: (T) -> Unit, action: suspend () -> T)
    fun <T> launchFromUI(resultCallback: (T) -> Unit, failValue: T, action: suspend () -> T)
    fun launchFromUIWithException(resultCallback: (Exception?) -> Unit, action: suspend () -> Unit)
    fun <T> launchFromUIWithException(resultCallback: (T, Exception?) -> Unit, action: suspend () -> T)
    fun cancel()
    fun restart()
    fun cancelAndRestart()
}
