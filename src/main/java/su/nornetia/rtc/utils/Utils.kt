/*
 * Runs an action and passes any Throwable, Errors included, to an error callback instead of
 * rethrowing.
 */
package su.nornetia.rtc.utils

internal inline fun trying(action: () -> Unit, error: (Throwable) -> Unit) {
    try {
        action()
    } catch (t: Throwable) {
        error(t)
    }
}
