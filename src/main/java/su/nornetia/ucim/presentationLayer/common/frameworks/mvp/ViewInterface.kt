/*
 * Contract for a view: only requireContext must be implemented; every error, message and warning
 * method defaults to doing nothing.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import android.content.Context

interface ViewInterface {

    fun requireContext(): Context

    fun showError(errorResId: Int, arg: Any? = null) {}
    fun showError(text: String, arg: Any? = null) {}
    fun showError(throwable: Throwable) {}
    fun showMessage(textResId: Int, arg: Any? = null) {}
    fun showWarning(warnResId: Int) {}
}
