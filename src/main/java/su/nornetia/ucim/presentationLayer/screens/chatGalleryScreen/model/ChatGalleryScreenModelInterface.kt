/*
 * Marker interface that ChatGalleryScreenModuleBinds binds to ChatGalleryScreenModel; it declares
 * no members.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model

interface ChatGalleryScreenModelInterface
