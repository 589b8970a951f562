/*
 * Declares the app restart and the methods that each return a PendingIntent which opens the app at
 * a chosen screen when it is fired later.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter

import android.app.PendingIntent

interface ScreensRouterPendingInterface {

    fun restartApp()

    fun processIncomingMessage(chatRoomId: String): PendingIntent

    fun processContactInvitation(): PendingIntent

    fun processIncomingCall(chatRoomId: String): PendingIntent

    fun processInviteConference(): PendingIntent

    fun processStartConference(): PendingIntent
}
