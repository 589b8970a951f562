/*
 * Actions an avatar-and-data edit screen forwards to its presenter, plus saving an uploaded avatar
 * id before closing, and passing external activity results on.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter

import android.content.Intent

interface CommonDataWithAvatarEditPresenterInterface {

    fun onBackButtonClick()
    fun onLeaveScreenConfirm()
    fun onLeaveScreenAbort()
    fun onAvatarPreviewLoaded()
    fun onDoneButtonClick()
    fun onChangePhotoClick()
    fun finishUploadingAndExit(resourceId: String)
    fun processExternalActionResult(requestCode: Int, resultCode: Int, data: Intent?)
}
