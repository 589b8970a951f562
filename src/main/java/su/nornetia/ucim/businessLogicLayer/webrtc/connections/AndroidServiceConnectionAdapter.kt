/*
 * Wraps a connection adapter so that starting and stopping a connection also registers it with an
 * Android service that keeps foreground state while any connection is active. Before delegating,
 * start and stop send intents keyed by the wrapped adapter's hashCode. The service maps those keys
 * to optional notifications and shows the first non-null one. It stops itself once the map
 * empties, and all other interface members pass straight to the wrapped adapter.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import su.nornetia.extensions.getNotificationSystemService

class AndroidServiceConnectionAdapter(
    private val context: Context,
    private val notification: Notification?,
    private val connectionAdapter: ConnectionAdapterInterface
): ConnectionAdapterInterface by connectionAdapter {

    class ConnectionService : Service() {
        // Foreground notifications keyed by the hash of the connection adapter that started them
        val connections = LinkedHashMap<Int, Notification?>()

        override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
            if(intent == null) super.onStartCommand(intent, flags, startId) else {
                when (intent.action) {
                    START_ACTION -> {
                        // An intent without this extra is stored under key 0, and a repeated start
                        // with the same key replaces the earlier notification.
                        val connectionHash = intent.getIntExtra(CONNECTION_HASH, 0)
                        val notification = intent.getParcelableExtra<Notification>(FOREGROUND_NOTIFICATION)
                        connections[connectionHash] = notification
                    }

                    STOP_ACTION -> {
                        val connectionHash = intent.getIntExtra(CONNECTION_HASH, 0)
                        connections.remove(connectionHash)
                    }
                }

                // Foreground state is refreshed before the empty check, so the notification is
                // removed even when the service then stops.
                updateForegroundState()

                stopServiceIfNeed()

                super.onStartCommand(intent, flags, startId)
            }

        override fun onBind(intent: Intent?): IBinder = Binder()

        private fun updateForegroundState() {
            val notification = connections.values.firstOrNull { it != null }
            val notifications = getNotificationSystemService(this)
            if(notification != null){
                // The notification is posted only when none with this id is active, so an already
                // shown notification is left as it is.
                val needUpdate = notifications.activeNotifications.any { it.id == NOTIFICATION_ID }

                if(!needUpdate){
                    notifications.notify(NOTIFICATION_ID, notification)
                    startForeground(NOTIFICATION_ID, notification)
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                } else {
                    stopForeground(true)
                }
                notifications.cancel(NOTIFICATION_ID)
            }
        }

        private fun stopServiceIfNeed(){
            // Entries with a null notification still count, so they keep the service running
            // without a foreground notification.
            if (connections.size == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                } else {
                    stopForeground(true)
                }
                stopSelf()
            }
        }
    }

    override fun stop() {
        val intent = Intent(context, ConnectionService::class.java).apply {
            action = STOP_ACTION
            putExtra(CONNECTION_HASH, connectionAdapter.hashCode())
        }
        // The service is told to drop this key before the wrapped adapter stops.
        context.startService(intent)
        connectionAdapter.stop()
    }

    override fun start(
        url: String?,
        pattern: PubSubPattern,
        fixOrientation: Boolean
    ) {
        val intent = Intent(context, ConnectionService::class.java).apply {
            action = START_ACTION
            putExtra(CONNECTION_HASH, connectionAdapter.hashCode())
            // The notification may be null, in which case the key is registered without a
            // foreground notification.
            putExtra(FOREGROUND_NOTIFICATION, notification)
        }
        context.startService(intent)
        connectionAdapter.start(url, pattern, fixOrientation)
    }

}
