/*
 * Contract for fetching the card's message. The outcome is delivered through the callback as a
 * success or a failure, not returned.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto.GetMessageResult

interface FileCardModelInterface : MvpCoroutinesModelBaseInterface {
    fun getMessage(resultCallback: (GetMessageResult) -> Unit)
}
