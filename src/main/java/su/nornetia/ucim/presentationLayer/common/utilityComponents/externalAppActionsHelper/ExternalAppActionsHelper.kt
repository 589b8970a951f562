/*
 * Launches other apps for screens: share sheets, camera capture, gallery and file pickers, image
 * cropping, the browser and the app settings page, plus a lookup of the newest gallery image.
 * Files handed to other apps are exposed as content URIs through FileProvider, using the authority
 * read from resources. Sharing first copies the file into the temp directory under its display
 * name through the coroutine manager, then builds the chooser in the result callback. Camera
 * capture returns the target file, and the caller keeps it to read the photo once the activity
 * result arrives.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import javax.inject.Inject
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil

/**
 * Helper to work with external applications (camera, photo gallery etc.)
 */
class ExternalAppActionsHelper @Inject
constructor(
    private val appContext: Context,
    private val resourcesService: ResourcesServiceInterface,
    private val fileSystemService: FileSystemServiceInterface,
    private val fileNameService: FileNameServiceInterface,
    private val coroutinesManager: CoroutinesUIManagerInterface
) : ExternalAppActionsHelperInterface {

    // Cropping is always offered; nothing in this implementation turns it off.
    override fun isCropPossible(): Boolean = true

    override fun shareImage(file: File, displayName:String) {
        shareFile(file, displayName, "image/*", R.string.common_share_photo)
    }

    override fun shareFile(file: File, displayName: String) {
        shareFile(file, displayName, "*/*", R.string.common_share_file)
    }

    private fun shareFile(file: File, displayName:String, mimeType: String, actionHeaderResourceId: Int) {
        // The second block copies the file and returns the copy, which reaches the first block as
        // resultFile; if the copy throws, the exception is logged and no chooser is shown.
        coroutinesManager.launchFromUIWithException (
            { resultFile, exception ->
                if (exception != null) {
                    Logger.logException(exception)
                } else {
                    // resultFile is taken as non-null whenever no exception came back. The
                    // authority must match the FileProvider declared for the app, or getUriForFile
                    // throws.
                    val uri = FileProvider.getUriForFile(appContext, resourcesService.getString(R.string.files_authority), resultFile!!)
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = mimeType
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    val intent = Intent.createChooser(shareIntent, resourcesService.getString(actionHeaderResourceId))
                    // The chooser is started from the application context rather than an activity,
                    // which Android allows only with the new-task flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appContext.startActivity(intent)
                }
            },
            {
                // copy the file to the temp folder under its display name before sharing
                val tempFilesFolder = fileSystemService.getTempFilesDirectory()
                val tempFile = File(tempFilesFolder, displayName)
                fileSystemService.getFileProcessor(file).copyTo(tempFile)
                tempFile
            }
        )
    }

    // The camera app writes the photo into the returned file, which this method does not create.
    // Callers must keep the file to read it after the result for requestCode arrives.
    override fun startGetPhotoFromCamera(activity: Activity, requestCode: Int): File {
        val tempFilesFolder = fileSystemService.getTempFilesDirectory()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A generated id gives each capture its own file name in the temp directory.
        val tmpFile = File(tempFilesFolder, IdUtil.generateStringId() + "." + fileNameService.getJPEGFileExt())
        val uri = FileProvider.getUriForFile(appContext, resourcesService.getString(R.string.files_authority), tmpFile)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        activity.startActivityForResult(captureIntent, requestCode)
        return tmpFile
    }

    override fun startGetPhotoFromGallery(activity: Activity, requestCode: Int){
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(galleryIntent, requestCode)
    }

    override fun startGetFile(activity: Activity, requestCode: Int){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        activity.startActivityForResult(intent, requestCode)
    }

    override fun startCropImage(activity: Activity, requestCode: Int, fileToCrop: File, useSquareArea: Boolean) {
        // start cropping activity for pre-acquired image saved on file system and output to same file
        val uri = FileProvider.getUriForFile(appContext, resourcesService.getString(R.string.files_authority), fileToCrop)
        // Input and output share one URI, so the cropped image replaces the contents of the
        // original file.
        val cropBuilder = CropImage.activity(uri).setOutputUri(uri)
        if (useSquareArea) {
            cropBuilder.setAspectRatio(1, 1)
        }
        // The result comes back under the cropper's own request code, which the caller handles.
        cropBuilder.start(activity)
    }

    override fun startOpenUrl(activity: Activity, url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(browserIntent)
    }


    override fun getLastImage(): File? {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // Sorting by date_added descending puts the newest image first; a null cursor yields null.
        val cursor = appContext.contentResolver.query(uri, projection, null, null, "date_added desc") ?: return null

        // use closes the cursor on every path, including the early returns; an empty result gives
        // null.
        cursor.use { resultCursor -> return if (resultCursor.moveToFirst()) {
            // The DATA column holds the file path; a null path also yields null rather than a
            // File.
            resultCursor.getString(resultCursor.getColumnIndex(MediaStore.Images.Media.DATA))?.let { File(it) }
        } else {
            null
        }
        }
    }

    // The package: URI points the details screen at this app so the user can change its
    // permissions; requestCode lets the caller recognise the return.
    override fun openAppSettings(activity: Activity, requestCode: Int) {
        // Open settings, allow to change permissions
        activity.startActivityForResult(
        Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity.packageName)), requestCode)
    }

}
