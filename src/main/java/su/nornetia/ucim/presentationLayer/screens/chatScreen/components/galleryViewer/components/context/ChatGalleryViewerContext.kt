/*
 * Mutable gallery viewer state, one instance per activity scope, starting outside full screen mode
 * and with touches enabled.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context

import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@ActivityScope
class ChatGalleryViewerContext @Inject constructor() : ChatGalleryViewerContextInterface {
    override var isInFullScreenMode: Boolean = false
    override var isTouchesEnabled: Boolean = true
}
