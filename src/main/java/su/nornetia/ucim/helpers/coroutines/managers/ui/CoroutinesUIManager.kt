package su.nornetia.ucim.helpers.coroutines.managers.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.helpers.coroutines.dispatcherSource.UIDispatcherSource
import su.nornetia.ucim.helpers.coroutines.managers.CoroutinesManagerBase

/**
 * Менеджер для запуска suspend функций из UI.
 * Обертывает блок в try catch и учитывает отмену.
 */
class CoroutinesUIManager @Inject constructor() : CoroutinesManagerBase(UIDispatcherSource()), CoroutinesUIManagerInterface {

    /**
     * Запустить suspend функцию [action] из UI потока для получения результата и возврата его (в UI потоке) в [resultCallback].
     * Если возникнет ошибка, вернет в UI потоке null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> launchFromUI(resultCallback: (T) -> Unit, action: suspend () -> T) {
        launchFromUIInternal(
            resultCallback = resultCallback as (T?) -> Unit,
            failValue = null,
            action = action,
        )
    }

    /**
     * Запустить suspend функцию [action] из UI потока для получения результата и возврата его (в UI потоке) в [resultCallback].
     * Если возникнет ошибка, вернет в UI потоке [failValue].
     */
    override fun <T> launchFromUI(resultCallback: (T) -> Unit, failValue: T, action: suspend () -> T) {
        // The value passed on is either the action's result or failValue, both of type T, so the
        // unchecked cast narrows the shared nullable path back to T.
        @Suppress("UNCHECKED_CAST")
        launchFromUIInternal(
            resultCallback = { value ->
                resultCallback(value as T)
            },
            failValue = failValue,
            action = action,
        )
    }

    /**
     * Запустить suspend функцию [action] из UI потока и по её завершению (в том числе с ошибкой) вызвать (в UI потоке) [resultCallback].
     */
    override fun launchFromUI(resultCallback: () -> Unit, action: suspend () -> Unit) {
        // If the manager is already cancelled, nothing is launched and resultCallback is never
        // called.
        if (isCanceled()) return
        launch {
            @Suppress("TooGenericExceptionCaught")
            try {
                // The action runs on the IO dispatcher. The code after withContext runs back on
                // this coroutine's own dispatcher, so the callback runs there too.
                withContext(Dispatchers.IO) {
                    action()
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
            // A scope cancelled while the action ran skips the callback, so callers may never
            // hear back.
            if (isActive) {
                resultCallback()
            }
        }
    }

    /**
     * Запустить suspend функцию [action] из UI потока, которая ничего не возвращает, но может выкинуть исключение.
     * В [resultCallback] возвращает исключение, если оно возникло, либо null, если не возникло.
     */
    override fun launchFromUIWithException(resultCallback: (Exception?) -> Unit, action: suspend () -> Unit) {
        launchFromUIWithExceptionInternal(
            resultCallback = { exception ->
                resultCallback(exception)
            },
            action = action,
        )
    }

    /**
     * Запустить suspend функцию [action], которая может как выкинуть исключение, так и вернуть результат.
     * В [resultCallback] возвращает результат и null или null и исключение.
     */
    override fun <T> launchFromUIWithException(
        resultCallback: (T, Exception?) -> Unit,
        action: suspend () -> T,
    ) {
        @Suppress("UNCHECKED_CAST")
        launchFromUIWithResultAndExceptionInternal(
            resultCallback = resultCallback as (T?, Exception?) -> Unit,
            action = action,
        )
    }

    /**
     * Shared by both value overloads: on success the result is passed on, and on any Exception the
     * result is replaced by failValue.
     */
    private fun <T> launchFromUIInternal(resultCallback: (T?) -> Unit, failValue: T?, action: suspend () -> T) {
        if (isCanceled()) return
        launch {
            @Suppress("TooGenericExceptionCaught")
            val result: T? = try {
                withContext(Dispatchers.IO) {
                    action()
                }
            } catch (e: Exception) {
                Logger.logException(e)
                failValue
            }
            if (isActive) {
                resultCallback(result)
            }
        }
    }

    private fun <T> launchFromUIWithExceptionInternal(
        resultCallback: (Exception?) -> Unit,
        action: suspend () -> T,
    ) {
        if (isCanceled()) return
        launch {
            @Suppress("TooGenericExceptionCaught")
            val exception: Exception? = try {
                withContext(Dispatchers.IO) {
                    action()
                }
                null
            } catch (e: Exception) {
                Logger.logException(e)
                e
            }
            if (isActive) {
                resultCallback(exception)
            }
        }
    }

    /**
     * Exactly one of the two callback arguments carries information: the result with null, or null
     * with the exception.
     */
    private fun <T> launchFromUIWithResultAndExceptionInternal(
        resultCallback: (T?, Exception?) -> Unit,
        action: suspend () -> T,
    ) {
        if (isCanceled()) return
        launch {
            @Suppress("TooGenericExceptionCaught")
            val outcome: Pair<T?, Exception?> = try {
                withContext(Dispatchers.IO) {
                    action()
                } to null
            } catch (e: Exception) {
                Logger.logException(e)
                null to e
            }
            if (isActive) {
                resultCallback(outcome.first, outcome.second)
            }
        }
    }
}
