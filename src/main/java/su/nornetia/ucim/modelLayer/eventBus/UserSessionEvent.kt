/*
 * Event carrying a server session notification, such as CONNECTING or APP_STOPPED, tagged with its
 * sender.
 */
package su.nornetia.ucim.modelLayer.eventBus

import su.nornetia.ucim.modelLayer.enums.UserSessionNotification

data class UserSessionEvent(val sender: Any, val notification: UserSessionNotification): EventBase(sender)
