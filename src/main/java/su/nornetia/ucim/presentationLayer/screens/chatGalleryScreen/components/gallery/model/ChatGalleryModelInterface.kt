/*
 * Declares the empty contract that the gallery model implements.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model

interface ChatGalleryModelInterface {}
