/*
 * Hosts the chat gallery screen and carries out the routing the presenter requests by swapping
 * fragments in a single holder container. The list fragment tagged CHAT_GALLERY is added at
 * creation. Opening the media viewer (GALLERY) or a file card (FILE_CARD) hides that list and adds
 * the new fragment in one back-stack entry, so back returns to the list. screenParams is lateinit
 * and is set in inject, so inject must run before switchToViewer reads chatRoomServerId. The
 * activity also hands its presenter to the viewer and file-card fragments.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view

import android.os.Bundle

import java.io.File

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.setScreenAlwaysOn
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view.ChatGalleryFragment
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardHolderPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardHolderPresenterProvider
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.ChatGalleryViewerFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.GalleryViewerHolderPresenterProvider
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.HolderPresenterLinkToGalleryViewerInterface

class ChatGalleryScreenActivity : MvpActivityBase<ChatGalleryScreenActivityInterface, ChatGalleryScreenPresenterInterface>(R.layout.chat_gallery),
    ChatGalleryScreenActivityInterface,
    GalleryViewerHolderPresenterProvider,
    FileCardHolderPresenterProvider {

    //injected

    @Inject lateinit var externalAppActionsHelper: ExternalAppActionsHelperInterface

    //other

    lateinit var screenParams: ChatGalleryScreenParams

    //injections

    override fun inject() {

        //decode screen params and inject this screen

        screenParams = ScreensRoutingParamsCoder.decoder.decodeChatGalleryParams(intent)

        // The decoded params are passed along with the component class.
        // releaseInjectionAndCleanupState later releases that component by its class alone.
        App.injections.getComponent(ChatGalleryScreenComponent::class, screenParams).inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(ChatGalleryScreenComponent::class)
    }

    //lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing false keeps the first list out of the back stack. A back press on the bare list
        // therefore sees zero entries and finishes the activity instead of popping to an empty
        // holder.
        switchToGallery(false)
    }

    override fun stop() {

        //reset the "always on" flag set for the gallery viewer

        setScreenAlwaysOn(false)
    }

    //from mvp

    override fun switchToViewer(messageId: Long) {

        // The connection panel is suppressed over the media viewer, but switchToFileCard allows
        // it.
        connectionPanelController.canNotShow()

        val fragmentGallery = supportFragmentManager.findFragmentByTag("GALLERY")
        // A viewer already present under the GALLERY tag is kept, so a repeated call adds nothing,
        // though the screen-on flag is still set below.
        if (fragmentGallery == null) {

            supportFragmentManager.beginTransaction().run {

                // The list must already exist, since onCreate adds it; otherwise the !! throws.
                // Because the list is hidden rather than removed, popping this transaction shows
                // it again with its state intact.
                supportFragmentManager.findFragmentByTag("CHAT_GALLERY")!!.run {
                    hide(this)
                }

                add(R.id.chat_gallery_fragment_holder,
                    ChatGalleryViewerFragment.create(
                        screenParams.chatRoomServerId,
                        messageId
                    ),
                    "GALLERY"
                )

                // The hide and the add are recorded as one entry, so one back press removes the
                // viewer and reveals the list.
                addToBackStack("GALLERY")
                commit()
            }
        }

        setScreenAlwaysOn(true)
    }

    override fun switchToFileCard(messageId: Long) {

        connectionPanelController.canShow()

        val fragmentFileCard = supportFragmentManager.findFragmentByTag("FILE_CARD")
        // This follows the viewer pattern: at most one FILE_CARD fragment, the list hidden, one
        // back-stack entry. Here the screen-on flag is left untouched.
        if (fragmentFileCard == null) {

            supportFragmentManager.beginTransaction().run {

                supportFragmentManager.findFragmentByTag("CHAT_GALLERY")!!.run {
                    hide(this)
                }

                add(R.id.chat_gallery_fragment_holder,
                    FileCardFragment.create(
                        messageId
                    ),
                    "FILE_CARD"
                )

                addToBackStack("FILE_CARD")
                commit()
            }
        }
    }

    override fun switchToGallery(keepInBackStack: Boolean) {

        connectionPanelController.canNotShow()

        val fragmentGallery = supportFragmentManager.findFragmentByTag("CHAT_GALLERY")
        // If the list already exists, for example after the fragment manager restored it on
        // recreation, no second copy is added.
        if (fragmentGallery == null) {

            supportFragmentManager.beginTransaction().run {

                add(R.id.chat_gallery_fragment_holder,
                    ChatGalleryFragment(),
                    "CHAT_GALLERY"
                )

                // When kept, the entry reuses the GALLERY name that switchToViewer also records.
                if (keepInBackStack) {
                    addToBackStack("GALLERY")
                }

                commit()
            }
        }

        setScreenAlwaysOn(false)
    }

    override fun shareFile(file: File, displayName: String) {
        externalAppActionsHelper.shareFile(file, displayName)
    }

    //from gallery viewer presenter provider

    override fun getPresenterForGalleryViewer(): HolderPresenterLinkToGalleryViewerInterface {
        // The cast relies on the injected presenter also implementing
        // HolderPresenterLinkToGalleryViewerInterface, as ChatGalleryScreenPresenter does; any
        // other presenter throws ClassCastException. The same holds for the file-card cast below.
        return presenter as HolderPresenterLinkToGalleryViewerInterface
    }

    //from file card presenter provider

    override fun getPresenterForFileCard(): FileCardHolderPresenterInterface {
        return presenter as FileCardHolderPresenterInterface
    }

    //from base

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Example: with the viewer open the count is 1, so the pop restores the list. On the bare
        // list the count is 0, so the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }
}
