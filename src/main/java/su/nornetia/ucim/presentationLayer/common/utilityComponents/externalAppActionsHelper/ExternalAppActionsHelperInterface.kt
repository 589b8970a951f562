/*
 * Lists the actions on other apps that screens can trigger without building intents themselves.
 * Methods that take a request code start an activity whose result the calling activity must
 * handle. getLastImage and isCropPossible answer directly, without starting any activity.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper

import android.app.Activity
import java.io.File

/**
 * Help methods for external applications
 */
interface ExternalAppActionsHelperInterface {
    fun shareImage(file: File, displayName: String)
    fun shareFile(file: File, displayName:String)
    fun startGetPhotoFromCamera(activity: Activity, requestCode: Int): File?
    fun startGetPhotoFromGallery(activity: Activity, requestCode: Int)
    fun startGetFile(activity: Activity, requestCode: Int)
    fun startCropImage(activity: Activity, requestCode: Int, fileToCrop: File, useSquareArea: Boolean)
    fun startOpenUrl(activity: Activity, url: String)
    fun getLastImage(): File?
    fun openAppSettings(activity: Activity, requestCode: Int)
    fun isCropPossible(): Boolean
}
