/*
 * View contract for the gallery fragment, adding nothing to ViewInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

interface ChatGalleryFragmentInterface : ViewInterface
