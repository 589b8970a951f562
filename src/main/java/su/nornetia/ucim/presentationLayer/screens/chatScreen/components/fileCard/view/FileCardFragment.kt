/*
 * Displays one chat message's attached file as a card with its name, size, format, a download
 * progress control and back and share buttons. The message's local id is stored in the fragment
 * arguments by create and read back in inject to obtain the DI component for this card. Clicks go
 * to the presenter, which updates the card through the view methods. Each of those looks up its
 * view with requireView, so they throw if called while the fragment has no view.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.presentationLayer.common.extensions.hideKeyboard
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.fileSize.FileSizeWithUnitsFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenterInterface

class FileCardFragment : MvpFragmentBase<FileCardFragmentInterface, FileCardPresenterInterface>(
    R.layout.chat_screen_file_card,
    true
), FileCardFragmentInterface {

    companion object {
        const val TAG = "FILE_CARD"
        private const val MESSAGE_ID_KEY = "MESSAGE_ID_KEY"

        /**
         * Build the fragment through this rather than the constructor: the id kept in arguments
         * survives the framework recreating the fragment, while a constructor parameter would not.
         */
        fun create(chatMessageLocalId: Long): FileCardFragment {
            val fragment = FileCardFragment()
            val bundle = Bundle()
            bundle.putLong(MESSAGE_ID_KEY, chatMessageLocalId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    override fun inject() {
        // Throws if the fragment was made without arguments; if arguments exist but hold no id,
        // Bundle.getLong yields 0.
        App.injections.getComponent<FileCardComponent> (
            FileCardComponent::class,
            arguments?.getLong(MESSAGE_ID_KEY)!!
        ).inject(this)
    }

    override fun releaseInjection() {
        // Release goes by component class alone, not by message id, so it undoes whichever
        // FileCardComponent inject obtained.
        App.injections.releaseComponent(FileCardComponent::class)
    }

    override fun setupView() {
        requireView().findViewById<View>(R.id.back_button).setOneClickListener {
            presenter.onBackButtonPressed()
        }

        requireView().findViewById<View>(R.id.upload_button).setOneClickListener {
            presenter.onShareButtonPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.hideKeyboard()
    }

    override fun updateMessageInfo(name: String, size: Long, mimeType: DocumentMimeType) {
        requireView().findViewById<TextView>(R.id.name_text).text = name
        requireView().findViewById<TextView>(R.id.size_text).text =
            FileSizeWithUnitsFormatter().format(size)
        requireView().findViewById<TextView>(R.id.format_text).text = mimeType.toString()
    }

    override fun setProgressVisibility(isVisible: Boolean) {
            // INVISIBLE rather than GONE keeps the control's space in the layout, so neighbouring
            // views do not shift when progress shows or hides.
            requireView().findViewById<LoadingProgressControl>(R.id.downloading_progress).visibility =
                if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun updateProgress(processed: Long, totalToProcess: Long) {
        requireView().findViewById<LoadingProgressControl>(R.id.downloading_progress)
            .updateProgress(processed, totalToProcess)
    }

    override fun setShareButtonState(isEnabled: Boolean) {
        requireView().findViewById<ImageView>(R.id.upload_button).isEnabled = isEnabled
    }

    override fun showDownloadAbortConfirmation(
        queryResId: Int,
        confirmationCallback: (Boolean) -> Unit
    ) {
        // Only opens the yes/no dialog; the presenter's callback receives the user's choice.
        commonUIHelper.showYesNoDialog(requireContext(), queryResId, confirmationCallback)
    }
}
