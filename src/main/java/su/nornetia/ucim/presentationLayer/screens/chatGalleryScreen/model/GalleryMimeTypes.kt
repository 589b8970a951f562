/*
 * Splits DocumentType values into two lists: image, video and audio count as media, and file alone
 * counts as documents.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model

import su.nornetia.ucim.modelLayer.enums.DocumentType

object GalleryMimeTypes {
    val mediaMimeTypes = listOf(
        DocumentType.IMAGE,
        DocumentType.VIDEO,
        DocumentType.AUDIO,
        )

    val documentMimeType = listOf(
        DocumentType.FILE
    )
}
