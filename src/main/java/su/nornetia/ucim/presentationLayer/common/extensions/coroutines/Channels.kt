package su.nornetia.ucim.presentationLayer.common.extensions.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Начать слушать [ReceiveChannel], выполнить действие для полученного значения,
 * остановить выполнение для предыдущего значения.
 *
 * WARNING! Использовать для отслеживания только промежуточных значения,
 * предыдущее значение расценивается как невалидное при получении нового и принудительно останавливается
 *
 * @see consumeEach
 */
suspend fun <E> ReceiveChannel<E>.consumeEachAndCancelPrevious(
    context: CoroutineContext = EmptyCoroutineContext,
    skipEquals: Boolean = false,
    action: suspend CoroutineScope.(E) -> Unit
) {
    // Returns only after the last action ends; a failing action cancels reading.
    coroutineScope {
        var supplyJob: Job? = null
        var previous: E? = null
        this@consumeEachAndCancelPrevious.consume {
            for (state in this) {
                if (supplyJob != null) {
                    // Compares with the last launched value, not the last received one; a skipped
                    // duplicate never restarts the action, even one already finished.
                    if (skipEquals && previous == state) {
                        continue
                    }

                    // Waits for the previous action to stop, so two actions never run at once.
                    supplyJob?.cancelAndJoin()
                }

                previous = state
                supplyJob = launch(context) {
                    action(state)
                }
            }
        }
    }
}
