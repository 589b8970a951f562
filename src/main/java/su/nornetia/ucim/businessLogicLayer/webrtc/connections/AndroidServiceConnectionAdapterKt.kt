/*
 * Shared notification id, intent actions and extra keys through which the adapter and its service
 * communicate.
 */
@file:JvmName("AndroidServiceConnectionAdapterKt")

package su.nornetia.ucim.businessLogicLayer.webrtc.connections

const val NOTIFICATION_ID = 121314
const val CONNECTION_HASH = "CONNECTION_HASH"
const val START_ACTION = "START_ACTION"
const val STOP_ACTION = "STOP_ACTION"
const val FOREGROUND_NOTIFICATION = "FOREGROUND_NOTIFICATION"
