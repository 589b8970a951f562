/*
 * Declares the contract for playing audio clips of chat messages, each identified by its local id
 * and by whether playback comes from a quote; callers register update and completion callbacks,
 * forward bubble media actions, and start or stop playback, optionally at a given position.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.BubbleMediaAction

interface AudioClipStorageInterface {

    fun setCallbacks(
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    )

    fun processUserAction(
        messageLocalId: Long,
        action: BubbleMediaAction,
        fromQuote: Boolean
    )

    /**
     * Stopping reports what was playing through a nullable PlayingMessageInfo.
     */
    fun stop(): PlayingMessageInfo?

    fun play(messageLocalId: Long, fromQuote: Boolean )

    fun play(messageLocalId: Long, fromQuote: Boolean, position: Duration)

}
