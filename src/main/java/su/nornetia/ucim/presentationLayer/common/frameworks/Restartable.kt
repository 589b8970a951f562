/*
 * Declares a two-method interface whose implementers receive restart callbacks.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks

interface Restartable {
    fun initOnRestart()
    fun releaseOnRestart()
}
