/*
 * Sink contract that receives Logger's plain, tagged, exception and call-point calls.
 */
package su.nornetia.services.logger

interface LoggerServiceInterface {
    fun log(string: String)
    fun log(tag: String, string: String)
    fun logException(ex: Throwable)
    fun logCallPoint(filter: (StackTraceElement) -> Boolean)
}
