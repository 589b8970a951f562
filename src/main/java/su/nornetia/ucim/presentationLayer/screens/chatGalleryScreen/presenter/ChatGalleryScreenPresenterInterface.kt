/*
 * Types the gallery screen presenter as a base presenter whose view is
 * ChatGalleryScreenActivityInterface, adding no methods of its own.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryScreenActivityInterface

interface ChatGalleryScreenPresenterInterface : PresenterBaseInterface<ChatGalleryScreenActivityInterface>
