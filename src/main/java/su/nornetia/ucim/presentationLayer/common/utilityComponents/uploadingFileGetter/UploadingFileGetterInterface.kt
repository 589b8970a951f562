/*
 * Presenter contract bound to ViewForUploadingFileGetterInterface that also accepts external
 * action results as a request code, a result code and an optional Intent.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

import android.content.Intent

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface

interface UploadingFileGetterInterface : PresenterBaseInterface<ViewForUploadingFileGetterInterface> {
    fun processExternalActionResult(requestCode: Int, resultCode: Int, data: Intent?)
}
