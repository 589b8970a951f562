/*
 * Lifecycle hooks where only onActive and onInactive have empty defaults; the rest must be
 * implemented.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

interface ViewRestartInterface {

    fun onActive() {}
    fun onInactive() {}
    fun onDetach()
    fun onRestart()
    fun onInit(vararg args: Any?)
    fun onDestroy()
}
