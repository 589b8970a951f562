/*
 * Presenter for the gallery screen. It turns taps on media and document list items into routing
 * calls on the activity and passes close and share requests straight through to it. Every call
 * goes through the nullable view, so nothing happens while no view is attached. The same instance
 * also serves the viewer and file-card fragments through the link interfaces it implements.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter

import java.io.File

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.adapter.GalleryDocumentListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter.GalleryMediaListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model.ChatGalleryScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryScreenActivityInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardHolderPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.HolderPresenterLinkToGalleryViewerInterface

@ActivityScope
class ChatGalleryScreenPresenter @Inject constructor(
    private val model: ChatGalleryScreenModelInterface
) : ChatGalleryScreenPresenterInterface, HolderPresenterLinkToGalleryViewerInterface,
    ChatGalleryScreenPresenterLinkToGalleryInterface, FileCardHolderPresenterInterface,
    MvpPresenterBase<ChatGalleryScreenActivityInterface>() {

    override fun onMediaItemSelected(clickInfo: ListItemClickInfo) {
        view?.run {
            (clickInfo as GalleryMediaListItemClickInfo).run {
                // Precondition: media taps must carry GalleryMediaListItemClickInfo with a
                // non-null viewInfo. A different click info type fails the cast and throws, and a
                // null viewInfo throws at the !!.
                switchToViewer(viewInfo!!.chatRoomMessageLocalId)
            }
        }
    }

    override fun onDocumentItemSelected(clickInfo: ListItemClickInfo) {
        view?.run {
            (clickInfo as GalleryDocumentListItemClickInfo).run {
                // The same cast rule holds for document taps: any click info other than
                // GalleryDocumentListItemClickInfo throws here.
                switchToFileCard(viewInfo.chatRoomMessageLocalId)
            }
        }
    }

    /**
     * Closing the gallery and closing the file card both use the activity's back handling. That
     * handling pops one back-stack entry, or finishes the activity when none is left.
     */
    override fun closeGallery() {
        view?.onBackPressed()
    }

    override fun shareFile(file: File, displayName: String) {
        view?.shareFile(file, displayName)
    }

    override fun closeFileCard() {
        view?.onBackPressed()
    }
}
