/*
 * Shows the ready-made MenuItemInfo rows of a BottomSheetMenuInforming in an untitled bottom sheet
 * and passes the informing's dismiss as the sheet's dismiss action. The rows are used as given, so
 * any click handling lives in the items themselves.
 */
package su.nornetia.ucim.helpers.mvvm.presentation

import android.content.Context

import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.mvvm.informer.presentation.InformingPresentation
import su.nornetia.ucim.helpers.mvvm.informing.BottomSheetMenuInforming
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface

class BottomSheetMenuInformingPresentation(val context: Context, val commonUIHelper: CommonUIHelperInterface) : InformingPresentation {

    override fun canPresent(informing: Informing): Boolean = informing is BottomSheetMenuInforming

    override suspend fun present(informing: Informing) {
        informing as BottomSheetMenuInforming

        commonUIHelper.shownNewBottomSheetDialog(
            context = context,
            rows = informing.items,
            title = null,
            onDismissAction = informing::dismiss
        )
    }
}
