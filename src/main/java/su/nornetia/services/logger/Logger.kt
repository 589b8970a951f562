/*
 * Process-wide logger that passes each call to every installed LoggerServiceInterface plugin, in
 * installation order. Until plugins are installed, calls reach no plugin.
 */
package su.nornetia.services.logger

object Logger {

    private val plugins = mutableListOf<LoggerServiceInterface>()

    /**
     * Appends without removing duplicates, so a plugin installed twice receives each message
     * twice.
     */
    fun installPlugins(vararg services: LoggerServiceInterface) {
        plugins.addAll(services)
    }

    @Synchronized
    fun log(string: String) {
        plugins.forEach { it.log(string) }
    }

    @Synchronized
    fun log(tag: String, string: String) {
        plugins.forEach { it.log(tag, string) }
    }

    @Synchronized
    fun logException(ex: Throwable) {
        plugins.forEach { it.logException(ex) }
    }

    @Synchronized
    fun logCallPoint(filter: (StackTraceElement) -> Boolean) {
        plugins.forEach { it.logCallPoint(filter) }
    }

}
