/*
 * Integer codes for the five ways QuoteView can lay out a quoted message.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation

object QuoteContentType {
    const val TEXT = 0
    const val TEXT_ATTACH = 1
    const val TEXT_ATTACH_PREVIEW = 2
    const val ATTACH = 3
    const val ATTACH_PREVIEW = 4
}
