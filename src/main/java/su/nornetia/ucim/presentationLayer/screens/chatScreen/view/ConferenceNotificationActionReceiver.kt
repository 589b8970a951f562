/*
 * Forwards a notification action to the conference screen. Each broadcast carrying an action
 * starts ConferenceScreenActivity with that same action string. A broadcast with a null intent or
 * no action is ignored.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenActivity

class ConferenceNotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.action?.let { it ->
            Intent(context, ConferenceScreenActivity::class.java).apply {
                // A receiver's context is not an activity, so starting an activity from it needs a
                // new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = it
            }.also {
                context.startActivity(it)
            }
        }
    }
}
