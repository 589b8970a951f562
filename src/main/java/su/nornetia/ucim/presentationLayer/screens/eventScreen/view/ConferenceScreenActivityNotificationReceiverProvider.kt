/*
 * Supplies a freshly constructed ConferenceNotificationActionReceiver on every invoke, so separate
 * callers never receive the same instance.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ConferenceNotificationActionReceiver

// region NotificationReceiverProvider

private object ConferenceScreenActivityNotificationReceiverProvider :
  () -> ConferenceNotificationActionReceiver {
  override fun invoke(): ConferenceNotificationActionReceiver = ConferenceNotificationActionReceiver()
}

// endregion
