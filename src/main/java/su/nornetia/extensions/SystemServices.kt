/*
 * Fetches system services from a Context under the name ServiceMap gives for each class and casts
 * the result, and suspends on a flow until its first non-null value.
 */
package su.nornetia.extensions

import android.app.NotificationManager
import android.content.Context
import android.media.projection.MediaProjectionManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * A null from getSystemService makes the non-null cast throw.
 */
fun getNotificationSystemService(context: Context): NotificationManager =
    context.getSystemService(ServiceMap.getServiceName(NotificationManager::class)) as NotificationManager

val Context.mediaProjectionSystemService: MediaProjectionManager
    get() = getSystemService(ServiceMap.getServiceName(MediaProjectionManager::class)) as MediaProjectionManager

/**
 * Suspends until the flow emits a non-null value and returns it.
 */
suspend fun <T : Any> Flow<T?>.firstNotNull(): T = filterNotNull().first()
