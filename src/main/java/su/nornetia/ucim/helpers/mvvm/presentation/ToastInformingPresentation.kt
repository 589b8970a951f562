/*
 * Shows a ToastInforming's message through the common UI helper, tagged with its popup type, and
 * then dismisses the informing; canPresent is the type check that selects it.
 */
package su.nornetia.ucim.helpers.mvvm.presentation

import android.content.Context
import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.mvvm.informer.presentation.InformingPresentation
import su.nornetia.ucim.helpers.mvvm.informing.ToastInforming
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface

class ToastInformingPresentation(
    val context: Context, val commonUIHelper: CommonUIHelperInterface
) : InformingPresentation {

    override fun canPresent(informing: Informing): Boolean {
        return informing is ToastInforming
    }

    override suspend fun present(informing: Informing) {
        // This is a hard cast: any other Informing here throws, so callers must check canPresent
        // first.
        val toastInforming = informing as ToastInforming
        commonUIHelper.showMessage(toastInforming.message, toastInforming.popupMessageType)
        toastInforming.dismiss()
    }
}
