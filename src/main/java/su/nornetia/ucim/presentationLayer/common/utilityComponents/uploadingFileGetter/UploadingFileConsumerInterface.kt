/*
 * Receives the chosen upload as a File or a Uri; both overloads default to doing nothing.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

import android.net.Uri

import java.io.File

interface UploadingFileConsumerInterface {
    fun fileChoseToUpload(file: File) {}
    fun fileChoseToUpload(uri: Uri) {}
}
