/*
 * Shows a card for a file or URI that is about to be sent in a chat. The create method packs the
 * path, URI and draft text into the fragment arguments. inject reads them back to build a per-card
 * dependency component, and releaseInjection drops that component. setupView wires the back and
 * upload buttons to the presenter and restores the draft text. The presenter then calls
 * showFileInfo, showImage and showDownloadAbortConfirmation to fill the card. For non-image files
 * the preview is hidden and a guideline moves to a file-specific position.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import java.io.File

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.fileSize.FileSizeWithUnitsFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenterInterface

class UploadFileCardFragment : MvpFragmentBase<UploadFileCardFragmentInterface, UploadFileCardPresenterInterface>(R.layout.chat_screen_upload_file_card, true), UploadFileCardFragmentInterface {
    /**
     * Comes from the component built in inject and is used only by showImage.
     */
    @Inject
    internal lateinit var imageLoader : ImageLoadingFacadeInterface
    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    override fun inject() {
        // Either value is null when create was given null; both go unchanged into
        // UploadingFileInfo, which is the argument used to build the component.
        val fileToUpload = arguments?.getString(FILE_KEY)?.let { File(it) }
        val uriToUpload = arguments?.getString(URI_KEY)?.let { Uri.parse(it) }
        val uploadFileInfo = UploadingFileInfo(fileToUpload, uriToUpload)
        (App.injections.getComponent(UploadFileCardComponent::class, uploadFileInfo)).inject(this)
    }

    override fun releaseInjection() {
        // Releases, by class, the component obtained in inject.
        App.injections.releaseComponent(UploadFileCardComponent::class)
    }

    override fun setupView() {
        requireView().findViewById<View>(R.id.back_button).setOneClickListener {
            presenter.tryToCloseCard()
        }

        requireView().findViewById<View>(R.id.upload_button).setOneClickListener {
            // Hides the soft keyboard before the send is handed to the presenter.
            commonUIHelper.setSoftKeyboardVisibility(
                requireContext(),
                requireView().findViewById<View>(R.id.upload_button),
                false
            )

            // The typed text is trimmed before it reaches the presenter.
            presenter.onUploadButtonPressed(requireView().findViewById<EditText>(R.id.message_text).text?.trim().toString())
        }

        // Restores the draft text given to create; a missing key gives null, which EditText shows
        // as empty.
        requireView().findViewById<EditText>(R.id.message_text).setText(arguments?.getString(MESSAGE_KEY))
    }

    override fun showFileInfo(fileInfo: FileInfo) {
        // The loading indicator is hidden as soon as the file info arrives.
        requireView().findViewById<LoadingProgressControl>(R.id.downloading_progress).setVisibility(View.GONE)

        if (fileInfo.mimeType.type == DocumentType.IMAGE) {
            requireView().findViewById<TextView>(R.id.title).text =
                resourcesService.getString(R.string.chat_screen_upload_add_image)
        } else {
            requireView().findViewById<TextView>(R.id.title).text =
                resourcesService.getString(R.string.chat_screen_upload_add_file)

            // Files other than images have no preview, so the image view is removed and the
            // guideline below is repositioned.
            requireView().findViewById<ImageView>(R.id.preview_image).visibility = View.GONE

            val guidelineHalf = requireView().findViewById<Guideline>(R.id.guideline_half)
            val params =
                (requireView().findViewById<Guideline>(R.id.guideline_half).layoutParams as ConstraintLayout.LayoutParams)
            // The guideline's new percentage depends on its orientation in the inflated layout,
            // and each value is read as a float from a dimen resource; any other orientation
            // throws.
            params.guidePercent = when (params.orientation) {
                ConstraintLayout.LayoutParams.VERTICAL ->
                    resourcesService.getFloat(R.dimen.chat_screen_upload_guideline_vertical_file)
                ConstraintLayout.LayoutParams.HORIZONTAL ->
                    resourcesService.getFloat(R.dimen.chat_screen_upload_guideline_horizontal_file)
                else ->
                    throw UnsupportedOperationException("This orientation is not supported: ${params.orientation}")
            }
            // Assigning layoutParams back is what applies the changed guidePercent.
            guidelineHalf.layoutParams = params
        }

        requireView().findViewById<TextView>(R.id.name_text).text = fileInfo.name
        requireView().findViewById<TextView>(R.id.size_text).text = FileSizeWithUnitsFormatter().format(fileInfo.size)

        requireView().findViewById<TextView>(R.id.format_text).text = fileInfo.mimeType.toString()
    }

    override fun showImage(imageFile: File) {
        // Each call creates a new chat-attachments loader; this local shadows the injected field.
        val imageLoader = imageLoader.createChatAttachmentsLoader()
        imageLoader.startLoading(imageFile, requireView().findViewById<ImageView>(R.id.preview_image))
    }

    /**
     * The callback receives true for yes and false for no.
     */
    override fun showDownloadAbortConfirmation(textResId: Int, confirmationCallback: (Boolean) -> Unit) =
        commonUIHelper.showYesNoDialog(requireContext(), textResId, confirmationCallback)

    companion object {
        const val TAG = "UPLOAD_FILE_CARD"
        private const val URI_KEY = "URI_KEY"
        private const val FILE_KEY = "FILE_KEY"
        private const val MESSAGE_KEY = "MESSAGE_KEY"
        // Only non-null values are stored, so inject and setupView read null for any that were
        // omitted. For example, create(file, null, null) stores only FILE_KEY, and inject then
        // builds UploadingFileInfo(file, null).
        fun create(fileToUpload: File?, uriToUpload: Uri?, messageText: String?): UploadFileCardFragment {
            val lFragment = UploadFileCardFragment()
            val args = Bundle()
            fileToUpload?.let { args.putString(FILE_KEY, it.absolutePath) }
            uriToUpload?.let { args.putString(URI_KEY, it.toString()) }
            messageText?.let { args.putString(MESSAGE_KEY, it) }
            lFragment.arguments = args
            return lFragment
        }
    }
}
